/*
 * Binds a community guidelines item whose LinearLayout root includes two sub-layouts, a compact
 * and a regular variant, each wrapped in its own binding. bind finds each included view and
 * immediately runs that layout's own bind on it. Both includes are required, so the item cannot be
 * built with only one of them. inflate inflates detached, adds the view to parent by hand when
 * asked, and then binds it.
 */
package landaZo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;

public final class LandazoCoreCommunityGuidelinesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Included layout with ID `@id/community_guidelines_compact`.
   */
  @NonNull
  public final LandazoCoreItemCommunityGuidelinesCompactBinding communityGuidelinesCompact;

  /**
   * Included layout with ID `@id/community_guidelines_regular`.
   */
  @NonNull
  public final LandazoCoreItemCommunityGuidelinesRegularBinding communityGuidelinesRegular;

  private LandazoCoreCommunityGuidelinesItemBinding(@NonNull LinearLayout rootView,
      @NonNull LandazoCoreItemCommunityGuidelinesCompactBinding communityGuidelinesCompact,
      @NonNull LandazoCoreItemCommunityGuidelinesRegularBinding communityGuidelinesRegular) {
    this.rootView = rootView;
    this.communityGuidelinesCompact = communityGuidelinesCompact;
    this.communityGuidelinesRegular = communityGuidelinesRegular;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreCommunityGuidelinesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the item's own root, which bind needs;
    // parent only contributes layout params.
    View root = inflater.inflate(R.layout.landazo_core_community_guidelines_item, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandazoCoreCommunityGuidelinesItemBinding bind(@NonNull View rootView) {
    // Any lookup that finds no view breaks out to report the missing ID.
    int id;
    missingId: {
      id = R.id.community_guidelines_compact;
      View communityGuidelinesCompact = ViewBindings.findChildViewById(rootView, id);
      if (communityGuidelinesCompact == null) {
        break missingId;
      }
      // Any failure inside the compact binding propagates from here, before the regular include is
      // even looked up.
      LandazoCoreItemCommunityGuidelinesCompactBinding binding_communityGuidelinesCompact = LandazoCoreItemCommunityGuidelinesCompactBinding.bind(communityGuidelinesCompact);

      id = R.id.community_guidelines_regular;
      View communityGuidelinesRegular = ViewBindings.findChildViewById(rootView, id);
      if (communityGuidelinesRegular == null) {
        break missingId;
      }
      LandazoCoreItemCommunityGuidelinesRegularBinding binding_communityGuidelinesRegular = LandazoCoreItemCommunityGuidelinesRegularBinding.bind(communityGuidelinesRegular);

      // A root that is not a LinearLayout throws ClassCastException here, only after both includes
      // have been bound.
      return new LandazoCoreCommunityGuidelinesItemBinding((LinearLayout) rootView,
          binding_communityGuidelinesCompact, binding_communityGuidelinesRegular);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
