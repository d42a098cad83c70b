/*
 * Builds each request manager Glide asks for as a GlideRequests, so code that casts a
 * RequestManager to GlideRequests finds that type.
 */
package com.bumptech.glide;

import android.content.Context;
import androidx.annotation.NonNull;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.sylavel.newskit.pdf.glide.GlideRequests;

/**
 * Glide's generated request manager factory (see GeneratedAppGlideModuleImpl): every request
 * manager is a GlideRequests.
 */
final class GeneratedRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {
  @Override
  @NonNull
  public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
      @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
    // Passes Glide's four arguments through in the order the GlideRequests constructor takes them.
    return new GlideRequests(glide, lifecycle, treeNode, context);
  }
}
