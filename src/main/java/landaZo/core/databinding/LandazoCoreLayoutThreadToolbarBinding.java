/*
 * Binds a thread toolbar layout whose root is an AppCompat Toolbar containing a back icon and a
 * title text. The static bind method finds both children beneath the given root and throws naming
 * the first missing one. Callers inflate the layout themselves, since only bind is offered.
 */
package landaZo.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;

public final class LandazoCoreLayoutThreadToolbarBinding implements ViewBinding {
  /**
   * The root is the AppCompat Toolbar class, not the platform Toolbar, so getRoot hands back a
   * view that can be passed to AppCompat toolbar APIs.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  private LandazoCoreLayoutThreadToolbarBinding(@NonNull Toolbar rootView,
      @NonNull AppCompatImageView backButton, @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreLayoutThreadToolbarBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // The back icon is resolved first, so a layout missing both views reports ivBack.
      id = R.id.ivBack;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast to Toolbar comes after both lookups, so a root of another type fails with
      // ClassCastException only when both children exist.
      return new LandazoCoreLayoutThreadToolbarBinding((Toolbar) rootView, backButton, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
