// Stand-in for the maker's on-device speech recogniser and its microphone, which are not
// available: it hears one second of silence and recognises no text.
package com.fenrorex.model.ai.recognizer

import android.content.Context
import com.fenrorex.model.ai.writeSilentWav
import java.io.File
import java.io.IOException

interface ICallback {
    fun onEncodeFile(path: String?)
    fun onError(state: Int)
    fun onResult(reply: RecognizerReply?)
}

interface IVolumeCallback {
    fun onVolume(volume: Int)
}

class RecognizerReply(
    val audioPath: String?,
    val langId: Int,
    val session: Int,
    val stream: Boolean,
    val text: String?,
    val isLast: Boolean?,
    val isValid: Boolean?
)

class RecognizerModel private constructor(private val builder: Builder) {

    companion object {
        /** Stand-in error code for a recording that can't be saved. */
        const val ERROR_SAVE_FILE = 2

        fun creator(context: Context) = Builder()
    }

    class Builder {
        internal var session = 0
        internal var langId = 0
        internal var recognizerMode = 0
        internal var saveFile = false
        internal var encodeWay = 0
        internal var filePath: String? = null
        internal var callback: ICallback? = null
        internal var onceReply = false
        internal var volumeCallback: IVolumeCallback? = null

        fun session(session: Int) = apply { this.session = session }
        fun langId(langId: Int) = apply { this.langId = langId }
        fun recognizerMode(recognizerMode: Int) = apply { this.recognizerMode = recognizerMode }
        fun saveFile(saveFile: Boolean) = apply { this.saveFile = saveFile }
        fun encodeWay(encodeWay: Int) = apply { this.encodeWay = encodeWay }
        fun filePath(filePath: String?) = apply { this.filePath = filePath }
        fun callback(callback: ICallback?) = apply { this.callback = callback }
        fun setOnceReply(onceReply: Boolean) = apply { this.onceReply = onceReply }
        fun volumeCallback(volumeCallback: IVolumeCallback?) = apply { this.volumeCallback = volumeCallback }
        fun build() = RecognizerModel(this)
    }

    fun start(): Boolean = with(builder) {
        volumeCallback?.onVolume(0)
        var audioPath: String? = null
        if (saveFile) {
            val file = File(filePath.orEmpty()).resolve("asr_$session.wav")
            try {
                writeSilentWav(file, 1000)
            } catch (e: IOException) {
                callback?.onError(ERROR_SAVE_FILE)
                return false
            }
            audioPath = file.path
            callback?.onEncodeFile(audioPath)
        }
        callback?.onResult(RecognizerReply(audioPath, langId, session, !onceReply, "", true, false))
        return true
    }

    fun stop() {}

    fun destroy() {}
}
