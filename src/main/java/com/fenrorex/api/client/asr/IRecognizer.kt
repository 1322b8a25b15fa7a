/*
 * Contract for a speech recognizer client: start with a request, stop, set or clear the result
 * callback, and release.
 */
package com.fenrorex.api.client.asr

import com.fenrorex.api.aidl.asr.ASRRequest
import com.fenrorex.api.aidl.asr.IASRCallback

interface IRecognizer {

    /**
     * 开始
     */
    fun startRecognizer(request: ASRRequest): Int

    /**
     * 结束
     */
    fun stopRecognizer()

    /**
     * 设置Callback接口
     */
    fun setCallback(callback: IASRCallback?)

    /**
     * 释放
     */
    fun destroy()

}
