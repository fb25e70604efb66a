/*
 * Callback that receives the new position after a page changes.
 */
package cn.ixderia.banner.listener

interface OnPageChangedListener {

    fun onPageChanged(position: Int)
}
