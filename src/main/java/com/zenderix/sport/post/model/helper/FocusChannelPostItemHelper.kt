/*
 * Variant of the main post item helper built with the constructor argument 2.
 */
package com.zenderix.sport.post.model.helper

class FocusChannelPostItemHelper : MainPostItemHelper(2)
