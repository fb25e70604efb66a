/*
 * Java-serializable holder of post fields: postId starts at 0 and every other field starts null,
 * so any non-null nested object must itself be Serializable.
 */
package com.zenderix.sport.richedit.model.bean

import com.briravia.app.component.bean.MediaScheme
import java.io.Serializable

class PostWriteBean : Serializable {
    var postId = 0

    var title: String? = null

    var content: String? = null

    var writeMedia: Int? = null

    var video: MediaScheme? = null

    var topic: LrTopicBean? = null

    var section: LrSectionBean? = null
}
