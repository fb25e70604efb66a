/*
 * A MainPostItemHelper variant that passes the fixed value 4 to its constructor.
 */
package com.zenderix.sport.post.model.helper

class TopicPostItemHelper : MainPostItemHelper(4)
