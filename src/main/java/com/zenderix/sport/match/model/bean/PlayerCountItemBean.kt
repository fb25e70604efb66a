package com.zenderix.sport.match.model.bean

/**
 * One player's row in the basketball stat table. The shooting columns hold "made-attempted"
 * text (e.g. "5-10"), so they are strings; the rest are plain counts.
 */
class PlayerCountItemBean {
    var number: String = ""         // 球衣号码
    var name: String = ""           // 球员名称
    var times: String = ""          // 出场时间
    var points: Int = 0             // 得分
    var throws: String = ""         // 投篮
    var threes: String = ""         // 三分
    var frees: String = ""          // 罚球
    var rebounds: Int = 0           // 篮板
    var assists: Int = 0            // 助攻
    var steals: Int = 0             // 抢断
    var blocks: Int = 0             // 盖帽
    var turnovers: Int = 0          // 失误
    var fouls: Int = 0              // 犯规
}
