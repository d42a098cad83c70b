/*
 * Shows the device's current address inside a screens-framework frame, or a prompt to grant
 * location permission. setFrameTextStyle stores a styled Text in params.location. The ViewHolder
 * reuses that Text and swaps only its text for a title or an address line, so the frame's styling
 * carries over. On bind and on appear, if any location permission is granted, the holder collects
 * address updates from the injected ReelLocationManager. Otherwise it shows the prompt, and a tap
 * asks for permission and then fetches once.
 */
package com.sylavel.newskit.frame

import android.Manifest
import android.content.Context
import android.location.Address
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import com.livinglifetechway.quickpermissions_kotlin.runWithPermissions
import com.livinglifetechway.quickpermissions_kotlin.util.QuickPermissionsOptions
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.styles.Text
import com.news.screens.util.extensions.checkSelfAnyLocationPermissionGranted
import com.sylavel.newskit.R
import com.sylavel.newskit.data.ReelLocationManager
import com.sylavel.newskit.data.api.model.LocationFrameParams
import com.sylavel.newskit.di.HasNewsKitComponent
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

open class LocationFrame constructor(context: Context, params: LocationFrameParams) : Frame<LocationFrameParams>(context, params) {

    open class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<LocationFrame>(itemView) {

        /**
         * Filled in init only when the application context implements HasNewsKitComponent.
         * Otherwise reelLocationManager stays unset, and reading the lateinit property throws
         * UninitializedPropertyAccessException.
         */
        private val locationFrameInjected = LocationFrameInjected()
        protected val locationInfo: TextView = itemView.findViewById(R.id.locationInfo)
        protected val locationPermission: TextView = itemView.findViewById(R.id.locationPermission)
        protected val locationUpdateIcon: ImageView = itemView.findViewById(R.id.locationUpdateIcon)
        protected val locationIcon: ImageView = itemView.findViewById(R.id.locationIcon)
        /**
         * Both denial paths call getLocation(true), which still fetches if either permission was
         * granted. For example, if coarse is granted and fine is denied, the fetch proceeds.
         */
        protected open val quickPermissionsOptions = QuickPermissionsOptions(
            permanentDeniedMethod = {
                getLocation(true)
            },
            permissionsDeniedMethod = {
                getLocation(true)
            }
        )

        protected val reelLocationManager get() = locationFrameInjected.reelLocationManager

        init {
            (itemView.context.applicationContext as? HasNewsKitComponent)?.newsKitComponent?.inject(locationFrameInjected)

            // A tap always leads to a single fetch rather than a subscription. The lambda passed
            // to runWithPermissions runs only after the requested permissions are granted.
            itemView.setOnClickListener {
                if (itemView.context.checkSelfAnyLocationPermissionGranted()) {
                    getLocation(false)
                } else {
                    itemView.context.runWithPermissions(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        options = quickPermissionsOptions
                    ) {
                        getLocation(false)
                    }
                }
            }
        }

        /**
         * When checkPermissions is false, the caller has already checked or obtained permission. A
         * thrown exception and an empty result both show the same "trouble finding" message, and
         * otherwise only the first address is used.
         */
        open fun getLocation(checkPermissions: Boolean) {
            if (checkPermissions && !itemView.context.checkSelfAnyLocationPermissionGranted()) {
                return
            }
            launch {
                try {
                    val addresses = reelLocationManager.obtainCurrentAddresses()
                    if (addresses.isEmpty()) {
                        setLocationDisabled(R.string.location_trouble_finding)
                    } else {
                        setLocationInfo(addresses[0])
                    }
                } catch (err: Exception) {
                    setLocationDisabled(R.string.location_trouble_finding)
                }
            }
        }

        /**
         * With permission, the holder subscribes to live updates. Without it, the holder shows the
         * permission prompt instead.
         */
        override fun bind(frame: LocationFrame) {
            super.bind(frame)

            if (itemView.context.checkSelfAnyLocationPermissionGranted()) {
                subscribeToAddressUpdates()
            } else {
                setLocationPermissionRequired()
            }
        }

