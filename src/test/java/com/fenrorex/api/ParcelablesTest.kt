/*
 * Writes each request and result type to a Parcel and reads it back in both ways, through CREATOR
 * and through readFromParcel into a fresh object. Both copies are then written again and compared
 * byte for byte with the first write. This checks every field without needing equals, including
 * fields set to null. The tests also check a few fields on each copy, such as nulls and the
 * audioSource default.
 */
package com.fenrorex.api

import android.os.Parcel
import android.os.Parcelable
import com.fenrorex.api.aidl.asr.ASRRequest
import com.fenrorex.api.aidl.asr.ASRResult
import com.fenrorex.api.aidl.mt.MTRequest
import com.fenrorex.api.aidl.mt.MTResult
import com.fenrorex.api.aidl.tts.TTSRequest
import com.fenrorex.api.aidl.tts.TTSResult
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Each Parcelable reads back, through CREATOR and through readFromParcel, what it wrote. */
@RunWith(RobolectricTestRunner::class)
class ParcelablesTest {

    /**
     * marshall copies the bytes out, so the parcel can be recycled into the pool before they are
     * used.
     */
    private fun bytes(value: Parcelable): ByteArray {
        val parcel = Parcel.obtain()
        value.writeToParcel(parcel, 0)
        return parcel.marshall().also { parcel.recycle() }
    }

    /**
     * unmarshall leaves the read position at the end of the data. Without setDataPosition(0),
     * reads would start past the last byte.
     */
    private fun parcelOf(bytes: ByteArray) = Parcel.obtain().apply {
        unmarshall(bytes, 0, bytes.size)
        setDataPosition(0)
    }

    /**
     * refill is a receiver lambda, so callers pass { readFromParcel(it) }. Both read copies are
     * returned so that callers can check single fields.
     */
    private fun <T : Parcelable> assertRoundTrip(value: T, creator: Parcelable.Creator<T>, empty: T, refill: T.(Parcel) -> Unit): List<T> {
        val written = bytes(value)
        val created = creator.createFromParcel(parcelOf(written))
        // Reading moves the parcel's position, so each read gets its own parcel built from the
        // same bytes.
        empty.refill(parcelOf(written))
        assertArrayEquals(written, bytes(created))
        assertArrayEquals(written, bytes(empty))
        return listOf(created, empty)
    }

    @Test
    fun requestsCrossTheWire() {
        val asr = ASRRequest().apply {
            langId = 1; sessionId = 2; mode = 3; isSaveFile = true; filePath = null; encodeWay = 4; isOnceReply = true
        }
        assertRoundTrip(asr, ASRRequest.CREATOR, ASRRequest()) { readFromParcel(it) }.forEach {
            assertNull(it.filePath)
            // audioSource was never set, yet both copies must hold 1. The default has to be
            // written and read back too.
            assertEquals(1, it.audioSource)
        }
        // Setting a value other than the default shows that audioSource is really carried over,
        // not just the default restored.
        asr.audioSource = 5
        assertRoundTrip(asr, ASRRequest.CREATOR, ASRRequest()) { readFromParcel(it) }.forEach {
            assertEquals(5, it.audioSource)
        }
        val mt = MTRequest().apply { sessionId = 1; fromLangId = 2; toLangId = 3; text = null }
        assertRoundTrip(mt, MTRequest.CREATOR, MTRequest()) { readFromParcel(it) }.forEach { assertNull(it.text) }
        val tts = TTSRequest().apply { langId = 1; sessionId = 2; text = "t"; audioPath = null; isAutoPlay = true }
        assertRoundTrip(tts, TTSRequest.CREATOR, TTSRequest()) { readFromParcel(it) }.forEach { assertNull(it.audioPath) }
    }

    @Test
    fun resultsCrossTheWire() {
        val asr = ASRResult().apply {
            // finish and valid are set through setFinish and setValid rather than through property
            // syntax.
            sessionId = 1; langId = 2; stream = true; text = "t"; audioPath = null; setFinish(true); setValid(false)
        }
        assertRoundTrip(asr, ASRResult.CREATOR, ASRResult()) { readFromParcel(it) }.forEach { assertNull(it.audioPath) }
        val mt = MTResult().apply { sessionId = 1; fromLangId = 2; toLangId = 3; resultText = null }
        assertRoundTrip(mt, MTResult.CREATOR, MTResult()) { readFromParcel(it) }.forEach { assertNull(it.resultText) }
        val tts = TTSResult().apply { sessionId = 1; langId = 2; audioType = 3; audioPath = null }
        assertRoundTrip(tts, TTSResult.CREATOR, TTSResult()) { readFromParcel(it) }.forEach { assertNull(it.audioPath) }
    }
}
