/*
 * Dagger members-injection helpers for BaseContainerView.Injected. Each of the eight static
 * methods writes one dependency straight into the same-named field of the given instance, with no
 * null check, so a null argument leaves that field null. The methods share no state and do not
 * depend on one another, so they can be called in any order. Calling one a second time for the
 * same instance replaces the value set earlier. The class is abstract and has no fields of its
 * own.
 */
package com.news.screens.ui;

import com.news.screens.SKAppConfig;
import com.news.screens.frames.FrameInjector;
import com.news.screens.paywall.PaywallManager;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.network.NetworkReceiver;
import com.news.screens.repository.network.RequestParamsBuilder;
import com.news.screens.user.UserManager;
import com.news.screens.util.background.ScreenBackgroundHelper;

import dagger.MembersInjector;

public abstract class BaseContainerView_Injected_MembersInjector implements MembersInjector<BaseContainerView.Injected> {

    public static void injectAppConfig(BaseContainerView.Injected instance, SKAppConfig appConfig) {
        instance.appConfig = appConfig;
    }

    public static void injectRequestParamsBuilder(BaseContainerView.Injected instance, RequestParamsBuilder requestParamsBuilder) {
        instance.requestParamsBuilder = requestParamsBuilder;
    }

    public static void injectFrameInjector(BaseContainerView.Injected instance, FrameInjector frameInjector) {
        instance.frameInjector = frameInjector;
    }

    public static void injectSchedulersProvider(BaseContainerView.Injected instance, SchedulersProvider schedulersProvider) {
        instance.schedulersProvider = schedulersProvider;
    }

    public static void injectNetworkReceiver(BaseContainerView.Injected instance, NetworkReceiver networkReceiver) {
        instance.networkReceiver = networkReceiver;
    }

    public static void injectUserManager(BaseContainerView.Injected instance, UserManager userManager) {
        instance.userManager = userManager;
    }

    public static void injectPaywallManager(BaseContainerView.Injected instance, PaywallManager paywallManager) {
        instance.paywallManager = paywallManager;
    }

    public static void injectBackgroundHelper(BaseContainerView.Injected instance, ScreenBackgroundHelper backgroundHelper) {
        instance.backgroundHelper = backgroundHelper;
    }
}
