package com.wellarex.nypost.di.component;
import com.news.screens.ScreenKitApplication;
import com.news.screens.frames.FrameInjected;
import com.news.screens.frames.FrameViewHolderInjected;
import com.news.screens.tooltips.TooltipFragment$Injected;
import com.news.screens.tooltips.widget.TooltipView$Injected;
import com.news.screens.ui.container.ContainerInjected;
import com.news.screens.ui.container.FrameAdapter;
import com.news.screens.ui.misc.TextView;
import com.news.screens.ui.transform.DataTransforms;
import com.news.screens.ui.web.WebViewActivity;
import com.sylavel.newskit.NewsKitApplication;
import com.sylavel.newskit.downloads.scheduling.WorkerFactoryImpl;
import com.sylavel.newskit.frame.BaseArticleFrame;
import com.sylavel.newskit.frame.FollowFrameInjected;
import com.sylavel.newskit.frame.RadioListFrame;
import com.sylavel.newskit.frame.TickerListFrame;
import com.sylavel.newskit.frame.VimeoFrame;
import com.sylavel.newskit.frame.WeatherFrame;
import com.sylavel.newskit.ui.DeepLinkActivity;
import com.sylavel.newskit.ui.article.FullscreenGalleryActivity;
import com.sylavel.newskit.ui.collection.TabImageBackgroundAnimator;
import com.sylavel.newskit.video.di.VideoSubcomponent;
import com.wellarex.nypost.NYPDeepLinkActivity;
import com.wellarex.nypost.NYPostApp;
import com.wellarex.nypost.NYPostAppImpl;
import com.wellarex.nypost.comments.ui.NYPCommentsActivity;
import com.wellarex.nypost.comments.ui.login.LoginRegisterActivity;
import com.wellarex.nypost.comments.ui.registration.AbsFragment;
import com.wellarex.nypost.comments.ui.registration.custom.PasswordEditText;
import com.wellarex.nypost.comments.ui.registration.sso.SSOWebLoginRegisterActivity;
import com.wellarex.nypost.comments.ui.settings.DeleteAccountPreference;
import com.wellarex.nypost.comments.ui.settings.LogoutPreference;
import com.wellarex.nypost.comments.ui.settings.OWPreferenceCategory;
import com.wellarex.nypost.frames.ColumnistFrame;
import com.wellarex.nypost.frames.EmptyBookmarksFrame;
import com.wellarex.nypost.frames.NYPArticleFrame;
import com.wellarex.nypost.frames.NYPBookmarkedArticleFrame;
import com.wellarex.nypost.frames.NYPGalleryFrame;
import com.wellarex.nypost.frames.NYPImageFrame;
import com.wellarex.nypost.frames.NYPInlineCommentsFrame;
import com.wellarex.nypost.frames.NYPPodcastFrame;
import com.wellarex.nypost.frames.NewsletterInlineFrame;
import com.wellarex.nypost.frames.NypAdFrame;
import com.wellarex.nypost.frames.NypPersistedAudioFrame;
import com.wellarex.nypost.frames.SlideshowFrame;
import com.wellarex.nypost.frames.SportsPlusPaywallFrame;
import com.wellarex.nypost.frames.VerticalContainerFrame;
import com.wellarex.nypost.frames.customView.FlexTag;
import com.wellarex.nypost.frames.customView.FlexTagImage;
import com.wellarex.nypost.frames.customView.FlexTagTv;
import com.wellarex.nypost.frames.customView.TagsFlexLayout;
import com.wellarex.nypost.frames.searchframe.SearchFrame;
import com.wellarex.nypost.frames.melsadex.MelsadexFrame;
import com.wellarex.nypost.jwplayer.NYPJwplayerSubcomponent;
import com.wellarex.nypost.marketing.aqfer.AqferActivityLifecycleCallback;
import com.wellarex.nypost.pushUA.NYPAirshipAutoPilot;
import com.wellarex.nypost.pushUA.NYPAirshipReceiver;
import com.wellarex.nypost.pushUA.NYPNotificationProvider;
import com.wellarex.nypost.ui.NYPStickyAdView;
import com.wellarex.nypost.ui.NoInternetConnectionTV;
import com.wellarex.nypost.ui.ReadMoreTextView;
import com.wellarex.nypost.ui.SetHostActivity;
import com.wellarex.nypost.ui.article.ArticleRefreshContentPill;
import com.wellarex.nypost.ui.article.NYPArticleActivity;
import com.wellarex.nypost.ui.article.NYPArticleView;
import com.wellarex.nypost.ui.audio.AudioFullscreenPlayerActivity;
import com.wellarex.nypost.ui.audio.PodcastInfoActivity;
import com.wellarex.nypost.ui.collections.NYPBookmarkCollectionView;
import com.wellarex.nypost.ui.collections.NYPCollectionView;
import com.wellarex.nypost.ui.collections.fragment.NYPCollectionFragment;
import com.wellarex.nypost.ui.collections.fragment.screen.NYPCollectionScreenFragment;
import com.wellarex.nypost.ui.deeplink.NYPDeepLinkDestination;
import com.wellarex.nypost.ui.gallery.AbsGalleryActivity;
import com.wellarex.nypost.ui.gallery.InlineGalleryActivity;
import com.wellarex.nypost.ui.gallery.PhotosGalleryActivity;
import com.wellarex.nypost.ui.search.SearchCollectionView;
import com.wellarex.nypost.ui.settings.ClearCachePreferencePhone;
import com.wellarex.nypost.ui.settings.PushNotificationsPreferenceFragment;
import com.wellarex.nypost.ui.settings.SettingsActivity;
import com.wellarex.nypost.ui.settings.preferences.NYPSwitchPreference;
import com.wellarex.nypost.ui.settings.preferences.SendEmailPreference;
import com.wellarex.nypost.ui.settings.preferences.SendOTPreferenceEmail;
import com.wellarex.nypost.ui.settings.preferences.TextSizePreference;
import com.wellarex.nypost.ui.settings.preferences.customlogicpreference.CustomLogicPreference;
import com.wellarex.nypost.ui.settings.preferences.customlogicpreference.OpenOneTrustScreenStrategy;
import com.wellarex.nypost.ui.settings.preferences.linkpreference.LinkPreference;
import com.wellarex.nypost.ui.settings.preferences.uimode.UIModeSelectorPreference;
import com.wellarex.nypost.ui.settings.views.CheckPreference;
import com.wellarex.nypost.ui.tools.NYPTabLayout;
import com.wellarex.nypost.ui.tools.tabs.NYPTabPinnedView;
import com.wellarex.nypost.ui.tools.tabs.NYPTabViewImpl;
import com.wellarex.nypost.ui.tools.tabs.menu.NYPPowerMenuItem;
import com.wellarex.nypost.ui.webview.NYPWebViewActivity;
import com.wellarex.nypost.ui.webview.NYPWebViewFragment;
import com.wellarex.nypost.ui.welcome.FirstTimeActivity;
import com.wellarex.nypost.ui.welcome.fragments.WelcomeFragment;

