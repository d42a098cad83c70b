/*
 * Wraps the error card shown when creating a comment fails, and holds its message text, image and
 * retry button so callers need no view lookups of their own. inflate builds the card from its
 * layout and hands the new root to bind. bind finds the three children, throws if any is absent,
 * and requires the root itself to be a MaterialCardView.
 */
package landaZo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import landaZo.core.R;

public final class LandazoCoreItemCommentCreationErrorViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView errorMessageTv;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatButton retryBtn;

  private LandazoCoreItemCommentCreationErrorViewBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView errorMessageTv, @NonNull ImageView imageView,
      @NonNull AppCompatButton retryBtn) {
    this.rootView = rootView;
    this.errorMessageTv = errorMessageTv;
    this.imageView = imageView;
    this.retryBtn = retryBtn;
  }

  /**
   * Returns the MaterialCardView given to bind, which is either the view inflate created or the
   * one the caller supplied.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreItemCommentCreationErrorViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets fitting layout params, and attaching is left to
    // the next step; a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.landazo_core_item_comment_creation_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandazoCoreItemCommentCreationErrorViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first absent
    // view, and views after it are not checked.
    missingId: {
      id = R.id.errorMessageTv;
      AppCompatTextView errorMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageTv == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.retryBtn;
      AppCompatButton retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      return new LandazoCoreItemCommentCreationErrorViewBinding((MaterialCardView) rootView,
          errorMessageTv, imageView, retryBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
