/*
 * Binds a ConstraintLayout root made of two included parts: rated, wrapped by
 * LandazoCoreRatedBinding, and stars_container, wrapped by LandazoCoreRatingContainerBinding. Each
 * nested bind checks its own children. A missing totalRated, for instance, throws from inside
 * LandazoCoreRatedBinding.bind with that ID before stars_container is examined.
 */
package landaZo.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;

public final class LandazoCoreRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LandazoCoreRatedBinding rated;

  @NonNull
  public final LandazoCoreRatingContainerBinding starsContainer;

  private LandazoCoreRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LandazoCoreRatedBinding rated,
      @NonNull LandazoCoreRatingContainerBinding starsContainer) {
    this.rootView = rootView;
    this.rated = rated;
    this.starsContainer = starsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreRatingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rated;
      View rated = ViewBindings.findChildViewById(rootView, id);
      if (rated == null) {
        break missingId;
      }
      LandazoCoreRatedBinding binding_rated = LandazoCoreRatedBinding.bind(rated);

      id = R.id.stars_container;
      View starsContainer = ViewBindings.findChildViewById(rootView, id);
      if (starsContainer == null) {
        break missingId;
      }
      LandazoCoreRatingContainerBinding binding_starsContainer = LandazoCoreRatingContainerBinding.bind(starsContainer);

      // The root is cast without a check, so it must be a ConstraintLayout or a ClassCastException
      // follows.
      return new LandazoCoreRatingBinding((ConstraintLayout) rootView, binding_rated,
          binding_starsContainer);
    }
    // This message names only the two IDs checked here; failures inside the nested binds throw
    // earlier with their own IDs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