/**
 * Holder for the concrete component. Declared abstract so it cannot itself be created; the
 * injection methods below live on the private nested implementation.
 */
public abstract class DaggerFlavorSpecificComponent {

  /**
   * Private and final, so this is the only implementation of FlavorSpecificComponent in this file.
   * Every inject overload only forwards to a private helper with a matching name, and all field
   * assignment happens in those helpers.
   */
  private static final class FlavorSpecificComponentImpl extends FlavorSpecificComponent {
    /**
     * Always refers to this same instance. It is handed to each subcomponent builder so that
     * builds made from it are tied to this component.
     */
    private final FlavorSpecificComponentImpl flavorSpecificComponentImpl = this;

    /**
     * Returns a new builder on every call; nothing is cached here. Two calls give two independent
     * builders that share this parent component.
     */
    @Override
    public NYPAudioSubcomponent.Builder audioSubcomponentBuilder() {
      return new NYPAudioSubcomponentBuilder(flavorSpecificComponentImpl);
    }

    /**
     * Like the audio builder, a fresh builder per call, tied to this component through the
     * constructor argument.
     */
    @Override
    public NYPJwplayerSubcomponent.Builder jwplayerSubcomponentBuilder(
        ) {
      return new NYPJwplayerSubcomponentBuilder(flavorSpecificComponentImpl);
    }

