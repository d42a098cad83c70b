/*
 * Binds a ConstraintLayout details row holding a vertical separator, an online viewing users
 * section and a comments count text view. bind finds each child in that order. It wraps the users
 * section in a LandazoCoreOnlineViewingUsersLayoutBinding by passing the found view to that type's
 * bind, so the nested binding is built before the comments count is looked up. A missing child
 * makes bind throw a NullPointerException naming that id.
 */
package landaZo.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;

public final class LandazoCoreItemConversationDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View landazoCoreConversationInfoVerticalSeparator;

  /**
   * Holds the nested binding, not the raw view, so the section's own children are reached through
   * that binding's fields.
   */
  @NonNull
  public final LandazoCoreOnlineViewingUsersLayoutBinding landazoCoreOnlineViewingUsers;

  @NonNull
  public final AppCompatTextView tvCommentsCount;

  private LandazoCoreItemConversationDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View landazoCoreConversationInfoVerticalSeparator,
      @NonNull LandazoCoreOnlineViewingUsersLayoutBinding landazoCoreOnlineViewingUsers,
      @NonNull AppCompatTextView tvCommentsCount) {
    this.rootView = rootView;
    this.landazoCoreConversationInfoVerticalSeparator = landazoCoreConversationInfoVerticalSeparator;
    this.landazoCoreOnlineViewingUsers = landazoCoreOnlineViewingUsers;
    this.tvCommentsCount = tvCommentsCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreItemConversationDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.landazo_core_conversation_info_vertical_separator;
      View landazoCoreConversationInfoVerticalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreConversationInfoVerticalSeparator == null) {
        break missingId;
      }

      id = R.id.landazo_core_online_viewing_users;
      View landazoCoreOnlineViewingUsers = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreOnlineViewingUsers == null) {
        break missingId;
      }
      // This runs before tvCommentsCount is looked up, and anything the nested call throws leaves
      // this method directly, bypassing the missingId message below.
      LandazoCoreOnlineViewingUsersLayoutBinding binding_landazoCoreOnlineViewingUsers = LandazoCoreOnlineViewingUsersLayoutBinding.bind(landazoCoreOnlineViewingUsers);

      id = R.id.tvCommentsCount;
      AppCompatTextView tvCommentsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentsCount == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all lookups succeed, so a wrong root type throws
      // ClassCastException only at this point.
      return new LandazoCoreItemConversationDetailsBinding((ConstraintLayout) rootView,
          landazoCoreConversationInfoVerticalSeparator, binding_landazoCoreOnlineViewingUsers,
          tvCommentsCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
