/*
 * Concrete AqferClient that only supplies the six getters and the network through its constructor;
 * all collection logic stays in the parent.
 */
package com.wellarex.nypost.marketing.aqfer

import android.content.Context

class AqferClientImpl(
    private val context: Context, aqferNetwork: AqferNetwork,
    override val adIDGetter: Getter,
    override val emailGetter: Getter,
    override val zephrUserIDGetter: Getter,
    override val ipGetter: Getter,
    override val uuIDGetter: Getter,
    override val channelIDIDGetter: Getter,

) : AqferClient(aqferNetwork) {

}