    /**
     * The declared return type is VideoSubcomponent.DefaultBuilder, not a plain Builder. Callers
     * must go through that interface and not assume the concrete VideoSubcomponentBuilder.
     */
    @Override
    public VideoSubcomponent.DefaultBuilder videoSubcomponentBuilder() {
      return new VideoSubcomponentBuilder(flavorSpecificComponentImpl);
    }

    /**
     * Java chooses among the inject overloads by the static type of the argument at the call site,
     * not by its runtime class. An application object passed as ScreenKitApplication runs only
     * this helper. Passing it as NewsKitApplication, NYPostApp or NYPostAppImpl would run a
     * different helper, one per call.
     */
    @Override
    public void inject(ScreenKitApplication screenKitApplication) {
      injectScreenKitApplication(screenKitApplication);
    }

    /**
     * Like every overload in this class, this returns nothing and reports nothing. The work
     * happens on the instance passed in.
     */
    @Override
    public void inject(ContainerInjected injected) {
      injectContainerInjected(injected);
    }

    @Override
    public void inject(DataTransforms dataTransforms) {
      injectDataTransforms(dataTransforms);
    }

    /**
     * The argument is the nested FrameAdapter.Injected type. Its helper has the bare name
     * injectInjected, and later nested Injected types get numbered variants.
     */
    @Override
    public void inject(FrameAdapter.Injected injected) {
      injectInjected(injected);
    }

    @Override
    public void inject(FrameInjected frameInjected) {
      injectFrameInjected(frameInjected);
    }

    @Override
    public void inject(FrameViewHolderInjected injected) {
      injectFrameViewHolderInjected(injected);
    }

    @Override
    public void inject(WebViewActivity webViewActivity) {
      injectWebViewActivity(webViewActivity);
    }

    /**
     * Written with its fully qualified name because several nested types share the simple name
     * Injected. A single source file can import only one type per simple name.
     */
    @Override
    public void inject(
        com.news.screens.ui.theater.fragment.BaseTheaterFragment.Injected injected) {
      // The numeric suffix on injectInjected only keeps helpers apart for types that share the
      // simple name Injected. It carries no order, priority or grouping, and must stay paired with
      // this exact parameter type.
      injectInjected2(injected);
    }

    @Override
    public void inject(TextView textView) {
      injectTextView(textView);
    }

    @Override
    public void inject(
        com.news.screens.ui.settings.SKAppSettingsFragment.Injected injected) {
      injectInjected3(injected);
    }

    @Override
    public void inject(
        com.news.screens.ui.settings.CustomHttpHeadersFragment.Injected injected) {
      injectInjected4(injected);
    }

    /**
     * The type name contains a literal dollar sign and is imported under that exact name.
     * Referring to it as a nested TooltipFragment.Injected would not resolve to this import.
     */
    @Override
    public void inject(TooltipFragment$Injected injected) {
      injectInjected5(injected);
    }

    /**
     * Same naming pattern as the tooltip fragment type above, with its own helper,
     * injectInjected6.
     */
    @Override
    public void inject(TooltipView$Injected injected) {
      injectInjected6(injected);
    }

