/*
 * Binds an existing Toolbar-rooted notifications header, exposing a close icon and a title text.
 * bind finds both children and returns a binding, or throws naming the first missing id.
 */
package landaZo.core.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;

public final class LandazoCoreLayoutNotificationsToolbarBinding implements ViewBinding {
    public final AppCompatImageView ivClose;
    /**
     * Refers to the root Toolbar itself, so it is the same object that getRoot() returns.
     */
    public final Toolbar notificationsToolbar;
    private final Toolbar rootView;
    public final AppCompatTextView tvTitle;

    private LandazoCoreLayoutNotificationsToolbarBinding(Toolbar rootView, AppCompatImageView ivClose, Toolbar notificationsToolbar, AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.notificationsToolbar = notificationsToolbar;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public Toolbar getRoot() {
        return this.rootView;
    }

    public static LandazoCoreLayoutNotificationsToolbarBinding bind(View view) {
        int id = R.id.ivClose;
        AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (ivClose != null) {
            // The root is cast directly rather than searched by id, so view must be a Toolbar. The
            // cast happens before tvTitle is checked.
            Toolbar toolbar = (Toolbar) view;
            id = R.id.tvTitle;
            AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (tvTitle != null) {
                // toolbar is passed both as rootView and as notificationsToolbar.
                return new LandazoCoreLayoutNotificationsToolbarBinding(toolbar, ivClose, toolbar, tvTitle);
            }
        }
        // id holds R.id.ivClose if the close icon is missing, or R.id.tvTitle if only the title is
        // missing, and the message ends with that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
