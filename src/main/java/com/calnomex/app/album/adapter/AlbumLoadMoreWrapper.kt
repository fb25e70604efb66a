/*
 * Footer callbacks for the three states AlbumMoreAdapter shows: loading, normal and failed.
 */
package com.calnomex.app.album.adapter

interface AlbumLoadMoreWrapper {

    fun setLoadMoreLoadingState()

    fun setLoadMoreNormalState()

    fun setLoadMoreErrorState()
}
