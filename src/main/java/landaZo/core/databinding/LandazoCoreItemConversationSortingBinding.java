/*
 * Binds a ConstraintLayout sorting row to typed fields: a SortSpinner, a sort label text view, and
 * the root exposed again as linearLayout. bind casts the root, then finds the spinner and the
 * label in that order. It throws a NullPointerException naming the first id it could not find.
 */
package landaZo.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;
import landaZo.core.view.SortSpinner;

public final class LandazoCoreItemConversationSortingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite its name this is a ConstraintLayout, and it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final SortSpinner spSorting;

  @NonNull
  public final AppCompatTextView tvSortBy;

  private LandazoCoreItemConversationSortingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout linearLayout, @NonNull SortSpinner spSorting,
      @NonNull AppCompatTextView tvSortBy) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.spSorting = spSorting;
    this.tvSortBy = tvSortBy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreItemConversationSortingBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root of another type throws ClassCastException
    // before any missing child is reported.
    ConstraintLayout linearLayout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.spSorting;
      // If a view with this id is not a SortSpinner, the assignment fails with ClassCastException.
      SortSpinner spSorting = ViewBindings.findChildViewById(rootView, id);
      if (spSorting == null) {
        break missingId;
      }

      id = R.id.tvSortBy;
      AppCompatTextView tvSortBy = ViewBindings.findChildViewById(rootView, id);
      if (tvSortBy == null) {
        break missingId;
      }

      return new LandazoCoreItemConversationSortingBinding((ConstraintLayout) rootView,
          linearLayout, spSorting, tvSortBy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
