/*
 * String codes for play types; both the JZ_ and JL_ constants use the jc_ prefix, while BD_ uses
 * bd_.
 */
package com.zenderix.sport.lottery.cos

object LotteryPlayType {
    const val BD_SPF = "bd_spf"
    const val BD_SF = "bd_sf"
    const val JZ_SPF = "jc_spf"
    const val JZ_RQ = "jc_rq"
    const val JL_SF = "jc_sf"
    const val JL_RF = "jc_rf"
    const val JL_DXF = "jc_dxf"
}
