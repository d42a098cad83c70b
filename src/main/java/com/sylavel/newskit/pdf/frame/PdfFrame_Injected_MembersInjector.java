/*
 * Fills PdfFrame.Injected with a file manager, a bookmark manager and a PDF intent helper taken
 * from Dagger providers. injectMembers resolves the three providers in that fixed order and writes
 * each value straight into its field through a static setter. The setters are public, so code
 * holding ready values can call them without going through the providers. Writing the fields
 * directly requires all three to be reachable from this package.
 */
package com.sylavel.newskit.pdf.frame;

import com.sylavel.newskit.file.FileManager;
import com.sylavel.newskit.pdf.api.PdfIntentHelper;
import com.sylavel.newskit.ui.collection.BookmarkManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PdfFrame_Injected_MembersInjector implements MembersInjector<PdfFrame.Injected> {
  private final Provider<FileManager> fileManagerProvider;

  private final Provider<BookmarkManager> bookmarkManagerProvider;

  private final Provider<PdfIntentHelper> intentHelperProvider;

  public PdfFrame_Injected_MembersInjector(Provider<FileManager> fileManagerProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<PdfIntentHelper> intentHelperProvider) {
    this.fileManagerProvider = fileManagerProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.intentHelperProvider = intentHelperProvider;
  }

  public static MembersInjector<PdfFrame.Injected> create(Provider<FileManager> fileManagerProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<PdfIntentHelper> intentHelperProvider) {
    return new PdfFrame_Injected_MembersInjector(fileManagerProvider, bookmarkManagerProvider, intentHelperProvider);
  }

  @Override
  public void injectMembers(PdfFrame.Injected instance) {
    // If a later provider throws, the fields assigned before it keep their new values while the
    // rest stay as they were.
    injectFileManager(instance, fileManagerProvider.get());
    injectBookmarkManager(instance, bookmarkManagerProvider.get());
    injectIntentHelper(instance, intentHelperProvider.get());
  }

  public static void injectFileManager(PdfFrame.Injected instance, FileManager fileManager) {
    instance.fileManager = fileManager;
  }

  public static void injectBookmarkManager(PdfFrame.Injected instance, BookmarkManager bookmarkManager) {
    instance.bookmarkManager = bookmarkManager;
  }

  public static void injectIntentHelper(PdfFrame.Injected instance, PdfIntentHelper intentHelper) {
    instance.intentHelper = intentHelper;
  }
}
