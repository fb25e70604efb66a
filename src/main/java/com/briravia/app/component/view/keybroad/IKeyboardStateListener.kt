package com.briravia.app.component.view.keybroad

/**
 * Told by KeyBoardHelper when the soft keyboard opens or closes.
 */
interface IKeyboardStateListener {

    fun onKeyboardChange(visible: Boolean)
}
