/*
 * Mutable holder: localPath and imageUrl start null, and imageKey starts empty.
 */
package com.zenderix.sport.richedit.model.bean

class PostImage {
    var localPath: String? = null

    var imageUrl: String? = null

    var imageKey: String? = ""
}
