/*
 * Binds the post-button layout, a FrameLayout root holding an AppCompatButton and a ProgressBar
 * found by id. inflate creates the tree unattached, adds it to parent when asked, and passes it to
 * bind. bind checks the button first, then the progress bar, and reports the first missing id by
 * its resource name.
 */
package landaZo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;

public final class LandazoCoreViewPostButtonBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final ProgressBar progressBar;

    private LandazoCoreViewPostButtonBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatButton button, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.button = button;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LandazoCoreViewPostButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate from attaching, so addView below is the one place the root
        // joins parent. A null parent with attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.landazo_core_view_post_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LandazoCoreViewPostButtonBinding bind(@NonNull View rootView) {
        // id holds the first child id that could not be found
        int id;
        missingId: {
            id = R.id.button;
            AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // Reached only when both children were found. The root cast throws ClassCastException
            // if the layout root is not a FrameLayout.
            return new LandazoCoreViewPostButtonBinding((FrameLayout) rootView, button,
                    progressBar);
        }
        // For example, if button exists but progressBar does not, id still holds R.id.progressBar,
        // and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
