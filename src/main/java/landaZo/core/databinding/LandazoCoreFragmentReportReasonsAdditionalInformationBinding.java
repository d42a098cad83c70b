/*
 * Builds the report-reasons additional-information screen from a ConstraintLayout root holding two
 * included sub-layouts. Inflate loads the layout and delegates to bind. Bind finds each included
 * root by ID and wraps it in that sub-layout's own binding, then stores the two nested bindings
 * with the root. A failure can come from this class, when an included root is missing, or from the
 * nested bind calls, when a view inside a sub-layout is missing.
 */
package landaZo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;

public final class LandazoCoreFragmentReportReasonsAdditionalInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested binding, not a view; its views are reached through it, and it is built from
   * the view found under R.id.edit_text.
   */
  @NonNull
  public final LandazoCoreItemReportReasonsAdditionalInformationEditTextBinding editTextBinding;

  /**
   * This refers to the same ConstraintLayout as rootView; bind passes one cast reference into both
   * parameters.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LandazoCoreItemSubmitButtonsBinding submitButtonsBinding;

  private LandazoCoreFragmentReportReasonsAdditionalInformationBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull LandazoCoreItemReportReasonsAdditionalInformationEditTextBinding editTextBinding,
      @NonNull ConstraintLayout rootLayout,
      @NonNull LandazoCoreItemSubmitButtonsBinding submitButtonsBinding) {
    this.rootView = rootView;
    this.editTextBinding = editTextBinding;
    this.rootLayout = rootLayout;
    this.submitButtonsBinding = submitButtonsBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreFragmentReportReasonsAdditionalInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandazoCoreFragmentReportReasonsAdditionalInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate helpers, attaching is done after inflation, so a true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.landazo_core_fragment_report_reasons_additional_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandazoCoreFragmentReportReasonsAdditionalInformationBinding bind(
      @NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // The ID names the root of the included sub-layout, so it is passed on whole to the nested
      // binding instead of being used as a single widget.
      id = R.id.edit_text;
      View editTextView = ViewBindings.findChildViewById(rootView, id);
      if (editTextView == null) {
        break missingId;
      }
      // The nested bind runs before the buttons are looked up, so an error inside the edit-text
      // sub-layout is raised before this method checks the buttons container.
      LandazoCoreItemReportReasonsAdditionalInformationEditTextBinding editTextBinding = LandazoCoreItemReportReasonsAdditionalInformationEditTextBinding.bind(editTextView);

      // The root is cast only after the first lookup. A missing edit_text is reported ahead of a
      // root of the wrong type, while a wrong root with the edit_text present fails here with
      // ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.landazo_core_report_reasons_buttons;
      View buttonsView = ViewBindings.findChildViewById(rootView, id);
      if (buttonsView == null) {
        break missingId;
      }
      // This delegates to the submit-buttons binding in the same way, so that binding's own
      // required children must also be present.
      LandazoCoreItemSubmitButtonsBinding submitButtonsBinding = LandazoCoreItemSubmitButtonsBinding.bind(buttonsView);

      return new LandazoCoreFragmentReportReasonsAdditionalInformationBinding(rootLayout,
          editTextBinding, rootLayout, submitButtonsBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
