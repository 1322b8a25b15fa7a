// Stand-in for the maker's on-device AI engine, which is not available: nothing to load.
package com.fenrorex.model.ai

import android.content.Context
import java.io.File
import java.io.RandomAccessFile

object AIModel {

    fun initModel(context: Context) {}

}

/**
 * Stand-in helper: writes [samples] of silence as a 16 kHz, 16-bit mono PCM WAV file, creating its
 * folder.
 */
internal fun writeSilentWav(file: File, samples: Int) {
    file.absoluteFile.parentFile?.mkdirs()
    val dataSize = samples * 2
    RandomAccessFile(file, "rw").use { out ->
        out.setLength(0)
        out.writeBytes("RIFF")
        out.writeInt(Integer.reverseBytes(36 + dataSize))
        out.writeBytes("WAVEfmt ")
        out.writeInt(Integer.reverseBytes(16))
        out.writeShort(java.lang.Short.reverseBytes(1).toInt())
        out.writeShort(java.lang.Short.reverseBytes(1).toInt())
        out.writeInt(Integer.reverseBytes(16000))
        out.writeInt(Integer.reverseBytes(32000))
        out.writeShort(java.lang.Short.reverseBytes(2).toInt())
        out.writeShort(java.lang.Short.reverseBytes(16).toInt())
        out.writeBytes("data")
        out.writeInt(Integer.reverseBytes(dataSize))
        out.write(ByteArray(dataSize))
    }
}
