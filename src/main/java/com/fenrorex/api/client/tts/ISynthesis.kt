/*
 * Contract for a speech synthesis client: start from a request, stop, set or clear the callback,
 * and release.
 */
package com.fenrorex.api.client.tts

import com.fenrorex.api.aidl.tts.ITTSCallback
import com.fenrorex.api.aidl.tts.TTSRequest

interface ISynthesis {

    /**
     * 开始
     */
    fun startSynthesis(request: TTSRequest)

    /**
     * 结束
     */
    fun stopSynthesis()

    /**
     * 设置Callback接口
     */
    fun setCallback(callback: ITTSCallback?)

    /**
     * 释放
     */
    fun destroy()

}
