/*
 * Wraps a ConstraintLayout root that holds an image, a private-state text and two guidelines, and
 * exposes them as final fields. bind takes an already inflated root and finds the four children by
 * ID in a fixed order. It returns a binding only when all four exist; otherwise it throws with the
 * name of the first missing ID.
 */
package landaZo.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;

public final class LandazoCoreProfilePrivateStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView privateStateText;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  private LandazoCoreProfilePrivateStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull TextView privateStateText,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart) {
    this.rootView = rootView;
    this.image = image;
    this.privateStateText = privateStateText;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreProfilePrivateStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.landazo_core_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.landazo_core_private_state_text;
      TextView privateStateText = ViewBindings.findChildViewById(rootView, id);
      if (privateStateText == null) {
        break missingId;
      }

      id = R.id.landazo_core_profile_private_state_guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.landazo_core_profile_private_state_guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout fails here with
      // a ClassCastException even when every child was found.
      return new LandazoCoreProfilePrivateStateBinding((ConstraintLayout) rootView, image,
          privateStateText, guidelineEnd, guidelineStart);
    }
    // This line is reached only through a break, so id holds the missing child's ID.
    // getResourceName turns that ID into its full resource name for the message. If only the end
    // guideline lookup returned null, the message names that guideline's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
