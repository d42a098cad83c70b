/*
 * Groups the style ids for the selected and default states of a sub-navigation bar, together with
 * its optional navigation entries.
 */
package com.wellarex.nypost.models

import java.io.Serializable

data class SubNavigation(
	val defaultBarStyleId : String,
	val selectedTextColorStyleId : String,
	val selectedBackgroundColorStyleId : String,
	val selectedBorderColorStyleId : String,
	val textColorStyleId : String,
	val backgroundColorStyleId : String,
	val borderColorStyleId : String,
	val navigations : List<NYPNavigation>? = emptyList()
) : Serializable
