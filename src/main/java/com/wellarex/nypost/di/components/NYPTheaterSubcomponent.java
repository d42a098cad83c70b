/*
 * Extends NewsKitTheaterSubcomponent with one target, NYPArticleActivity, which NYPComponent can
 * also inject. Its Builder names NYPTheaterSubcomponent as the built type.
 */
package com.wellarex.nypost.di.components;

import com.sylavel.newskit.di.theater.NewsKitTheaterSubcomponent;
import com.wellarex.nypost.ui.article.NYPArticleActivity;

public abstract class NYPTheaterSubcomponent extends NewsKitTheaterSubcomponent {

    public abstract void inject(NYPArticleActivity activity);

    public static abstract class Builder extends NewsKitTheaterSubcomponent.Builder<NYPTheaterSubcomponent, NYPTheaterSubcomponent.Builder> {
    }

}
