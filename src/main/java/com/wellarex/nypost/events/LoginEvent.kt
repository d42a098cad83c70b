/*
 * Firebase "register_login" event. Its private constructor allows only the nested Register and
 * Login subclasses, which fix item_name to "register" or "login". Container info is always null.
 */
package com.wellarex.nypost.events

import android.os.Bundle
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.events.Event
import com.wellarex.nypost.utils.analytics.firebase.FirebaseTrackable

abstract class LoginEvent private constructor(private val itemName: String) : Event(),
		FirebaseTrackable {

	override val info: ContainerInfo?
		get() = null

	override val eventName: String
		get() = "register_login"

	override val params: Bundle
		get() {
			val bundle = Bundle()
			bundle.putString("item_name", itemName)
			return bundle
		}

	class Register : LoginEvent(itemName = "register")
	class Login : LoginEvent(itemName = "login")
}
