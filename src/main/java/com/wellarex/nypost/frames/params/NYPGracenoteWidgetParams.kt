/*
 * Web view params listing hosts to route internally, empty by default.
 */
package com.wellarex.nypost.frames.params

import com.sylavel.newskit.data.api.model.WebViewFrameParams

class NYPGracenoteWidgetParams(val hostsToRouteInternally: List<String> = emptyList())
    : WebViewFrameParams()
