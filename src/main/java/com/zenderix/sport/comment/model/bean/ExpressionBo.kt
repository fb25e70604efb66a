/*
 * Serializable expression item whose path can be reassigned while id and isGif stay fixed.
 */
package com.zenderix.sport.comment.model.bean

import java.io.Serializable

data class ExpressionBo(val id: Int, var path: String, val isGif: Int): Serializable
