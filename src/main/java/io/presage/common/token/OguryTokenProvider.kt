/*
 * Builds a bidder token string for Ogury ad requests. The public overload creates its
 * collaborators from a Context and delegates with k9.b and empty ad identifiers. The internal
 * overload reads app values, values gated by the permissions handler, and privacy values. It nests
 * them into section objects, joins those into one body, serializes it to JSON and Base64-encodes
 * the text.
 */
package io.presage.common.token

import android.content.Context
import android.util.Base64

import com.iab.omid.library.ogury.Omid
import com.ogury.core.internal.InternalCore
import com.ogury.ed.internal.a3_2
import com.ogury.ed.internal.aa
import com.ogury.ed.internal.ba
import com.ogury.ed.internal.ca
import com.ogury.ed.internal.da
import com.ogury.ed.internal.e2
import com.ogury.ed.internal.g7
import com.ogury.ed.internal.h9
import com.ogury.ed.internal.i1_2
import com.ogury.ed.internal.i2
import com.ogury.ed.internal.j9
import com.ogury.ed.internal.k0
import com.ogury.ed.internal.k9
import com.ogury.ed.internal.ka
import com.ogury.ed.internal.la
import com.ogury.ed.internal.m0
import com.ogury.ed.internal.m_2
import com.ogury.ed.internal.mb
import com.ogury.ed.internal.n8
import com.ogury.ed.internal.na
import com.ogury.ed.internal.nb
import com.ogury.ed.internal.o0_2
import com.ogury.ed.internal.o2_2
import com.ogury.ed.internal.p
import com.ogury.ed.internal.pb
import com.ogury.ed.internal.q9
import com.ogury.ed.internal.sa
import com.ogury.ed.internal.t9
import com.ogury.ed.internal.v9
import com.ogury.ed.internal.va
import com.ogury.ed.internal.x9
import com.ogury.ed.internal.xa
import com.ogury.ed.internal.y9
import com.ogury.ed.internal.z9

object OguryTokenProvider {
    /**
     * Returns a bidder token to use with Ogury
     */
    @JvmStatic
    fun getBidderToken(context: Context): String? {
        // Each object below is created fresh on every call from the same Context. The four objects
        // collected here are passed together into i1_2, and the internal overload reads its fields
        // a, b and d back.
        val tokenBuilder = e2(context)
        val deviceInfosProvider = j9.a_2.a(context)
        val appInfos = m0(
            context,
            deviceInfosProvider
        )

        val deviceProvider = pb()
        val androidDevice = k0(
            context,
            deviceProvider
        )

        val permissionsHandler = na(
            context,
            n8.AD_SYNC,
        )

        val bidderTokenBodyBuilder = i1_2(
            tokenBuilder,
            appInfos,
            androidDevice,
            permissionsHandler,
        )

        // Always passes the shared k9.b response, so the on/off check depends on that object's
        // current state.
        return getBidderToken(
            profigResponse = k9.b,
            bidderTokenBodyBuilder = bidderTokenBodyBuilder,
            campaignId = "",
            creativeId = "",
            dspCreativeId = "",
            dspAwsRegion = "",
        )
    }

