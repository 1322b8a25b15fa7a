/*
 * Contract for a translation client with an asynchronous start that reports through a callback, a
 * synchronous call that returns the result directly, and release.
 */
package com.fenrorex.api.client.mt

import com.fenrorex.api.aidl.mt.IMTCallback
import com.fenrorex.api.aidl.mt.MTRequest
import com.fenrorex.api.aidl.mt.MTResult

interface ITranslate {
    /**
     * 开始翻译
     */
    fun translate(request: MTRequest): Int?

    /**
     * 同步翻译
     */
    fun synchTranslate(request: MTRequest): MTResult?

    /**
     * 接口回调
     */
    fun setCallback(callback: IMTCallback?)

    /**
     * 释放
     */
    fun destroy()

}
