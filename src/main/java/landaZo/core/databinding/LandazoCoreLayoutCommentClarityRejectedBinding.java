/*
 * Wraps the clarity-rejected comment layout in an object with public fields for its top and item
 * descriptions, three reason texts with their images, and an appeal area made of a layout, an
 * icon, a description and a loading view. inflate builds
 * R.layout.landazo_core_layout_comment_clarity_rejected and passes the result to bind. bind can
 * also be called directly on a view that already exists. bind runs twelve id lookups in a fixed
 * order and returns a binding only when all of them succeed, otherwise it throws and names the
 * first missing id.
 */
package landaZo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;

public final class LandazoCoreLayoutCommentClarityRejectedBinding implements ViewBinding {
    public final AppCompatTextView appealDescriptionTv;
    public final AppCompatImageView appealIconIv;
    public final LinearLayoutCompat appealLayout;
    public final View appealLoadingView;
    public final ImageView ensureCivilImage;
    public final AppCompatTextView itemsDescriptionTv;
    public final ImageView machineLearningImage;
    public final AppCompatTextView reasonEnsureCivilTv;
    public final AppCompatTextView reasonMachineLearningTv;
    public final AppCompatTextView reasonWeDoNotCensorTv;
    /**
     * Holds the same object as rootView, because bind passes the cast view into both parameters.
     */
    public final ConstraintLayout root;
    private final ConstraintLayout rootView;
    public final AppCompatTextView topDescriptionTv;
    public final ImageView weDoNotCensorImage;

    /**
     * Private, so instances come only from bind after every view it receives has been checked for
     * null.
     */
    private LandazoCoreLayoutCommentClarityRejectedBinding(ConstraintLayout rootView, AppCompatTextView appealDescriptionTv, AppCompatImageView appealIconIv, LinearLayoutCompat appealLayout, View appealLoadingView, ImageView ensureCivilImage, AppCompatTextView itemsDescriptionTv, ImageView machineLearningImage, AppCompatTextView reasonEnsureCivilTv, AppCompatTextView reasonMachineLearningTv, AppCompatTextView reasonWeDoNotCensorTv, ConstraintLayout root, AppCompatTextView topDescriptionTv, ImageView weDoNotCensorImage) {
        this.rootView = rootView;
        this.appealDescriptionTv = appealDescriptionTv;
        this.appealIconIv = appealIconIv;
        this.appealLayout = appealLayout;
        this.appealLoadingView = appealLoadingView;
        this.ensureCivilImage = ensureCivilImage;
        this.itemsDescriptionTv = itemsDescriptionTv;
        this.machineLearningImage = machineLearningImage;
        this.reasonEnsureCivilTv = reasonEnsureCivilTv;
        this.reasonMachineLearningTv = reasonMachineLearningTv;
        this.reasonWeDoNotCensorTv = reasonWeDoNotCensorTv;
        this.root = root;
        this.topDescriptionTv = topDescriptionTv;
        this.weDoNotCensorImage = weDoNotCensorImage;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * The inflater is given viewGroup so the root receives matching LayoutParams, but attach is
     * false. addView then attaches the root only when attachToParent is true, which requires
     * viewGroup to be non-null.
     */
    public static LandazoCoreLayoutCommentClarityRejectedBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.landazo_core_layout_comment_clarity_rejected, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // Binding happens after any attach, so a missing child throws while the view is already
        // inside viewGroup.
        return bind(view);
    }

    /**
     * Each lookup searches the children of view. The nested ifs mean the first null stops the
     * sequence and falls through to the throw, leaving id pointing at the view that was not found.
     */
    public static LandazoCoreLayoutCommentClarityRejectedBinding bind(View view) {
        int id = R.id.appealDescriptionTv;
        // A cast fails with ClassCastException if the view found under that id has another class.
        AppCompatTextView appealDescriptionTv = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (appealDescriptionTv != null) {
            id = R.id.appealIconIv;
            AppCompatImageView appealIconIv = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (appealIconIv != null) {
                id = R.id.appealLayout;
                LinearLayoutCompat appealLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
                if (appealLayout != null) {
                    id = R.id.appealLoadingView;
                    // Kept as a plain View with no cast, so any view type under this id is
                    // accepted.
                    View appealLoadingView = ViewBindings.findChildViewById(view, id);
                    if (appealLoadingView != null) {
                        id = R.id.ensureCivilImage;
                        ImageView ensureCivilImage = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (ensureCivilImage != null) {
                            id = R.id.itemsDescriptionTv;
                            AppCompatTextView itemsDescriptionTv = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                            if (itemsDescriptionTv != null) {
                                id = R.id.machineLearningImage;
                                ImageView machineLearningImage = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (machineLearningImage != null) {
                                    id = R.id.reasonEnsureCivilTv;
                                    AppCompatTextView reasonEnsureCivilTv = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                    if (reasonEnsureCivilTv != null) {
                                        id = R.id.reasonMachineLearningTv;
                                        AppCompatTextView reasonMachineLearningTv = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                        if (reasonMachineLearningTv != null) {
                                            id = R.id.reasonWeDoNotCensorTv;
                                            AppCompatTextView reasonWeDoNotCensorTv = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                            if (reasonWeDoNotCensorTv != null) {
                                                // The root is cast here, before topDescriptionTv and
                                                // weDoNotCensorImage are looked up. If view is not a
                                                // ConstraintLayout, the ClassCastException is thrown
                                                // even when those two later views are missing.
                                                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                id = R.id.topDescriptionTv;
                                                AppCompatTextView topDescriptionTv = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                if (topDescriptionTv != null) {
                                                    id = R.id.weDoNotCensorImage;
                                                    ImageView weDoNotCensorImage = (ImageView) ViewBindings.findChildViewById(view, id);
                                                    if (weDoNotCensorImage != null) {
                                                        // constraintLayout is passed twice, once as rootView
                                                        // and once as root.
                                                        return new LandazoCoreLayoutCommentClarityRejectedBinding(constraintLayout, appealDescriptionTv, appealIconIv, appealLayout, appealLoadingView, ensureCivilImage, itemsDescriptionTv, machineLearningImage, reasonEnsureCivilTv, reasonMachineLearningTv, reasonWeDoNotCensorTv, constraintLayout, topDescriptionTv, weDoNotCensorImage);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if only weDoNotCensorImage is missing, the eleven earlier lookups succeed,
        // id is left at R.id.weDoNotCensorImage, and the message ends with that resource's full
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
