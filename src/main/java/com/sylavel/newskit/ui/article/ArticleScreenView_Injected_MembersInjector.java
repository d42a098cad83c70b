/*
 * Fills the four injectable fields of ArticleScreenView.Injected (theater repository, read-state
 * store, event bus and app review prompt manager) from Dagger providers. The constructor or create
 * only stores one provider per field. injectMembers then calls get on each provider in that fixed
 * order and hands each value to the matching static inject method, which assigns the field
 * directly. Those static methods write one field each and can be called on their own, without any
 * provider.
 */
package com.sylavel.newskit.ui.article;

import com.news.screens.events.EventBus;
import com.news.screens.repository.repositories.TheaterRepository;
import com.news.screens.util.appreviewprompt.AppReviewPromptManager;
import com.news.screens.util.readstate.ReadStateStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleScreenView_Injected_MembersInjector
    implements MembersInjector<ArticleScreenView.Injected> {
  private final Provider<TheaterRepository> theaterRepositoryProvider;

  private final Provider<ReadStateStore> readStateStoreProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AppReviewPromptManager> appReviewPromptManagerProvider;

  /**
   * Keeps each provider without calling it, so no dependency is fetched until injectMembers runs.
   */
  public ArticleScreenView_Injected_MembersInjector(
      Provider<TheaterRepository> theaterRepositoryProvider,
      Provider<ReadStateStore> readStateStoreProvider,
      Provider<EventBus> eventBusProvider,
      Provider<AppReviewPromptManager> appReviewPromptManagerProvider) {
    this.theaterRepositoryProvider = theaterRepositoryProvider;
    this.readStateStoreProvider = readStateStoreProvider;
    this.eventBusProvider = eventBusProvider;
    this.appReviewPromptManagerProvider = appReviewPromptManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the result typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<ArticleScreenView.Injected> create(
      Provider<TheaterRepository> theaterRepositoryProvider,
      Provider<ReadStateStore> readStateStoreProvider,
      Provider<EventBus> eventBusProvider,
      Provider<AppReviewPromptManager> appReviewPromptManagerProvider) {
    return new ArticleScreenView_Injected_MembersInjector(
        theaterRepositoryProvider,
        readStateStoreProvider,
        eventBusProvider,
        appReviewPromptManagerProvider);
  }

  @Override
  public void injectMembers(ArticleScreenView.Injected instance) {
    // Each get call happens at injection time, so a provider that builds new objects yields a
    // fresh instance for every injected view.
    injectTheaterRepository(instance, theaterRepositoryProvider.get());
    injectReadStateStore(instance, readStateStoreProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectAppReviewPromptManager(instance, appReviewPromptManagerProvider.get());
  }

  /**
   * Writes the field from another class, so the field cannot be private in
   * ArticleScreenView.Injected; the same holds for the other three inject methods.
   */
  public static void injectTheaterRepository(ArticleScreenView.Injected instance,
      TheaterRepository theaterRepository) {
    instance.theaterRepository = theaterRepository;
  }

  public static void injectReadStateStore(ArticleScreenView.Injected instance,
      ReadStateStore readStateStore) {
    instance.readStateStore = readStateStore;
  }

  public static void injectEventBus(ArticleScreenView.Injected instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectAppReviewPromptManager(ArticleScreenView.Injected instance,
      AppReviewPromptManager appReviewPromptManager) {
    instance.appReviewPromptManager = appReviewPromptManager;
  }
}
