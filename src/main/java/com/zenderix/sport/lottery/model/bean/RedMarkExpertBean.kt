/*
 * Expert mark bean pinned to the RED_MARK channel position through the base constructor.
 */
package com.zenderix.sport.lottery.model.bean

import com.zenderix.sport.lottery.cos.ExpertChannel

open class RedMarkExpertBean
    : BaseExpertMarkBean(position = ExpertChannel.RED_MARK.position)
