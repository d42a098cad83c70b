/*
 * Reads promo-code, last-purchase and failed-download details stored in Prefs and formats them as
 * text broken by <br/> tags through NypStringBuilder. Each formatter returns an empty string when
 * none of its keys hold a value, and writes a header plus one entry for each non-empty value.
 */
package com.wellarex.nypost.utils

import android.content.Context
import br.com.golmobile.nypost.R
import com.pixplicity.easyprefs.library.Prefs

abstract class NypLogInformationHelper {

    companion object {
        fun getPromoCodeInfo(context: Context): String {
            val builder = NypStringBuilder(context)
            val promoId = Prefs.getString("nyp_promo_code_id", "")
            val promoDescription = Prefs.getString("nyp_promo_code_description", "")
            // The header appears only when at least one value is present.
            if (!promoId.isNullOrEmpty() || !promoDescription.isNullOrEmpty()) {
                builder.append(context.getString(R.string.promo_code))
                builder.appendLn()
                if (!promoId.isNullOrEmpty()) {
                    // Each value is followed by two breaks, so promo id only gives the header, one
                    // break, the id, then two breaks.
                    builder.appendLn(promoId).appendLn()
                }
                if (!promoDescription.isNullOrEmpty()) {
                    builder.appendLn(promoDescription).appendLn()
                }
            }
            return builder.toString()
        }

        /**
         * Clearing stores an empty string, which getFailedDownloads then returns, the same as when
         * nothing was stored.
         */
        fun clearFailedDownloads() = Prefs.putString("nyp_failed_downloads", "")

        fun getFailedDownloads(): String = Prefs.getString("nyp_failed_downloads", "")


        fun getLastPurchaseRecipt(context: Context): String {
            val builder = NypStringBuilder(context)
            val orderID = Prefs.getString("nyp_last_purchase_order_id", "")
            val purchaseState = Prefs.getString("nyp_last_purchase_state", "")
            val date = Prefs.getString("nyp_last_purchase_date", "")
            val autorrenew = Prefs.getString("nyp_last_purchase_autorenew", "")
            // The receipt header appears when any of the four values is present.
            if (!orderID.isNullOrEmpty() || !purchaseState.isNullOrEmpty() || !date.isNullOrEmpty() || !autorrenew.isNullOrEmpty()) {
                builder.append(context.getString(R.string.last_receipt))
                builder.appendLn()
                if (!orderID.isNullOrEmpty()) {
                    // Each receipt line is its label, a space, then the value, followed by a
                    // single break.
                    builder.appendLn(context.getString(R.string.last_receipt_order_id) + " " + orderID)
                }
                if (!purchaseState.isNullOrEmpty()) {
                    builder.appendLn(context.getString(R.string.last_receipt_purchase_state) + " " + purchaseState)
                }
                if (!date.isNullOrEmpty()) {
                    builder.appendLn(context.getString(R.string.last_receipt_date) + " " + date)
                }
                if (!autorrenew.isNullOrEmpty()) {
                    builder.appendLn(context.getString(R.string.last_receipt_autorenew) + " " + autorrenew)
                }
            }
            return builder.toString()
        }
    }
}
