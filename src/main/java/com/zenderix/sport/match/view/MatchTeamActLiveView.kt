/*
 * A team comparison panel: a header with two team names and logos, and below it one row per
 * statistic title, with rows reused across refreshes. bindActLiveData resets the header and drops
 * all rows only when either team id changes, then updateContrastItem removes rows whose title is
 * gone, rebinds rows by title and appends new ones. When no rows remain, a fixed placeholder is
 * shown and the share button is hidden. Use newInstance so categoryId and matchId are set before
 * data arrives.
 */
package com.zenderix.sport.match.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import com.briravia.app.component.dsl.gone
import com.briravia.app.component.dsl.show
import com.briravia.app.component.glide.ImageDisplay
import com.briravia.app.component.utils.dp
import com.briravia.app.component.utils.view2Bitmap
import com.zenderix.sport.match.R
import com.zenderix.sport.match.databinding.MtViewMatchIntelligenceEmptyBinding
import com.zenderix.sport.match.databinding.MtViewMatchTeamDataBinding
import com.zenderix.sport.match.model.bean.MatchLiveContrast
import com.zenderix.sport.match.ui.dialog.PopupMatchActShare
import com.lxj.xpopup.XPopup

class MatchTeamActLiveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {

        fun newInstance(context: Context, categoryId: Int, matchId: Int): MatchTeamActLiveView {
            return MtViewMatchTeamDataBinding.inflate(LayoutInflater.from(context)).root.apply {
                this.categoryId = categoryId
                this.matchId = matchId
            }
        }
    }

    private var actLiveBean: MatchLiveContrast? = null
    private var matchId: Int = 0
    /**
     * Only the value 1 is special below, so with this default the home team fills the away slots.
     */
    private var categoryId: Int = 2

    private val binding by lazy { MtViewMatchTeamDataBinding.bind(this) }
    private val emptyView by lazy {
        MtViewMatchIntelligenceEmptyBinding.inflate(LayoutInflater.from(context)).root.apply {
            // Created once and reused; it is full width and 250dp tall.
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, 250.dp.toInt())
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.tvShare.setOnClickListener {
            // Snapshots the llAct section as a bitmap; if it yields null, no share popup opens.
            binding.llAct.view2Bitmap()?.let { bitmap ->
                XPopup.Builder(context)
                    .asCustom(PopupMatchActShare(context, bitmap, categoryId, matchId, (10.dp).toInt()))
                    .show()
            }
        }
    }

    fun bindActLiveData(actLiveBean: MatchLiveContrast?) {
        // Compares team ids with the previous bean, e.g. a previous away id of 5 against an
        // incoming 7 resets the header, while a refresh of the same pairing keeps rows and images.
        if (this.actLiveBean?.away?.id != actLiveBean?.away?.id || this.actLiveBean?.home?.id != actLiveBean?.home?.id) {
            // When categoryId is 1 each slot shows its own team; otherwise home and away are
            // swapped.
            binding.tvAwayTeamName.text =
                if (categoryId == 1) actLiveBean?.away?.name else actLiveBean?.home?.name ?: ""
            binding.tvHomeTeamName.text =
                if (categoryId == 1) actLiveBean?.home?.name else actLiveBean?.away?.name ?: ""
            ImageDisplay.displayImage(
                binding.ivAwayTeamIcon,
                if (categoryId == 1) actLiveBean?.away?.logo else actLiveBean?.home?.logo,
                R.mipmap.lkr_ic_image_default
            )
            ImageDisplay.displayImage(
                binding.ivHomeTeamIcon,
                if (categoryId == 1) actLiveBean?.home?.logo else actLiveBean?.away?.logo,
                R.mipmap.lkr_ic_image_default
            )
            // Clears old rows and the placeholder so rows from the previous pairing are not
            // matched by title.
            binding.clContent.removeAllViews()
        }
        this.actLiveBean = actLiveBean
        updateContrastItem()
    }

    private fun updateContrastItem() {
        // The placeholder is taken out first so the childCount check below counts only rows.
        if (emptyView.parent != null) {
            binding.clContent.removeView(emptyView)
        }
        // Rows whose title is no longer listed, or that have no name, are removed before rebinding.
        val titles = actLiveBean?.items?.map { it.title }.orEmpty()
        // Collected with toList before removal so the child sequence is not changed while it is
        // being iterated; a null or empty item list removes every row.
        binding.clContent.children
            .filterIsInstance<MatchTeamActLiveItemView>()
            .filter { it.getLiveItemName().isEmpty() || it.getLiveItemName() !in titles }
            .toList()
            .forEach { binding.clContent.removeView(it) }
        // Rows not found by title are appended at the end, so new titles appear after existing
        // rows.
        actLiveBean?.items?.forEach { item ->
            val contrastItem = getContrastItemOrNull(item.title)
            if (contrastItem != null) {
                contrastItem.bindActLiveItem(item)
            } else {
                binding.clContent.addView(
                    MatchTeamActLiveItemView.newInstance(context, categoryId).apply {
                        bindActLiveItem(item)
                    }
                )
            }
        }
        // Empty after the sync means no items, so the placeholder replaces the rows and sharing is
        // hidden.
        if (binding.clContent.childCount == 0) {
            binding.clContent.addView(emptyView)
            binding.tvShare.gone()
        } else {
            binding.tvShare.show()
        }
    }

    /**
     * Rows with an empty name never match, and a null title matches nothing because a non-empty
     * name cannot equal null.
     */
    private fun getContrastItemOrNull(title: String?): MatchTeamActLiveItemView? {
        return binding.clContent.children
            .filterIsInstance<MatchTeamActLiveItemView>()
            .find { it.getLiveItemName().isNotEmpty() && it.getLiveItemName() == title }
    }
}