    /**
     * Separate overload from the ScreenKitApplication one. Which one runs depends only on the
     * declared type used by the caller.
     */
    @Override
    public void inject(NewsKitApplication newsKitApplication) {
      injectNewsKitApplication(newsKitApplication);
    }

    /**
     * Fully qualified for the same simple-name clash on Injected. It maps to injectInjected7.
     */
    @Override
    public void inject(
        com.sylavel.newskit.ui.article.FullscreenImageGalleryActivity.Injected injected) {
      injectInjected7(injected);
    }

    /**
     * Distinct from the FullscreenImageGalleryActivity.Injected overload above. The two parameter
     * types differ, so each call reaches only its own helper.
     */
    @Override
    public void inject(FullscreenGalleryActivity fullscreenGalleryActivity) {
      injectFullscreenGalleryActivity(fullscreenGalleryActivity);
    }

    @Override
    public void inject(
        com.sylavel.newskit.ui.ArticleShareContent.Injected injected) {
      injectInjected8(injected);
    }

    @Override
    public void inject(TabImageBackgroundAnimator tabImageBackgroundAnimator) {
      injectTabImageBackgroundAnimator(tabImageBackgroundAnimator);
    }

    @Override
    public void inject(BaseArticleFrame.ArticleFrameInjected articleFrameInjected) {
      injectArticleFrameInjected(articleFrameInjected);
    }

    @Override
    public void inject(
        com.sylavel.newskit.frame.BookmarkedArticleFrame.BookmarkArticleFrameInjected injected) {
      injectBookmarkArticleFrameInjected(injected);
    }

    /**
     * The nested factory type and its enclosing service type each have their own overload.
     * Injecting one does not inject the other.
     */
    @Override
    public void inject(
        com.sylavel.newskit.ui.widget.LatestNewsRemoteViewService.LatestNewsRemoteViewFactory latestNewsRemoteViewFactory) {
      injectLatestNewsRemoteViewFactory(latestNewsRemoteViewFactory);
    }

    @Override
    public void inject(
        com.sylavel.newskit.ui.widget.LatestNewsRemoteViewService latestNewsRemoteViewService) {
      injectLatestNewsRemoteViewService(latestNewsRemoteViewService);
    }

    @Override
    public void inject(
        com.sylavel.newskit.frame.EmptyBookmarkFrame.EmptyBookmarkFrameInjected injected) {
      injectEmptyBookmarkFrameInjected(injected);
    }

    /**
     * First of several nested ViewHolder types. Later ones are fully qualified and get numbered
     * helpers, injectViewHolder2 through injectViewHolder4.
     */
    @Override
    public void inject(VimeoFrame.ViewHolder viewHolder) {
      injectViewHolder(viewHolder);
    }

    @Override
    public void inject(DeepLinkActivity deepLinkActivity) {
      injectDeepLinkActivity(deepLinkActivity);
    }

    @Override
    public void inject(TickerListFrame tickerListFrame) {
      injectTickerListFrame(tickerListFrame);
    }

    @Override
    public void inject(WeatherFrame weatherFrame) {
      injectWeatherFrame(weatherFrame);
    }

    /**
     * Fully qualified because VimeoFrame.ViewHolder already claims the short reference path for
     * ViewHolder in this file.
     */
    @Override
    public void inject(
        com.sylavel.newskit.frame.ScreenFrame.ViewHolder viewHolder) {
      // The suffix 2 only separates this helper from the other ViewHolder helpers and must stay
      // matched to ScreenFrame.ViewHolder.
      injectViewHolder2(viewHolder);
    }

    @Override
    public void inject(
        com.sylavel.newskit.frame.ExpandableFrame.ViewHolder viewHolder) {
      injectViewHolder3(viewHolder);
    }

    @Override
    public void inject(
        com.sylavel.newskit.frame.LocationFrame.LocationFrameInjected injected) {
      injectLocationFrameInjected(injected);
    }

    @Override
    public void inject(FollowFrameInjected injected) {
      injectFollowFrameInjected(injected);
    }

