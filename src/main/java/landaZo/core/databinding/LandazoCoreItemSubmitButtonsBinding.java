/*
 * Binds a row of cancel and submit buttons with a progress bar, all under a ConstraintLayout root
 * that is also exposed as reportReasonsSubmitButtons. bind resolves cancel, submit, then the
 * progress bar before casting the root. It returns a filled instance, or throws naming the first
 * missing ID.
 */
package landaZo.core.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;

public final class LandazoCoreItemSubmitButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This field refers to the same object as getRoot, because bind fills both from the one root
   * view.
   */
  @NonNull
  public final ConstraintLayout reportReasonsSubmitButtons;

  private LandazoCoreItemSubmitButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnSubmit,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout reportReasonsSubmitButtons) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.progressBar = progressBar;
    this.reportReasonsSubmitButtons = reportReasonsSubmitButtons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreItemSubmitButtonsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order cancel, submit, progress bar. If several are absent, only the
      // first in that order is named in the exception.
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed. A wrong root type therefore
      // surfaces as ClassCastException only when every child exists.
      ConstraintLayout reportReasonsSubmitButtons = (ConstraintLayout) rootView;

      return new LandazoCoreItemSubmitButtonsBinding((ConstraintLayout) rootView, btnCancel,
          btnSubmit, progressBar, reportReasonsSubmitButtons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
