/*
 * Holds one side's integer score fields, total, logo and name, defaulting to zero or empty.
 */
package com.zenderix.sport.match.model.bean

class QuarterScore {
    var q1: Int = 0
    var q2: Int = 0
    var q3: Int = 0
    var q4: Int = 0
    var ot: Int = 0
    var score: Int = 0
    var logo: String = ""
    var name: String = ""
}
