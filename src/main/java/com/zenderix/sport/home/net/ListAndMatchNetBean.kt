/*
 * Paged list response that also carries hot match and entry lists; both fields start as empty
 * lists.
 */
package com.zenderix.sport.home.net

import com.briravia.app.component.net.NetListBean
import com.zenderix.sport.post.model.bean.EnterBean
import com.zenderix.sport.post.model.bean.HotMatchBean

class ListAndMatchNetBean<T> : NetListBean<T>() {
    var matchList: List<HotMatchBean> = arrayListOf()
    var enterList: List<EnterBean> = arrayListOf()
}
