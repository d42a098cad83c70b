/*
 * Sets the fileRepository field on an existing BannerFrame.Injected object. The FileRepository is
 * taken from a Provider at the moment injectMembers runs, not when this injector is built.
 */
package com.sylavel.newskit.frame;

import com.sylavel.newskit.data.repository.repositories.FileRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BannerFrame_Injected_MembersInjector
    implements MembersInjector<BannerFrame.Injected> {
  private final Provider<FileRepository> fileRepositoryProvider;

  public BannerFrame_Injected_MembersInjector(Provider<FileRepository> fileRepositoryProvider) {
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  public static MembersInjector<BannerFrame.Injected> create(
      Provider<FileRepository> fileRepositoryProvider) {
    return new BannerFrame_Injected_MembersInjector(fileRepositoryProvider);
  }

  @Override
  public void injectMembers(BannerFrame.Injected instance) {
    // The provider is asked once per call, so each injection uses whatever FileRepository it
    // returns at that moment.
    injectFileRepository(instance, fileRepositoryProvider.get());
  }

  public static void injectFileRepository(BannerFrame.Injected instance,
      FileRepository fileRepository) {
    // Static, so code that already holds a FileRepository can set it without a provider. It
    // overwrites any earlier value and does not check for null.
    instance.fileRepository = fileRepository;
  }
}
