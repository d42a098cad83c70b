/*
 * Binds the preconversation header, a ConstraintLayout root with an OnlineViewingUsersCounterView
 * and two TextViews. bind finds the counter view first, then the comments-count text, then the
 * plain text view. The first one absent ends the search, and its resource name goes into a thrown
 * NullPointerException, so a returned binding never holds a null field.
 */
package landaZo.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;
import landaZo.core.view.onlineusersviewingcounter.OnlineViewingUsersCounterView;

public final class LandazoCoreItemPreconversationHeaderBBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OnlineViewingUsersCounterView onlineViewingUsers;

  @NonNull
  public final TextView textCommentsCount;

  @NonNull
  public final TextView textView;

  private LandazoCoreItemPreconversationHeaderBBinding(@NonNull ConstraintLayout rootView,
      @NonNull OnlineViewingUsersCounterView onlineViewingUsers,
      @NonNull TextView textCommentsCount, @NonNull TextView textView) {
    this.rootView = rootView;
    this.onlineViewingUsers = onlineViewingUsers;
    this.textCommentsCount = textCommentsCount;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreItemPreconversationHeaderBBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.landazo_core_online_viewing_users;
      // findChildViewById is generic, so the result is cast to the declared type at assignment; a
      // view with this id of another class throws ClassCastException.
      OnlineViewingUsersCounterView onlineViewingUsers = ViewBindings.findChildViewById(rootView, id);
      if (onlineViewingUsers == null) {
        break missingId;
      }

      id = R.id.landazo_core_text_comments_count;
      TextView textCommentsCount = ViewBindings.findChildViewById(rootView, id);
      if (textCommentsCount == null) {
        break missingId;
      }

      id = R.id.landazo_core_text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Both TextView fields share a type, so their positions in this call decide which field gets
      // which view.
      return new LandazoCoreItemPreconversationHeaderBBinding((ConstraintLayout) rootView,
          onlineViewingUsers, textCommentsCount, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
