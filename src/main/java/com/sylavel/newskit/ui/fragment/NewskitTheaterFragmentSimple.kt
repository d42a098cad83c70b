/*
 * Theater params whose arguments are all optional, so they can be built empty or from any subset;
 * each argument goes unchanged to TheaterFragmentParams.Simple.
 */
package com.sylavel.newskit.ui.fragment

import com.news.screens.models.styles.ColorStyle
import com.news.screens.ui.theater.fragment.TheaterFragmentParams

open class NewskitTheaterFragmentSimple(
	theaterId: String? = null,
	screenIds: ArrayList<String>? = null,
	targetScreenId: String? = null,
	colorStyles: Map<String, ColorStyle> = mapOf()
):TheaterFragmentParams.Simple(theaterId, screenIds, targetScreenId, colorStyles)
