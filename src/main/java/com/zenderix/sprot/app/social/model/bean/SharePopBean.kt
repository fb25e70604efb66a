/*
 * Mutable holder of share popup text and link fields; strings default empty and subjectId defaults
 * to zero.
 */
package com.zenderix.sprot.app.social.model.bean

class SharePopBean {
    var subjectId: Int = 0
    var popTitle: String = ""
    var popTips: String = ""
    var shareUrl: String = ""
    var shareTitle: String = ""
    var shareContent: String = ""
    var shareIcon: String = ""
}
