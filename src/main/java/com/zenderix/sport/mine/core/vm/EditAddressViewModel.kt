/*
 * Supplies province, city and district choices for an address editor. getCityData parses the
 * bundled raw city JSON into selectDataLiveData on the IO dispatcher and re-emits the cached list
 * on later calls. The two find methods walk that list by name to return cities for a province or
 * districts for a province and city pair. Both return null until the list has loaded, so
 * getCityData must have finished first.
 */
package com.zenderix.sport.mine.core.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.briravia.app.component.core.viewmodel.AbsNetViewModel
import com.briravia.app.component.dsl.orFalse
import com.briravia.app.component.utils.FileUtil
import com.zenderix.sport.mine.R
import com.zenderix.sport.mine.model.bean.AddressItemBo
import com.zenderix.sport.mine.model.bean.SelectAddressBo
import com.zenderix.sport.mine.net.IUserNetApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 编辑地址
 */
class EditAddressViewModel : AbsNetViewModel<IUserNetApi>() {
    /**
     * Null means the raw file has not been parsed yet, which getCityData uses as its load-once
     * check.
     */
    val selectDataLiveData = MutableLiveData<List<SelectAddressBo>>(null)

    /**
     * 省份
     */
    val provinceLiveData = MutableLiveData<String>()

    /**
     * 城市
     */
    val cityLiveData = MutableLiveData<String>()

    /**
     * 区县
     */
    val countyLiveData = MutableLiveData<String>()


    fun getCityData() {
        val value = selectDataLiveData.value
        if (value == null) {
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    val file = FileUtil.getRawFile(R.raw.city)
                    // If the file is missing or empty, nothing is posted and the value stays null,
                    // so a later call tries the load again.
                    if (file?.isNotEmpty().orFalse()) {
                        val gson = Gson()
                        val list = gson.fromJson<List<SelectAddressBo>>(file, object : TypeToken<List<SelectAddressBo>>() {}.type)
                        // postValue is needed because this runs off the main thread.
                        selectDataLiveData.postValue(list)
                    }
                }
            }
        } else {
            // Reassigning the cached list makes observers receive it again without re-reading the
            // file.
            selectDataLiveData.value = value
        }
    }


    /**
     * 查找出省份对应的城市列表
     */
    fun findCityByProvince(name: String?): List<AddressItemBo>? {
        // Returns the cities of the first province whose name matches, or null if nothing matches
        // or the data is not loaded.
        val value = selectDataLiveData.value
        if (value != null) {
            for (bean in value) {
                if (bean.name == name) {
                    return bean.cities
                }
            }
        }
        return null
    }

    /**
     * 查找出城市对应的乡镇（区县）列表
     */
    fun findCountryByCity(province: String?, city: String?): List<AddressItemBo>? {
        val value = selectDataLiveData.value
        if (value != null) {
            loop@ for (bean in value) {
                if (bean.name == province) {
                    // A matching province without cities is skipped rather than ending the search,
                    // so a later entry with the same name can still match.
                    val cities = bean.cities ?: continue@loop
                    for (itemBean in cities) {
                        if (itemBean.name == city) return itemBean.districts
                    }
                }
            }
        }
        return null
    }

    /**
     * 获取对应ViewModel类对应的Net请求地址
     *
     * @return 返回ViewModel进行API请求需要的类
     */
    override fun getApiService() = IUserNetApi::class.java
}
