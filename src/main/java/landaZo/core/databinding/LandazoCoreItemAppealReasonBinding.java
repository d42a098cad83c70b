/*
 * Binds the row inflated from R.layout.landazo_core_item_appeal_reason. inflate passes the new
 * root to bind, which casts it and then looks up the radio button and its title. The binding is
 * built only when both exist; otherwise bind throws NullPointerException naming the missing id.
 */
package landaZo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;

/**
 * Binding for one appeal-reason row: a radio button and its title inside a ConstraintLayout root,
 * which is also exposed as landazoCoreItemAppealReason.
 */
public final class LandazoCoreItemAppealReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout landazoCoreItemAppealReason;

  /**
   * Looked up by id inside the row. If the view carrying that id is not a RadioButton, bind fails
   * with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final RadioButton landazoCoreItemReportReasonRadioButton;

  @NonNull
  public final AppCompatTextView landazoCoreItemReportReasonRadioTitle;

  private LandazoCoreItemAppealReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout landazoCoreItemAppealReason,
      @NonNull RadioButton landazoCoreItemReportReasonRadioButton,
      @NonNull AppCompatTextView landazoCoreItemReportReasonRadioTitle) {
    this.rootView = rootView;
    this.landazoCoreItemAppealReason = landazoCoreItemAppealReason;
    this.landazoCoreItemReportReasonRadioButton = landazoCoreItemReportReasonRadioButton;
    this.landazoCoreItemReportReasonRadioTitle = landazoCoreItemReportReasonRadioTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreItemAppealReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the row's own root for bind. A non-null parent only
    // provides layout params, and attachment happens through addView only when requested.
    View root = inflater.inflate(R.layout.landazo_core_item_appeal_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandazoCoreItemAppealReasonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Taken straight from the root without a search, because findChildViewById only looks below
      // the root.
      ConstraintLayout landazoCoreItemAppealReason = (ConstraintLayout) rootView;

      id = R.id.landazo_core_item_report_reason_radio_button;
      RadioButton landazoCoreItemReportReasonRadioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      // Checked before the title, so when both are missing the exception names the radio button's
      // id.
      if (landazoCoreItemReportReasonRadioButton == null) {
        break missingId;
      }

      id = R.id.landazo_core_item_report_reason_radio_title;
      AppCompatTextView landazoCoreItemReportReasonRadioTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreItemReportReasonRadioTitle == null) {
        break missingId;
      }

      return new LandazoCoreItemAppealReasonBinding((ConstraintLayout) rootView,
          landazoCoreItemAppealReason, landazoCoreItemReportReasonRadioButton,
          landazoCoreItemReportReasonRadioTitle);
    }
    // id is whichever of the two child ids failed; getResourceName expands it into package:id/name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
