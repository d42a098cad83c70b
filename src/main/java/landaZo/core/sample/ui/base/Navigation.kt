package landaZo.core.sample.ui.base

import android.os.Parcelable
import androidx.fragment.app.Fragment

/**
 * Pairs a fragment class (the current screens or the older ones) with its arguments; extra may be null.
 */
internal data class Navigation<out F : Fragment, ARGS : Parcelable>(
    val to: Class<out F>, val extra: ARGS?
)
