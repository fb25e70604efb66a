/*
 * Generic click callback that hands over an item's data and its position.
 */
package cn.ixderia.banner.listener

interface OnItemClickListener<DATA> {

    fun onItemClick(data: DATA, position: Int)
}
