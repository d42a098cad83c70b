/*
 * Cover analytics event named See More Covers, with an empty second argument.
 */
package com.wellarex.nypost.events

class SeeMoreCoversEvent() : CoverAnalyticEvent("See More Covers", "", null)
