/*
 * Wraps a ConstraintLayout with two required ImageView children found by id. bind either returns a
 * binding holding both or throws, naming the first one it could not find.
 */
package landaZo.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;

/**
 * Provides access to views that enable capturing a photo with the camera or adding a gif.
 */
public final class LandazoCoreFragmentCommentCreationMediaButtonsBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final ImageView btnCamera;

    public final ImageView btnGif;

    private LandazoCoreFragmentCommentCreationMediaButtonsBinding(ConstraintLayout rootView, ImageView btnCamera, ImageView btnGif) {
        this.rootView = rootView;
        this.btnCamera = btnCamera;
        this.btnGif = btnGif;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Lookups run btn_camera first, then btn_gif. If btn_camera is missing, id still holds it, the
     * message names it, and btn_gif is never looked up. The root is cast to ConstraintLayout only
     * after both children are found.
     */
    public static LandazoCoreFragmentCommentCreationMediaButtonsBinding bind(View view) {
        int id = R.id.btn_camera;
        ImageView btnCamera = (ImageView) ViewBindings.findChildViewById(view, id);
        if (btnCamera != null) {
            id = R.id.btn_gif;
            ImageView btnGif = (ImageView) ViewBindings.findChildViewById(view, id);
            if (btnGif != null) {
                return new LandazoCoreFragmentCommentCreationMediaButtonsBinding((ConstraintLayout) view, btnCamera, btnGif);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
