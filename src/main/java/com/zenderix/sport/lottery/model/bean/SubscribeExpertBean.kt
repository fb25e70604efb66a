/*
 * Expert mark bean pinned to the SUBSCRIBE channel position through the base constructor.
 */
package com.zenderix.sport.lottery.model.bean

import com.zenderix.sport.lottery.cos.ExpertChannel

open class SubscribeExpertBean
    : BaseExpertMarkBean(position = ExpertChannel.SUBSCRIBE.position)
