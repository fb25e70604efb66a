/*
 * Main-screen tabs, each with a position and a code; NONE uses position -1.
 */
package com.briravia.sport.model

enum class EMainTable(val position: Int, val code: String) {
    NONE(-1, "none"),
    HOME(0, "home"),
    COMMUNITY(1, "community"),
    LOTTERY(2, "lottery"),
    MATCH(3, "match"),
    MINE(4, "mine")
}
