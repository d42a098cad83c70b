/*
 * Wraps a view with no bound children, so the binding holds only its root and offers bind but no
 * inflate.
 */
package landaZo.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LandazoCoreDisabledOverlayBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LandazoCoreDisabledOverlayBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreDisabledOverlayBinding bind(@NonNull View rootView) {
    // With no children to look up, this is the only check bind makes; a null root fails here with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LandazoCoreDisabledOverlayBinding(rootView);
  }
}
