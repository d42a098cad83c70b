/*
 * Supplies a UUID stored in Prefs. The first call generates a random one and stores it, and later
 * calls return the stored value.
 */
package com.wellarex.nypost.marketing.aqfer

import com.pixplicity.easyprefs.library.Prefs
import java.util.UUID

class UUIDGetter: Getter() {

    override suspend fun getData(): Any? {
        var uuid = Prefs.getString(AQFER_UUID, null)
        if (uuid == null){
            uuid = UUID.randomUUID().toString()
            Prefs.putString(AQFER_UUID, uuid)
        }
        return uuid
    }

    companion object {
        private const val AQFER_UUID = "AQFER_UUID"
    }
}
