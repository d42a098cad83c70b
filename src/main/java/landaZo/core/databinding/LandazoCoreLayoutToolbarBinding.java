/*
 * Binds an already inflated view tree whose root is a Toolbar, exposing a back image and a title
 * text view as fields. Only bind is offered, so the caller must inflate the layout first. bind
 * checks ivBack, then toolbarTitle, and throws NullPointerException naming the first one that is
 * missing.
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

public final class LandazoCoreLayoutToolbarBinding implements ViewBinding {
  /**
   * rootView and toolbar refer to the same Toolbar object, both obtained by casting the root
   * passed to bind.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  private LandazoCoreLayoutToolbarBinding(@NonNull Toolbar rootView,
      @NonNull AppCompatImageView ivBack, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreLayoutToolbarBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, reported below.
    int id;
    missingId: {
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.ivBack);
      if (ivBack == null) {
        id = R.id.ivBack;
        break missingId;
      }

      // A root that is not a Toolbar throws ClassCastException here, after ivBack was found but
      // before toolbarTitle is searched.
      Toolbar toolbar = (Toolbar) rootView;

      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, R.id.toolbarTitle);
      if (toolbarTitle == null) {
        id = R.id.toolbarTitle;
        break missingId;
      }

      return new LandazoCoreLayoutToolbarBinding((Toolbar) rootView, ivBack, toolbar, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
