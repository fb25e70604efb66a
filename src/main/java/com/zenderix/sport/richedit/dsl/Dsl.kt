/*
 * Wraps the editor's single text-change callback in a Flow of the current text, so only one
 * collector at a time can hold the listener.
 */
package com.zenderix.sport.richedit.dsl

import com.zenderix.sport.richedit.widget.RichEditor

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

/**
 * 内容改变，可在onPause、onDestroy时候，取消监听
 */
fun RichEditor.textChangeAsFlow() =
    callbackFlow {
        // Assigning this property replaces any listener set earlier, including one from another
        // collector.
        onTextChangeListener = object : RichEditor.OnTextChangeListener {
            override fun onTextChange(text: String) {
                trySend(text)
            }
        }
        // Clears the listener when collection is cancelled, so the editor no longer calls into a
        // closed flow.
        awaitClose { onTextChangeListener = null }
    }
