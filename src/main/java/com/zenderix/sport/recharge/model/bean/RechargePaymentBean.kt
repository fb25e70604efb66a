/*
 * Immutable configuration for one payment channel: credentials, merchant number, minimum and
 * maximum pay amounts, channel and way codes, status and timestamps. As a data class, it gets
 * equality, copy and destructuring over all twelve properties.
 */
package com.zenderix.sport.recharge.model.bean

/**
 * Every property is a non-null val set only through the constructor, so an instance never changes
 * after it is built.
 */
data class RechargePaymentBean(val appId: String,
                               val appSecret: String,
                               val createdAt: String,
                               val id: Int,
                               val maxPayAmount: Double,
                               val merchantNum: String,
                               val minPayAmount: Double,
                               val operatorId: Int,
                               val payChannel: Int,
                               val payWay: Int,
                               val status: Int,
                               val updatedAt: String)
