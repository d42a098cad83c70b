/*
 * Firebase "menu_interaction" event built through the companion factories, which set the item name
 * and a top_level or sub_level location. params rebuilds its bundle from these plus a fixed "menu"
 * screen name, and info returns the inherited container info.
 */
package com.wellarex.nypost.events

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.news.screens.analytics.models.ContainerInfo
import com.wellarex.nypost.utils.addCustom
import com.wellarex.nypost.utils.analytics.firebase.FirebaseTrackable

class MenuInteractionEvent: AnalyticEvent(), FirebaseTrackable {
	override val eventName: String
		get() = "menu_interaction"

	override val params: Bundle
		get() {
			val bundle = Bundle()
			bundle.addCustom("screen_name", "menu")
			bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName)
			bundle.putString("menu_location", menuLocation)
			return bundle
		}

	override val info: ContainerInfo?
		get() = containerInfo

	/**
	 * Reading params before both of these are set throws, so the factories set them right after
	 * construction.
	 */
	lateinit var itemName: String
	lateinit var menuLocation: String

	companion object {
		fun getTopLevelEvent(name: String): MenuInteractionEvent {
			val event = MenuInteractionEvent()
			event.menuLocation = "top_level"
			event.itemName = name
			return event
		}

		fun getSubLevelEvent(name: String): MenuInteractionEvent {
			val event = MenuInteractionEvent()
			event.menuLocation = "sub_level"
			event.itemName = name
			return event
		}
	}
}
