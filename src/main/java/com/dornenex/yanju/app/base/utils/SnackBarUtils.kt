/*
 * Adds an observer to the owner's lifecycle that dismisses this snackbar if it is still showing
 * when the owner pauses, and returns the same snackbar so calls can be chained.
 */
package com.dornenex.yanju.app.base.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.google.android.material.snackbar.Snackbar

fun Snackbar.dismissOnPause(owner: LifecycleOwner): Snackbar {
    owner.lifecycle.addObserver(
        object : DefaultLifecycleObserver {
            override fun onPause(owner: LifecycleOwner) {
                if (isShown) {
                    dismiss()
                }
            }
        }
    )
    return this
}
