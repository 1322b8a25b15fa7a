// Stand-in for the maker's on-device AI engine, which is not available: nothing to load.
package com.fenrorex.model.ai

import android.content.Context
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

object AIModel {

    fun initModel(context: Context) {}

}

private const val SAMPLE_RATE = 16000

/**
 * Stand-in helper: writes [millis] of silence as a 16 kHz, 16-bit mono PCM WAV file, creating its
 * folder.
 */
internal fun writeSilentWav(file: File, millis: Int) {
    file.absoluteFile.parentFile?.mkdirs()
    val dataSize = SAMPLE_RATE / 1000 * millis * 2
    val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
        .put("RIFF".toByteArray()).putInt(36 + dataSize).put("WAVEfmt ".toByteArray())
        .putInt(16).putShort(1).putShort(1).putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2)
        .putShort(2).putShort(16).put("data".toByteArray()).putInt(dataSize)
    file.writeBytes(header.array() + ByteArray(dataSize))
}