        protected open fun subscribeToAddressUpdates() {
            // If location settings are off, the holder shows a message and never starts
            // collecting.
            if (!reelLocationManager.isLocationEnabled()) {
                setLocationDisabled(R.string.location_settings_turned_off)
            } else {
                launch {
                    // Each emitted list replaces the displayed address. An upstream error is
                    // caught, the failure message is shown, and that collection then ends.
                    reelLocationManager.obtainAddressesUpdates()
                        .catch { setLocationDisabled(R.string.location_trouble_finding) }
                        .collect { addresses ->

                            if (addresses.isEmpty()) {
                                setLocationDisabled(R.string.location_trouble_finding)
                            } else {
                                setLocationInfo(addresses[0])
                            }
                        }
                }
            }
        }

        /**
         * Subscribes again on every appearance, pairing with clear() in onDisappear. Without
         * permission, the holder leaves whatever bind displayed.
         */
        override fun onAppear() {
            super.onAppear()
            if (itemView.context.checkSelfAnyLocationPermissionGranted()) {
                subscribeToAddressUpdates()
            }
        }

        override fun onDisappear() {
            super.onDisappear()
            clear()
        }

        override fun needsLifeCycle(): Boolean {
            return true
        }

        /**
         * Mutates the shared params Text in place so its applied styles are kept. If
         * params.location is null, the text is left as it was, but the icons still switch.
         */
        private fun setLocationPermissionRequired() {
            frame?.params?.location?.let {
                it.text = locationInfo.context.getString(R.string.location_title)
                bindTextView(locationInfo, it)
            }
            locationPermission.visibility = View.VISIBLE
            locationIcon.visibility = View.VISIBLE
            locationUpdateIcon.visibility = View.GONE
        }

        protected open fun setLocationInfo(address: Address) {
            frame?.params?.location?.let {
                it.text = address.getAddressLine(0)
                bindTextView(locationInfo, it)
            }
            locationUpdateIcon.visibility = View.VISIBLE
            locationPermission.visibility = View.GONE
            locationIcon.visibility = View.GONE
        }

        protected open fun setLocationDisabled(@StringRes messageResId: Int) {
            // Writes straight to the TextView, bypassing the styled Text, so params.location keeps
            // its previous text.
            locationInfo.setText(messageResId)
            locationUpdateIcon.visibility = View.GONE
            locationPermission.visibility = View.GONE
            locationIcon.visibility = View.GONE
        }
    }

    class LocationFrameInjected {
        lateinit var reelLocationManager: ReelLocationManager
    }

    /**
     * Starts with empty text, applies the frame's textStyles, and publishes the result as
     * params.location for the holder to fill in later.
     */
    override fun setFrameTextStyle() {
        Text().apply {
            text = ""
        }.run {
            applyTextStylesToText(this, textStyles)
            params.location = this
        }
    }

    /**
     * Must match the type listed by ViewHolderFactory.getViewTypes so the framework picks this
     * holder.
     */
    override fun getViewType(): String {
        return VIEW_TYPE_LOCATION
    }

    open class ViewHolderFactory : FrameViewHolderFactory<LocationFrame.ViewHolder> {
        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewTypeId: String
        ): ViewHolder {
            // attachToRoot is false, so the inflated view uses parent only for layout params and
            // is added by the caller.
            val view: View = inflater.inflate(R.layout.location_frame, parent, false)

            return ViewHolder(view)
        }

        override fun getViewTypes(): Array<String> {
            return arrayOf(VIEW_TYPE_LOCATION)
        }

    }

    open class Factory : FrameFactory<LocationFrameParams> {
        override fun make(context: Context, params: LocationFrameParams): Frame<*> {
            return LocationFrame(context, params)
        }

        /**
         * Frame data carrying this key is parsed as LocationFrameParams and built by make().
         */
        override fun typeKey(): String {
            return "location"
        }

        override fun paramClass(): Class<LocationFrameParams> {
            return LocationFrameParams::class.java
        }
    }

    companion object {
        const val VIEW_TYPE_LOCATION = "LocationFrame.VIEW_TYPE_LOCATION"
    }
}
