/*
 * Wraps a layout whose root is itself the star ImageView, so getRoot and star return the same
 * object and bind needs no child lookups.
 */
package landaZo.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LandazoCoreItemRatingStarBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView star;

  private LandazoCoreItemRatingStarBinding(@NonNull ImageView rootView, @NonNull ImageView star) {
    this.rootView = rootView;
    this.star = star;
  }

  @NonNull
  @Override
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreItemRatingStarBinding bind(@NonNull View rootView) {
    // The null check guards at runtime, because the NonNull annotation on the parameter is not
    // enforced by the language.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as the star, so a root that is not an ImageView fails here with
    // ClassCastException.
    ImageView star = (ImageView) rootView;

    return new LandazoCoreItemRatingStarBinding((ImageView) rootView, star);
  }
}
