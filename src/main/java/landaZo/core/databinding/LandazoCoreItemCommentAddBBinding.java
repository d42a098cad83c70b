package landaZo.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;

/**
 * Binds a ConstraintLayout root holding an avatar include and the write-comment text.
 */
public final class LandazoCoreItemCommentAddBBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LandazoCoreAvatarBBinding avatar;

  @NonNull
  public final TextView textWriteComment;

  private LandazoCoreItemCommentAddBBinding(@NonNull ConstraintLayout rootView,
      @NonNull LandazoCoreAvatarBBinding avatar, @NonNull TextView textWriteComment) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.textWriteComment = textWriteComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreItemCommentAddBBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.landazo_core_layout_avatar;
      View layoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatar == null) {
        break missingId;
      }
      // The include is bound by LandazoCoreAvatarBBinding.bind on the found child. If an inner view
      // is missing, that call throws with the inner id before textWriteComment is ever looked up.
      LandazoCoreAvatarBBinding avatar = LandazoCoreAvatarBBinding.bind(layoutAvatar);

      id = R.id.landazo_core_text_write_comment;
      TextView textWriteComment = ViewBindings.findChildViewById(rootView, id);
      if (textWriteComment == null) {
        break missingId;
      }

      // The outer root must be a ConstraintLayout, or this cast fails.
      return new LandazoCoreItemCommentAddBBinding((ConstraintLayout) rootView, avatar,
          textWriteComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
