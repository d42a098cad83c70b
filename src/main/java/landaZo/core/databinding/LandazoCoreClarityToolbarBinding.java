package landaZo.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;

/**
 * There are no inflate methods here. bind expects a view whose root is itself a Toolbar.
 */
public final class LandazoCoreClarityToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar landazoCoreToolbar;

  @NonNull
  public final AppCompatImageView landazoCoreToolbarClose;

  @NonNull
  public final AppCompatTextView landazoCoreToolbarTitle;

  private LandazoCoreClarityToolbarBinding(@NonNull Toolbar rootView,
      @NonNull Toolbar landazoCoreToolbar, @NonNull AppCompatImageView landazoCoreToolbarClose,
      @NonNull AppCompatTextView landazoCoreToolbarTitle) {
    this.rootView = rootView;
    this.landazoCoreToolbar = landazoCoreToolbar;
    this.landazoCoreToolbarClose = landazoCoreToolbarClose;
    this.landazoCoreToolbarTitle = landazoCoreToolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreClarityToolbarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      // landazoCoreToolbar is the root itself. Casting it first means a non-Toolbar root throws
      // ClassCastException before any child lookup or missing-ID message.
      Toolbar landazoCoreToolbar = (Toolbar) rootView;

      id = R.id.landazo_core_toolbar_close;
      AppCompatImageView landazoCoreToolbarClose = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreToolbarClose == null) {
        break missingId;
      }

      id = R.id.landazo_core_toolbar_title;
      AppCompatTextView landazoCoreToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreToolbarTitle == null) {
        break missingId;
      }

      // landazoCoreToolbar and getRoot() return the same object, so changes made through either
      // apply to one Toolbar.
      return new LandazoCoreClarityToolbarBinding((Toolbar) rootView, landazoCoreToolbar,
          landazoCoreToolbarClose, landazoCoreToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
