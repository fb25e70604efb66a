/*
 * Maps each display label to its integer gender code, from 0 to 2.
 */
package com.briravia.app.component.core

enum class GenderText(val gender: Int) {
    保密(0),
    男(1),
    女(2),
}
