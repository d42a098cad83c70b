/*
 * Binds an existing Toolbar-rooted report-reason header with back and close icons and a title
 * text. bind looks up the three children in order and returns a binding only when all are found,
 * otherwise it throws naming the first absent id.
 */
package landaZo.core.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;

public final class LandazoCoreLayoutReportReasonToolbarBinding implements ViewBinding {
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivClose;
    private final Toolbar rootView;
    /**
     * Holds the same Toolbar as rootView, since bind passes the cast root view into both
     * parameters.
     */
    public final Toolbar toolbar;
    public final AppCompatTextView tvTitle;

    private LandazoCoreLayoutReportReasonToolbarBinding(Toolbar rootView, AppCompatImageView ivBack, AppCompatImageView ivClose, Toolbar toolbar, AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public Toolbar getRoot() {
        return this.rootView;
    }

    /**
     * Looks up ivBack, then ivClose, then tvTitle. id is updated before each lookup, so the
     * exception names the first one not found.
     */
    public static LandazoCoreLayoutReportReasonToolbarBinding bind(View view) {
        int id = R.id.ivBack;
        AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (ivBack != null) {
            id = R.id.ivClose;
            AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (ivClose != null) {
                // view is cast as the root here, after the two icons are found and before the
                // title lookup. A view that is not a Toolbar throws ClassCastException at this
                // point.
                Toolbar toolbar = (Toolbar) view;
                id = R.id.tvTitle;
                AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (tvTitle != null) {
                    return new LandazoCoreLayoutReportReasonToolbarBinding(toolbar, ivBack, ivClose, toolbar, tvTitle);
                }
            }
        }
        // For example, if ivClose is missing, id is R.id.ivClose, tvTitle is never looked up, and
        // the message ends with ivClose's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
