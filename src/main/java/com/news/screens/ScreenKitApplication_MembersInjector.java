/*
 * Dagger member injector that assigns the given launch helper directly to the application's
 * appLaunchHelper field.
 */
package com.news.screens;

import com.news.screens.util.AppLaunchHelper;

import dagger.MembersInjector;

public abstract class ScreenKitApplication_MembersInjector implements MembersInjector<ScreenKitApplication> {
    public static void injectAppLaunchHelper(ScreenKitApplication instance, AppLaunchHelper appLaunchHelper) {
        instance.appLaunchHelper = appLaunchHelper;
    }
}