    /**
     * Provides a bidder token to use with Ogury
     * The bidder token is composed of some privacy data, some information
     * about the device, the app and the particular ad request that we are about
     * to do, when calling this method you'll get a ready to embed token.
     * Returns null when the profig response disables it.
     */
    internal fun getBidderToken(
        profigResponse: q9,
        bidderTokenBodyBuilder: i1_2,
        campaignId: String = "",
        creativeId: String = "",
        dspCreativeId: String = "",
        dspAwsRegion: String = "",
    ): String? {
        // Returns before any value is read, so a disabled response costs no package or permission
        // lookups.
        if (!profigResponse.d.a) return null

        val appInfo = bidderTokenBodyBuilder.b
        val permissionsHandler = bidderTokenBodyBuilder.d
        val appKey = appInfo.b.b()
        val packageName = appInfo.a.packageName
        // Any lookup failure yields an empty version instead of aborting, though versionName
        // itself may still be null on Android.
        val version = try {
            appInfo.a.packageManager.getPackageInfo(appInfo.a.packageName, 0)
                .versionName
        } catch (e: Exception) {
            ""
        }

        // Each permissionsHandler.a call takes a numeric key and a provider built on the handler.
        // Its result is cast to the type the section expects, and a value of another type throws
        // ClassCastException here.
        val app = o0_2(
            appKey,
            "android",
            packageName,
            version,
            permissionsHandler.a(
                3,
                ca(permissionsHandler)
            ) as String?
        )

        val sdk = va("4.7.0")

        // The first three screen fields are left null; only the three values read through the
        // handler are filled.
        val screen = sa(
            null,
            null,
            null,
            permissionsHandler.a(
                6,
                aa(permissionsHandler)
            ) as String?,
            permissionsHandler.a(
                7,
                da(permissionsHandler)
            ) as String?,
            permissionsHandler.a(
                8,
                la(permissionsHandler)
            ) as String?
        )
        val settings = xa(
            permissionsHandler.a(
                9,
                ka(permissionsHandler)
            ) as String?,
            null,
            permissionsHandler.a(
                1,
                x9(permissionsHandler)
            ) as String?,
            null,
        )
        val system = mb(
            permissionsHandler.a(
                15,
                v9(permissionsHandler)
            ) as String?,
            permissionsHandler.a(
                16,
                ba(permissionsHandler)
            ) as Boolean?,
        )

        // The screen, settings and system sections built above are nested into the device section
        // here, so they must exist first.
        val device = i2(
            null,
            null,
            permissionsHandler.a(
                4,
                y9(permissionsHandler)
            ) as String?,
            permissionsHandler.a(
                4,
                z9(permissionsHandler)
            ) as String?,
            screen,
            settings,
            null,
            null,
            system,
        )

        val targeting = nb(
            a3_2.a()
        )

        val ad = m_2(
            null,
            campaignId,
            creativeId,
            null,
            o2_2(
                dspCreativeId,
                dspAwsRegion,
            )
        )

        // The OMID flag is read from k9.b itself rather than from profigResponse, so a
        // caller-supplied response does not change it.
        val omidData = g7(
            if (k9.b.f.a) {
                try {
                    // Fails when the OMID SDK is not usable
                    Omid.a
                    true
                } catch (e: Exception) {
                    false
                }
            } else {
                false
            },
            3,
        )

        // Only field c is assigned on the builder, to the ad section. Its four fields are then
        // copied into a new p, with omidData added as the last argument.
        val sdk2Ad = p.a_2().apply {
            c = ad
        }.let { builder ->
            p(builder.a, builder.b, builder.c, builder.d, omidData)
        }

        // The consent value and both age flags are fetched at build time, so each token reflects
        // the privacy state at the moment of the call.
        val userRequestPrivacy = InternalCore.getToken(
            bidderTokenBodyBuilder.a.a,
            "consent_token",
        ).let { consent ->
            val isChildUnderCoppa = a3_2.a("IS_CHILD_UNDER_COPPA")
            val isUnderAgeOfGdprConsent = a3_2.a("IS_UNDER_AGE_OF_GDPR_CONSENT")

            h9(
                consent,
                isChildUnderCoppa,
                isUnderAgeOfGdprConsent,
            )
        }

        val bidderTokenBody = t9(
            null,
            null,
            app,
            sdk,
            device,
            userRequestPrivacy,
            targeting,
            sdk2Ad,
            null
        )

        // toByteArray encodes the text as UTF-8, and NO_WRAP keeps the Base64 output on one line
        // with no trailing newline.
        val jsonObject = bidderTokenBody.a()
        return jsonObject.toString().toByteArray().let { bytes ->
            Base64.encodeToString(bytes, Base64.NO_WRAP)
        }
    }
}
