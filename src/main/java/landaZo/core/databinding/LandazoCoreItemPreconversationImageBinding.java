/*
 * Binds a LinearLayout row that holds an avatar sub-layout, an icon image and a text view. bind
 * resolves the avatar first and wraps it in LandazoCoreAvatarBinding, then finds the icon and the
 * text. It returns a filled instance, or throws naming the first ID that was absent.
 */
package landaZo.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;

public final class LandazoCoreItemPreconversationImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LandazoCoreAvatarBinding avatar;

  @NonNull
  public final ImageView landazoCoreIcon;

  @NonNull
  public final AppCompatTextView landazoCoreTextview;

  private LandazoCoreItemPreconversationImageBinding(@NonNull LinearLayout rootView,
      @NonNull LandazoCoreAvatarBinding avatar, @NonNull ImageView landazoCoreIcon,
      @NonNull AppCompatTextView landazoCoreTextview) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.landazoCoreIcon = landazoCoreIcon;
    this.landazoCoreTextview = landazoCoreTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreItemPreconversationImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar;
      // The avatar is looked up as a generic View because only its nested binding is kept. A null
      // result exits the block with id set to R.id.avatar.
      View avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }
      // The nested bind is called before the remaining lookups, so the avatar sub-layout is
      // processed even if a later lookup in this row then fails.
      LandazoCoreAvatarBinding binding_avatar = LandazoCoreAvatarBinding.bind(avatar);

      id = R.id.landazo_core_icon;
      ImageView landazoCoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreIcon == null) {
        break missingId;
      }

      id = R.id.landazo_core_textview;
      AppCompatTextView landazoCoreTextview = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreTextview == null) {
        break missingId;
      }

      // Casting to LinearLayout means the root must be that type, or the call throws
      // ClassCastException after all three children were found.
      return new LandazoCoreItemPreconversationImageBinding((LinearLayout) rootView, binding_avatar,
          landazoCoreIcon, landazoCoreTextview);
    }
    // Because id holds whatever the last failed step set, a missing icon reports the icon's
    // resource name, not the avatar's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
