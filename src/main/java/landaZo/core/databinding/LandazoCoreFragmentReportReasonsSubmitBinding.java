/*
 * Turns the inflated report-reasons submit layout into one object of typed view references.
 * inflate creates the tree from R.layout.landazo_core_fragment_report_reasons_submit and passes
 * its root to bind. bind checks each required id in a fixed order and wraps the three included
 * layouts in their own binding classes. Only then does it call the private constructor. The first
 * id that cannot be found ends bind with a NullPointerException naming that resource, so a
 * half-filled binding is never returned.
 */
package landaZo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;
import landaZo.core.view.VisibilityTrackingConstraintLayout;

public final class LandazoCoreFragmentReportReasonsSubmitBinding implements ViewBinding {
  /**
   * The same object as reportReasonsSubmitContainer, since bind passes the root for both; getRoot
   * returns this one.
   */
  @NonNull
  private final VisibilityTrackingConstraintLayout rootView;

  /**
   * Binding over the included buttons layout, built by that class's bind on the child found under
   * R.id.buttons.
   */
  @NonNull
  public final LandazoCoreItemSubmitButtonsBinding buttons;

  @NonNull
  public final View divider;

  @NonNull
  public final LandazoCoreItemReportReasonsAdditionalInformationEditTextBinding editTextLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not looked up by id: bind fills it by casting the root, so it is the root layout under a
   * second name.
   */
  @NonNull
  public final VisibilityTrackingConstraintLayout reportReasonsSubmitContainer;

  @NonNull
  public final LandazoCoreLayoutReportReasonToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvDescription;

  private LandazoCoreFragmentReportReasonsSubmitBinding(
      @NonNull VisibilityTrackingConstraintLayout rootView,
      @NonNull LandazoCoreItemSubmitButtonsBinding buttons, @NonNull View divider,
      @NonNull LandazoCoreItemReportReasonsAdditionalInformationEditTextBinding editTextLayout,
      @NonNull RecyclerView recyclerView,
      @NonNull VisibilityTrackingConstraintLayout reportReasonsSubmitContainer,
      @NonNull LandazoCoreLayoutReportReasonToolbarBinding toolbar,
      @NonNull AppCompatTextView tvDescription) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.divider = divider;
    this.editTextLayout = editTextLayout;
    this.recyclerView = recyclerView;
    this.reportReasonsSubmitContainer = reportReasonsSubmitContainer;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public VisibilityTrackingConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreFragmentReportReasonsSubmitBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and stays detached,
    // so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandazoCoreFragmentReportReasonsSubmitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, which is what bind needs. A given parent only shapes the root's layout params before
    // the explicit addView below.
    View root = inflater.inflate(R.layout.landazo_core_fragment_report_reasons_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandazoCoreFragmentReportReasonsSubmitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttons;
      // findChildViewById searches below rootView, not rootView itself, and returns null when
      // nothing there carries the id.
      View buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so if it throws, its exception leaves this
      // method before later ids are checked.
      LandazoCoreItemSubmitButtonsBinding binding_buttons = LandazoCoreItemSubmitButtonsBinding.bind(buttons);

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.editTextLayout;
      View editTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (editTextLayout == null) {
        break missingId;
      }
      LandazoCoreItemReportReasonsAdditionalInformationEditTextBinding binding_editTextLayout = LandazoCoreItemReportReasonsAdditionalInformationEditTextBinding.bind(editTextLayout);

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root of any other type throws
      // ClassCastException here, after the first four ids have already been found.
      VisibilityTrackingConstraintLayout reportReasonsSubmitContainer = (VisibilityTrackingConstraintLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LandazoCoreLayoutReportReasonToolbarBinding binding_toolbar = LandazoCoreLayoutReportReasonToolbarBinding.bind(toolbar);

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      return new LandazoCoreFragmentReportReasonsSubmitBinding((VisibilityTrackingConstraintLayout) rootView, binding_buttons,
          divider, binding_editTextLayout, recyclerView, reportReasonsSubmitContainer, binding_toolbar,
          tvDescription);
    }
    // id still holds the value set just before the failing check: a missing divider leaves
    // R.id.divider, which getResourceName turns into the package:id/divider form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
