// Stand-in for the maker's on-device speech synthesis engine, which is not available: it writes a
// WAV file of silence whose length grows with the text.
package com.fenrorex.model.ai.synthesis

import android.content.Context
import com.fenrorex.model.ai.writeSilentWav
import java.io.File

interface ICallback {
    fun onAudio(reply: SynthesisReply?)
    fun onError(state: Int, session: Int)
    fun onFinished(session: Int)
    fun onStarted(session: Int)
}

class SynthesisReply(val audioPath: String, val audioType: Int, val langId: Int, val session: Int)

class SynthesisModel private constructor(private val builder: Builder) {

    companion object {
        /** Stand-in error code for a blank text or audio path. */
        const val ERROR_INVALID_REQUEST = 1
        /** Audio type of the WAV files written here. */
        const val AUDIO_TYPE_WAV = 1

        fun creator(context: Context) = Builder()
    }

    class Builder {
        internal var session = 0
        internal var text: String? = null
        internal var langId = 0
        internal var audioPath: String? = null
        internal var callback: ICallback? = null

        fun session(session: Int) = apply { this.session = session }
        fun text(text: String?) = apply { this.text = text }
        fun langId(langId: Int) = apply { this.langId = langId }
        fun audioPath(audioPath: String?) = apply { this.audioPath = audioPath }
        fun callback(callback: ICallback?) = apply { this.callback = callback }
        fun build() = SynthesisModel(this)
    }

    fun start(): Boolean = with(builder) {
        val text = text
        val audioPath = audioPath
        if (text.isNullOrBlank() || audioPath.isNullOrBlank()) {
            callback?.onError(ERROR_INVALID_REQUEST, session)
            return false
        }
        callback?.onStarted(session)
        // A tenth of a second of silence for each character.
        writeSilentWav(File(audioPath), text.length * 100)
        callback?.onAudio(SynthesisReply(audioPath, AUDIO_TYPE_WAV, langId, session))
        callback?.onFinished(session)
        return true
    }

    fun stop() {}

    fun destroy() {}
}
