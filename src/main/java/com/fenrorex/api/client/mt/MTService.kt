/*
 * Translation client over the bound IApi service. translate and synchTranslate return null when no
 * service is bound. The callback is kept locally so onConnected can register it once a connection
 * arrives, and setCallback also pushes it at once when the service is already there.
 */
package com.fenrorex.api.client.mt

import android.content.Context
import com.fenrorex.api.aidl.mt.IMTCallback
import com.fenrorex.api.aidl.mt.MTRequest
import com.fenrorex.api.aidl.mt.MTResult
import com.fenrorex.api.client.BaseService

class MTService(context: Context) : BaseService(context), ITranslate {

    private var mCallback: IMTCallback? = null

    override fun onConnected() {
        if (mCallback != null) {
            getService()?.setMTCallback(mCallback)
        }
    }

    override fun onDisconnected() {
        getService()?.setMTCallback(null)
    }

    override fun translate(request: MTRequest): Int? {
        return getService()?.startMT(request)
    }

    override fun synchTranslate(request: MTRequest): MTResult? {
        return getService()?.synchStartMT(request)
    }

    override fun setCallback(callback: IMTCallback?) {
        mCallback = callback
        getService()?.setMTCallback(mCallback)
    }

    override fun destroy() {
        onDestroy()
    }

}
