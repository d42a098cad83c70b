/*
 * Inflates or binds a LinearLayout holding five included star layouts and keeps one nested binding
 * per star. inflate inflates the layout, adds it to parent when asked, and passes the root to
 * bind. bind checks the stars one by one and binds each as soon as it is found.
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

/**
 * Binding for a row of five stars. Each star is an included layout with its own
 * LandazoCoreItemRatingStarBinding, and star1 to star5 follow the layout IDs in that order.
 */
public final class LandazoCoreRatingBarBinding implements ViewBinding {
  /**
   * The same object getRoot returns; bind casts the given view to LinearLayout, so a root of
   * another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LandazoCoreItemRatingStarBinding star1;

  @NonNull
  public final LandazoCoreItemRatingStarBinding star2;

  @NonNull
  public final LandazoCoreItemRatingStarBinding star3;

  @NonNull
  public final LandazoCoreItemRatingStarBinding star4;

  @NonNull
  public final LandazoCoreItemRatingStarBinding star5;

  private LandazoCoreRatingBarBinding(@NonNull LinearLayout rootView,
      @NonNull LandazoCoreItemRatingStarBinding star1,
      @NonNull LandazoCoreItemRatingStarBinding star2,
      @NonNull LandazoCoreItemRatingStarBinding star3,
      @NonNull LandazoCoreItemRatingStarBinding star4,
      @NonNull LandazoCoreItemRatingStarBinding star5) {
    this.rootView = rootView;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument form exists; to inflate without a parent, pass null and false. parent
   * must be non-null when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static LandazoCoreRatingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, which bind expects,
    // rather than parent.
    View root = inflater.inflate(R.layout.landazo_core_rating_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandazoCoreRatingBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if star1 and star2 exist but star3 does not, two star bindings are built and then
      // dropped. id is left at R.id.star3, and the exception names that resource.
      id = R.id.star1;
      View star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }
      // The nested bind runs straight away and may throw for a missing view inside star1 before
      // star2 is looked up.
      LandazoCoreItemRatingStarBinding binding_star1 = LandazoCoreItemRatingStarBinding.bind(star1);

      id = R.id.star2;
      View star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }
      LandazoCoreItemRatingStarBinding binding_star2 = LandazoCoreItemRatingStarBinding.bind(star2);

      id = R.id.star3;
      View star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }
      LandazoCoreItemRatingStarBinding binding_star3 = LandazoCoreItemRatingStarBinding.bind(star3);

      id = R.id.star4;
      View star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }
      LandazoCoreItemRatingStarBinding binding_star4 = LandazoCoreItemRatingStarBinding.bind(star4);

      id = R.id.star5;
      View star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }
      LandazoCoreItemRatingStarBinding binding_star5 = LandazoCoreItemRatingStarBinding.bind(star5);

      return new LandazoCoreRatingBarBinding((LinearLayout) rootView, binding_star1, binding_star2,
          binding_star3, binding_star4, binding_star5);
    }
    // Reached only through a break, so id is the first star ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
