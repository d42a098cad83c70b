/*
 * Declares the app-wide injection component: one abstract inject overload per target type,
 * covering the application class, activities, fragments, views, frames and preferences, plus an
 * accessor for the flavor subcomponent builder. It extends NewsKitComponent and is itself extended
 * by FlavorSpecificComponent, which adds more targets. A caller hands an object to inject, and
 * Java picks the overload at compile time from the argument's declared type. Flavor-only screens
 * are reached by calling flavorSpecificSubcomponentBuilder() and then build() on the result.
 */
package com.wellarex.nypost.di.components;

import com.sylavel.newskit.di.app.NewsKitComponent;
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
import com.wellarex.nypost.di.component.FlavorSpecificSubcomponent;
import com.wellarex.nypost.frames.ColumnistFrame;
import com.wellarex.nypost.frames.EmptyBookmarksFrame;
import com.wellarex.nypost.frames.NYPBookmarkedArticleFrame;
import com.wellarex.nypost.frames.NYPGalleryFrame;
import com.wellarex.nypost.frames.NYPImageFrame;
import com.wellarex.nypost.frames.NYPInlineCommentsFrame;
import com.wellarex.nypost.frames.NewsletterInlineFrame;
import com.wellarex.nypost.frames.NypAdFrame;
import com.wellarex.nypost.frames.SlideshowFrame;
import com.wellarex.nypost.frames.SportsPlusPaywallFrame;
import com.wellarex.nypost.frames.VerticalContainerFrame;
import com.wellarex.nypost.frames.customView.FlexTag;
import com.wellarex.nypost.frames.customView.FlexTagImage;
import com.wellarex.nypost.frames.customView.FlexTagTv;
import com.wellarex.nypost.frames.customView.TagsFlexLayout;
import com.wellarex.nypost.frames.outbrain.LegacyLoadingStrategy;
import com.wellarex.nypost.frames.outbrain.OutbrainFrame;
import com.wellarex.nypost.frames.outbrain.SmartFeedLoadingStrategy;
import com.wellarex.nypost.frames.searchframe.SearchFrame;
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
 * Holds no fields and no concrete methods. Each inject method and the subcomponent accessor are
 * left for a concrete subclass to implement.
 */
public abstract class NYPComponent extends NewsKitComponent {

    /**
     * The application class has two overloads, one for NYPostApp and one for NYPostAppImpl. Which
     * one runs depends on the declared type of the reference passed, not on its runtime class.
     */
    public abstract void inject(NYPostApp nypostApp);

    public abstract void inject(NYPostAppImpl nypostApp);

    public abstract void inject(NYPDeepLinkActivity nypDeepLinkActivity);


    /**
     * Entry point to FlavorSpecificSubcomponent: calling build() on the returned builder gives the
     * object that injects the main activity, bottom navigation, widget, and the redesigned and
     * welcome fragments.
     */
    public abstract FlavorSpecificSubcomponent.Builder flavorSpecificSubcomponentBuilder();

    public abstract void inject(NYPSwitchPreference nypSwitchPreference);

    public abstract void inject(SettingsActivity settingsActivity);

    public abstract void inject(PushNotificationsPreferenceFragment pushNotificationsPreferenceFragment);

    public abstract void inject(ClearCachePreferencePhone clearCachePreferencePhone);

    /**
     * NYPTheaterSubcomponent declares its own inject for NYPArticleActivity, so the activity can
     * be filled from either place. The caller decides which one is used.
     */
    public abstract void inject(NYPArticleActivity articleActivity);

    public abstract void inject(ArticleRefreshContentPill articleRefreshContentPill);

    public abstract void inject(NoInternetConnectionTV noInternetConnectionTV);

    /**
     * A subclass of one of these view, tab or fragment types that has no overload of its own still
     * compiles against its base type's overload, because Java picks the most specific applicable
     * one.
     */
    public abstract void inject(NYPArticleView target);

    public abstract void inject(NYPCollectionView target);

    /**
     * NYPCollectionFragment and NYPCollectionScreenFragment are separate targets, each reached
     * only through its own overload.
     */
    public abstract void inject(NYPCollectionFragment target);

    public abstract void inject(NYPTabLayout target);

    public abstract void inject(NYPTabPinnedView target);

    public abstract void inject(NYPTabViewImpl target);

    public abstract void inject(NYPPowerMenuItem target);

    public abstract void inject(NYPCollectionScreenFragment target);

    public abstract void inject(NYPGalleryFrame target);

