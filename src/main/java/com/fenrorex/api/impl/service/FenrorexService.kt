/*
 * Android bound service that exposes translation, speech synthesis and speech recognition through
 * a single IApi binder. onCreate initialises the shared AI model and creates one implementation
 * object of each kind, and the binder methods delegate to them. Callbacks passed to the set
 * callback methods are only stored here and copied onto the implementation when the matching start
 * method runs. A callback set after start therefore does not reach a request already running.
 */
package com.fenrorex.api.impl.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

import com.fenrorex.api.aidl.IApi
import com.fenrorex.api.aidl.asr.ASRRequest
import com.fenrorex.api.aidl.asr.IASRCallback
import com.fenrorex.api.aidl.mt.IMTCallback
import com.fenrorex.api.aidl.mt.MTRequest
import com.fenrorex.api.aidl.mt.MTResult
import com.fenrorex.api.aidl.tts.ITTSCallback
import com.fenrorex.api.aidl.tts.TTSRequest
import com.fenrorex.api.impl.asr.ASRImpl
import com.fenrorex.api.impl.mt.MTImpl
import com.fenrorex.api.impl.tts.TTSImpl
import com.fenrorex.api.client.utils.Logger
import com.fenrorex.model.ai.AIModel

class FenrorexService : Service() {


    /**
     * Null until onCreate runs, which is why every binder method reaches them through a safe call.
     */
    private var mTranslate: MTImpl? = null
    private var mSynthesis: TTSImpl? = null
    private var mRecognizer: ASRImpl? = null
    private var mtCallback: IMTCallback? = null
    private var ttsCallback: ITTSCallback? = null
    private var asrCallback: IASRCallback? = null

    override fun onCreate() {
        super.onCreate()
        AIModel.initModel(applicationContext)
        mTranslate = MTImpl(applicationContext)
        mSynthesis = TTSImpl(applicationContext)
        mRecognizer = ASRImpl(applicationContext)
        Logger.i("fenrorex service onCreate")
    }

    override fun onBind(intent: Intent?): IBinder? {
        return mStub
    }

    /**
     * Created once per service instance, so every bound client gets the same stub and shares the
     * three implementations and the stored callbacks; the last callback set wins.
     */
    private val mStub = object : IApi.Stub() {

        override fun setASRCallback(callback: IASRCallback?) {
            asrCallback = callback
        }

        override fun startASR(request: ASRRequest?): Int {
            mRecognizer?.mCallback = asrCallback
            // Falls back to 1005 when no recognizer exists, the same value the implementations
            // return when a start fails.
            return mRecognizer?.start(request) ?: 1005
        }

        override fun stopASR() {
            mRecognizer?.stop()
        }

        override fun destroyASR() {
            mRecognizer?.destroy()
        }

        override fun setMTCallback(callback: IMTCallback?) {
            mtCallback = callback
        }

        override fun startMT(request: MTRequest?): Int {
            mTranslate?.mCallback = mtCallback
            return mTranslate?.start(request) ?: 1005
        }

        // Returns 0 whether or not a translator exists or the stop succeeds.
        override fun stopMT(): Int {
            mTranslate?.stop()
            return 0
        }

        // Returns whatever synchTranslate returns, or null when mTranslate is null; unlike startMT
        // it does not copy mtCallback onto the translator.
        override fun synchStartMT(request: MTRequest?): MTResult? {
            return mTranslate?.synchTranslate(request)
        }

        override fun destroyMT() {
            mTranslate?.destroy()
        }

        override fun setTTSCallback(callback: ITTSCallback?) {
            ttsCallback =callback
        }

        override fun startTTS(request: TTSRequest?): Int {
            mSynthesis?.mCallback = ttsCallback
            return mSynthesis?.start(request) ?: 1005
        }

        override fun stopTTS() {
            mSynthesis?.stop()
        }

        override fun destroyTTS() {
            mSynthesis?.destroy()
        }

    }
}
