/*
 * Holds typed references to the views of a compact header whose root is a ConstraintLayout: an
 * arrow image, two text views and a nested online-viewing-users binding. Instances come only from
 * bind, which looks up each child by ID in a fixed order and wraps the included sub-layout in its
 * own binding. bind either returns an instance with every field filled or throws an exception
 * naming the first ID it could not find.
 */
package landaZo.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;

public final class LandazoCoreItemPreconversationHeaderCompactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView landazoCoreArrow;

  @NonNull
  public final LandazoCoreOnlineViewingUsersLayoutBinding landazoCoreOnlineViewingUsers;

  @NonNull
  public final AppCompatTextView landazoCoreTextCommentsCount;

  @NonNull
  public final AppCompatTextView landazoCoreTextView;

  private LandazoCoreItemPreconversationHeaderCompactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView landazoCoreArrow,
      @NonNull LandazoCoreOnlineViewingUsersLayoutBinding landazoCoreOnlineViewingUsers,
      @NonNull AppCompatTextView landazoCoreTextCommentsCount,
      @NonNull AppCompatTextView landazoCoreTextView) {
    this.rootView = rootView;
    this.landazoCoreArrow = landazoCoreArrow;
    this.landazoCoreOnlineViewingUsers = landazoCoreOnlineViewingUsers;
    this.landazoCoreTextCommentsCount = landazoCoreTextCommentsCount;
    this.landazoCoreTextView = landazoCoreTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreItemPreconversationHeaderCompactBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single failure exit. Each failed lookup breaks out while id still
    // holds the ID just tried, so the code after the block knows which view was missing. Reaching
    // the return inside the block means all four lookups succeeded.
    missingId: {
      id = R.id.landazo_core_arrow;
      ImageView landazoCoreArrow = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreArrow == null) {
        break missingId;
      }

      id = R.id.landazo_core_online_viewing_users;
      View landazoCoreOnlineViewingUsers = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreOnlineViewingUsers == null) {
        break missingId;
      }
      // The included sub-layout is first found as a plain View and then passed to the nested
      // binding's bind, which does its own lookups; nothing here catches an exception thrown from
      // that call.
      LandazoCoreOnlineViewingUsersLayoutBinding binding_landazoCoreOnlineViewingUsers = LandazoCoreOnlineViewingUsersLayoutBinding.bind(landazoCoreOnlineViewingUsers);

      id = R.id.landazo_core_text_comments_count;
      AppCompatTextView landazoCoreTextCommentsCount = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreTextCommentsCount == null) {
        break missingId;
      }

      id = R.id.landazo_core_text_view;
      AppCompatTextView landazoCoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreTextView == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a ConstraintLayout. Any other root type fails
      // with ClassCastException even when every child was found.
      return new LandazoCoreItemPreconversationHeaderCompactBinding((ConstraintLayout) rootView,
          landazoCoreArrow, binding_landazoCoreOnlineViewingUsers, landazoCoreTextCommentsCount,
          landazoCoreTextView);
    }
    // Converts the ID left by the failing step into its resource name. For example, if the
    // comments-count lookup fails, the message ends with the name of
    // R.id.landazo_core_text_comments_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
