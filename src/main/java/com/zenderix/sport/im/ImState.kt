/*
 * Integer codes 0 to 7 for connection and room states, from connecting through mute changes and
 * room close to disconnect.
 */
package com.zenderix.sport.im

/**
 * 连接状态
 */
object ImState {
    const val CONNECTING = 0
    const val CONNECTED = 1
    const val CONNECT_ERROR = 2
    const val ENTRY_ROOM = 3
    const val MUTED = 4
    const val ROOM_CLOSE = 5
    const val UN_MUTED = 6
    const val DIS_CONNECT = 7
}
