/*
 * Relays media add and remove events through app-local broadcasts to a shared list of listeners.
 * sendAddMedia and sendRemoveMedia broadcast an action with the path in the mediaPath extra,
 * limited to this app's package. Each receiver created by register gets that broadcast in
 * onReceive and passes the path and an added flag to every listener in callbacks. register keeps
 * one receiver per Context in registerMap and adds the Context as a listener when it implements
 * OnSelectMediaCallback. unregister reverses both steps, so each register needs a matching
 * unregister before the Context goes away.
 */
package com.calnomex.app.album.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat

internal class AlbumSelectMediaReceiver : BroadcastReceiver() {

    companion object {

        /**
         * Receivers keyed by the Context that registered them; the map holds each Context until
         * unregister removes it.
         */
        private val registerMap = hashMapOf<Context, AlbumSelectMediaReceiver>()
        /**
         * Listeners shared by all receivers, kept free of duplicates by
         * addMediaSelectChangedListener.
         */
        private val callbacks = arrayListOf<OnSelectMediaCallback>()
        private const val ACTION_ADD_IMAGE = "com.calnomex.app.album.ACTION_ADD_IMG"
        private const val ACTION_REMOVE_IMAGE = "com.calnomex.app.album.ACTION_REMOVE_IMG"

        fun register(context: Context?) {
            if (context != null) {
                // A second register call for the same Context creates no new receiver; re-adding
                // the listener then does nothing because of the duplicate check.
                if (registerMap[context] == null) {
                    val receiver = AlbumSelectMediaReceiver()
                    val intentFilter = IntentFilter()
                    intentFilter.addAction(ACTION_ADD_IMAGE)
                    intentFilter.addAction(ACTION_REMOVE_IMAGE)
                    // RECEIVER_NOT_EXPORTED keeps other apps' broadcasts from reaching this
                    // receiver.
                    context.registerReceiver(
                        receiver,
                        intentFilter,
                        Context.RECEIVER_NOT_EXPORTED
                    )
                    registerMap[context] = receiver
                }

                (context as? OnSelectMediaCallback)?.run {
                    addMediaSelectChangedListener(this)
                }
            }
        }

        fun unregister(context: Context?) {
            if (context != null) {
                registerMap[context]?.run {
                    context.unregisterReceiver(this)
                }
                // Runs even when no receiver was stored, so unregister on an unknown Context only
                // detaches its listener.
                registerMap.remove(context)

                (context as? OnSelectMediaCallback)?.run {
                    removeMediaSelectChangedListener(this)
                }
            }
        }

        fun addMediaSelectChangedListener(listener: OnSelectMediaCallback?) {
            // Null and already present listeners are ignored.
            if (listener != null && !callbacks.contains(listener))
                callbacks.add(listener)
        }

        fun removeMediaSelectChangedListener(listener: OnSelectMediaCallback?) {
            if (listener != null) {
                callbacks.remove(listener)
            }
        }

        private fun callbackMediaChanged(path: String, isAdded: Boolean) {
            callbacks?.forEach {
                it.onMediaSelectChanged(path, isAdded)
            }
        }

        fun sendAddMedia(context: Context?, path: String?) {
            context?.run {
                val intent = Intent(ACTION_ADD_IMAGE)
                // setPackage limits delivery to this app's own receivers. A null path is still
                // sent, but onReceive drops it.
                intent.setPackage(packageName)
                intent.putExtra("mediaPath", path)
                sendBroadcast(intent)
            }
        }

        fun sendRemoveMedia(context: Context?, path: String?) {
            context?.run {
                val intent = Intent(ACTION_REMOVE_IMAGE)
                intent.setPackage(packageName)
                intent.putExtra("mediaPath", path)
                sendBroadcast(intent)
            }
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.run {
            // Actions other than the two registered ones are ignored, and for either action a
            // missing mediaPath extra produces no callback.
            when (action) {
                ACTION_ADD_IMAGE -> {
                    val path = getStringExtra("mediaPath")
                    path?.run {
                        callbackMediaChanged(this, true)
                    }
                }
                ACTION_REMOVE_IMAGE -> {
                    val path = getStringExtra("mediaPath")
                    path?.run {
                        callbackMediaChanged(this, false)
                    }
                }
            }
        }
    }


    interface OnSelectMediaCallback {

        fun onMediaSelectChanged(path: String, isAdded: Boolean)
    }
}
