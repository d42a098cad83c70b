/*
 * Wires a NewsletterInlineFrame with its NewsletterNetwork and NewsletterDismissHolder, each set
 * by its own static method that assigns one field.
 */
package com.wellarex.nypost.frames;

import com.wellarex.nypost.frames.newsletters.NewsletterDismissHolder;
import com.wellarex.nypost.frames.newsletters.NewsletterNetwork;

import dagger.MembersInjector;

public abstract class NewsletterInlineFrame_MembersInjector implements MembersInjector<NewsletterInlineFrame> {
  public static void injectNetwork(NewsletterInlineFrame instance, NewsletterNetwork network) {
    instance.network = network;
  }

  /**
   * Separate from injectNetwork, so a frame can have a dismiss holder set while network is still
   * unset.
   */
  public static void injectNewsletterDismissHolder(NewsletterInlineFrame instance,
      NewsletterDismissHolder newsletterDismissHolder) {
    instance.newsletterDismissHolder = newsletterDismissHolder;
  }
}
