/*
 * Finds the EMainTable whose position matches, returning NONE for any unmatched value, such as 7.
 */
package com.briravia.sport.model

fun getMainTable(position: Int): EMainTable {
    EMainTable.values().forEach {
        if (it.position == position) return it
    }
    return EMainTable.NONE
}
