/*
 * Wraps a LinearLayout root that has no required children, so bind only checks for null and casts.
 * loadingView and getRoot return the same object.
 */
package landaZo.core.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LandazoCoreItemNotificationLoadingGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loadingView;

  private LandazoCoreItemNotificationLoadingGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loadingView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreItemNotificationLoadingGroupBinding bind(@NonNull View rootView) {
    // This explicit check raises the null error because there are no child lookups that would fail
    // first. A root that is not a LinearLayout fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout loadingView = (LinearLayout) rootView;

    return new LandazoCoreItemNotificationLoadingGroupBinding((LinearLayout) rootView, loadingView);
  }
}
