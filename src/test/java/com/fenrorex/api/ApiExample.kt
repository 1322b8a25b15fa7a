/*
 * Sends one translation, one synthesis and one recognition through the client library, printing
 * every return value and callback. The order of steps matters. FenrorexHost.start must register
 * the service binder before the clients are built. connect() must follow the three constructors,
 * because idling the main looper is what hands each client its pending connection. Each
 * setCallback comes before its request so that the callbacks are printed.
 */
package com.fenrorex.api

import com.fenrorex.api.aidl.asr.ASRRequest
import com.fenrorex.api.aidl.mt.MTRequest
import com.fenrorex.api.aidl.tts.TTSRequest
import com.fenrorex.api.client.asr.ASRService
import com.fenrorex.api.client.mt.MTService
import com.fenrorex.api.client.tts.TTSService
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The start: hosts FenrorexService under Robolectric, then uses the client library as an app
 * would. Input comes from system properties: text, fromLang, toLang, audioPath, asrDir.
 */
@RunWith(RobolectricTestRunner::class)
class ApiExample {

    @Test
    fun run() {
        val text = System.getProperty("text", "Hello world")
        // toInt() throws NumberFormatException for a non-numeric property, so a bad fromLang or
        // toLang stops the run before any service starts.
        val fromLang = System.getProperty("fromLang", "1").toInt()
        val toLang = System.getProperty("toLang", "2").toInt()
        val audioPath = System.getProperty("audioPath", "target/example/tts.wav")
        val asrDir = System.getProperty("asrDir", "target/example/asr")

        FenrorexHost.start()
        val context = RuntimeEnvironment.getApplication()
        val mt = MTService(context)
        val tts = TTSService(context)
        val asr = ASRService(context)
        FenrorexHost.connect()

        val mtRequest = MTRequest().apply {
            sessionId = 1
            fromLangId = fromLang
            toLangId = toLang
            this.text = text
        }
        mt.setCallback(MTEvents(print = true).callback)
        // translate only returns a state; the translated text arrives through the MTEvents
        // callback set just above.
        println("translate returned ${mt.translate(mtRequest)}")
        // synchTranslate returns the result itself, which may be null, hence the safe calls.
        val synch = mt.synchTranslate(mtRequest)
        println("synchTranslate returned session=${synch?.sessionId} text=${synch?.resultText}")

        tts.setCallback(TTSEvents(print = true).callback)
        tts.startSynthesis(TTSRequest().apply {
            sessionId = 2
            langId = toLang
            this.text = text
            this.audioPath = audioPath
        })

        asr.setCallback(ASREvents(print = true).callback)
        val asrState = asr.startRecognizer(ASRRequest().apply {
            sessionId = 3
            langId = fromLang
            isSaveFile = true
            filePath = asrDir
        })
        println("startRecognizer returned $asrState")

        // destroy on each client ends its binding; the clients are not used after this.
        mt.destroy()
        tts.destroy()
        asr.destroy()
    }
}
