package com.wellarex.nypost.utils.host

import android.content.Context
import android.content.SharedPreferences

/**
 * Keeps the host setting: the hosts to choose from and which one is in use, stored in shared preferences.
 * The list holds the production host, the local stand-in server when one runs in this process (its base URL is in
 * the system property [HOST_PROPERTY]) and the staging users added through the host picker. With no stored choice,
 * the local stand-in is used when present.
 */
class NYPHostUtils private constructor(context: Context) {

    private val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    val hostList: MutableList<HostModel> = mutableListOf<HostModel>().apply {
        add(HostModel(PRODUCTION_NAME, PRODUCTION_HOST))
        System.getProperty(HOST_PROPERTY)?.takeIf { it.isNotBlank() }?.let {
            add(HostModel(LOCAL_NAME, it.trimEnd('/')))
        }
        prefs.getString(KEY_STAGING_USERS, null)
            ?.split(',')
            ?.filter { it.isNotBlank() }
            ?.forEach { add(stagingHost(it)) }
    }

    /** The index in [hostList] of the host in use; an out-of-range stored index falls back to the default. */
    var currentHostIndex: Int
        get() = prefs.getInt(KEY_HOST_INDEX, -1).takeIf { it in hostList.indices } ?: defaultIndex()
        set(value) {
            prefs.edit().putInt(KEY_HOST_INDEX, value).commit()
        }

    val currentHost: HostModel
        get() = hostList[currentHostIndex]

    fun getCurrentToken(): String = currentHost.token

    /** Adds a staging host that sends this user's token; it stays in the list across starts. */
    fun addStagingUser(user: String) {
        if (user.isBlank() || user.contains(',')) {
            return
        }
        hostList.add(stagingHost(user))
        val users = prefs.getString(KEY_STAGING_USERS, null)?.takeIf { it.isNotEmpty() }
        prefs.edit().putString(KEY_STAGING_USERS, if (users == null) user else "$users,$user").commit()
    }

    private fun defaultIndex(): Int = hostList.indexOfFirst { it.name == LOCAL_NAME }.takeIf { it >= 0 } ?: 0

    private fun stagingHost(user: String) = HostModel("$STAGING_NAME: $user", STAGING_HOST, user)

    companion object {
        /** The system property that the stand-in servers set to their base URL when they start. */
        const val HOST_PROPERTY = "newsapp.host"

        const val PRODUCTION_HOST = "https://publisher.example"
        const val STAGING_HOST = "https://staging.publisher.example"
        private const val PRODUCTION_NAME = "Production"
        private const val LOCAL_NAME = "Local stand-in"
        private const val STAGING_NAME = "Staging"

        private const val PREFS_NAME = "nyp_host"
        private const val KEY_HOST_INDEX = "host_index"
        private const val KEY_STAGING_USERS = "staging_users"

        @Volatile
        private var instance: NYPHostUtils? = null

        @JvmStatic
        fun getInstance(context: Context): NYPHostUtils =
            instance ?: synchronized(this) {
                instance ?: NYPHostUtils(context).also { instance = it }
            }

        /**
         * The base URL in use, for callers without a context: the chosen host once the setting has been read, else
         * the local stand-in when one runs, else production.
         */
        @JvmStatic
        val currentHostUrl: String
            get() = instance?.currentHost?.host
                ?: System.getProperty(HOST_PROPERTY)?.takeIf { it.isNotBlank() }?.trimEnd('/')
                ?: PRODUCTION_HOST
    }
}
