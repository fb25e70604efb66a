/*
 * A MainPostItemHelper variant that passes the fixed value 5 to its constructor.
 */
package com.zenderix.sport.post.model.helper

class UserPostItemHelper : MainPostItemHelper(5)
