/*
 * Binds a ConstraintLayout conversation summary that nests two other bindings, a details section
 * and a sorting section, plus an optional bottom separator. Each section is found by id under the
 * root and passed to that type's bind. Lookups run in a fixed order, details then sorting then
 * separator, so each nested binding is complete before the next child is searched. A missing
 * details or sorting view throws a NullPointerException naming that id, while a missing separator
 * leaves its field null.
 */
package landaZo.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;

public final class LandazoCoreItemConversationSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LandazoCoreItemConversationDetailsBinding details;

  /**
   * The root itself, cast to ConstraintLayout, so it and rootView refer to the same view.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final LandazoCoreItemConversationSortingBinding sorting;

  @Nullable
  public final View landazoCoreInfoBottomSeparator;

  private LandazoCoreItemConversationSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LandazoCoreItemConversationDetailsBinding details,
      @NonNull ConstraintLayout linearLayout, @NonNull LandazoCoreItemConversationSortingBinding sorting,
      @Nullable View landazoCoreInfoBottomSeparator) {
    this.rootView = rootView;
    this.details = details;
    this.linearLayout = linearLayout;
    this.sorting = sorting;
    this.landazoCoreInfoBottomSeparator = landazoCoreInfoBottomSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreItemConversationSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.details;
      View details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }
      // Delegates to the details binding, which needs its own three children. If one is missing,
      // that call throws with the inner id, not R.id.details.
      LandazoCoreItemConversationDetailsBinding binding_details = LandazoCoreItemConversationDetailsBinding.bind(details);

      // This cast runs after the details lookup, so a root that is not a ConstraintLayout and also
      // lacks the details view reports the missing id instead of a ClassCastException.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.sorting;
      View sorting = ViewBindings.findChildViewById(rootView, id);
      if (sorting == null) {
        break missingId;
      }
      // As with the details call, any exception from the sorting bind leaves this method directly,
      // past the missingId handler.
      LandazoCoreItemConversationSortingBinding binding_sorting = LandazoCoreItemConversationSortingBinding.bind(sorting);

      // The separator is optional and may be absent from some layout variants.
      View landazoCoreInfoBottomSeparator = ViewBindings.findChildViewById(rootView,
          R.id.landazo_core_info_bottom_separator);

      // landazoCoreInfoBottomSeparator may be null here, so users of the field must check it before
      // use.
      return new LandazoCoreItemConversationSummaryBinding((ConstraintLayout) rootView,
          binding_details, linearLayout, binding_sorting, landazoCoreInfoBottomSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
