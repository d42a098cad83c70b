/*
 * Adds app and device headers to every outgoing OkHttp request: fixed app values, the
 * DeviceManager's device type, OS level, model, maker and screen size. intercept builds the
 * request through the open getRequestBuilder, so subclasses can change the headers before the
 * request is sent.
 */
package com.news.screens.util

import android.app.Application
import android.os.Build

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Interceptor adds custom App related headers to the request.
 *
 * @param app The application
 * @param deviceManager The device manager.
 */
open class DeviceInfoInterceptor(private val app: Application, private val deviceManager: DeviceManager) : Interceptor {

    companion object {
        private const val APP_IDENTIFIER = "App-Identifier"
        private const val APP_VERSION = "App-Version"
        private const val DEVICE_TYPE = "Device-Type"
        private const val OS_VERSION = "OS-Version"
        private const val OS_NAME = "OS-Name"
        private const val DEVICE_NAME = "Device-Name"
        private const val DEVICE_BRAND = "Device-Brand"
        private const val SCREEN_WIDTH = "Screen-Width"
        private const val SCREEN_HEIGHT = "Screen-Height"
        private const val ANDROID = "Android"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(getRequestBuilder(chain).build())
    }

    /**
     * Method contains all the required information
     * @param chain The interceptor chain.
     */

    open fun getRequestBuilder(chain: Interceptor.Chain): Request.Builder {

        val request = chain.request()
        val builder: Request.Builder = request.newBuilder()

        // addHeader appends rather than replaces, so if the request already has a header of the
        // same name, both values are sent.
        builder.addHeader(APP_VERSION, "1")
        builder.addHeader(APP_IDENTIFIER, "com.news.screens")
        // Sends the enum's deviceName, such as phone or tablet, not the constant's name.
        builder.addHeader(DEVICE_TYPE, deviceManager.deviceType.toString())
        // SDK_INT is the numeric API level, for example 30, not the release name.
        builder.addHeader(OS_VERSION, Build.VERSION.SDK_INT.toString())
        builder.addHeader(OS_NAME, ANDROID)
        builder.addHeader(DEVICE_NAME, Build.MODEL)
        builder.addHeader(DEVICE_BRAND, Build.MANUFACTURER)
        builder.addHeader(SCREEN_WIDTH, Util.getScreenWidth(app).toString())
        builder.addHeader(SCREEN_HEIGHT, Util.getScreenHeight(app).toString())

        return builder
    }
}
