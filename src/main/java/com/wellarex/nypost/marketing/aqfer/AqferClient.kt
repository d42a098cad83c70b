/*
 * Collects six identifiers from their getters in a fixed order, stores them in public fields and
 * passes them to AqferNetwork. Every call starts a new IO coroutine, and the mutex makes
 * overlapping calls run one after another.
 */
package com.wellarex.nypost.marketing.aqfer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

sealed class AqferClient(private val aqferNetwork: AqferNetwork) {

    abstract val adIDGetter: Getter
    abstract val emailGetter: Getter
    abstract val zephrUserIDGetter: Getter
    abstract val ipGetter: Getter
    abstract val uuIDGetter: Getter
    abstract val channelIDIDGetter: Getter

    var adID: String? = null
    var email: String? = null
    var zephrUserID: String? = null
    var ip: String? = null
    var uuID: String? = null
    var channelID: String? = null

    private val identifiersMutex = Mutex()


    /**
     * Returns at once; the fields keep their previous values until the locked block overwrites
     * them, and the network result is discarded.
     */
    fun getIdentifiers() {
        CoroutineScope(Dispatchers.IO).launch {
            identifiersMutex.withLock {
            email = emailGetter.getData() as String?
            zephrUserID = zephrUserIDGetter.getData() as String?
            uuID = uuIDGetter.getData() as String?
            ip = ipGetter.getData() as String?
            adID = adIDGetter.getData() as String?
            channelID = channelIDIDGetter.getData() as String?
            aqferNetwork.getRequest(email, zephrUserID, uuID, ip, adID, channelID)
            }
        }
    }

}
