package com.wellarex.nypost.utils.host

import android.content.Context
import android.content.SharedPreferences

/**
 * Keeps the host setting: the hosts to choose from and which one is in use, stored in shared preferences.
 * The list holds the production host, the local stand-in server when one runs in this process (its base URL is in
 * the system property [HOST_PROPERTY]) and the staging users added through the host picker. With no stored choice,
 * the local stand-in is used when present.
 */
class NYPHostUtils private constructor(private val appContext: Context) {

    private val prefs: SharedPreferences
        get() = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /** The list the host picker shows and adds to; a stand-in started after this object joins it on the next read. */
    val hostList: MutableList<HostModel> =
        mutableListOf(HostModel(PRODUCTION_NAME, PRODUCTION_HOST)).apply { localHost()?.let { add(HostModel(LOCAL_NAME, it)) }; stagingUsers().forEach { add(stagingHost(it)) } }
        get() = field.apply {
            if (none { it.name == LOCAL_NAME }) localHost()?.let {
                add(1, HostModel(LOCAL_NAME, it))
                prefs.getInt(KEY_HOST_INDEX, -1).takeIf { i -> i >= 1 }?.let { i -> prefs.edit().putInt(KEY_HOST_INDEX, i + 1).commit() }
            }
        }

    /** The index in [hostList] of the host in use; an out-of-range stored index falls back to the default. */
    var currentHostIndex: Int
        get() {
            val hosts = hostList
            return prefs.getInt(KEY_HOST_INDEX, -1).takeIf { it in hosts.indices }
                ?: hosts.indexOfFirst { it.name == LOCAL_NAME }.takeIf { it >= 0 }
                ?: 0
        }
        set(value) {
            prefs.edit().putInt(KEY_HOST_INDEX, value).commit()
        }

    val currentHost: HostModel
        get() = hostList[currentHostIndex]

    fun getCurrentToken(): String = currentHost.token

    /** Adds a staging host that sends this user's token; it stays in the list across starts. */
    fun addStagingUser(user: String) {
        prefs.edit().putString(KEY_STAGING_USERS, (stagingUsers() + user).joinToString(",")).commit()
        hostList.add(stagingHost(user))
    }

    private fun stagingUsers(): List<String> =
        prefs.getString(KEY_STAGING_USERS, null)?.split(',')?.filter { it.isNotBlank() } ?: emptyList()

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

        /** One instance per application context. */
        @JvmStatic
        fun getInstance(context: Context): NYPHostUtils {
            val app = context.applicationContext ?: context
            return instance?.takeIf { it.appContext === app }
                ?: synchronized(this) {
                    instance?.takeIf { it.appContext === app } ?: NYPHostUtils(app).also { instance = it }
                }
        }

        private fun localHost(): String? = System.getProperty(HOST_PROPERTY)?.takeIf { it.isNotBlank() }?.trimEnd('/')

        /**
         * The base URL in use, for callers without a context: the chosen host once the setting has been read, else
         * the local stand-in when one runs, else production.
         */
        @JvmStatic
        val currentHostUrl: String
            get() = instance?.currentHost?.host ?: localHost() ?: PRODUCTION_HOST
    }
}
