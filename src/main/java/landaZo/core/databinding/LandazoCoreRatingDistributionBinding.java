/*
 * Binds a LinearLayout of five included distribution rows, keeping one nested binding per row.
 * Only bind exists, so the view must already be inflated. Each row is found and bound before the
 * next is looked up, and the first absent row's ID ends the method with an exception.
 */
package landaZo.core.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;

/**
 * Binding for five rating-distribution rows, each an include bound through
 * LandazoCoreItemRatingDistributionBinding. Fields item1 to item5 match the layout IDs one for one.
 */
public final class LandazoCoreRatingDistributionBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the given view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LandazoCoreItemRatingDistributionBinding item1;

  @NonNull
  public final LandazoCoreItemRatingDistributionBinding item2;

  @NonNull
  public final LandazoCoreItemRatingDistributionBinding item3;

  @NonNull
  public final LandazoCoreItemRatingDistributionBinding item4;

  @NonNull
  public final LandazoCoreItemRatingDistributionBinding item5;

  private LandazoCoreRatingDistributionBinding(@NonNull LinearLayout rootView,
      @NonNull LandazoCoreItemRatingDistributionBinding item1,
      @NonNull LandazoCoreItemRatingDistributionBinding item2,
      @NonNull LandazoCoreItemRatingDistributionBinding item3,
      @NonNull LandazoCoreItemRatingDistributionBinding item4,
      @NonNull LandazoCoreItemRatingDistributionBinding item5) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreRatingDistributionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if item1 through item4 are found but item5 is absent, four row bindings are built
      // and discarded, and the exception names item5.
      id = R.id.item1;
      View item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }
      // The row's own bind runs here, so a missing view inside item1 stops the method before item2
      // is searched.
      LandazoCoreItemRatingDistributionBinding binding_item1 = LandazoCoreItemRatingDistributionBinding.bind(item1);

      id = R.id.item2;
      View item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }
      LandazoCoreItemRatingDistributionBinding binding_item2 = LandazoCoreItemRatingDistributionBinding.bind(item2);

      id = R.id.item3;
      View item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }
      LandazoCoreItemRatingDistributionBinding binding_item3 = LandazoCoreItemRatingDistributionBinding.bind(item3);

      id = R.id.item4;
      View item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }
      LandazoCoreItemRatingDistributionBinding binding_item4 = LandazoCoreItemRatingDistributionBinding.bind(item4);

      id = R.id.item5;
      View item5 = ViewBindings.findChildViewById(rootView, id);
      if (item5 == null) {
        break missingId;
      }
      LandazoCoreItemRatingDistributionBinding binding_item5 = LandazoCoreItemRatingDistributionBinding.bind(item5);

      // Reached only when all five rows were found and bound; the argument order ties item1 to
      // item5 to their matching IDs.
      return new LandazoCoreRatingDistributionBinding((LinearLayout) rootView, binding_item1,
          binding_item2, binding_item3, binding_item4, binding_item5);
    }
    // id still holds the last ID assigned, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
