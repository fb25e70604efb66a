/*
 * LiveEventBus event with a download's url, state, file path, speed, length and progress.
 */
package com.briravia.app.component.bean.event

import com.jeremyliao.liveeventbus.core.LiveEvent

data class DownloadEvent(
        val url: String, val state: Int, val filePath: String, val speed: Long, val fileLength: Long, val progress: Long
) : LiveEvent
