package com.briravia.app.component.net

import java.io.Serializable

/**
 * 分页列表数据：page 为当前页码，pageSize 为每页条数，list 为本页数据
 * Covariant, so a page of any item type can be handed to code that reads a page of a supertype.
 */
open class NetListBean<out T> : Serializable {
    var page: Int = 0
    /**
     * Defaults to the page size RequestBodyBuilder.addPaging asks for.
     */
    var pageSize: Int = 20
    var list: MutableList<@UnsafeVariance T>? = null
}
