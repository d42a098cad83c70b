/*
 * Binds a summary layout whose LinearLayout root has no child fields exposed. inflate creates the
 * view, adds it to parent when asked, and hands it to bind, which only checks for null and casts.
 */
package landaZo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import landaZo.core.R;

public final class LandazoCoreItemSocialReviewsSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LandazoCoreItemSocialReviewsSummaryBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreItemSocialReviewsSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from it.
    // Attaching is done separately below, only when attachToParent is true.
    View root = inflater.inflate(R.layout.landazo_core_item_social_reviews_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandazoCoreItemSocialReviewsSummaryBinding bind(@NonNull View rootView) {
    // The null check is needed at runtime, because the NonNull annotation is not enforced and no
    // child lookup would otherwise dereference the view first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only type check, so a root that is not a LinearLayout throws
    // ClassCastException.
    return new LandazoCoreItemSocialReviewsSummaryBinding((LinearLayout) rootView);
  }
}
