/*
 * Routes navigation through RouterImpl, and requires an NYPIntentHelper as its intent helper.
 */
package com.wellarex.nypost.ui.router

import com.sylavel.newskit.ui.RouterImpl

class NypRouter(intentHelper: NYPIntentHelper) : RouterImpl(intentHelper)