    @Override
    public void inject(
        com.sylavel.newskit.frame.ScrollingGalleryFrame.ScrollingGalleryFrameInjected injected) {
      injectScrollingGalleryFrameInjected(injected);
    }

    @Override
    public void inject(WorkerFactoryImpl workerFactoryImpl) {
      injectWorkerFactoryImpl(workerFactoryImpl);
    }

    @Override
    public void inject(RadioListFrame.RadioListInjected injected) {
      injectRadioListInjected(injected);
    }

    @Override
    public void inject(
        com.sylavel.newskit.ui.article.ArticleScreenView.Injected injected) {
      injectInjected9(injected);
    }

    @Override
    public void inject(
        com.sylavel.newskit.ui.collection.CollectionScreenView.Injected injected) {
      injectInjected10(injected);
    }

    @Override
    public void inject(
        com.sylavel.newskit.ui.collection.BookmarkScreenView.Injected injected) {
      injectInjected11(injected);
    }

    @Override
    public void inject(
        com.sylavel.newskit.frame.WebViewFrame.Injected injected) {
      injectInjected12(injected);
    }

    @Override
    public void inject(
        com.sylavel.newskit.frame.TwitterFrame.Injected injected) {
      injectInjected13(injected);
    }

    @Override
    public void inject(
        com.sylavel.newskit.frame.BannerFrame.Injected injected) {
      injectInjected14(injected);
    }

    @Override
    public void inject(
        com.sylavel.newskit.frame.ShareQuoteFrame.Injected injected) {
      injectInjected15(injected);
    }

    @Override
    public void inject(
        com.sylavel.newskit.frame.TextToSpeechFrame.Injected injected) {
      injectInjected16(injected);
    }

    @Override
    public void inject(
        com.sylavel.newskit.ui.settings.NKAppSettingsFragment.Injected injected) {
      injectInjected17(injected);
    }

    @Override
    public void inject(
        com.sylavel.newskit.frame.YouTubeFrame.Injected injected) {
      injectInjected18(injected);
    }

    @Override
    public void inject(
        com.sylavel.newskit.frame.WebEmbedFrame.Injected injected) {
      injectInjected19(injected);
    }

    /**
     * Last of the library-side Injected types, handled by injectInjected20. The app-side
     * SearchFrame.Injected below continues the numbering with 21.
     */
    @Override
    public void inject(
        com.news.screens.ui.screen.fragment.BaseContainerScreenFragment.Injected injected) {
      injectInjected20(injected);
    }

    /**
     * NYPostApp and NYPostAppImpl have separate overloads. A call typed as NYPostApp never reaches
     * the NYPostAppImpl helper, even when the runtime object is an NYPostAppImpl.
     */
    @Override
    public void inject(NYPostApp nyPostApp) {
      injectNYPostApp(nyPostApp);
    }

    @Override
    public void inject(NYPostAppImpl nyPostAppImpl) {
      injectNYPostAppImpl(nyPostAppImpl);
    }

    /**
     * Separate from the library BookmarkedArticleFrame.BookmarkArticleFrameInjected overload
     * above. Each call runs exactly one of the two helpers, chosen by the argument's declared
     * type.
     */
    @Override
    public void inject(NYPBookmarkedArticleFrame.NYPBookmarkArticleFrameInjected injected) {
      injectNYPBookmarkArticleFrameInjected(injected);
    }

    @Override
    public void inject(NYPNotificationProvider nyPNotificationProvider) {
      injectNYPNotificationProvider(nyPNotificationProvider);
    }

    @Override
    public void inject(NypAdFrame nypAdFrame) {
      injectNypAdFrame(nypAdFrame);
    }

    /**
     * Separate from the DeepLinkActivity overload. The declared type of the argument decides which
     * helper runs.
     */
    @Override
    public void inject(NYPDeepLinkActivity nyPDeepLinkActivity) {
      injectNYPDeepLinkActivity(nyPDeepLinkActivity);
    }

