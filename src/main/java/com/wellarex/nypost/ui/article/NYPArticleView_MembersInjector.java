/*
 * Gives NYPArticleView a TheaterRepository, stored in its pagingRepository field, through a static
 * Dagger member-injection method.
 */
package com.wellarex.nypost.ui.article;

import com.news.screens.repository.repositories.TheaterRepository;

import dagger.MembersInjector;

public abstract class NYPArticleView_MembersInjector implements MembersInjector<NYPArticleView> {
  public static void injectPagingRepository(NYPArticleView instance,
      TheaterRepository pagingRepository) {
    instance.pagingRepository = pagingRepository;
  }
}
