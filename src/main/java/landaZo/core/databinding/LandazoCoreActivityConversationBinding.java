/*
 * Binds the conversation screen's layout to typed references: the root ConstraintLayout, two
 * fragment containers and a nested binding for the included toolbar. inflate inflates the layout
 * and passes the root to bind, which checks each id in turn. bind throws naming the first id it
 * cannot find, and otherwise builds the instance.
 */
package landaZo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;

/**
 * Typed view references for landazo_core_activity_conversation. bind throws before construction if
 * any required view is absent, so no field is null.
 */
public final class LandazoCoreActivityConversationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root returned by getRoot; bind gets it by casting the root, not by id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout conversationLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FrameLayout fullScreenContainer;

  @NonNull
  public final LandazoCoreLayoutToolbarBinding toolbar;

  private LandazoCoreActivityConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conversationLayout, @NonNull FrameLayout fragmentContainer,
      @NonNull FrameLayout fullScreenContainer, @NonNull LandazoCoreLayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.conversationLayout = conversationLayout;
    this.fragmentContainer = fragmentContainer;
    this.fullScreenContainer = fullScreenContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreActivityConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent. The layout is inflated unattached and then
   * added, so bind receives the layout root and not the parent.
   */
  @NonNull
  public static LandazoCoreActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.landazo_core_activity_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandazoCoreActivityConversationBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing one can be reported.
    int id;
    missingId: {
      // The cast comes first here, so a root of another type throws ClassCastException before any
      // id is checked.
      ConstraintLayout conversationLayout = (ConstraintLayout) rootView;

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.full_screen_fragment_container;
      FrameLayout fullScreenContainer = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenContainer == null) {
        break missingId;
      }

      id = R.id.includeConvToolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar field holds this nested binding, not the included View; its own bind may throw
      // for the toolbar's missing children.
      LandazoCoreLayoutToolbarBinding binding_toolbar = LandazoCoreLayoutToolbarBinding.bind(toolbar);

      return new LandazoCoreActivityConversationBinding((ConstraintLayout) rootView,
          conversationLayout, fragmentContainer, fullScreenContainer, binding_toolbar);
    }
    // Reached only by a break, when id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
