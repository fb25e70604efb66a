/*
 * Wraps only the per-quarter live text list, with no match id, contrast or score.
 */
package com.zenderix.sport.match.model.bean

class BasketballPublishLiveBean {
   var tlives: ArrayList<BasketballMatchLiveQuarter> = ArrayList()
}
