/*
 * Holds the route strings used for navigation. Each is a private module prefix followed by a page
 * segment; for example, USER_LOGIN becomes "/user/login". ARouter takes the first segment as the
 * route group, so routes sharing a prefix fall in one group. A route resolves only when a screen
 * is registered under the identical string. Changing a value here without changing that
 * registration breaks navigation to it.
 */
package com.briravia.app.component.core.router

object RouterPath {
    /**
     * Prefixes carry both slashes, so each route needs only its page name appended.
     */
    private const val MODULE_COMPONENT = "/component/"
    /**
     * The comment and play routes use a "lib_" group rather than a bare module name.
     */
    private const val MODULE_COMMENT = "/lib_comment/"
    private const val MODULE_HOME = "/home/"
    private const val MODULE_MINE = "/mine/"
    private const val MODULE_MATCH = "/match/"
    private const val MODULE_POST = "/post/"
    private const val MODULE_LOTTERY = "/lottery/"
    private const val MODULE_COMMUNITY = "/community/"
    private const val MODULE_PLAY = "/lib_play/"
    private const val MODULE_RICH_EDIT = "/rich_edit/"
    private const val MODULE_USER = "/user/"
    private const val MODULE_SEARCH = "/search/"
    private const val MODULE_RECHARGE = "/recharge/"

    // 组件层
    const val PATH_MINE_USER_HOME = "${MODULE_MINE}user_home"
    /**
     * Resolves to "/lib_play/video". launchPlayer sends a MediaScheme to it.
     */
    const val PATH_PLAY_VIDEO = "${MODULE_PLAY}video"

    // 用户
    const val USER_LOGIN = "${MODULE_USER}login"
    /**
     * launchLogin opens this one-key route, while launchOtherAuthLogin opens USER_LOGIN.
     */
    const val USER_ONE_KEY_LOGIN = "${MODULE_USER}one_key_login"
    const val USER_SET_PWD = "${MODULE_USER}set_pwd"
    const val USER_AUTH_BIND_MOBILE = "${MODULE_USER}authBindMobile"

    // component: 组件
    const val COMPONENT_WEB = "${MODULE_COMPONENT}web"
    const val COMPONENT_DOWNLOAD = "${MODULE_COMPONENT}download"
    const val COMPONENT_IMG = "${MODULE_COMPONENT}img"

    // comment: 评论组件
    const val REPORT_PATH = "${MODULE_COMMENT}report"

    // post: 文章组件
    const val POST_LIST = "${MODULE_POST}list"
    const val POST_DETAIL = "${MODULE_POST}postDetail"
    /**
     * Differs from COMPONENT_IMG only in its group: "/post/img" versus "/component/img".
     */
    const val IMG_POST = "${MODULE_POST}img"
    const val POST_FEED = "${MODULE_POST}feed_video"


    // 主页
    const val HOME_MAIN = "${MODULE_HOME}main"


    // 搜索・
    const val SEARCH_MAIN = "${MODULE_SEARCH}main"


    // 赛事
    const val MATCH_MAIN = "${MODULE_MATCH}main"
    /**
     * Opened by launchMatchDetail with category, match id and match name extras.
     */
    const val MATCH_DETAIL = "${MODULE_MATCH}detail"

    // 社区
    const val COMMUNITY_MAIN = "${MODULE_COMMUNITY}main"

    /**
     * Topic and section pages share this route. The launch functions tell them apart with a
     * subjectType extra of 0 or 1.
     */
    const val COMMUNITY_TOPIC_DETAIL = "${MODULE_COMMUNITY}topic"
    const val COMMUNITY_POST_CHANNEL = "${MODULE_COMMUNITY}channel"

    // 彩票
    const val LOTTERY_MAIN = "${MODULE_LOTTERY}main"
    const val LOTTERY_APPLY_EXPERT = "${MODULE_LOTTERY}apply"
    const val LOTTERY_PROFIT_DETAIL = "${MODULE_LOTTERY}profit_detail" //我的盈利详情
    const val LOTTERY_PLAN_ORDER_DETAIL = "${MODULE_LOTTERY}plan_order_detail"
    const val LOTTERY_USER_PLAN_ORDER_DETAIL = "${MODULE_LOTTERY}user_plan_order_detail"
    const val LOTTERY_PLAN_ORDER = "${MODULE_LOTTERY}plan_order"
    const val LOTTERY_MY_PROFIT = "${MODULE_LOTTERY}mine_profit" //我的盈利
    const val LOTTERY_EXPERT_CENTER = "${MODULE_LOTTERY}expert_center" //专家中心
    const val LOTTERY_EXPERT_HOME = "${MODULE_LOTTERY}expert_home" //专家主页
    const val LOTTERY_PLAN_DETAIL = "${MODULE_LOTTERY}plan_detail" //方案详情
    const val LOTTERY_ALL_MATCH = "${MODULE_LOTTERY}all_match" //所有赛事
    const val LOTTERY_WRITE_PLAN = "${MODULE_LOTTERY}write_plan" //写方案
    const val LOTTERY_CHOOSE_MATCH = "${MODULE_LOTTERY}choose_match" //选择赛事填写方案
    const val LOTTERY_EXPERT_WAREHOUSE = "${MODULE_LOTTERY}expert_warehouse" //专家仓库

    // 个人中心
    const val MINE_MAIN = "${MODULE_MINE}main"
    const val MINE_HISTORY = "${MODULE_MINE}history"
    const val MINE_LIKE = "${MODULE_MINE}like"
    const val MINE_COLLECT = "${MODULE_MINE}collect"
    const val MINE_FOCUS = "${MODULE_MINE}focus"
    const val MINE_FANS = "${MODULE_MINE}fans"
    const val MINE_MESSAGE = "${MODULE_MINE}message"
    const val MINE_MESSAGE_DETAIL = "${MODULE_MINE}message_detail"
    const val MINE_MINE_SETTING = "${MODULE_MINE}mine_setting"
    const val MINE_FEEDBACK = "${MODULE_MINE}feedback"
    const val MINE_REAL_NAME = "${MODULE_MINE}real_name" //实名认证
    /**
     * The segment is "real_name_result", which does not follow the constant's name.
     */
    const val MINE_VERIFY_RESULT = "${MODULE_MINE}real_name_result"

    // 编辑模块
    const val RICH_EDIT_WRITE = "${MODULE_RICH_EDIT}write"

    //充值模块
    const val RECHARGE_MAIN = "${MODULE_RECHARGE}main"
}
