/*
 * Serializable address entry with a name, id and pid, all empty strings by default.
 */
package com.zenderix.sport.mine.model.bean

import java.io.Serializable

open class AddressItemBo : Serializable {
    var name: String = ""
    var id: String = ""
    var pid:String = ""
}
