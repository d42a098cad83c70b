/*
 * Binds a LinearLayout row made of an avatar sub-layout and one text view. bind finds the avatar,
 * wraps it in its own binding, then finds the text view; it returns a filled instance or throws
 * naming the first missing ID.
 */
package landaZo.core.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;

public final class LandazoCoreItemPreconversationTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LandazoCoreAvatarBinding avatar;

  @NonNull
  public final AppCompatTextView landazoCoreTextview;

  private LandazoCoreItemPreconversationTextBinding(@NonNull LinearLayout rootView,
      @NonNull LandazoCoreAvatarBinding avatar, @NonNull AppCompatTextView landazoCoreTextview) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.landazoCoreTextview = landazoCoreTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreItemPreconversationTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar;
      // The avatar is checked first, so a row missing both children reports the avatar ID.
      View avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }
      // The raw avatar view is not stored; only the nested binding built from it is kept.
      LandazoCoreAvatarBinding binding_avatar = LandazoCoreAvatarBinding.bind(avatar);

      id = R.id.landazo_core_textview;
      AppCompatTextView landazoCoreTextview = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreTextview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root type throws ClassCastException at this
      // point.
      return new LandazoCoreItemPreconversationTextBinding((LinearLayout) rootView, binding_avatar,
          landazoCoreTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
