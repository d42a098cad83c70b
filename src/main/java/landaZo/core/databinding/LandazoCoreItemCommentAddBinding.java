/*
 * Wraps an already inflated row holding a nested avatar binding and the write-comment text view
 * under a ConstraintLayout root. bind finds the avatar first, binds it, then finds the text view.
 * It throws NullPointerException naming the first missing id.
 */
package landaZo.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;

public final class LandazoCoreItemCommentAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding built from the child found under R.id.avatar rather than a raw view reference.
   */
  @NonNull
  public final LandazoCoreAvatarBinding avatar;

  @NonNull
  public final AppCompatTextView landazoCoreTextWriteComment;

  private LandazoCoreItemCommentAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull LandazoCoreAvatarBinding avatar,
      @NonNull AppCompatTextView landazoCoreTextWriteComment) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.landazoCoreTextWriteComment = landazoCoreTextWriteComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreItemCommentAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.avatar;
      View avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }
      // Runs before the text view lookup, so anything it throws surfaces even when the
      // write-comment text is also missing.
      LandazoCoreAvatarBinding binding_avatar = LandazoCoreAvatarBinding.bind(avatar);

      id = R.id.landazo_core_text_write_comment;
      AppCompatTextView landazoCoreTextWriteComment = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreTextWriteComment == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, so a wrongly typed root is reported only after both
      // children are found.
      return new LandazoCoreItemCommentAddBinding((ConstraintLayout) rootView, binding_avatar,
          landazoCoreTextWriteComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
