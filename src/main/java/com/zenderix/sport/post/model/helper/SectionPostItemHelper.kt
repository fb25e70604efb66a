/*
 * A MainPostItemHelper variant that passes the fixed value 3 to its constructor.
 */
package com.zenderix.sport.post.model.helper

class SectionPostItemHelper : MainPostItemHelper(3)
