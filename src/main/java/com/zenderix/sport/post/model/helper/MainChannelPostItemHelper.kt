/*
 * Reuses MainPostItemHelper as is, constructed with the fixed argument 1.
 */
package com.zenderix.sport.post.model.helper

class MainChannelPostItemHelper() : MainPostItemHelper(1)
