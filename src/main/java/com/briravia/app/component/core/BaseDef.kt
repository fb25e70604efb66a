/*
 * Maps an integer gender code to its matching GenderText entry, defaulting to 保密, and defines two
 * preference key names.
 */
package com.briravia.app.component.core

fun getGenderText(value: Int): GenderText {
    GenderText.values().forEach {
        if (value == it.gender) {
            return it
        }
    }
    return GenderText.保密
}

const val SP_LAST_UPDATE_TIME = "sportUpdateLastShowTime"
const val SP_AGREE_PROTOCOL = "sportProtocolAgreeState"
