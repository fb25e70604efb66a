/*
 * Details of one prefecture, registered as a "prefecture" focus subject whose subject id is its id
 * field.
 */
package com.zenderix.sport.community.model.bean

import com.zenderix.sport.focus.bean.BaseFocusBean

/**
 * 专区【盟区】详情
 */
class SectionDetailBean : BaseFocusBean("prefecture") {
    var id = 0
    var hotCount = 0
    var postCount = 0



    var background = ""
    var desc = ""
    var icon = ""
    var name = ""

    override fun getSubjectId() = id
}
