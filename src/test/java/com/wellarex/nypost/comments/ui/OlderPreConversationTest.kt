package com.wellarex.nypost.comments.ui

import android.net.Uri
import android.os.Looper
import android.util.Base64
import android.util.Size
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import br.com.golmobile.nypost.StartApp
import com.sylavel.newskit.waitFor
import com.wellarex.nypost.comments.commentsReady
import com.wellarex.nypost.comments.writer
import java.time.Duration
import landaZo.common.options.theme.LandaZoThemeParams
import landaZo.core.LandaZoSdkManager
import landaZo.core.data.cache.model.CommentsAction
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.appenum.AdType
import landaZo.core.domain.appenum.AdVendorName
import landaZo.core.domain.appenum.CommentsActionType
import landaZo.core.domain.model.AdConfig
import landaZo.core.domain.model.config.AdsWebViewConfig
import landaZo.core.domain.model.config.AdsWebViewData
import landaZo.core.domain.model.config.PubmaticConfig
import landaZo.core.inerfaces.SpotAdsManager
import landaZo.core.presentation.flow.ads.AdvertisementManager
import landaZo.core.presentation.flow.preconversation.PreConversationModeFragment
import landaZo.core.presentation.flow.preconversation.PreConversationViewModel
import landaZo.core.view.typingview.RealTimeViewType
import landaZo.core.view.typingview.TypeViewState
import landaZo.server.LandaZoApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The older pre-conversation screens' view model, got as those screens get it (the SDK's component injects the
 * fragment's view-model factory, which builds it for the host activity), working against the API stand-in.
 */
class OlderPreConversationTest : StartApp.AppTest() {

    private fun typingCount(viewModel: PreConversationViewModel) = viewModel.realTimeInfoLiveData.value?.typingCounter

    @Test
    fun realtimeRunsWhileResumedAndCommentsShareAndOpen() {
        val api = commentsReady()
        val wanda = writer()
        api.comments.add(LandaZoApiServer.Comment("older-1", "older", wanda.id, "An older take", null, null, 0, 1_700_000_000.0))
        api.typing["older"] = mutableMapOf(wanda.id to System.currentTimeMillis())

        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = PreConversationModeFragment()
        LandaZoSdkManager.getInstance().coreComponent!!.inject(fragment)
        val viewModel = ViewModelProvider(host, fragment.viewModelFactory)[PreConversationViewModel::class.java]
        viewModel.loadConversation("older")
        waitFor { viewModel.commentsLiveData.value?.isNotEmpty() == true }
        val comment = viewModel.commentsLiveData.value!!.single()

        // Resumed, realtime reads who is typing, and the real-time view shows it until swiped away.
        viewModel.onResumed()
        // The count and the view state are posted one after the other from the realtime read: wait for both.
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); typingCount(viewModel) == 1 && viewModel.typingViewStateLiveData.value != null }
        assertEquals(TypeViewState.SHOW, viewModel.typingViewStateLiveData.value)
        viewModel.onRealTimeViewTypeChanged(RealTimeViewType.TYPING)
        assertEquals(TypeViewState.HIDE, viewModel.typingViewStateLiveData.value)

        // Paused, realtime reads no more; resumed again, it does.
        viewModel.onPaused()
        api.typing.getValue("older")["u-other"] = System.currentTimeMillis()
        api.users["u-other"] = LandaZoApiServer.User("u-other", "Otto Other", "otto", registered = true)
        repeat(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6)); Thread.sleep(300) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, typingCount(viewModel))
        viewModel.onResumed()
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); typingCount(viewModel) == 2 }
        assertEquals(2, typingCount(viewModel))
        viewModel.onViewDestroyed()

        // Sharing asks the server for the comment's link, which goes to the screen's share menu.
        viewModel.shareComment(comment)
        waitFor { viewModel.shareLinkLiveData.value != null }
        assertEquals("${api.baseUrl}share/older/older-1", viewModel.shareLinkLiveData.value?.getContentIfNotHandled())

        // A row's actions: opening the comment's thread, and its menu at the tapped view.
        val themeParams = LandaZoThemeParams.getDefault()
        viewModel.handleCommentAction(host, CommentsAction<Unit>(CommentsActionType.NAVIGATE_TO_COMMENT, comment), themeParams)
        assertSame(comment, viewModel.openCommentThreadLiveData.value?.getContentIfNotHandled())
        val more = View(host)
        viewModel.handleCommentAction(host, CommentsAction<Unit>(CommentsActionType.CALL_MENU, comment, sender = more), themeParams)
        assertSame(more, viewModel.commentMenuLiveData.value?.getContentIfNotHandled()?.anchor)
    }

    /** On resume the screen reloads the reader's comments user, which reaches its user LiveData. */
    @Test
    fun resumingLoadsTheReadersUser() {
        commentsReady()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = PreConversationModeFragment()
        LandaZoSdkManager.getInstance().coreComponent!!.inject(fragment)
        val viewModel = ViewModelProvider(host, fragment.viewModelFactory)[PreConversationViewModel::class.java]
        viewModel.setPostId("older")
        viewModel.resume()
        waitFor { viewModel.userLiveData.value != null }
        assertNotNull(viewModel.userLiveData.value)
    }

    /**
     * The screens' web ad given as HTML reaches its WebView whole, a '%' and a '#' in it included. The SDK's ads
     * bridge is not in the app, so a stand-in hands the manager a loaded ad configuration.
     */
    @Test
    fun anHtmlWebAdReachesItsWebViewWhole() {
        val ads = object : SpotAdsManager {
            override fun fetchAdConfig(
                postId: String,
                pageUrl: String,
                onAdConfigResult: (LandaZoResponse<AdConfig>, Boolean, AdsWebViewConfig?, PubmaticConfig?) -> Unit
            ) = onAdConfigResult(LandaZoResponse.Success(AdConfig(null, null, true, null, 0)), true, AdsWebViewConfig(null, null, null, null), null)
            override fun requestAds(postId: String) {}
            override fun destroyAds(postId: String) {}
            override fun reportAdError(postId: String, adsError: String) {}
            override fun trackEngineInitialized(postId: String, size: Size?, adType: AdType, adVendorName: AdVendorName) {}
        }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val manager = AdvertisementManager(ads, host, LandaZoSdkManager.getInstance())
        manager.loadConfiguration("older", "https://example.test/older")
        val html = "<p>Save 50% on issue #1</p>"
        val page = shadowOf(manager.createAdsWebView(AdsWebViewData(html = html))!!).lastLoadData
        // Read as the WebView reads its data: URL: base64-decoded, or else %xx-decoded up to a '#'.
        val shown = if (page.encoding == "base64") String(Base64.decode(page.data, Base64.DEFAULT)) else Uri.decode(page.data.substringBefore('#'))
        assertEquals(html, shown)
    }
}
