/*
 * One lineup player's identity, shirt number, position and timing; the x and y coordinates are
 * kept as strings, and eventTime as an Int.
 */
package com.zenderix.sport.match.model.bean

class LineupPlayer {
    var playerId: Int = 0
    var playerName: String = "";
    var playerLogo: String = ""     // 球员头像
    var shirtNumber: String = ""
    var position: String = ""       //  位置
    var overTime: String = ""       // 	出场或下场时间
    var x: String = ""              // x坐标
    var y: String = ""                  // y坐标
    var eventTime :Int=0               // 事件时间
}
