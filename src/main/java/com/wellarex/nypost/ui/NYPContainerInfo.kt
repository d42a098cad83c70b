/*
 * Wraps a ContainerInfo with extra state for NY Post analytics: an article's premium and paywall
 * flags, vendor extensions, a section and several push-status fields. Two constructors build one
 * from an existing ContainerInfo, each copying a different set of its fields; a third takes raw
 * type, id and theater. setUpFromScreen fills the two flags from an article screen's metadata
 * after construction. toString passes every field through appendIfNotNull to build a single debug
 * line.
 */
package com.wellarex.nypost.ui

import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.models.base.Screen
import com.sylavel.newskit.data.screens.newskit.metadata.ArticleMetadata
import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen
import com.wellarex.nypost.models.NYPArticleMetadata
import com.wellarex.nypost.utils.appendIfNotNull

class NYPContainerInfo : ContainerInfo {

    // states
    var isPremiumArticle = false
        /**
         * Only setUpFromScreen changes this, while paywallFramePresent can also be set from
         * outside the class.
         */
        private set
    var paywallFramePresent = false

    private var section: String? = null

    @JvmField
    var nypVendorExtensions: NYPVendorExtensions? = null

    private var pushStatus: String? = null

    private var breakingNewsPushStatus: String? = null

    private var nyMetroPushStatus: String? = null

    private var sportsPushStatus: String? = null

    private var editorPicksPushStatus: String? = null

    private var pageSixPushStatus: String? = null

    /**
     * Keeps the source's type and id, swaps in the given theater, and also hands the whole source
     * to super; unlike the type-replacing constructor, it does not copy collectionEtag or domain.
     */
    constructor(containerInfo: ContainerInfo, theater: String) : super(
        containerInfo.type,
        containerInfo.id,
        theater,
        containerInfo
    ){
        title = containerInfo.title
        label = containerInfo.label
        template = containerInfo.template
        publishDate = containerInfo.publishDate
        shareUrl = containerInfo.shareUrl
        sourceInitiation = containerInfo.sourceInitiation
        authors = containerInfo.authors
        tags = containerInfo.tags
    }
    constructor(type: String, id: String, theater: String) : super(type, id, theater) {}
    /**
     * Replaces the type but keeps the source's id and theater, then copies the descriptive fields,
     * including collectionEtag and domain.
     */
    constructor(type: String, containerInfo: ContainerInfo) : super(
        type,
        containerInfo.id,
        containerInfo.theater
    ) {
        sourceInitiation = containerInfo.sourceInitiation
        collectionEtag = containerInfo.collectionEtag
        publishDate = containerInfo.publishDate
        template = containerInfo.template
        shareUrl = containerInfo.shareUrl
        authors = containerInfo.authors
        domain = containerInfo.domain
        label = containerInfo.label
        title = containerInfo.title
        tags = containerInfo.tags
    }

    /**
     * Works only for an ArticleScreen whose metadata is NYPArticleMetadata; a null or other screen
     * leaves both flags as they were rather than resetting them. For example, metadata with
     * sportsPlusPremium true and a non-null paywallFrame sets both flags to true.
     */
    fun setUpFromScreen(screen: Screen<*>?){
        if(screen is ArticleScreen<*> && screen.metadata is NYPArticleMetadata){
            isPremiumArticle = (screen.metadata as NYPArticleMetadata).sportsPlusPremium
            paywallFramePresent = (screen.metadata as NYPArticleMetadata).paywallFrame != null
        }
    }

    /**
     * The fields are printed in a fixed order, but paywallFramePresent is left out.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.apply {
            append("NYPContainerInfo= ")
            appendIfNotNull("type", type)
            appendIfNotNull("id", id)
            appendIfNotNull("theater", theater)
            appendIfNotNull("title", title)
            appendIfNotNull("label", label)
            appendIfNotNull("template", template)
            appendIfNotNull("publishDate", publishDate)
            appendIfNotNull("collectionEtag", collectionEtag)
            appendIfNotNull("shareUrl", shareUrl)
            appendIfNotNull("domain", domain)
            appendIfNotNull("sourceInitiation", sourceInitiation)
            appendIfNotNull("authors", authors)
            appendIfNotNull("tags", tags)
            appendIfNotNull("section", section)
            appendIfNotNull("pushStatus", pushStatus)
            appendIfNotNull("breakingNewsPushStatus", breakingNewsPushStatus)
            appendIfNotNull("nyMetroPushStatus", nyMetroPushStatus)
            appendIfNotNull("sportsPushStatus", sportsPushStatus)
            appendIfNotNull("editorPicksPushStatus", editorPicksPushStatus)
            appendIfNotNull("pageSixPushStatus", pageSixPushStatus)
            appendIfNotNull("isPremiumArticle", isPremiumArticle)
            appendIfNotNull("nypVendorExtensions", nypVendorExtensions)
        }
        return builder.toString()
    }
}
