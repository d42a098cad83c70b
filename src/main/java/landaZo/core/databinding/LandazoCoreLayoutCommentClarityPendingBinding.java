/*
 * Wraps the clarity-pending comment layout in an object whose public fields hold its title, its
 * description text, three reason texts and three images, so callers reach each view without
 * repeated lookups. A caller either uses inflate, which builds
 * R.layout.landazo_core_layout_comment_clarity_pending and then hands the result to bind, or calls
 * bind on a view it already has. bind checks every required child in a fixed order and either
 * returns a binding whose view fields are all non-null or throws on the first absent one.
 */
package landaZo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;

public final class LandazoCoreLayoutCommentClarityPendingBinding implements ViewBinding {
    public final AppCompatTextView clarityPendingReasonTitle;
    public final ImageView communityGuidelinesImage;
    public final AppCompatTextView itemsDescriptionTv;
    public final ImageView manualApprovalImage;
    public final ImageView performanceReviewImage;
    public final AppCompatTextView reasonCommunityGuidelinesTv;
    public final AppCompatTextView reasonManualApprovalTv;
    public final AppCompatTextView reasonPerformanceReviewTv;
    /**
     * Holds the same ConstraintLayout as rootView, because bind passes the cast view for both
     * arguments, so root and getRoot() return the identical object.
     */
    public final ConstraintLayout root;
    private final ConstraintLayout rootView;

    /**
     * Private, so every instance comes from bind, which has already checked that each argument is
     * non-null.
     */
    private LandazoCoreLayoutCommentClarityPendingBinding(ConstraintLayout rootView, AppCompatTextView clarityPendingReasonTitle, ImageView communityGuidelinesImage, AppCompatTextView itemsDescriptionTv, ImageView manualApprovalImage, ImageView performanceReviewImage, AppCompatTextView reasonCommunityGuidelinesTv, AppCompatTextView reasonManualApprovalTv, AppCompatTextView reasonPerformanceReviewTv, ConstraintLayout root) {
        this.rootView = rootView;
        this.clarityPendingReasonTitle = clarityPendingReasonTitle;
        this.communityGuidelinesImage = communityGuidelinesImage;
        this.itemsDescriptionTv = itemsDescriptionTv;
        this.manualApprovalImage = manualApprovalImage;
        this.performanceReviewImage = performanceReviewImage;
        this.reasonCommunityGuidelinesTv = reasonCommunityGuidelinesTv;
        this.reasonManualApprovalTv = reasonManualApprovalTv;
        this.reasonPerformanceReviewTv = reasonPerformanceReviewTv;
        this.root = root;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with viewGroup as the parent but with attach set to false, so the root view gets
     * LayoutParams built for that parent without being added to it yet. When attachToParent is
     * true, addView attaches it afterwards, so viewGroup must then be non-null.
     */
    public static LandazoCoreLayoutCommentClarityPendingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.landazo_core_layout_comment_clarity_pending, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // bind runs after addView, so if a child is missing the exception is thrown after the view
        // has already been attached to viewGroup.
        return bind(view);
    }

    /**
     * Searches below view for each id in turn. A null result at any step skips every later lookup
     * and falls through to the throw at the end.
     */
    public static LandazoCoreLayoutCommentClarityPendingBinding bind(View view) {
        // id is reassigned just before each lookup, so on failure it still holds the id that was
        // not found.
        int id = R.id.clarityPendingReasonTitle;
        // Each cast throws ClassCastException if the view carrying that id is of a different type.
        AppCompatTextView clarityPendingReasonTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (clarityPendingReasonTitle != null) {
            id = R.id.communityGuidelinesImage;
            ImageView communityGuidelinesImage = (ImageView) ViewBindings.findChildViewById(view, id);
            if (communityGuidelinesImage != null) {
                id = R.id.itemsDescriptionTv;
                AppCompatTextView itemsDescriptionTv = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (itemsDescriptionTv != null) {
                    id = R.id.manualApprovalImage;
                    ImageView manualApprovalImage = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (manualApprovalImage != null) {
                        id = R.id.performanceReviewImage;
                        ImageView performanceReviewImage = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (performanceReviewImage != null) {
                            id = R.id.reasonCommunityGuidelinesTv;
                            AppCompatTextView reasonCommunityGuidelinesTv = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                            if (reasonCommunityGuidelinesTv != null) {
                                id = R.id.reasonManualApprovalTv;
                                AppCompatTextView reasonManualApprovalTv = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                if (reasonManualApprovalTv != null) {
                                    id = R.id.reasonPerformanceReviewTv;
                                    AppCompatTextView reasonPerformanceReviewTv = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                    if (reasonPerformanceReviewTv != null) {
                                        // The root is not looked up by id. view itself is cast
                                        // instead, so it must be a ConstraintLayout.
                                        ConstraintLayout root = (ConstraintLayout) view;
                                        return new LandazoCoreLayoutCommentClarityPendingBinding(root, clarityPendingReasonTitle, communityGuidelinesImage, itemsDescriptionTv, manualApprovalImage, performanceReviewImage, reasonCommunityGuidelinesTv, reasonManualApprovalTv, reasonPerformanceReviewTv, root);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if reasonManualApprovalTv is absent, id still equals
        // R.id.reasonManualApprovalTv and the message ends with that resource's full name, such as
        // ...:id/reasonManualApprovalTv.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
