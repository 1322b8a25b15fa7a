/*
 * Thin wrapper over android.util.Log that writes every message under one fixed tag at the chosen
 * level.
 */
package com.fenrorex.api.client.utils

import android.util.Log

object Logger {

    private const val TAG = "fenrorex"

    fun i(text: String) {
        Log.i(TAG, text)
    }

    fun d(text: String) {
        Log.d(TAG, text)
    }

    fun w(text: String) {
        Log.w(TAG, text)
    }

    fun e(text: String) {
        Log.e(TAG, text)
    }

}
