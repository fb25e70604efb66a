/*
 * Entry activity that takes all WeChat callback handling from WXCallbackActivity unchanged.
 */
package com.briravia.sport.wxapi

import com.umeng.socialize.weixin.view.WXCallbackActivity

class WXEntryActivity : WXCallbackActivity()
