/*
 * Binds a comment-composer header layout whose root is a ConstraintLayout holding a close icon, a
 * title, a reply preview, a reply-to label and a separator. The only way to get an instance is the
 * static bind method, which takes an already inflated root, finds each child by ID and hands them
 * to the private constructor. Nothing here inflates the layout. Every public field is final, so
 * one binding keeps the same view references for its whole life.
 */
package landaZo.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;

public final class LandazoCoreAddCommentHeaderNewDesignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatTextView replyPreviewText;

  @NonNull
  public final AppCompatTextView replyToText;

  /**
   * This field holds the same object as rootView, because bind passes the cast root in both slots;
   * it exposes the root as a public field.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View separatorView;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * The parameters come in a different order from the field declarations, so a new view must be
   * added both to this signature and to the single call in bind, in matching positions.
   */
  private LandazoCoreAddCommentHeaderNewDesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView closeButton,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView replyPreviewText,
      @NonNull AppCompatTextView replyToText, @NonNull View separatorView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.replyPreviewText = replyPreviewText;
    this.replyToText = replyToText;
    this.rootLayout = rootLayout;
    this.separatorView = separatorView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreAddCommentHeaderNewDesignBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-ID message.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Lookups run in this fixed order: close, title, reply preview, reply-to, separator. If
      // several views are absent, only the first missing one in this order is named.
      id = R.id.landazo_core_black_close;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.landazo_core_comment_creation_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.landazo_core_reply_preview;
      AppCompatTextView replyPreviewText = ViewBindings.findChildViewById(rootView, id);
      if (replyPreviewText == null) {
        break missingId;
      }

      id = R.id.landazo_core_reply_to_text;
      AppCompatTextView replyToText = ViewBindings.findChildViewById(rootView, id);
      if (replyToText == null) {
        break missingId;
      }

      id = R.id.landazo_core_separator_1;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      return new LandazoCoreAddCommentHeaderNewDesignBinding(rootLayout, rootLayout,
          closeButton, titleText, replyPreviewText, replyToText, separatorView);
    }
    // At this point id still holds the ID of the lookup that returned null, so getResourceName
    // turns it into the readable resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
