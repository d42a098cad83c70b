/*
 * Binds the preconversation layout, a FrameLayout root holding two sub-layouts, a compact one and
 * a regular one, each wrapped in its own binding class. bind requires both to be present, so
 * neither can be left out of the layout without bind throwing. inflate creates the tree and hands
 * its root to bind.
 */
package landaZo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;

public final class LandazoCoreFragmentPreconversationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Built from the child with id bindingCompact by passing that view to the compact binding
   * class's bind.
   */
  @NonNull
  public final LandazoCorePreconversationCompactBinding bindingCompact;

  @NonNull
  public final LandazoCorePreconversationRegularBinding bindingRegular;

  private LandazoCoreFragmentPreconversationBinding(@NonNull FrameLayout rootView,
      @NonNull LandazoCorePreconversationCompactBinding bindingCompact,
      @NonNull LandazoCorePreconversationRegularBinding bindingRegular) {
    this.rootView = rootView;
    this.bindingCompact = bindingCompact;
    this.bindingRegular = bindingRegular;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreFragmentPreconversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandazoCoreFragmentPreconversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.landazo_core_fragment_preconversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandazoCoreFragmentPreconversationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bindingCompact;
      View bindingCompact = ViewBindings.findChildViewById(rootView, id);
      if (bindingCompact == null) {
        break missingId;
      }
      // Created before bindingRegular is looked up, so if the regular child is missing this object
      // is discarded and the exception names bindingRegular.
      LandazoCorePreconversationCompactBinding binding_bindingCompact = LandazoCorePreconversationCompactBinding.bind(bindingCompact);

      id = R.id.bindingRegular;
      View bindingRegular = ViewBindings.findChildViewById(rootView, id);
      if (bindingRegular == null) {
        break missingId;
      }
      LandazoCorePreconversationRegularBinding binding_bindingRegular = LandazoCorePreconversationRegularBinding.bind(bindingRegular);

      // The FrameLayout cast comes last here, after both lookups, so a root of another type throws
      // ClassCastException only once both children were found.
      return new LandazoCoreFragmentPreconversationBinding((FrameLayout) rootView,
          binding_bindingCompact, binding_bindingRegular);
    }
    // Converts the failing numeric id to its resource name for a readable message, for example one
    // ending in id/bindingCompact when the compact child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
