/*
 * Calls the service's binder directly, without the client library, and expects every start method
 * to return 1005 for a null request.
 */
package com.fenrorex.api

import com.fenrorex.api.aidl.IApi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FenrorexServiceTest {

    @Test
    fun nullRequestsGive1005() {
        val api = IApi.Stub.asInterface(FenrorexHost.start())
        assertEquals(listOf(1005, 1005, 1005), listOf(api.startASR(null), api.startMT(null), api.startTTS(null)))
    }
}
