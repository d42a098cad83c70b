/*
 * A settings row with a custom layout whose clear_cache text opens the clear-cache confirmation.
 * Each constructor injects its caches from the application component, then groups the default and
 * qualified memory caches and persistence managers into lists. When the user confirms,
 * clearCacheAndIssues deletes the cache directory and empties both memory caches. It also removes
 * persisted content and cached files from both persistence managers and clears the newsletter
 * dismiss state.
 */
package com.wellarex.nypost.ui.settings

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import br.com.golmobile.nypost.R
import com.news.screens.events.EventBus
import com.news.screens.repository.cache.MemoryCache
import com.news.screens.repository.persistence.PersistenceManager
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.frames.newsletters.NewsletterDismissHolder
import com.wellarex.nypost.utils.onDebouncedClick
import javax.inject.Inject

class ClearCachePreferencePhone : Preference, ClearCachePreferenceInt {

    @Inject
    lateinit var memoryCache: MemoryCache

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var persistenceManager: PersistenceManager

    @Inject
    lateinit var newsletterDismissHolder: NewsletterDismissHolder

    /**
     * Qualifier-marked second memory cache, cleared together with the default one.
     */
    @AppMemoryCache
    @Inject
    lateinit var appMemoryCache: MemoryCache

    @AppInternalCache
    @Inject
    lateinit var appPersistenceManager: PersistenceManager

    /**
     * Built in every constructor right after injection; reading the lateinit fields any earlier
     * would throw UninitializedPropertyAccessException.
     */
    private lateinit var memoryCacheList: List<MemoryCache>

    private lateinit var persistenceManagerList: List<PersistenceManager>

    override val mContext: Context
        get() {
            return context
        }

    override fun showConfirmationDialog() {
        super.showConfirmationDialog()
    }

    /**
     * All three constructors repeat the same injection, list setup and layout, so a change here
     * must be made in each of them.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        (context.applicationContext as NYPostApp).nypnkComponent().inject(this)
        memoryCacheList = listOf(memoryCache, appMemoryCache)
        persistenceManagerList = listOf(persistenceManager, appPersistenceManager)
        layoutResource = R.layout.clear_cache_layout
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        (context.applicationContext as NYPostApp).nypnkComponent().inject(this)
        memoryCacheList = listOf(memoryCache, appMemoryCache)
        persistenceManagerList = listOf(persistenceManager, appPersistenceManager)
        layoutResource = R.layout.clear_cache_layout
    }

    constructor(context: Context) : super(context) {
        (context.applicationContext as NYPostApp).nypnkComponent().inject(this)
        memoryCacheList = listOf(memoryCache, appMemoryCache)
        persistenceManagerList = listOf(persistenceManager, appPersistenceManager)
        layoutResource = R.layout.clear_cache_layout
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        // If the bound view has no clear_cache id, no click handler is set and the row does
        // nothing.
        val clearCacheTextView: TextView? = holder.itemView.findViewById(R.id.clear_cache)
        clearCacheTextView?.let {
            clearCacheTextView.onDebouncedClick {
                showConfirmationDialog()
            }
        }
    }

    override fun clearCacheAndIssues() {
        super.clearCacheAndIssues()
        // Runs after the base call has deleted the cache directory.
        memoryCacheList.forEach { it.dump() }

        persistenceManagerList.forEach {
            it.removeAllPersistedContent()
            it.removeAllCachedFiles()
        }
        newsletterDismissHolder.run { clear() }
    }
}
