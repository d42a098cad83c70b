/*
 * Binds an input section whose ConstraintLayout root holds an EditText and a text view for the
 * input length. The root is also exposed as its own field. bind finds the EditText, casts the
 * root, then finds the length text. It returns a filled instance, or throws naming the first
 * missing ID.
 */
package landaZo.core.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;

public final class LandazoCoreItemReportReasonsAdditionalInformationEditTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ConstraintLayout reportReasonsAdditionalInformationEditText;

  @NonNull
  public final AppCompatTextView tvInputLength;

  private LandazoCoreItemReportReasonsAdditionalInformationEditTextBinding(
      @NonNull ConstraintLayout rootView, @NonNull EditText etInput,
      @NonNull ConstraintLayout reportReasonsAdditionalInformationEditText,
      @NonNull AppCompatTextView tvInputLength) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.reportReasonsAdditionalInformationEditText = reportReasonsAdditionalInformationEditText;
    this.tvInputLength = tvInputLength;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreItemReportReasonsAdditionalInformationEditTextBinding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      // The EditText is resolved before the root cast, so a missing input is reported as a missing
      // ID even when the root type is also wrong.
      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      // This field needs no lookup because it is the root itself. A non-ConstraintLayout root
      // throws ClassCastException here, not the missing-view exception.
      ConstraintLayout reportReasonsAdditionalInformationEditText = (ConstraintLayout) rootView;

      id = R.id.tvInputLength;
      AppCompatTextView tvInputLength = ViewBindings.findChildViewById(rootView, id);
      if (tvInputLength == null) {
        break missingId;
      }

      // The same root object fills both rootView and reportReasonsAdditionalInformationEditText.
      return new LandazoCoreItemReportReasonsAdditionalInformationEditTextBinding(
          (ConstraintLayout) rootView, etInput, reportReasonsAdditionalInformationEditText,
          tvInputLength);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
