/*
 * Drives the article screen's toolbar menu by adding save (bookmark) and share actions to the
 * inherited collection menu. onScreenLoaded stores the article's metadata and container info. Each
 * later onStateUpdated uses them to set the bookmark icon and title and to show or hide share.
 * Choosing save flips the article's stored state, shows a toast, updates the icon and posts a
 * bookmark event, while share builds its content from the same stored fields.
 */
package com.sylavel.newskit.ui.article.screen.fragment

import android.content.Context
import android.view.MenuItem
import android.widget.Toast

import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.events.BookmarkEvent
import com.news.screens.events.EventBus
import com.news.screens.models.base.Screen
import com.news.screens.ui.BaseContainerView
import com.news.screens.ui.misc.TextScaleCycler
import com.news.screens.ui.screen.fragment.BarStyleApplier
import com.sylavel.newskit.R
import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen
import com.sylavel.newskit.ui.ArticleShareContent
import com.sylavel.newskit.ui.article.StoredArticleMetadata
import com.sylavel.newskit.ui.collection.BookmarkManager
import com.sylavel.newskit.ui.collection.screen.fragment.CollectionMenu

open class ArticleMenu constructor(
        textScaleCycler: TextScaleCycler,
        val eventBus: EventBus,
        val bookmarkManager: BookmarkManager,
        barStyleApplier: BarStyleApplier
) : CollectionMenu(textScaleCycler, barStyleApplier) {

    var currentArticle: StoredArticleMetadata? = null
        set(value) { field = value }
    var containerInfo: ContainerInfo? = null
        set(value) { field = value }
    override var showsBackButton: Boolean = true

    override val menuRes = R.menu.article_menu

    /**
     * The inherited handling runs first, then save and share are dispatched here, and any other id
     * is left to the parent alone.
     */
    override fun handleItemSelected(item: MenuItem) {
        super.handleItemSelected(item)
        when(item.itemId){
            R.id.save_action -> handleSaveAction()
            R.id.menu_item_share -> handleShareAction()
        }
    }

    override fun onScreenLoaded(screen: Screen<*>, screenView: BaseContainerView<*>) {
        super.onScreenLoaded(screen, screenView)
        // The cast throws if the loaded screen is not an ArticleScreen.
        currentArticle = StoredArticleMetadata(screen as ArticleScreen<*>)
        containerInfo = screenView.containerInfo
    }

    protected open fun handleSaveAction() {
        // Does nothing until an article has been loaded.
        val screenId = currentArticle?.id ?: return
        // Read before the change, so the toast, icon and event all follow it: an already stored
        // article is deleted, shows the removed message, gets the border icon and sends false.
        val bookmarked = bookmarkManager.isStored(screenId)
        if (bookmarked) {
            bookmarkManager.delete(screenId)
        } else {
            bookmarkManager.add(currentArticle!!)
        }

        Toast.makeText(context, context.getString(if (bookmarked) R.string.bookmark_removed else R.string.article_saved), Toast.LENGTH_SHORT).show()
        toggleBookmarkedButton(!bookmarked)

        // No event is sent when the loaded view supplied no container info.
        containerInfo?.let { eventBus.send(BookmarkEvent(it, !bookmarked)) }
    }

    protected open fun toggleBookmarkedButton(bookmarked: Boolean) {
        menu?.findItem(R.id.save_action)?.apply {
            setIcon(if (bookmarked) R.drawable.ic_bookmark else R.drawable.ic_bookmark_border)
            setTitle(if (bookmarked) R.string.remove_bookmark else R.string.bookmark)

            // Bar styling is re-applied to the item after its icon and title change, only when
            // styling is enabled.
            if (isApplyBarStyle) {
                barStyleApplier.applyBarStyleToMenuItem(this, fragment)
            }
        }
    }

    protected open fun handleShareAction() {
        val builder = ArticleShareContent.Builder(fragment.requireActivity(), containerInfo!!)
                .setTitle(currentArticle!!.title)
                .setText("${currentArticle!!.title}: ${currentArticle!!.shareUrl}")
                .setThumbnailUrl(currentArticle!!.thumbnailUrl)

        builder.create().startShare()
    }

    override fun onStateUpdated() {
        super.onStateUpdated()

        // Both the menu and a loaded article are required, since the init helpers read them.
        if (menu != null && currentArticle != null) {
            initBookmarkItem()
            initShareItem()
        }
    }

    protected open fun initBookmarkItem() {
        val screenId = currentArticle?.id ?: return
        toggleBookmarkedButton(bookmarkManager.isStored(screenId))
    }

    protected open fun initShareItem() {
        val shareItem = menu?.findItem(R.id.menu_item_share) ?: return

        // Hidden unless both a share URL and container info exist, which are what
        // handleShareAction passes to the share builder.
        shareItem.isVisible = currentArticle!!.shareUrl != null && containerInfo != null
    }

    /**
     * requireContext throws if the fragment is not attached.
     */
    protected val context: Context
        get() = fragment.requireContext()
}
