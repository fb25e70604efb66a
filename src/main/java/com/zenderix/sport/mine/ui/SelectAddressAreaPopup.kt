/*
 * A bottom popup lets the user pick a province, then a city, then a county from one shared list,
 * and hands the three joined names to the optional callback on confirm. It owns its own
 * ViewModelStore and lifecycle, so the EditAddressViewModel and every LiveData observer live only
 * from onCreate to onDismiss. A list click writes the tapped name into the province, city or
 * county LiveData, chosen by currentSelectStep. The observers then refill the list with the next
 * level, update the AddressSelectView header and move the step forward. Header clicks go back by
 * reloading an earlier level.
 */
package com.zenderix.sport.mine.ui

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.app.component.dsl.KQuickAdapter
import com.briravia.app.component.dsl.dslAdapter
import com.briravia.app.component.dsl.orFalse
import com.zenderix.sport.mine.R
import com.zenderix.sport.mine.core.vm.EditAddressViewModel
import com.zenderix.sport.mine.model.bean.AddressItemBo
import com.zenderix.sport.mine.model.bean.SelectAddressBo
import com.zenderix.sport.mine.view.AddressSelectView
import com.lxj.xpopup.core.BottomPopupView

/**
 * 选择地址区域
 */
class SelectAddressAreaPopup(val activity: AppCompatActivity, private val block: ((String) -> Unit)? = null) : BottomPopupView(activity),ViewModelStoreOwner,
    AddressSelectView.OnSelectedAddressClick {
    /**
     * This store is cleared in onDismiss, so the view model is dropped together with the popup.
     */
    private val mViewModelStore = ViewModelStore()
    override fun getViewModelStore() = mViewModelStore
    val vm by lazy {
        ViewModelProvider(this)[EditAddressViewModel::class.java]
    }

    override fun getImplLayoutId() = R.layout.mi_dialog_select_address

    private var addressAdapter: KQuickAdapter<AddressItemBo, BaseViewHolder>? = null

    override fun onCreate() {
        super.onCreate()
        initCity()
        // LiveData delivers values only to owners at least STARTED, so the state is raised before
        // any observe call below.
        lifecycleRegistry.currentState  = Lifecycle.State.STARTED
        vm.selectDataLiveData.observe(this,cityObserve)
        getCityData()
        confirmBtn.setOnClickListener {
            // The names are joined with no separator, so province A, city B and county C give
            // "ABC".
            block?.invoke(vm.provinceLiveData.value.toString()+vm.cityLiveData.value.toString()+vm.countyLiveData.value.toString())
            dismiss()
        }
        updateConfirmButton()
    }

    private fun updateConfirmButton(){
        // Confirm is enabled only when all three values are non-null and non-empty; isSelected
        // mirrors this for the button's look.
        confirmBtn.isClickable = vm.provinceLiveData.value?.let { it.isNotEmpty() }.orFalse() && vm.cityLiveData.value?.let { it.isNotEmpty() }.orFalse()
        &&vm.countyLiveData.value?.let { it.isNotEmpty() }.orFalse()
        confirmBtn.isSelected = confirmBtn.isClickable
    }

    private val rvCity: RecyclerView by lazy {
        findViewById(R.id.rvAddress)
    }
    private val selectView: AddressSelectView by lazy {
        (findViewById<View>(R.id.icSelectView) as AddressSelectView).apply {
            onSelectedAddressClick = this@SelectAddressAreaPopup
        }
    }
    private val confirmBtn: TextView by lazy {
        findViewById(R.id.btConfirm)
    }

    /**
     * Selection level: 0 means province, 1 city, 2 county; it decides which LiveData a list click
     * writes.
     */
    private var currentSelectStep = 0

    private fun initCity() {
        addressAdapter = rvCity.dslAdapter(R.layout.mi_item_dialog_address) {
            convert { holder,item ->
                holder.setText(R.id.tvItemAddress,item.name)
            }
            itemClick { _, item ->
                when(currentSelectStep){
                    // Picking a province clears city and county, so a stale lower choice can't be
                    // confirmed with a new province.
                    0 ->{
                        vm.provinceLiveData.value = item.name
                        vm.cityLiveData.value = ""
                        vm.countyLiveData.value = ""
                    }
                    1 ->{
                        vm.cityLiveData.value = item.name
                        vm.countyLiveData.value = ""
                    }
                    2 ->{
                        vm.countyLiveData.value = item.name
                    }
                }
            }
        }
    }

    override fun onDismiss() {
        viewModelStore.clear()
        super.onDismiss()
        // Moving to DESTROYED removes every observer registered with this popup as owner.
        lifecycleRegistry.currentState  = Lifecycle.State.DESTROYED
    }

    /**
     * Whatever list the view model posts to selectDataLiveData replaces the whole adapter content.
     */
    private val cityObserve = Observer<List<SelectAddressBo>>{ addressAdapter?.setList(it)}
    private fun getCityData(){
        vm.getCityData()
        // An empty value, set when a higher level is re-picked, only updates the confirm button
        // and leaves the step unchanged.
        vm.provinceLiveData.observe(this,{
            if(it.isNotEmpty()){
                selectView.setProvince(it)
                addressAdapter?.setList(vm.findCityByProvince(it))
                rvCity.scrollToPosition(0)
                currentSelectStep = 1
            }
            updateConfirmButton()
        })
        vm.cityLiveData.observe(this,{
            if(it.isNotEmpty()){
                addressAdapter?.setList(vm.findCountryByCity(vm.provinceLiveData.value as String?,it))
                rvCity.scrollToPosition(0)
                selectView.setCity(it)
                currentSelectStep = 2
            }
            updateConfirmButton()
        })
        vm.countyLiveData.observe(this,{
            // The step stays at 2, so further clicks just replace the county.
            if(it.isNotEmpty()) {
                selectView.setCountry(it)
                currentSelectStep = 2
            }
            updateConfirmButton()
        })
    }
    override fun getLifecycle()  = lifecycleRegistry

    override fun onProvinceClick() {
        // The province list comes back through cityObserve; earlier city and county values stay
        // until a new province is tapped.
        vm.getCityData()
        currentSelectStep = 0
    }

    override fun onCityClick() {
        addressAdapter?.setList(vm.findCityByProvince(vm.provinceLiveData.value as String?))
        rvCity.scrollToPosition(0)
        currentSelectStep = 1
    }

    override fun onCountryClick() {
        // Both values are cast to String?; the county list depends on the current province and
        // city.
        addressAdapter?.setList(vm.findCountryByCity(vm.provinceLiveData.value as String?,vm.cityLiveData.value as String?))
        rvCity.scrollToPosition(0)
        currentSelectStep = 2
    }

}
