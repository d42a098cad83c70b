/*
 * Supplies the Google Play advertising id through AdProvider, reading it once on first use and
 * keeping the result for the provider's lifetime.
 */
package landaZo.core.android.ads

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import java.io.IOException
import java.util.UUID

internal class AppAdProvider(private val context: Context) : AdProvider {
    /**
     * The lazy block is synchronized by default, so concurrent first calls read the id once; a
     * caught failure is stored as null and never retried.
     */
    private val aaid: String? by lazy {
        try {
            val advertisingIdInfo =
                AdvertisingIdClient.getAdvertisingIdInfo(context.applicationContext)
            if (advertisingIdInfo.isLimitAdTrackingEnabled) {
                // Limited ad tracking: report an all-zero id instead of the real one
                UUID(0L, 0L).toString()
            } else {
                advertisingIdInfo.id
            }
        } catch (e: GooglePlayServicesNotAvailableException) {
            null
        } catch (e: GooglePlayServicesRepairableException) {
            null
        } catch (e: IOException) {
            null
        }
    }

    override suspend fun getAdId(): String? = aaid
}
