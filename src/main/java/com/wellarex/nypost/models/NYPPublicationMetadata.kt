/*
 * Extends the shared app metadata with fields for this publication: menus, a PDF download value,
 * theater ids excluded from prefetch, a deeplink mapping and default theaters.
 */
package com.wellarex.nypost.models

import com.sylavel.newskit.data.screens.newskit.app.AppMetadata
import com.wellarex.nypost.models.app.DefaultTheaters
import com.wellarex.nypost.updater.model.UpdateResult

class NYPPublicationMetadata : AppMetadata() {
	var menu: List<DrawerItem>? = null
	var menuNew: List<NewDrawerItem>? = null
	var downloadPdf: String? = null
	var theaterIdsToNotPrefetch: List<String>? = null
	var deeplinkMapping: Map<String, String>? = null
	var defaultTheaters: DefaultTheaters? = null
	/**
	 * Reads always return null, and any update result assigned here is discarded.
	 */
	var versionStatus: UpdateResult?
		get() = null
		set(updateResult) {}
}
