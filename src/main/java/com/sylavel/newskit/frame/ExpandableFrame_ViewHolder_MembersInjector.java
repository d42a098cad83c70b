/*
 * Supplies the registry dependency to ExpandableFrame.ViewHolder for Dagger. Each injectMembers
 * call asks the provider for a FrameViewHolderRegistry and writes it into the holder's
 * package-private viewHolderFactory field. It does this through the static setter, which is why
 * this class must sit in the same package.
 */
package com.sylavel.newskit.frame;

import com.news.screens.frames.FrameViewHolderRegistry;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExpandableFrame_ViewHolder_MembersInjector
        implements MembersInjector<ExpandableFrame.ViewHolder> {

    private final Provider viewHolderFactoryProvider;

    public ExpandableFrame_ViewHolder_MembersInjector(Provider<FrameViewHolderRegistry> viewHolderFactoryProvider) {

        this.viewHolderFactoryProvider = viewHolderFactoryProvider;
    }

    public static MembersInjector<ExpandableFrame.ViewHolder> create(
            Provider<FrameViewHolderRegistry> viewHolderFactoryProvider) {
        return new ExpandableFrame_ViewHolder_MembersInjector(viewHolderFactoryProvider);
    }

    @Override
    public void injectMembers(ExpandableFrame.ViewHolder instance) {
        // The provider is kept as a raw type, so its result is cast back to
        // FrameViewHolderRegistry here.
        injectViewHolderFactory(instance, (FrameViewHolderRegistry) viewHolderFactoryProvider.get());
    }

    public static void injectViewHolderFactory(ExpandableFrame.ViewHolder instance,
                                               FrameViewHolderRegistry viewHolderFactory) {
        instance.viewHolderFactory = viewHolderFactory;
    }
}
