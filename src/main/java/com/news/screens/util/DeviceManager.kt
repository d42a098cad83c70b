package com.news.screens.util

interface DeviceManager {

    /**
     * Describes the device category.
     * 1. Unknown
     * 2. Phone
     * 3. Tablet
     * 4. TV
     * 5. Watch
     */
    enum class DeviceType(private val deviceName: String) {
        /**
         * These strings are the Device-Type header values; renaming them changes what servers
         * receive.
         */
        DEVICE_TYPE_UNKNOWN("Unknown"),
        DEVICE_TYPE_PHONE("phone"),
        DEVICE_TYPE_TABLET("tablet"),
        DEVICE_TYPE_TV("tv"),
        DEVICE_TYPE_WATCH("watch");

        /**
         * Returns the wire name rather than the constant name.
         */
        override fun toString(): String {
            return deviceName
        }
    }

    /**
     * This api can be used to retrieve device type.
     * @return return device type.
     */
    val deviceType : DeviceType

}
