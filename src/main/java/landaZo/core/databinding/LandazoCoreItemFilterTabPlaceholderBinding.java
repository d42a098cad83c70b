/*
 * Wraps a placeholder layout whose root is a ShimmerFrameLayout holding a Chip, and gives typed
 * access to both. inflate builds the view tree and passes it to bind. bind checks for the chip and
 * throws a NullPointerException naming the missing id. The root is reached by a cast, so rootView
 * and shimmerFilterTabs are the same object.
 */
package landaZo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.chip.Chip;

import landaZo.core.R;

public final class LandazoCoreItemFilterTabPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final Chip placeHolderChip;

  @NonNull
  public final ShimmerFrameLayout shimmerFilterTabs;

  private LandazoCoreItemFilterTabPlaceholderBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull Chip placeHolderChip, @NonNull ShimmerFrameLayout shimmerFilterTabs) {
    this.rootView = rootView;
    this.placeHolderChip = placeHolderChip;
    this.shimmerFilterTabs = shimmerFilterTabs;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreItemFilterTabPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params without adding
    // the view. The view is added below only on request, and a null parent with attachToParent
    // true throws on addView.
    View root = inflater.inflate(R.layout.landazo_core_item_filter_tab_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandazoCoreItemFilterTabPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.placeHolderChip;
      Chip placeHolderChip = ViewBindings.findChildViewById(rootView, id);
      if (placeHolderChip == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root's own view is taken by cast. A
      // root that is not a ShimmerFrameLayout throws ClassCastException here.
      ShimmerFrameLayout shimmerFilterTabs = (ShimmerFrameLayout) rootView;

      return new LandazoCoreItemFilterTabPlaceholderBinding((ShimmerFrameLayout) rootView,
          placeHolderChip, shimmerFilterTabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
