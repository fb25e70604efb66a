/*
 * Integer codes for a member's mute flag: 0 unmuted, 1 muted.
 */
package com.zenderix.sport.im

object MuteState {
    const val UN_MUTE = 0
    const val MUTED = 1
}
