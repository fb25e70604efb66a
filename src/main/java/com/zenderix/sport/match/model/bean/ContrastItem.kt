/*
 * One comparison row: a title with home and away values kept as strings.
 */
package com.zenderix.sport.match.model.bean

class ContrastItem {
    var title = ""
    var homeValue = ""
    var awayValue = ""
}
