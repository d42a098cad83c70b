/*
 * Gives typed access to the ended-state item, a ConstraintLayout root holding an ImageView and an
 * AppCompatTextView. Only bind is offered, and it works on a view inflated elsewhere. It finds
 * both children by id and throws a NullPointerException naming the first one that is absent.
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

public final class LandazoCoreItemPreconversationEndedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView landazoCoreImage;

  @NonNull
  public final AppCompatTextView landazoCoreTextview;

  private LandazoCoreItemPreconversationEndedBinding(@NonNull ConstraintLayout rootView,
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
  public static LandazoCoreItemPreconversationEndedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The image is checked first, so when both views are missing the message names
      // landazo_core_image.
      id = R.id.landazo_core_image;
      ImageView landazoCoreImage = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreImage == null) {
        break missingId;
      }

      // This looks up the same text view id as the empty-state and compact bindings, so each
      // layout must declare it.
      id = R.id.landazo_core_textview;
      AppCompatTextView landazoCoreTextview = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreTextview == null) {
        break missingId;
      }

      // The root cast happens after both lookups, so a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new LandazoCoreItemPreconversationEndedBinding((ConstraintLayout) rootView,
          landazoCoreImage, landazoCoreTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
