/*
 * Wraps a ConstraintLayout root that holds an image, a no-posts text and two guidelines, and
 * exposes them as final fields. A caller passes an already inflated root view to bind. bind looks
 * up each required child by ID in turn. It returns a binding that holds all four children plus the
 * root, or it throws and names the first ID it could not find. getRoot returns the same root view
 * that was given to bind.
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

public final class LandazoCoreProfileNoPostsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView noPostsText;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  private LandazoCoreProfileNoPostsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull TextView noPostsText, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart) {
    this.rootView = rootView;
    this.image = image;
    this.noPostsText = noPostsText;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreProfileNoPostsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each failed lookup breaks out of this labeled block with id
    // still set to the ID just searched for. If the image is found but the text is not, the
    // message names landazo_core_no_posts_text.
    missingId: {
      id = R.id.landazo_core_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.landazo_core_no_posts_text;
      TextView noPostsText = ViewBindings.findChildViewById(rootView, id);
      if (noPostsText == null) {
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
      // a ClassCastException even when all four children were found.
      return new LandazoCoreProfileNoPostsBinding((ConstraintLayout) rootView, image, noPostsText,
          guidelineEnd, guidelineStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
