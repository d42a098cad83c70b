/*
 * Fills a BookmarkArticleFrameInjected's bookmarkManager field from a Provider. injectMembers
 * takes the provider's current instance on each call and passes it to the static
 * injectBookmarkManager. That method assigns the field directly, which its package access allows.
 */
package com.sylavel.newskit.frame;

import com.sylavel.newskit.ui.collection.BookmarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookmarkedArticleFrame_BookmarkArticleFrameInjected_MembersInjector implements MembersInjector<BookmarkedArticleFrame.BookmarkArticleFrameInjected> {
    private final Provider<BookmarkManager> bookmarkManagerProvider;

    public BookmarkedArticleFrame_BookmarkArticleFrameInjected_MembersInjector(Provider<BookmarkManager> bookmarkManagerProvider) {
        this.bookmarkManagerProvider = bookmarkManagerProvider;
    }

    /**
     * This factory method is equivalent to calling the constructor with the same provider.
     */
    public static MembersInjector<BookmarkedArticleFrame.BookmarkArticleFrameInjected> create(Provider<BookmarkManager> bookmarkManagerProvider) {
        return new BookmarkedArticleFrame_BookmarkArticleFrameInjected_MembersInjector(bookmarkManagerProvider);
    }

    @Override
    public void injectMembers(BookmarkedArticleFrame.BookmarkArticleFrameInjected instance) {
        injectBookmarkManager(instance, this.bookmarkManagerProvider.get());
    }

    public static void injectBookmarkManager(BookmarkedArticleFrame.BookmarkArticleFrameInjected instance, BookmarkManager bookmarkManager) {
        instance.bookmarkManager = bookmarkManager;
    }
}
