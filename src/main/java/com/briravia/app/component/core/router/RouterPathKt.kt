/*
 * Top-level navigation helpers, exposed to Java as RouterPathKt. Each builds an ARouter postcard
 * for a RouterPath route, attaches the extras the target reads by key, and calls navigation(). A
 * few apply rules first: launchUserHome rejects non-positive ids with a toast, and launchLogin
 * drops repeat calls within one second. The download helpers store the image in WeakDataHolder
 * instead of passing an extra. Extra keys are plain strings, so a key changed here must change in
 * the receiving screen too.
 */
@file:JvmName("RouterPathKt")

package com.briravia.app.component.core.router

import android.graphics.Bitmap
import com.alibaba.android.arouter.launcher.ARouter
import com.briravia.app.component.R
import com.briravia.app.component.bean.MediaScheme
import com.briravia.app.component.bean.SaveImageModel
import com.briravia.app.component.db.dao.getUserId
import com.briravia.app.component.view.showErrorToast
import com.calnomex.app.album.core.WeakDataHolder

/**
 * The web screen takes its extras under the upper-case keys "TITLE" and "URL", unlike the
 * camel-case keys used elsewhere.
 */
fun launchWebUrl(url: String, title: String = "") {
    ARouter.getInstance()
        .build(RouterPath.COMPONENT_WEB)
        .withString("TITLE", title)
        .withString("URL", url)
        .navigation()
}

/**
 * An exit animation id of 0 means no exit animation, so only alpha_scale_in plays.
 */
fun launchShowImage(url: String) {
    ARouter.getInstance()
        .build(RouterPath.COMPONENT_IMG)
        .withString("imgUrl", url)
        .withTransition(R.anim.alpha_scale_in, 0)
        .navigation()
}

fun launchRecharge() {
    ARouter
        .getInstance()
        .build(RouterPath.RECHARGE_MAIN)
        .navigation()
}

fun launchProfitDetail(id: Int, type: Int) {
    ARouter
        .getInstance()
        .build(RouterPath.LOTTERY_PROFIT_DETAIL)
        .withInt("profitId", id)
        .withInt("profitType", type)
        .navigation()
}

fun launchApplyExpert() {
    ARouter
        .getInstance()
        .build(RouterPath.LOTTERY_APPLY_EXPERT)
        .navigation()
}

/**
 * Uses the same "orderId" key as launchUserPlanOrderDetail, but a different route.
 */
fun launchPlanOrderDetail(orderId: Int) {
    ARouter
        .getInstance()
        .build(RouterPath.LOTTERY_PLAN_ORDER_DETAIL)
        .withInt("orderId", orderId)
        .navigation()
}

fun launchUserPlanOrderDetail(orderId: Int) {
    ARouter
        .getInstance()
        .build(RouterPath.LOTTERY_USER_PLAN_ORDER_DETAIL)
        .withInt("orderId", orderId)
        .navigation()
}

fun launchPlanOrder() {
    ARouter
        .getInstance()
        .build(RouterPath.LOTTERY_PLAN_ORDER)
        .navigation()
}

fun launchMineProfit() {
    ARouter
        .getInstance()
        .build(RouterPath.LOTTERY_MY_PROFIT)
        .navigation()
}

fun launchExpertCenter() {
    ARouter
        .getInstance()
        .build(RouterPath.LOTTERY_EXPERT_CENTER)
        .navigation()
}

fun launchExpertHome(expertId: Int) {
    ARouter
        .getInstance()
        .build(RouterPath.LOTTERY_EXPERT_HOME)
        .withInt("expertId", expertId)
        .navigation()
}

fun launchPlanDetail(planId: Int) {
    ARouter
        .getInstance()
        .build(RouterPath.LOTTERY_PLAN_DETAIL)
        .withInt("planId", planId)
        .navigation()
}

fun launchAllMatch() {
    ARouter
        .getInstance()
        .build(RouterPath.LOTTERY_ALL_MATCH)
        .navigation()
}

fun launchWritePlan() {
    ARouter
        .getInstance()
        .build(RouterPath.LOTTERY_WRITE_PLAN)
        .navigation()
}

fun launchRealName() {
    ARouter
        .getInstance()
        .build(RouterPath.MINE_REAL_NAME)
        .navigation()
}

fun launchRealNameResult(result: Int) {
    ARouter
        .getInstance()
        .build(RouterPath.MINE_VERIFY_RESULT)
        .withInt("verifyResult", result)
        .navigation()
}

/**
 * categoryId defaults to -1 and is always sent, so the target receives -1 when the caller gives
 * none.
 */
fun launchChooseMatch(categoryId: Int = -1) {
    ARouter
        .getInstance()
        .build(RouterPath.LOTTERY_CHOOSE_MATCH)
        .withInt("categoryId", categoryId)
        .navigation()
}

fun launchExpertWareHouse() {
    ARouter
        .getInstance()
        .build(RouterPath.LOTTERY_EXPERT_WAREHOUSE)
        .navigation()
}

fun launchMessage() {
    ARouter
        .getInstance()
        .build(RouterPath.MINE_MESSAGE)
        .navigation()
}

fun launchMessageDetail(msgId: Int) {
    ARouter
        .getInstance()
        .build(RouterPath.MINE_MESSAGE_DETAIL)
        .withInt("msgId", msgId)
        .navigation()
}

fun launchSetPassword(verifyType: Int) {
    ARouter
        .getInstance()
        .build(RouterPath.USER_SET_PWD)
        .withInt("verifyType", verifyType)
        .navigation()
}

fun launchAuthBindMobile() {
    ARouter
        .getInstance()
        .build(RouterPath.USER_AUTH_BIND_MOBILE)
        .navigation()
}

