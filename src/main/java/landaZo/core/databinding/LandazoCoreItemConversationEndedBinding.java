/*
 * Binds a ConstraintLayout row with an image and a text view to typed fields. bind looks both
 * views up by id under the given root and returns a binding holding them, or throws a
 * NullPointerException naming the first id that was not found.
 */
package landaZo.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;

public final class LandazoCoreItemConversationEndedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the lookup of landazo_core_image, and never null once bind has returned.
   */
  @NonNull
  public final ImageView landazoCoreImage;

  @NonNull
  public final AppCompatTextView landazoCoreTextview;

  private LandazoCoreItemConversationEndedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView landazoCoreImage, @NonNull AppCompatTextView landazoCoreTextview) {
    this.rootView = rootView;
    this.landazoCoreImage = landazoCoreImage;
    this.landazoCoreTextview = landazoCoreTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreItemConversationEndedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is checked first, so a layout missing both views reports landazo_core_image.
      id = R.id.landazo_core_image;
      ImageView landazoCoreImage = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreImage == null) {
        break missingId;
      }

      id = R.id.landazo_core_textview;
      AppCompatTextView landazoCoreTextview = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreTextview == null) {
        break missingId;
      }

      // Both views have been found by now, so only a root that is not a ConstraintLayout can still
      // fail here, through ClassCastException.
      return new LandazoCoreItemConversationEndedBinding((ConstraintLayout) rootView, landazoCoreImage,
          landazoCoreTextview);
    }
    // id holds the lookup that broke out of the block, and its resource name becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
