/*
 * Stores three integer fields and two strings, defaulting to zero or empty.
 */
package com.zenderix.sport.match.model.bean

open class MatchTextLive {

    var tliveMain: Int = 0

    var tlivePosition: Int = 0

    var tliveType: Int = 0

    var tliveData: String = ""

    var tliveTime: String = ""
}