fun launchUserHome(userId: Int) {
    // Ids of 0 or below, such as an unset id of 0, show an error toast and never navigate.
    if (userId <= 0) {
        showErrorToast("获取用户信息失败，请稍后重试！")
    } else {
        ARouter
            .getInstance()
            .build(RouterPath.PATH_MINE_USER_HOME)
            .withInt("userId", userId)
            .navigation()
    }
}

fun launchSearch() {
    ARouter
        .getInstance()
        .build(RouterPath.SEARCH_MAIN)
        .navigation()
}

/**
 * Time of the last accepted login launch, in milliseconds. Starting at 0 lets the first call
 * through.
 */
private var lastRequestLoginTime = 0L
fun launchLogin() {
    val curTime = System.currentTimeMillis()
    // Calls less than 1000 ms apart are dropped without updating the timestamp. After an accepted
    // call at 5000, a call at 5800 returns, while one at 6000 passes because 1000 is not below
    // 1000.
    if (curTime - lastRequestLoginTime < 1000L) {
        return
    }
    lastRequestLoginTime = curTime

    ARouter
        .getInstance()
        .build(RouterPath.USER_ONE_KEY_LOGIN)
        .navigation()
}

/**
 * The default getUserId() is evaluated on each call that omits userId, not once.
 */
fun launchFansPage(userId: Int = getUserId()) {
    ARouter
        .getInstance()
        .build(RouterPath.MINE_FANS)
        .withInt("userId", userId)
        .navigation()
}

fun launchFocusPage(userId: Int = getUserId()) {
    ARouter
        .getInstance()
        .build(RouterPath.MINE_FOCUS)
        .withInt("userId", userId)
        .navigation()
}

/**
 * Opens the other login route, USER_LOGIN, with the in_from_bottom and out_from_top animations.
 */
fun launchOtherAuthLogin() {
    ARouter
        .getInstance()
        .build(RouterPath.USER_LOGIN)
        .withTransition(R.anim.in_from_bottom, R.anim.out_from_top)
        .navigation()
}

/**
 * gotoComment is an Int flag, default 0, that is sent on every call.
 */
fun launcherPost(postId: Int, gotoComment: Int = 0) {
    ARouter.getInstance()
        .build(RouterPath.POST_DETAIL)
        .withInt("postId", postId)
        .withInt("gotoComment", gotoComment)
        .navigation()
}

/**
 * Sent with withSerializable, so MediaScheme must keep implementing Serializable.
 */
fun launchPlayer(mediaScheme: MediaScheme) {
    ARouter.getInstance()
        .build(RouterPath.PATH_PLAY_VIDEO)
        .withSerializable("mediaScheme", mediaScheme)
        .navigation()
}

fun launchReport(subjectId: Int, reportSubject: Int) {
    ARouter.getInstance()
        .build(RouterPath.REPORT_PATH)
        .withInt("subjectId", subjectId)
        .withInt("reportSubject", reportSubject)
        .navigation()
}

fun launchMineSetting() {
    ARouter.getInstance()
        .build(RouterPath.MINE_MINE_SETTING)
        .navigation()
}

fun launchFeedback() {
    ARouter.getInstance()
        .build(RouterPath.MINE_FEEDBACK)
        .navigation()
}

fun launchImagePost(id: Int, imgIndex: Int = 0) {
    ARouter.getInstance()
        .build(RouterPath.IMG_POST)
        .withInt("postId", id)
        .withInt("imgIndex", imgIndex)
        .navigation()
}

/**
 * The parameter names differ from the keys: slideFrom is sent as "fromChannel" and
 * slideFromSubjectId as "subjectId".
 */
fun launchFeedVideo(id: Int, slideFrom: Int, slideFromSubjectId: Int) {
    ARouter.getInstance()
        .build(RouterPath.POST_FEED)
        .withInt("videoId", id)
        .withInt("subjectId", slideFromSubjectId)
        .withInt("fromChannel", slideFrom)
        .navigation()
}

fun launchMatchDetail(categoryId: Int, matchId: Int, matchName: String = "") {
    ARouter.getInstance()
        .build(RouterPath.MATCH_DETAIL)
        .withInt("categoryId", categoryId)
        .withInt("matchId", matchId)
        .withString("matchName", matchName)
        .navigation()
}

/**
 * Here subjectType 0 marks a topic; launchSectionHome sends 1 on the same route.
 */
fun launchTopicHome(topicId: Int) {
    ARouter.getInstance()
        .build(RouterPath.COMMUNITY_TOPIC_DETAIL)
        .withInt("subjectId", topicId)
        .withInt("subjectType", 0)
        .navigation()
}

fun launchSectionHome(sectionId: Int) {
    ARouter.getInstance()
        .build(RouterPath.COMMUNITY_TOPIC_DETAIL)
        .withInt("subjectId", sectionId)
        .withInt("subjectType", 1)
        .navigation()
}

fun launchDownloadBitmap(bitmap: Bitmap) {
    // The image is stored under "downloadImage" before navigating. The Boolean is false for this
    // Bitmap form and true for the URL form, and the unused field is null.
    WeakDataHolder.get().saveData("downloadImage", SaveImageModel(false, null, bitmap))
    ARouter.getInstance()
        .build(RouterPath.COMPONENT_DOWNLOAD)
        .navigation()
}

fun launchDownloadBitmap(url: String) {
    WeakDataHolder.get().saveData("downloadImage", SaveImageModel(true, url, null))
    ARouter.getInstance()
        .build(RouterPath.COMPONENT_DOWNLOAD)
        .navigation()
}
