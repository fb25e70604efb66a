/*
 * Immutable serializable entry made of a display name, a target URL and an icon string.
 */
package com.zenderix.sport.post.model.bean

import java.io.Serializable

open class EnterBean (val enterName: String,
                  val enterUrl: String,
                  val icon: String): Serializable{
}
