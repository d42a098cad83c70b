/*
 * Binds the item shown when a preconversation has ended: a ConstraintLayout root with an ImageView
 * and a TextView. bind resolves the image first and the text second. When it breaks out, id holds
 * the first one not found, and that id's resource name goes into the thrown NullPointerException.
 */
package landaZo.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;

public final class LandazoCoreItemPreconversationEndedBBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textView;

  private LandazoCoreItemPreconversationEndedBBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull TextView textView) {
    this.rootView = rootView;
    this.image = image;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreItemPreconversationEndedBBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.landazo_core_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // id is overwritten before each lookup, so the error names the view that just failed; for
      // example, image found and text missing gives the landazo_core_textview name.
      id = R.id.landazo_core_textview;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new LandazoCoreItemPreconversationEndedBBinding((ConstraintLayout) rootView, image,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
