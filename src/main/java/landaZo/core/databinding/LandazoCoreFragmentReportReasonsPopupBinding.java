/*
 * Binds the report reasons popup layout to typed fields: cancel, cancel-report, continue-reporting
 * and got-it controls, a close icon, a popup image, title and description texts, and the root
 * VisibilityTrackingConstraintLayout, which doubles as the reportPopup field. inflate creates the
 * view tree from the layout and hands it to bind. bind checks eight child ids one after another
 * and builds the instance only when all are present; otherwise it throws with the name of the
 * first missing id.
 */
package landaZo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;
import landaZo.core.view.VisibilityTrackingConstraintLayout;

public final class LandazoCoreFragmentReportReasonsPopupBinding implements ViewBinding {
  @NonNull
  private final VisibilityTrackingConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final LinearLayout btnCancelReport;

  @NonNull
  public final AppCompatButton btnContinueReporting;

  @NonNull
  public final AppCompatButton btnGotIt;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPopup;

  /**
   * Same object as rootView; it comes from the root cast, not from a looked-up child.
   */
  @NonNull
  public final VisibilityTrackingConstraintLayout reportPopup;

  @NonNull
  public final AppCompatTextView reportReasonsPopupScreenTvDescription;

  @NonNull
  public final AppCompatTextView reportReasonsPopupScreenTvTitle;

  /**
   * Ten parameters, all stored as they are; rootView and reportPopup receive the same view.
   */
  private LandazoCoreFragmentReportReasonsPopupBinding(
      @NonNull VisibilityTrackingConstraintLayout rootView, @NonNull AppCompatTextView btnCancel,
      @NonNull LinearLayout btnCancelReport, @NonNull AppCompatButton btnContinueReporting,
      @NonNull AppCompatButton btnGotIt, @NonNull ImageView ivClose, @NonNull ImageView ivPopup,
      @NonNull VisibilityTrackingConstraintLayout reportPopup,
      @NonNull AppCompatTextView reportReasonsPopupScreenTvDescription,
      @NonNull AppCompatTextView reportReasonsPopupScreenTvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCancelReport = btnCancelReport;
    this.btnContinueReporting = btnContinueReporting;
    this.btnGotIt = btnGotIt;
    this.ivClose = ivClose;
    this.ivPopup = ivPopup;
    this.reportPopup = reportPopup;
    this.reportReasonsPopupScreenTvDescription = reportReasonsPopupScreenTvDescription;
    this.reportReasonsPopupScreenTvTitle = reportReasonsPopupScreenTvTitle;
  }

  @Override
  @NonNull
  public VisibilityTrackingConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreFragmentReportReasonsPopupBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because the root is added to it after
   * inflation rather than by the inflater.
   */
  @NonNull
  public static LandazoCoreFragmentReportReasonsPopupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.landazo_core_fragment_report_reasons_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandazoCoreFragmentReportReasonsPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup returns the view typed as the variable's declared class, so a view of an
      // incompatible class under the same id fails that cast at this assignment rather than later.
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_cancel_report;
      LinearLayout btnCancelReport = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelReport == null) {
        break missingId;
      }

      id = R.id.btn_continue_reporting;
      AppCompatButton btnContinueReporting = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueReporting == null) {
        break missingId;
      }

      id = R.id.btn_got_it;
      AppCompatButton btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_popup;
      ImageView ivPopup = ViewBindings.findChildViewById(rootView, id);
      if (ivPopup == null) {
        break missingId;
      }

      // The root cast sits after the six button and image lookups, so those children are checked
      // before the root type.
      VisibilityTrackingConstraintLayout reportPopup = (VisibilityTrackingConstraintLayout) rootView;

      id = R.id.report_reasons_popup_screen_tv_description;
      AppCompatTextView reportReasonsPopupScreenTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (reportReasonsPopupScreenTvDescription == null) {
        break missingId;
      }

      // The title is checked last; when only the title and close icon are missing, the exception
      // names iv_close because its lookup comes first.
      id = R.id.report_reasons_popup_screen_tv_title;
      AppCompatTextView reportReasonsPopupScreenTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (reportReasonsPopupScreenTvTitle == null) {
        break missingId;
      }

      // Only reached once all eight lookups succeeded, so no field of the new instance is null.
      return new LandazoCoreFragmentReportReasonsPopupBinding((VisibilityTrackingConstraintLayout) rootView,
          btnCancel, btnCancelReport, btnContinueReporting, btnGotIt, ivClose, ivPopup,
          reportPopup, reportReasonsPopupScreenTvDescription, reportReasonsPopupScreenTvTitle);
    }
    // id still holds the id whose lookup failed, since each step assigns id before looking it up
    // and breaks right after a null result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