    /**
     * AbsGalleryActivity, InlineGalleryActivity and PhotosGalleryActivity each have their own
     * overload. Calling with a reference declared as AbsGalleryActivity selects this one
     * regardless of the runtime class.
     */
    @Override
    public void inject(AbsGalleryActivity absGalleryActivity) {
      injectAbsGalleryActivity(absGalleryActivity);
    }

    @Override
    public void inject(InlineGalleryActivity inlineGalleryActivity) {
      injectInlineGalleryActivity(inlineGalleryActivity);
    }

    @Override
    public void inject(PhotosGalleryActivity photosGalleryActivity) {
      injectPhotosGalleryActivity(photosGalleryActivity);
    }

    @Override
    public void inject(SetHostActivity setHostActivity) {
      injectSetHostActivity(setHostActivity);
    }

    @Override
    public void inject(ReadMoreTextView readMoreTextView) {
      injectReadMoreTextView(readMoreTextView);
    }

    @Override
    public void inject(NYPAirshipReceiver nyPAirshipReceiver) {
      injectNYPAirshipReceiver(nyPAirshipReceiver);
    }

    @Override
    public void inject(TagsFlexLayout tagsFlexLayout) {
      injectTagsFlexLayout(tagsFlexLayout);
    }

    @Override
    public void inject(SearchCollectionView searchCollectionView) {
      injectSearchCollectionView(searchCollectionView);
    }

    @Override
    public void inject(NYPBookmarkCollectionView nyPBookmarkCollectionView) {
      injectNYPBookmarkCollectionView(nyPBookmarkCollectionView);
    }

    @Override
    public void inject(FirstTimeActivity firstTimeActivity) {
      injectFirstTimeActivity(firstTimeActivity);
    }

    @Override
    public void inject(NYPCollectionView nyPCollectionView) {
      injectNYPCollectionView(nyPCollectionView);
    }

    @Override
    public void inject(NYPArticleView nyPArticleView) {
      injectNYPArticleView(nyPArticleView);
    }

    @Override
    public void inject(NYPDeepLinkDestination nyPDeepLinkDestination) {
      injectNYPDeepLinkDestination(nyPDeepLinkDestination);
    }

    @Override
    public void inject(NYPGalleryFrame nyPGalleryFrame) {
      injectNYPGalleryFrame(nyPGalleryFrame);
    }

    @Override
    public void inject(WelcomeFragment welcomeFragment) {
      injectWelcomeFragment(welcomeFragment);
    }

    @Override
    public void inject(SlideshowFrame slideshowFrame) {
      injectSlideshowFrame(slideshowFrame);
    }

    /**
     * EmptyBookmarksFrame is distinct from the library
     * EmptyBookmarkFrame.EmptyBookmarkFrameInjected overload above, despite the similar name.
     */
    @Override
    public void inject(EmptyBookmarksFrame emptyBookmarksFrame) {
      injectEmptyBookmarksFrame(emptyBookmarksFrame);
    }

    /**
     * Unlike most frames in the library list, this frame type itself is the argument rather than a
     * nested Injected holder.
     */
    @Override
    public void inject(ColumnistFrame columnistFrame) {
      injectColumnistFrame(columnistFrame);
    }

    @Override
    public void inject(FlexTagTv flexTagTv) {
      injectFlexTagTv(flexTagTv);
    }

    @Override
    public void inject(FlexTagImage flexTagImage) {
      injectFlexTagImage(flexTagImage);
    }

    @Override
    public void inject(ClearCachePreferencePhone clearCachePreferencePhone) {
      injectClearCachePreferencePhone(clearCachePreferencePhone);
    }

    @Override
    public void inject(LoginRegisterActivity loginRegisterActivity) {
      injectLoginRegisterActivity(loginRegisterActivity);
    }

