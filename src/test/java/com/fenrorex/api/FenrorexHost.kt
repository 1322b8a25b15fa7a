/*
 * Hosts FenrorexService under Robolectric, in place of a device. start() builds the service and
 * calls onBind. It registers the resulting binder with the shadow application, so that a
 * bindService for the matching intent receives it. connect() then idles the main looper so the
 * queued onServiceConnected calls run. The Events subclasses wrap each AIDL callback interface and
 * turn every call into one text line, which the tests compare exactly.
 */
package com.fenrorex.api

import android.content.ComponentName
import android.content.Intent
import android.os.IBinder
import android.os.Looper
import com.fenrorex.api.aidl.asr.ASRResult
import com.fenrorex.api.aidl.asr.IASRCallback
import com.fenrorex.api.aidl.mt.IMTCallback
import com.fenrorex.api.aidl.mt.MTResult
import com.fenrorex.api.aidl.tts.ITTSCallback
import com.fenrorex.api.aidl.tts.TTSResult
import com.fenrorex.api.client.Constant
import com.fenrorex.api.impl.service.FenrorexService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Does the host's part that Android does on a device: creates FenrorexService and hands its binder
 * to the intent that the client library binds with.
 */
object FenrorexHost {

    /**
     * Each call builds a new service and a new binder. The !! fails at once if onBind gives null.
     */
    fun start(): IBinder {
        // Only a bind intent with this same action and package gets the binder. A client binding
        // with another intent would never connect.
        val intent = Intent(Constant.FENROREX_API_ACTION).setPackage(Constant.FENROREX_API_PACKAGE)
        val binder = Robolectric.buildService(FenrorexService::class.java, intent).create().get().onBind(intent)!!
        // The shadow passes this component to the client's onServiceConnected together with the
        // binder.
        val component = ComponentName(Constant.FENROREX_API_PACKAGE, FenrorexService::class.java.name)
        shadowOf(RuntimeEnvironment.getApplication())
            .setComponentNameAndServiceForBindServiceForIntent(intent, component, binder)
        return binder
    }

    /** Delivers the pending service connections to the clients. */
    fun connect() = shadowOf(Looper.getMainLooper()).idle()
}

/** Callbacks that keep what comes back as lines of text, and print them when asked. */
open class Events(private val print: Boolean) {
    /**
     * The list is public and mutable so that tests can read it and clear it between steps.
     */
    val events = mutableListOf<String>()

    fun add(event: String) {
        events += event
        if (print) println(event)
    }
}

class MTEvents(print: Boolean = false) : Events(print) {
    val callback = object : IMTCallback.Stub() {
        // The tests compare these formats word for word, so any change here has to be matched in
        // their expected strings.
        override fun onResult(result: MTResult) =
            add("mt result session=${result.sessionId} from=${result.fromLangId} to=${result.toLangId} text=${result.resultText}")

        override fun onError(session: Int, state: Int) = add("mt error session=$session state=$state")
    }
}

class TTSEvents(print: Boolean = false) : Events(print) {
    val callback = object : ITTSCallback.Stub() {
        override fun onAudio(result: TTSResult) =
            add("tts audio session=${result.sessionId} lang=${result.langId} type=${result.audioType} path=${result.audioPath}")

        // The TTS onError takes state before session, while the MT onError above takes session
        // first. The format follows each parameter order.
        override fun onError(state: Int, session: Int) = add("tts error state=$state session=$session")
        override fun onFinished(session: Int) = add("tts finished session=$session")
        override fun onStarted(session: Int) = add("tts started session=$session")
    }
}

class ASREvents(print: Boolean = false) : Events(print) {
    val callback = object : IASRCallback.Stub() {
        override fun onResult(result: ASRResult) =
            add("asr result session=${result.sessionId} lang=${result.langId} text=${result.text} path=${result.audioPath}")

        // The ASR error carries no session, so its line cannot show one.
        override fun onError(state: Int) = add("asr error state=$state")
        override fun onVolume(volume: Int) = add("asr volume=$volume")
    }
}
