/*
 * Declares no members, so its instances carry no data.
 */
package com.zenderix.sport.match.model.bean

class MatchLiveDetail