    @Override
    public void inject(NYPCommentsActivity nyPCommentsActivity) {
      injectNYPCommentsActivity(nyPCommentsActivity);
    }

    @Override
    public void inject(AbsFragment absFragment) {
      injectAbsFragment(absFragment);
    }

    @Override
    public void inject(OWPreferenceCategory oWPreferenceCategory) {
      injectOWPreferenceCategory(oWPreferenceCategory);
    }

    @Override
    public void inject(LogoutPreference logoutPreference) {
      injectLogoutPreference(logoutPreference);
    }

    /**
     * VerticalContainerFrame.ViewHolder is reachable through its import, so no qualification is
     * needed here. Its helper still takes the next number, injectViewHolder4.
     */
    @Override
    public void inject(VerticalContainerFrame.ViewHolder viewHolder) {
      injectViewHolder4(viewHolder);
    }

    @Override
    public void inject(SportsPlusPaywallFrame sportsPlusPaywallFrame) {
      injectSportsPlusPaywallFrame(sportsPlusPaywallFrame);
    }

    @Override
    public void inject(NYPCollectionFragment nyPCollectionFragment) {
      injectNYPCollectionFragment(nyPCollectionFragment);
    }

    @Override
    public void inject(NYPCollectionScreenFragment nyPCollectionScreenFragment) {
      injectNYPCollectionScreenFragment(nyPCollectionScreenFragment);
    }

    @Override
    public void inject(NoInternetConnectionTV noInternetConnectionTV) {
      injectNoInternetConnectionTV(noInternetConnectionTV);
    }

    @Override
    public void inject(SSOWebLoginRegisterActivity ssoWebLoginRegisterActivity) {
      injectSSOWebLoginRegisterActivity(ssoWebLoginRegisterActivity);
    }

    /**
     * Parameter names such as nYPTabLayout follow their own casing, unlike nyPCollectionView
     * above. They have no effect on which overload is chosen.
     */
    @Override
    public void inject(NYPTabLayout nYPTabLayout) {
      injectNYPTabLayout(nYPTabLayout);
    }

    @Override
    public void inject(NYPPowerMenuItem nYPPowerMenuItem) {
      injectNYPPowerMenuItem(nYPPowerMenuItem);
    }

    @Override
    public void inject(NYPTabPinnedView nYPTabPinnedView) {
      injectNYPTabPinnedView(nYPTabPinnedView);
    }

    @Override
    public void inject(NYPTabViewImpl nYPTabViewImpl) {
      injectNYPTabViewImpl(nYPTabViewImpl);
    }

    @Override
    public void inject(CheckPreference checkPreference) {
      injectCheckPreference(checkPreference);
    }

    @Override
    public void inject(PushNotificationsPreferenceFragment pushNotificationsPreferenceFragment) {
      injectPushNotificationsPreferenceFragment(pushNotificationsPreferenceFragment);
    }

    @Override
    public void inject(LinkPreference linkPreference) {
      injectLinkPreference(linkPreference);
    }

    @Override
    public void inject(CustomLogicPreference customLogicPreference) {
      injectCustomLogicPreference(customLogicPreference);
    }

    @Override
    public void inject(TextSizePreference textSizePreference) {
      injectTextSizePreference(textSizePreference);
    }

    @Override
    public void inject(SendEmailPreference sendEmailPreference) {
      injectSendEmailPreference(sendEmailPreference);
    }

    @Override
    public void inject(NYPSwitchPreference nYPSwitchPreference) {
      injectNYPSwitchPreference(nYPSwitchPreference);
    }

    @Override
    public void inject(SettingsActivity settingsActivity) {
      injectSettingsActivity(settingsActivity);
    }

    @Override
    public void inject(UIModeSelectorPreference uIModeSelectorPreference) {
      injectUIModeSelectorPreference(uIModeSelectorPreference);
    }

