/*
 * Extends AddressItemBo with a nullable city list, null until assigned.
 */
package com.zenderix.sport.mine.model.bean

class SelectAddressBo: AddressItemBo {
    var cities: MutableList<CityAddressBo>? = null

    constructor()
}
