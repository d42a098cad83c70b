/*
 * Binds the report-reasons submit buttons row, a ConstraintLayout root with a cancel and a submit
 * Button. bind looks up cancel, then submit, and throws a NullPointerException naming the first
 * missing id. The layout field refers to the root itself, so layout and getRoot return the same
 * object.
 */
package landaZo.core.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;

public final class LandazoCoreItemReportReasonsSubmitButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button submitButton;

  private LandazoCoreItemReportReasonsSubmitButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull Button cancelButton,
      @NonNull Button submitButton) {
    this.rootView = rootView;
    this.layout = layout;
    this.cancelButton = cancelButton;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreItemReportReasonsSubmitButtonsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // No id lookup is made for layout; the root view is reused. The cast runs before any child
      // lookup, so a root of another type throws ClassCastException before the buttons are
      // checked.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.landazo_core_submit_button_cancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.landazo_core_submit_button_submit;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // rootView and layout are the same instance, passed twice.
      return new LandazoCoreItemReportReasonsSubmitButtonsBinding((ConstraintLayout) rootView,
          layout, cancelButton, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
