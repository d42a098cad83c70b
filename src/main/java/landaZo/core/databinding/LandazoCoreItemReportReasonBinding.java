/*
 * Binds one report-reason row: a radio button, a description text and a title text under a
 * ConstraintLayout root. Callers either inflate the row, optionally adding it to a parent, or bind
 * an existing root. Both paths end in bind, which resolves the children in the order button,
 * description, title. It returns a filled instance, or throws naming the first missing ID.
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
 * Binds one report reason row. landazoCoreItemReportReason is the root itself, so it and getRoot
 * return the same view.
 */
public final class LandazoCoreItemReportReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout landazoCoreItemReportReason;

  /**
   * The RadioButton is exposed directly, so callers can read and set the checked state of this row
   * through it.
   */
  @NonNull
  public final RadioButton landazoCoreItemReportReasonRadioButton;

  @NonNull
  public final AppCompatTextView landazoCoreItemReportReasonRadioDescription;

  @NonNull
  public final AppCompatTextView landazoCoreItemReportReasonRadioTitle;

  private LandazoCoreItemReportReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout landazoCoreItemReportReason,
      @NonNull RadioButton landazoCoreItemReportReasonRadioButton,
      @NonNull AppCompatTextView landazoCoreItemReportReasonRadioDescription,
      @NonNull AppCompatTextView landazoCoreItemReportReasonRadioTitle) {
    this.rootView = rootView;
    this.landazoCoreItemReportReason = landazoCoreItemReportReason;
    this.landazoCoreItemReportReasonRadioButton = landazoCoreItemReportReasonRadioButton;
    this.landazoCoreItemReportReasonRadioDescription = landazoCoreItemReportReasonRadioDescription;
    this.landazoCoreItemReportReasonRadioTitle = landazoCoreItemReportReasonRadioTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the row from its layout and then binds it. attachToParent controls only whether the
   * new view is added to parent.
   */
  @NonNull
  public static LandazoCoreItemReportReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the inflater use parent to build layout
    // params. The explicit addView below then decides whether the view is actually attached.
    View root = inflater.inflate(R.layout.landazo_core_item_report_reason, parent, false);
    // With attachToParent true, the view is added to parent before bind runs, so a bind failure
    // leaves the view already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandazoCoreItemReportReasonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root takes the place of a looked-up child here, so this field needs no null check. The
      // cast still throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout landazoCoreItemReportReason = (ConstraintLayout) rootView;

      id = R.id.landazo_core_item_report_reason_radio_button;
      RadioButton landazoCoreItemReportReasonRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreItemReportReasonRadioButton == null) {
        break missingId;
      }

      id = R.id.landazo_core_item_report_reason_radio_description;
      AppCompatTextView landazoCoreItemReportReasonRadioDescription = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreItemReportReasonRadioDescription == null) {
        break missingId;
      }

      id = R.id.landazo_core_item_report_reason_radio_title;
      AppCompatTextView landazoCoreItemReportReasonRadioTitle = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreItemReportReasonRadioTitle == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once as the row field.
      return new LandazoCoreItemReportReasonBinding((ConstraintLayout) rootView,
          landazoCoreItemReportReason, landazoCoreItemReportReasonRadioButton,
          landazoCoreItemReportReasonRadioDescription, landazoCoreItemReportReasonRadioTitle);
    }
    // For example, if the description is missing, the message names
    // R.id.landazo_core_item_report_reason_radio_description even when the title is missing as
    // well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
