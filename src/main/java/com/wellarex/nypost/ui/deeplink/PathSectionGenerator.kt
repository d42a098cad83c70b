/*
 * Turns a section deep link into a collection-theater intent that opens one section. The last path
 * segment is mapped from a sport alias to a league name, then given the suffix of whichever subnav
 * group lists it. The result goes into the intent's extras, along with an optional targetScreen
 * query value. A URI with no path segments instead yields a collection intent flagged to open the
 * menu.
 */
package com.wellarex.nypost.ui.deeplink

import android.content.Intent
import android.net.Uri
import com.wellarex.nypost.ui.router.NYPIntentHelper

class PathSectionGenerator(private val uri: Uri, private val intentHelper: NYPIntentHelper) :
    DeeplinkIntentGenerator {

    companion object {
        private const val ALIAS_BASEBALL = "baseball"
        private const val ALIAS_HOCKEY = "hockey"
        private const val ALIAS_FOOTBALL = "football"
        private const val ALIAS_BASKETBALL = "basketball"

        private const val NFL = "nfl"
        private const val MLB = "mlb"
        private const val CBK = "college-basketball"
        private const val CBF = "college-football"
        private const val NBA = "nba"
        private const val NHL = "nhl"
        private const val BLLT = "post-action-betting"

        private const val SPORTS = "sports"
        private const val SPORTS_PLUS = "sports-plus"
        private const val SPORTS_ENTERTAINMENT = "sports-entertainment"
        private const val GOLF = "golf"
        private const val TENNIS = "tennis"
        private const val WRESTLING = "wrestling"
        private const val MMA = "mma"
        private const val BOXING = "boxing"
        private const val SOCCER = "soccer"

        /**
         * League-level names; a match here gets the curated subnav suffix.
         */
        private val sectionCuratedSubnavItems: List<String> = listOf(
            BLLT, NFL, MLB, NBA, NHL, CBK, CBF
        )

        /**
         * Broader sport names; a match here gets the plain subnav suffix.
         */
        private val sectionSubnavItems: List<String> = listOf(
            SPORTS, SPORTS_PLUS, SPORTS_ENTERTAINMENT, GOLF, TENNIS, WRESTLING, MMA, BOXING, SOCCER
        )

        private const val SECTION_CURATED_SUBNAV = ".section_curated_subnav"
        private const val SEGMENT_TAG = ".section_subnav"

        private const val PARAM_TARGET_SCREEN = "targetScreen"
        private const val EMPTY_STRING = ""

        // Suffix appended to a section name according to the subnav group it belongs to
        private val mappingMap: Map<String, List<String>> = mapOf(
            Pair(SECTION_CURATED_SUBNAV, sectionCuratedSubnavItems),
            Pair(SEGMENT_TAG, sectionSubnavItems)
        )
    }

    override fun generate(): Intent {
        // An empty path skips this block and falls through to the open-menu intent below.
        uri.pathSegments?.takeIf { it.isNotEmpty() }?.let { pathSegments ->
            val section = pathSegments.last().let {
                // Only the last segment counts, e.g. "/sports/baseball" becomes "mlb"; any other
                // segment is kept unchanged.
                when (it) {
                    ALIAS_BASEBALL -> MLB
                    ALIAS_HOCKEY -> NHL
                    ALIAS_FOOTBALL -> NFL
                    ALIAS_BASKETBALL -> NBA
                    else -> uri.pathSegments.last()
                }
            }?.let { sectionName ->
                val suffix: String = mappingMap.entries
                    .firstOrNull { entry -> entry.value.contains(sectionName) }?.key
                    ?: EMPTY_STRING
                // mapOf keeps insertion order, so the curated group is checked first. For example,
                // "mlb" becomes "mlb.section_curated_subnav", "golf" becomes
                // "golf.section_subnav", and "news" matches no group and stays "news".
                val section = sectionName + suffix
                val intent = intentHelper.createTheaterTypeIntent("collection")
                intent.putExtra("selected_section", section)

                // The target screen extra is added only when the query parameter is present.
                val targetScreen = uri.getQueryParameter(PARAM_TARGET_SCREEN)
                targetScreen?.let {
                    intent.putExtra("section_target_screen", it)
                }
                intent
            }
            if (section != null) return section
        }
        // Fallback when no section intent was built.
        return intentHelper.createTheaterTypeIntent("collection").apply {
            putExtra("deeplink_open_menu", true)
        }
    }
}
