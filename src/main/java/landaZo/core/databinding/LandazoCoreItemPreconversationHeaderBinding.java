/*
 * Gives typed access to the header item, a ConstraintLayout root holding a nested viewing-users
 * layout and two text views. bind finds the nested layout's root by id and wraps it in that
 * layout's own binding. It then finds the comment-count and title text views. Any missing child
 * stops bind with a NullPointerException naming its id.
 */
package landaZo.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;

public final class LandazoCoreItemPreconversationHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested layout's binding object, not a View. The included views are reached through
   * this object's fields.
   */
  @NonNull
  public final LandazoCoreOnlineViewingUsersLayoutBinding landazoCoreOnlineViewingUsers;

  @NonNull
  public final AppCompatTextView landazoCoreTextCommentsCount;

  @NonNull
  public final AppCompatTextView landazoCoreTextView;

  /**
   * Private, so this binding is built only by bind, after the nested binding and both text views
   * exist.
   */
  private LandazoCoreItemPreconversationHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LandazoCoreOnlineViewingUsersLayoutBinding landazoCoreOnlineViewingUsers,
      @NonNull AppCompatTextView landazoCoreTextCommentsCount,
      @NonNull AppCompatTextView landazoCoreTextView) {
    this.rootView = rootView;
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
  public static LandazoCoreItemPreconversationHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The nested root is looked up first. If it is absent, the message names
      // landazo_core_online_viewing_users and the text views are never checked.
      id = R.id.landazo_core_online_viewing_users;
      View landazoCoreOnlineViewingUsers = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreOnlineViewingUsers == null) {
        break missingId;
      }
      // The nested binding runs before the remaining lookups, so anything it throws surfaces
      // before the comment-count and title checks run.
      LandazoCoreOnlineViewingUsersLayoutBinding binding_landazoCoreOnlineViewingUsers = LandazoCoreOnlineViewingUsersLayoutBinding.bind(landazoCoreOnlineViewingUsers);

      // id is reassigned here, after the nested bind, so a later failure reports this id rather
      // than the nested layout's id.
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

      // Reached only when the nested binding was built and both text views were found. The root is
      // cast to ConstraintLayout here.
      return new LandazoCoreItemPreconversationHeaderBinding((ConstraintLayout) rootView,
          binding_landazoCoreOnlineViewingUsers, landazoCoreTextCommentsCount, landazoCoreTextView);
    }
    // Turns the id of the failed lookup into its resource name and throws, so bind never returns
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
