/*
 * Binds an already inflated notification guest view; there is only bind, so the caller provides
 * the root. The login button is resolved first and the root is reused as fullScreenGuestView. The
 * thumbnail, message container, subtitle and title are then resolved in order. A missing id stops
 * the sequence with a NullPointerException naming that id.
 */
package landaZo.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;

public final class LandazoCoreItemNotificationGuestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatButton, so the view at btnLogin must be that class or a subclass, unlike the
   * text-view retry control in the error binding.
   */
  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final ConstraintLayout fullScreenGuestView;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LandazoCoreItemNotificationGuestBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnLogin, @NonNull ConstraintLayout fullScreenGuestView,
      @NonNull ImageView ivThumbnail, @NonNull LinearLayout llMessage,
      @NonNull AppCompatTextView tvSubtitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.fullScreenGuestView = fullScreenGuestView;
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
  public static LandazoCoreItemNotificationGuestBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnLogin;
      // The login button is looked up first, so a layout missing every child reports btnLogin.
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      // This is the same object as rootView. The cast throws ClassCastException for a
      // non-ConstraintLayout root before the remaining lookups run.
      ConstraintLayout fullScreenGuestView = (ConstraintLayout) rootView;

      id = R.id.ivThumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.llMessage;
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

      return new LandazoCoreItemNotificationGuestBinding((ConstraintLayout) rootView, btnLogin,
          fullScreenGuestView, ivThumbnail, llMessage, tvSubtitle, tvTitle);
    }
    // Example: if llMessage and tvSubtitle are both missing, the llMessage lookup breaks first, so
    // the message ends in id/llMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