    /**
     * Imported SearchFrame.Injected. It takes the next free helper number after the twenty library
     * Injected overloads.
     */
    @Override
    public void inject(SearchFrame.Injected injected) {
      injectInjected21(injected);
    }

    @Override
    public void inject(ArticleRefreshContentPill articleRefreshContentPill) {
      injectArticleRefreshContentPill(articleRefreshContentPill);
    }

    /**
     * Separate from the library WebViewActivity overload. The declared type picks exactly one.
     */
    @Override
    public void inject(NYPWebViewActivity nYPWebViewActivity) {
      injectNYPWebViewActivity(nYPWebViewActivity);
    }

    @Override
    public void inject(NYPStickyAdView nYPStickyAdView) {
      injectNYPStickyAdView(nYPStickyAdView);
    }

    @Override
    public void inject(NYPWebViewFragment nYPWebViewFragment) {
      injectNYPWebViewFragment(nYPWebViewFragment);
    }

    @Override
    public void inject(NewsletterInlineFrame newsletterInlineFrame) {
      injectNewsletterInlineFrame(newsletterInlineFrame);
    }

    @Override
    public void inject(AqferActivityLifecycleCallback aqferActivityLifecycleCallback) {
      injectAqferActivityLifecycleCallback(aqferActivityLifecycleCallback);
    }

    @Override
    public void inject(NYPArticleActivity nYPArticleActivity) {
      injectNYPArticleActivity(nYPArticleActivity);
    }

    @Override
    public void inject(DeleteAccountPreference deleteAccountPreference) {
      injectDeleteAccountPreference(deleteAccountPreference);
    }

    @Override
    public void inject(PasswordEditText passwordEditText) {
      injectPasswordEditText(passwordEditText);
    }

    @Override
    public void inject(NYPInlineCommentsFrame nyPInlineCommentsFrame) {
      injectNYPInlineCommentsFrame(nyPInlineCommentsFrame);
    }

    @Override
    public void inject(NYPAirshipAutoPilot nyPAirshipAutoPilot) {
      injectNYPAirshipAutoPilot(nyPAirshipAutoPilot);
    }

    @Override
    public void inject(FlexTag flexTag) {
      injectFlexTag(flexTag);
    }

    @Override
    public void inject(NYPImageFrame nyPImageFrame) {
      injectNYPImageFrame(nyPImageFrame);
    }

    @Override
    public void inject(OpenOneTrustScreenStrategy openOneTrustScreenStrategy) {
      injectOpenOneTrustScreenStrategy(openOneTrustScreenStrategy);
    }

    @Override
    public void inject(SendOTPreferenceEmail sendOTPreferenceEmail) {
      injectSendOTPreferenceEmail(sendOTPreferenceEmail);
    }

    @Override
    public void inject(NYPPodcastFrame nyPPodcastFrame) {
      injectNYPPodcastFrame(nyPPodcastFrame);
    }

    @Override
    public void inject(NypPersistedAudioFrame nypPersistedAudioFrame) {
      injectNypPersistedAudioFrame(nypPersistedAudioFrame);
    }

    @Override
    public void inject(AudioFullscreenPlayerActivity audioFullscreenPlayerActivity) {
      injectAudioFullscreenPlayerActivity(audioFullscreenPlayerActivity);
    }

    /**
     * Separate from the BaseArticleFrame.ArticleFrameInjected overload. Passing the frame itself
     * selects this one.
     */
    @Override
    public void inject(NYPArticleFrame nYPArticleFrame) {
      injectNYPArticleFrame(nYPArticleFrame);
    }

    @Override
    public void inject(PodcastInfoActivity podcastInfoActivity) {
      injectPodcastInfoActivity(podcastInfoActivity);
    }

    /**
     * Last overload of the class. Adding a new injectable type means adding both an override here
     * and a helper whose name does not clash with the numbered ones.
     */
    @Override
    public void inject(MelsadexFrame melsadexFrame) {
      injectMelsadexFrame(melsadexFrame);
    }
  }
}
