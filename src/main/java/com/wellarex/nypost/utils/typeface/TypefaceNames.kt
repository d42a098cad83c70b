/*
 * Each property maps a UI element to one of four font names held as private constants, so changing
 * the font for a role means editing one constant. Titles use the bold FuturaPT face, labels and
 * buttons the medium one, and running text HedSans.
 */
package com.wellarex.nypost.utils.typeface

/**
 * The font (asset name, as TypefaceCache loads it from fonts/) that each part of the app's UI uses: titles, buttons
 * and labels in FuturaPT, reading text in HedSans.
 */
class TypefaceNames {
    val articleTitle = TITLE
    val articleGalleryTitle = TITLE
    val bookmarkTitle = TITLE
    val bookmarkDate = LABEL
    val bookmarkLabel = LABEL
    val bookmarkGalleryBadge = LABEL
    val emptyBookmarkDate = LABEL
    val customizeNotificationTitle = TITLE
    val customizeNotificationContent = BODY
    val customizeNotificationButton = LABEL
    val customizeNotificationDecline = LABEL
    val galleryActualPage = LABEL
    val galleryCaption = BODY
    val galleryCredit = LABEL
    val galleryFrameBadge = LABEL
    val galleryTvTitle = TITLE
    val gettingAroundTitle = TITLE
    val gettingAroundSubTitle = LABEL
    val gettingAroundButton = LABEL
    /**
     * The getting-around description mixes bold and regular running text, so it has one entry for
     * each weight.
     */
    val gettingAroundDescriptionBold = BODY_BOLD
    val gettingAroundDescriptionNormal = BODY
    val introActivityTitle = TITLE
    val introActivityDescription = BODY
    val menuPrimary = TITLE
    val menuSecondary = LABEL
    val outbrainListTitle = TITLE
    val outbrainSection = LABEL
    /**
     * Outbrain item titles use bold running text rather than the title face, unlike the other
     * titles here.
     */
    val outbrainTitle = BODY_BOLD
    val podcastActivityTitle = TITLE
    val podcastActivityDescription = BODY
    val slideshowBadge = LABEL
    val textSizePreference = BODY
    val toolBarTitle = TITLE
    val webViewBarTitle = TITLE
    val welcomeTypeface = TITLE
    val welcomeButtonTypeface = LABEL

    /**
     * The constants are private, so callers read fonts only through the properties, and each role
     * can be pointed at another constant.
     */
    private companion object {
        const val TITLE = "FuturaPT-Bold"
        const val LABEL = "FuturaPT-Medium"
        const val BODY = "HedSans-Variable-Regular"
        const val BODY_BOLD = "HedSans-Variable-Bold"
    }
}