    public abstract void inject(NypAdFrame target);

    public abstract void inject(LogoutPreference target);

    public abstract void inject(DeleteAccountPreference target);

    public abstract void inject(NYPCommentsActivity target);

    public abstract void inject(SendEmailPreference target);

    public abstract void inject(SendOTPreferenceEmail target);

    public abstract void inject(LoginRegisterActivity target);

    public abstract void inject(AbsFragment target);

    public abstract void inject(PasswordEditText target);

    public abstract void inject(NYPInlineCommentsFrame target);

    public abstract void inject(SSOWebLoginRegisterActivity target);

    public abstract void inject(SportsPlusPaywallFrame target);

    public abstract void inject(NewsletterInlineFrame target);

    public abstract void inject(SlideshowFrame target);

    public abstract void inject(NYPImageFrame target);

    public abstract void inject(TagsFlexLayout target);

    public abstract void inject(NYPWebViewActivity target);

    public abstract void inject(NYPWebViewFragment target);

    public abstract void inject(FirstTimeActivity target);

    public abstract void inject(WelcomeFragment target);

    public abstract void inject(NYPStickyAdView target);

    /**
     * FlexTagTv, FlexTag and FlexTagImage each have their own overload, beside TagsFlexLayout.
     * Passing a reference declared as FlexTag reaches only the FlexTag overload.
     */
    public abstract void inject(FlexTagTv flexTagTv);

    public abstract void inject(FlexTag flexTag);

    public abstract void inject(SetHostActivity target);

    public abstract void inject(TextSizePreference target);

    /**
     * NYPAirshipAutoPilot and NYPAirshipReceiver are injected from this app-level component, not
     * from a screen or theater subcomponent.
     */
    public abstract void inject(NYPAirshipAutoPilot nypAirshipAutoPilot);

    public abstract void inject(NYPAirshipReceiver nypAirshipReceiver);

    public abstract void inject(CheckPreference target);

    public abstract void inject(NYPNotificationProvider target);

    public abstract void inject(ReadMoreTextView target);

    public abstract void inject(CustomLogicPreference target);

    public abstract void inject(UIModeSelectorPreference target);

    /**
     * Has its own overload apart from CustomLogicPreference's. Each object passed gets only the
     * overload that matches its declared type.
     */
    public abstract void inject(OpenOneTrustScreenStrategy target);

    public abstract void inject(NYPBookmarkCollectionView target);

    /**
     * AqferActivityLifecycleCallback is injected from this app-wide component, like the
     * application class, so it does not depend on a screen subcomponent.
     */
    public abstract void inject(AqferActivityLifecycleCallback target);

    public abstract void inject(SearchCollectionView target);

    public abstract void inject(ColumnistFrame target);

    /**
     * SearchFrame.Injected, NYPBookmarkedArticleFrame.NYPBookmarkArticleFrameInjected and
     * VerticalContainerFrame.ViewHolder are nested types, so callers pass those nested objects and
     * not the enclosing frame.
     */
    public abstract void inject(SearchFrame.Injected target);

    public abstract void inject(NYPBookmarkedArticleFrame.NYPBookmarkArticleFrameInjected target);

    /**
     * AbsGalleryActivity has its own overload beside PhotosGalleryActivity and
     * InlineGalleryActivity. A reference declared as AbsGalleryActivity reaches this one
     * regardless of its runtime class.
     */
    public abstract void inject(AbsGalleryActivity target);

    public abstract void inject(PhotosGalleryActivity target);

    public abstract void inject(InlineGalleryActivity target);

    public abstract void inject(LinkPreference target);

    public abstract void inject(OWPreferenceCategory target);

    public abstract void inject(NYPDeepLinkDestination target);

    public abstract void inject(VerticalContainerFrame.ViewHolder target);

    public abstract void inject(FlexTagImage flexTagImage);

    public abstract void inject(EmptyBookmarksFrame target);

    /**
     * OutbrainFrame and its two loading-strategy types are separate targets, each reached through
     * its own overload.
     */
    public abstract void inject(OutbrainFrame target);

    public abstract void inject(LegacyLoadingStrategy target);

    public abstract void inject(SmartFeedLoadingStrategy target);

    /**
     * Extends NewsKitComponent.Builder with NYPComponent as the built type and itself as the
     * second type argument, and adds no members.
     */
    public static abstract class Builder extends NewsKitComponent.Builder<NYPComponent, Builder> {
    }
}
