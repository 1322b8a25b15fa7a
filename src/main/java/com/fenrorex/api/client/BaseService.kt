/*
 * Binds to a remote service by action and package and keeps the IApi proxy it gets back for
 * subclasses. Binding starts during construction, and the connection callbacks fill or clear the
 * proxy before calling the subclass hooks. getService() binds again whenever the link is down, so
 * callers get null until the system reports the connection. onDestroy() unbinds the same
 * connection object.
 */
package com.fenrorex.api.client

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.fenrorex.api.aidl.IApi
import com.fenrorex.api.client.utils.Logger

abstract class BaseService(private val context: Context) {

    private var mService: IApi? = null

    private var isBinding: Boolean = false

    private val connection = object : ServiceConnection {
        override fun onServiceDisconnected(name: ComponentName?) {
            isBinding = false
            mService = null

            Logger.w("fenrorex api service disconnect")

            onDisconnected()
        }

        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            mService = IApi.Stub.asInterface(service)
            isBinding = mService != null

            Logger.w("fenrorex api service connect, state = $isBinding")

            onConnected()
        }

    }

    init {
        connect()
    }

    private fun connect() {
        val bindService = Intent(Constant.FENROREX_API_ACTION)
        bindService.setPackage(Constant.FENROREX_API_PACKAGE)
        // Records whether the bind request was accepted; onServiceConnected later replaces it with
        // whether a proxy was obtained.
        isBinding = context.applicationContext.bindService(bindService, connection, Context.BIND_AUTO_CREATE)

        Logger.i("bind fenrorex api service, state = $isBinding")
    }

    fun isConnected()
            = isBinding && mService != null

    /**
     * 懒加载该API Service
     */
    internal fun getService(): IApi? {
        // Binding is asynchronous, so a fresh bind still leaves this returning null.
        if (!isConnected()) connect()
        return mService
    }

    /**
     * 服务连接
     */
    abstract fun onConnected()

    abstract fun onDisconnected()

    internal fun onDestroy() {
        try {
            context.applicationContext.unbindService(connection)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
