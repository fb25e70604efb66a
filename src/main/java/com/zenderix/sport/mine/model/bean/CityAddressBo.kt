/*
 * Address entry that can hold a list of district entries, which stays null until set.
 */
package com.zenderix.sport.mine.model.bean

class CityAddressBo : AddressItemBo() {

    var districts: List<AddressItemBo>? = null
}
