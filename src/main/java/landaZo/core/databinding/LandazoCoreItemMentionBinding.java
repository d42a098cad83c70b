/*
 * Wraps a mention-item view tree and exposes its children as typed fields. inflate builds the tree
 * from the layout and hands the root to bind. bind looks up each required child under that root
 * and builds the nested avatar binding. It calls the private constructor only when every lookup
 * succeeds; otherwise it throws a NullPointerException naming the missing id.
 */
package landaZo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;

/**
 * Typed handles for the views of landazo_core_item_mention. An instance is only built once every
 * child view is found, so each public field is always non-null.
 */
public final class LandazoCoreItemMentionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LandazoCoreAvatarBinding avatarLayout;

  @NonNull
  public final AppCompatTextView displayNameTextView;

  /**
   * This is the same object as rootView, because bind casts the root into both; it is not a
   * separate child.
   */
  @NonNull
  public final ConstraintLayout mentionItemLayout;

  @NonNull
  public final AppCompatTextView userNameTextView;

  private LandazoCoreItemMentionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LandazoCoreAvatarBinding avatarLayout,
      @NonNull AppCompatTextView displayNameTextView,
      @NonNull ConstraintLayout mentionItemLayout,
      @NonNull AppCompatTextView userNameTextView) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.displayNameTextView = displayNameTextView;
    this.mentionItemLayout = mentionItemLayout;
    this.userNameTextView = userNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreItemMentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params and the
    // returned view is the layout's root. parent must be non-null whenever attachToParent is true,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.landazo_core_item_mention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandazoCoreItemMentionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.avatarLayout;
      View avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }
      // The nested binding is built here, so its checks on the avatar subtree run before
      // displayNameTextView is looked up. Anything it throws leaves this method at once.
      LandazoCoreAvatarBinding binding_avatarLayout = LandazoCoreAvatarBinding.bind(avatarLayout);

      id = R.id.displayNameTextView;
      AppCompatTextView displayNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (displayNameTextView == null) {
        break missingId;
      }

      // The root is taken as is rather than looked up, so no id is set for it. A root that is not
      // a ConstraintLayout fails with ClassCastException, not with the missing-id message.
      ConstraintLayout mentionItemLayout = (ConstraintLayout) rootView;

      id = R.id.userNameTextView;
      AppCompatTextView userNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextView == null) {
        break missingId;
      }

      return new LandazoCoreItemMentionBinding((ConstraintLayout) rootView, binding_avatarLayout,
          displayNameTextView, mentionItemLayout, userNameTextView);
    }
    // id holds the last id set before the break, so the message names the first missing view in
    // lookup order. For example, when both text views are absent, it names displayNameTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
