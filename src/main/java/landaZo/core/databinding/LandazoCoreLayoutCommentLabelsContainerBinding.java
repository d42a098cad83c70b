/*
 * Wraps the comment labels layout, exposing a FlowLayout that holds labels and a guideline text
 * view. Callers either inflate R.layout.landazo_core_layout_comment_labels_container or bind a
 * view they already have. bind looks up both children and either returns a binding with both
 * fields set or throws naming the missing id.
 */
package landaZo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nex3z.flowlayout.FlowLayout;

import landaZo.core.R;

public final class LandazoCoreLayoutCommentLabelsContainerBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final FlowLayout landazoCoreFlLabelsContainer;
    public final AppCompatTextView landazoCoreTvGuidelineText;

    private LandazoCoreLayoutCommentLabelsContainerBinding(ConstraintLayout rootView, FlowLayout landazoCoreFlLabelsContainer, AppCompatTextView landazoCoreTvGuidelineText) {
        this.rootView = rootView;
        this.landazoCoreFlLabelsContainer = landazoCoreFlLabelsContainer;
        this.landazoCoreTvGuidelineText = landazoCoreTvGuidelineText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates against viewGroup without attaching, so the root gets the parent's LayoutParams. It
     * is added with addView only when attachToParent is true, which needs viewGroup to be
     * non-null. A missing child therefore throws after that attach.
     */
    public static LandazoCoreLayoutCommentLabelsContainerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.landazo_core_layout_comment_labels_container, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static LandazoCoreLayoutCommentLabelsContainerBinding bind(View view) {
        // These ids use underscores while the fields use camel case. The lookup goes by the R.id
        // constant, not by the field name.
        int id = R.id.landazo_core_fl_labels_container;
        FlowLayout flowLayout = (FlowLayout) ViewBindings.findChildViewById(view, id);
        if (flowLayout != null) {
            id = R.id.landazo_core_tv_guideline_text;
            AppCompatTextView guidelineText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (guidelineText != null) {
                // The root is the cast view itself rather than a looked-up child, so view must be
                // a ConstraintLayout.
                return new LandazoCoreLayoutCommentLabelsContainerBinding((ConstraintLayout) view, flowLayout, guidelineText);
            }
        }
        // If the FlowLayout is absent, id stays at R.id.landazo_core_fl_labels_container. If only
        // the text is absent, id has moved on to R.id.landazo_core_tv_guideline_text, so the
        // message names that one.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
