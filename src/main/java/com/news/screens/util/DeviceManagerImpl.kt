package com.news.screens.util

import android.app.Application
import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration

import com.news.screens.R

open class DeviceManagerImpl(application: Application):DeviceManager{
    /**
     * Computed once during construction through the open getDeviceType, so an override runs before
     * the subclass's own properties are initialised.
     */
    override val deviceType: DeviceManager.DeviceType = getDeviceType(application)

    /**
     * Get device type category for current device.
     * @param context of current activity/application
     * @return current device category, return UNKNOWN for unspecified devices
     */
    open fun getDeviceType(context: Context): DeviceManager.DeviceType {
        // Without a UiModeManager the type is Unknown; every other path ends in a known type.
        val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager ?: return DeviceManager.DeviceType.DEVICE_TYPE_UNKNOWN
        when(uiModeManager.getCurrentModeType()){
            // Watch and TV are checked first, so they win over the tablet flag.
            Configuration.UI_MODE_TYPE_WATCH -> return DeviceManager.DeviceType.DEVICE_TYPE_WATCH
            Configuration.UI_MODE_TYPE_TELEVISION -> return DeviceManager.DeviceType.DEVICE_TYPE_TV
            else -> //Do nothing in else, let code below execute
                if (checkIsTablet(context)) { return DeviceManager.DeviceType.DEVICE_TYPE_TABLET }
        }
        return DeviceManager.DeviceType.DEVICE_TYPE_PHONE
    }

    /**
     * Checks if the current device is a tablet
     * @param context of current activity/application
     * @return whether device is tablet
     */

    open fun checkIsTablet(context: Context):Boolean{
        // The value comes from the isTablet boolean resource, chosen per configuration.
        return context.resources.getBoolean(R.bool.isTablet)
    }

}
