/*
 * Bottom sheet for switching the server host between production, test and a custom address, saved
 * under the "hostTestSet" preference. It always opens with production marked, not the saved
 * choice. Tapping a row updates currentSelectHost and redraws the check marks. Confirm then saves
 * the choice and either exits or restarts the app.
 */
package com.zenderix.sport.mine.ui

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.briravia.app.component.core.AppManager
import com.briravia.app.component.db.SPUtils
import com.briravia.app.component.db.userDao
import com.briravia.app.component.dsl.gone
import com.briravia.app.component.dsl.setDrawableEnd
import com.briravia.app.component.dsl.show
import com.briravia.app.component.net.HostTestSet
import com.briravia.app.component.view.showErrorToast
import com.zenderix.sport.mine.R
import com.lxj.xpopup.core.BottomPopupView

class HostTestDialog(context: Context) : BottomPopupView(context) {
    
    companion object {
        private const val TAG = "HostTestDialog"
    }
    /**
     * Holds a HostTestSet setValue. It starts at 0, but initDefaultSelect overwrites it in
     * onCreate.
     */
    private var currentSelectHost = 0
    private val prodDomainView: TextView by lazy { findViewById(R.id.tvProdDomain) }
    private val testDomainView: TextView by lazy { findViewById(R.id.tvTestDomain) }
    private val customDomainView: TextView by lazy { findViewById(R.id.tvCustomDomain) }
    private val customGroup: Group by lazy { findViewById(R.id.customGroup) }
    private val customUploadEdit: EditText by lazy { findViewById(R.id.etUploadHost) }
    private val customHostEditView: EditText by lazy { findViewById(R.id.etHost) }
    private val confirmView: View by lazy { findViewById(R.id.btConfirm) }

    override fun getImplLayoutId() = R.layout.mi_host_test_dialog

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.ivBack).setOnClickListener {
            dismiss()
        }
        initDefaultSelect()
        // These calls only attach click listeners; the marked row changes only when one is tapped.
        changeSelect(prodDomainView, HostTestSet.PROD.setValue)
        changeSelect(testDomainView, HostTestSet.TEST.setValue)
        changeSelect(customDomainView, HostTestSet.CUSTOM.setValue)
        confirmView.setOnClickListener {
            // The custom host must be non-empty and start with "http", so "https" addresses pass
            // too. The upload host is saved without any check and may be empty. This branch exits
            // rather than restarts and does not clear user info.
            if (currentSelectHost == HostTestSet.CUSTOM.setValue) {
                val host = customHostEditView.text.toString()
                val uploadHost = customUploadEdit.text.toString()
                if (host.isNotEmpty() && host.startsWith("http")) {
                    SPUtils.saveValue(context, "hostTestSet", currentSelectHost)
                    SPUtils.saveValue(context, "customHost", host)
                    SPUtils.saveValue(context, "customUpLoadHost", uploadHost)
                    AppManager.appExit()
                } else {
                    showErrorToast("请输入正确的域名！")
                }
            } else {
                // For production or test, stored user info is cleared before the choice is saved
                // and the app restarted.
                userDao.clearUserInfo()
                SPUtils.saveValue(context, "hostTestSet", currentSelectHost)
                AppManager.restartApp()
            }
        }
    }

    private fun initDefaultSelect() {
        currentSelectHost = HostTestSet.PROD.setValue
        setSelectHostState()
    }

    /**
     * Puts the checkbox drawable on the selected row only and clears it from the other two.
     */
    private fun setSelectHostState() {
        prodDomainView.setDrawableEnd(if (currentSelectHost == HostTestSet.PROD.setValue) R.mipmap.mi_ic_checkbox_1 else null)
        testDomainView.setDrawableEnd(if (currentSelectHost == HostTestSet.TEST.setValue) R.mipmap.mi_ic_checkbox_1 else null)
        customDomainView.setDrawableEnd(if (currentSelectHost == HostTestSet.CUSTOM.setValue) R.mipmap.mi_ic_checkbox_1 else null)
        // Selecting custom shows its fields and refills them from the saved values. Text typed
        // there is replaced each time the custom row is tapped again.
        if (currentSelectHost == HostTestSet.CUSTOM.setValue) {
            customGroup.show()
            customHostEditView.setText(SPUtils.getValue(context, "customHost", "") as CharSequence?)
            customUploadEdit.setText(SPUtils.getValue(context, "customUpLoadHost", "") as CharSequence?)
        } else {
            customGroup.gone()
        }
    }

    /**
     * Binds a row to its setValue so that a tap selects it and redraws every row's state.
     */
    private fun changeSelect(view: View, setValue: Int) {
        view.setOnClickListener {
            currentSelectHost = setValue
            setSelectHostState()
        }
    }
}
