/*
 * Builds each client against a service hosted by FenrorexHost, connects it, sends requests and
 * compares the recorded callback lines with exact expected lists. JUnit makes a new instance for
 * each test, so the field initialisers give every test its own service and binder. TemporaryFolder
 * supplies output paths that are removed after each test. The expected strings must match the
 * formats in MTEvents, TTSEvents and ASREvents word for word.
 */
package com.fenrorex.api

import com.fenrorex.api.aidl.IApi
import com.fenrorex.api.aidl.asr.ASRRequest
import com.fenrorex.api.aidl.mt.MTRequest
import com.fenrorex.api.aidl.tts.TTSRequest
import com.fenrorex.api.client.asr.ASRService
import com.fenrorex.api.client.mt.MTService
import com.fenrorex.api.client.tts.TTSService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Client → binder → FenrorexService → engine stand-in → client callbacks. */
@RunWith(RobolectricTestRunner::class)
class ClientServiceTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val context = RuntimeEnvironment.getApplication()
    /**
     * The binder is also kept so that a test can call IApi directly and skip the client's own
     * checks.
     */
    private val binder = FenrorexHost.start()

    /**
     * Session 7 and languages 1 to 2 are what the expected "session=7 from=1 to=2" lines rely on.
     */
    private fun mtRequest(text: String?) = MTRequest().apply {
        sessionId = 7
        fromLangId = 1
        toLangId = 2
        this.text = text
    }

    @Test
    fun bindingRegistersEarlyCallbackAndUnbindsOnDestroy() {
        val mt = MTService(context)
        val asr = ASRService(context)
        val events = MTEvents()
        mt.setCallback(events.callback)
        // The looper has not been idled yet, so the client has no binder; the test expects null
        // and -1 here, and no event from these calls.
        assertNull(mt.translate(mtRequest("hi")))
        assertEquals(-1, asr.startRecognizer(ASRRequest()))

        FenrorexHost.connect()
        assertTrue(mt.isConnected())
        assertEquals(0, mt.translate(mtRequest("hi")))
        // Only one event appears. The early call left nothing behind, but the callback set before
        // connecting still gets the later result.
        assertEquals(listOf("mt result session=7 from=1 to=2 text=hi"), events.events)

        mt.destroy()
        // Robolectric's shadow records unbindService calls, so a non-empty list shows that destroy
        // released the binding.
        assertTrue(shadowOf(context).unboundServiceConnections.isNotEmpty())
    }

    @Test
    fun translationReachesCallback() {
        val mt = MTService(context).also { FenrorexHost.connect() }
        val events = MTEvents()
        mt.setCallback(events.callback)
        assertEquals(0, mt.translate(mtRequest("bonjour")))
        // An empty translation turns into an error for session -1.
        mt.translate(mtRequest(""))
        // Nothing idles the looper between the calls and this check, so both callbacks are
        // expected to have arrived before translate returned.
        assertEquals(
            listOf("mt result session=7 from=1 to=2 text=bonjour", "mt error session=-1 state=59001"),
            events.events
        )
    }

    @Test
    fun synchronousTranslationReturnsResult() {
        val mt = MTService(context).also { FenrorexHost.connect() }
        val result = mt.synchTranslate(mtRequest("hola"))!!
        // The result keeps the request's session and languages. The next check expects the text to
        // come back unchanged.
        assertEquals(listOf(7, 1, 2), listOf(result.sessionId, result.fromLangId, result.toLangId))
        assertEquals("hola", result.resultText)
    }

    @Test
    fun synthesisReportsStartAudioAndFinish() {
        val tts = TTSService(context).also { FenrorexHost.connect() }
        val events = TTSEvents()
        tts.setCallback(events.callback)
        val path = File(folder.root, "out/tts.wav").path
        tts.startSynthesis(TTSRequest().apply {
            sessionId = 3
            langId = 4
            text = "hello"
            audioPath = path
        })
        // The events must come in the order started, audio, finished, with audio type 1 and the
        // requested path.
        assertEquals(
            listOf("tts started session=3", "tts audio session=3 lang=4 type=1 path=$path", "tts finished session=3"),
            events.events
        )
        // A WAV header is 44 bytes, so a longer file holds some audio data.
        assertTrue(File(path).length() > 44)

        // A start that fails gives 1005 and the engine's error.
        events.events.clear()
        // This request has no text or audio path. Its error still reaches the callback that was
        // registered through tts.setCallback.
        val failed = IApi.Stub.asInterface(binder).startTTS(TTSRequest().apply { sessionId = 5 })
        assertEquals(1005, failed)
        assertEquals(listOf("tts error state=1 session=5"), events.events)
    }

    @Test
    fun recognitionReportsVolumeAndResult() {
        val asr = ASRService(context).also { FenrorexHost.connect() }
        val events = ASREvents()
        asr.setCallback(events.callback)
        val state = asr.startRecognizer(ASRRequest().apply {
            sessionId = 9
            langId = 6
            isSaveFile = true
            filePath = folder.root.path
        })
        assertEquals(0, state)
        // The recording is expected as asr_<session>.wav inside the requested folder.
        val path = File(folder.root, "asr_9.wav").path
        // One volume report comes before the result, and the recognised text is empty.
        assertEquals(listOf("asr volume=0", "asr result session=9 lang=6 text= path=$path"), events.events)
        assertTrue(File(path).length() > 44)
    }
}
