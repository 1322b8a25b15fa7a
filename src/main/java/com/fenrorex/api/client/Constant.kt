/*
 * Package and intent action that BaseService uses to find and bind the remote API service.
 */
package com.fenrorex.api.client

object Constant {
    /**
     * 服务包名
     */
    internal const val FENROREX_API_PACKAGE = "com.fenrorex.translator"
    /**
     * 服务action
     */
    internal const val FENROREX_API_ACTION = "com.fenrorex.api.aidl.service"
}
