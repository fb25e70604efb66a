/*
 * Holds one plan order's details as read-only values. Price, promotion and settlement time come
 * both as raw numbers and as ready-made strings, and matchList holds the order's Match entries.
 */
package com.zenderix.sport.lottery.model.bean

/**
 * Every property is non-null and has no default, so a caller must supply all 24.
 */
data class PlanOrderDetailBean(
	val orderNum: String,
	val buyName: String,
	val commissionRatio: Int,
	val createAtStr: String,
	val createdAt: String,
	val expertName: String,
	val id: Int,
	val matchCount: Int,
	val matchList: List<Match>,
	val planResult: Int,
	val planResultRate: Float,
	val planResultStr: String,
	val price: Int,
	val priceStr: String,
	val profitNum: String,
	val promotion: Int,
	val promotionStr: String,
	val refund: Int,
	val settlementAt: Int,
	val settlementAtStr: String,
	val settlementStatus: Int,
	val title: String,
	val titlePrefix: String,
	val saleStatus: Int
)
