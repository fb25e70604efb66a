/*
 * Holds one search history entry: id, searched text and creation time kept as a string.
 */
package com.briravia.app.component.db.entity

class SearchHisEntity {
    var keyId: Int = 0
    var searchKey: String = ""
    var createTime: String = ""

    override fun toString(): String {
        return "SearchHisDbBo(keyId=$keyId, searchKey=$searchKey, createTime='$createTime')"
    }


}
