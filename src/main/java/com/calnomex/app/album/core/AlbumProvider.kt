/*
 * Declares an internal FileProvider subclass with no added behaviour.
 */
package com.calnomex.app.album.core

import androidx.core.content.FileProvider

internal class AlbumProvider : FileProvider() {
}
