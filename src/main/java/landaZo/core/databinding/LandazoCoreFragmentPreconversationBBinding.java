/*
 * Wraps the preconversation fragment layout, a ConstraintLayout root holding one
 * FragmentContainerView. Both inflate overloads build the tree from
 * landazo_core_fragment_preconversation_b and then go through bind. bind finds the container by id
 * or throws a NullPointerException naming the missing resource.
 */
package landaZo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;

public final class LandazoCoreFragmentPreconversationBBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView preconversation;

  private LandazoCoreFragmentPreconversationBBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView preconversation) {
    this.rootView = rootView;
    this.preconversation = preconversation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreFragmentPreconversationBBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the inflater has no parent from which to
    // build layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandazoCoreFragmentPreconversationBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the layout root itself comes back; attaching is done by hand
    // below, which keeps root the view that bind expects.
    View root = inflater.inflate(R.layout.landazo_core_fragment_preconversation_b, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandazoCoreFragmentPreconversationBBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.landazo_core_preconversation;
      FragmentContainerView preconversation = ViewBindings.findChildViewById(rootView, id);
      if (preconversation == null) {
        break missingId;
      }

      return new LandazoCoreFragmentPreconversationBBinding((ConstraintLayout) rootView,
          preconversation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
