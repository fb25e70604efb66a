/*
 * Callback that receives a data count whenever a caller reports data changes.
 */
package cn.ixderia.banner.listener

interface OnDataChangedListener {

    fun onDataChanged(dataSize: Int)
}
