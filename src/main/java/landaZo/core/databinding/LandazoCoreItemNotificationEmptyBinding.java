/*
 * Binds an empty-state view for notifications that the caller has already inflated; the class has
 * no inflate method. bind takes the root itself as fullScreenEmptyView. It then requires the
 * thumbnail, message container, subtitle and title in that order, throwing with the first missing
 * id.
 */
package landaZo.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;

public final class LandazoCoreItemNotificationEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout fullScreenEmptyView;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LandazoCoreItemNotificationEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fullScreenEmptyView, @NonNull ImageView ivThumbnail,
      @NonNull LinearLayout llMessage, @NonNull AppCompatTextView tvSubtitle,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.fullScreenEmptyView = fullScreenEmptyView;
    this.ivThumbnail = ivThumbnail;
    this.llMessage = llMessage;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreItemNotificationEmptyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // This cast runs before any id is set, so a root of the wrong type fails with
      // ClassCastException. It never reaches the missing-id message.
      ConstraintLayout fullScreenEmptyView = (ConstraintLayout) rootView;

      id = R.id.ivThumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.llMessage;
      // The view at llMessage must be a LinearLayout; a different view class at this id throws
      // ClassCastException on assignment.
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LandazoCoreItemNotificationEmptyBinding((ConstraintLayout) rootView,
          fullScreenEmptyView, ivThumbnail, llMessage, tvSubtitle, tvTitle);
    }
    // Example: a root lacking only tvTitle passes the first three lookups, then breaks with id set
    // to tvTitle. The message therefore ends in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
