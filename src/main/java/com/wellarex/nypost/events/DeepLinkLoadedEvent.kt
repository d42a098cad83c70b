/*
 * Deep-link load analytic event with a fixed category and action, plus a caller-supplied label,
 * value and container info.
 */
package com.wellarex.nypost.events

import com.news.screens.analytics.models.ContainerInfo

class DeepLinkLoadedEvent(info: ContainerInfo, label: String?, value: Long?) :
		AnalyticEvent(category = "NYPArticleFrame Detail Deeplink", action = "Deeplink", label = label, value = value, containerInfo = info)
