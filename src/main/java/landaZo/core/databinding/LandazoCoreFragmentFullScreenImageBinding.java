/*
 * Binds the full-screen image layout to typed fields for its close button, the PhotoView that
 * shows the image, and the root ConstraintLayout. inflate builds the view tree and defers to bind,
 * which checks that both children exist before calling the private constructor.
 */
package landaZo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.getstream.photoview.PhotoView;

import landaZo.core.R;

public final class LandazoCoreFragmentFullScreenImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final PhotoView expandedImage;

  /**
   * Alias of rootView; the root itself is the main container, so no lookup can fail for it.
   */
  @NonNull
  public final ConstraintLayout main;

  private LandazoCoreFragmentFullScreenImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButton, @NonNull PhotoView expandedImage,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.expandedImage = expandedImage;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreFragmentFullScreenImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns the layout's own root, not the parent, since LayoutInflater.inflate is told not to
   * attach; attachToParent may be true only with a non-null parent, because addView is then called
   * on it.
   */
  @NonNull
  public static LandazoCoreFragmentFullScreenImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.landazo_core_fragment_full_screen_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandazoCoreFragmentFullScreenImageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run close button first, so when both children are missing the exception names
    // close_button, not expanded_image.
    missingId: {
      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.expanded_image;
      PhotoView expandedImage = ViewBindings.findChildViewById(rootView, id);
      if (expandedImage == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout, and it runs
      // only after both children were found.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new LandazoCoreFragmentFullScreenImageBinding((ConstraintLayout) rootView, closeButton,
          expandedImage, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
