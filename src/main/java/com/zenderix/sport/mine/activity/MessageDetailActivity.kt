/*
 * Shows one notice, picked by the msgId intent extra, and loads it through MessageViewModel's
 * LiveData. Each emitted state decides whether the spinner, the retry button or the content is
 * visible. A result fills the title, time and web body and also sends a read call for the same id.
 * The retry button asks for the same id again.
 */
package com.zenderix.sport.mine.activity

import com.briravia.app.component.core.router.RouterPath
import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.briravia.app.component.core.base.BaseBindingActivity
import com.briravia.app.component.dsl.gone
import com.briravia.app.component.dsl.show
import com.zenderix.sport.mine.core.vm.MessageViewModel
import com.zenderix.sport.mine.databinding.MiActivityMessageDetailBinding

@Route(path = RouterPath.MINE_MESSAGE_DETAIL)
class MessageDetailActivity : BaseBindingActivity<MiActivityMessageDetailBinding>() {

    private val vm by lazy {
        ViewModelProvider(this).get(MessageViewModel::class.java)
    }

    private val msgId: Int by lazy {
        // A missing extra gives 0, which is passed to the requests unchanged.
        intent.getIntExtra("msgId", 0)
    }

    override fun getViewBinding(): MiActivityMessageDetailBinding {
        return MiActivityMessageDetailBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.navTitle.setOnClickListener {
            finish()
        }
        binding.tvRetry.setOnClickListener {
            vm.getNoticeDetail(msgId)
        }
        bindNoticeDetail()
    }

    private fun bindNoticeDetail() {
        vm.noticeDetailData.observe(this, { loadInfo ->
            loadInfo ?: return@observe
            setViewState(loadInfo.state)
            loadInfo.result?.apply {
                // This runs on every emission that carries a result, including those that follow a
                // retry, so the read call can be sent more than once.
                vm.readMessage(2, msgId)
                binding.tvTitle.text = title
                binding.tvTime.text = createdAt.toString()
                binding.tvWebContent.loadBody(content)
            }
        })
        vm.getNoticeDetail(msgId)
    }

    /**
     * State 0 shows only the spinner, 1 only the content and 2 only the retry button. Any other
     * value leaves visibility as it was.
     */
    private fun setViewState(state: Int) {
        if (state == 0) {
            binding.pbNotice.show()
            binding.tvRetry.gone()
            binding.slContent.gone()
        } else if (state == 1) {
            binding.pbNotice.gone()
            binding.tvRetry.gone()
            binding.slContent.show()
        } else if (state == 2) {
            binding.pbNotice.gone()
            binding.tvRetry.show()
            binding.slContent.gone()
        }
    }
}
