/*
 * Narrows NewsKitScreenSubcomponent to the app's own type without adding members. Its Builder
 * names NYPScreenSubcomponent as the built type.
 */
package com.wellarex.nypost.di.components;

import com.sylavel.newskit.di.screen.NewsKitScreenSubcomponent;

public abstract class NYPScreenSubcomponent extends com.sylavel.newskit.di.screen.NewsKitScreenSubcomponent {

    public static abstract class Builder extends NewsKitScreenSubcomponent.Builder<NYPScreenSubcomponent, Builder> {
    }
}
