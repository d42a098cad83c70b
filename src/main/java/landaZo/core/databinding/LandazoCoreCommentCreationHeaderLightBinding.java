/*
 * Binds a light-style header whose ConstraintLayout root holds a bottom divider and a title text
 * view. bind looks up bottom_divider and then the title, and throws a NullPointerException naming
 * the first ID it cannot find. The root is cast and stored twice: once privately for getRoot and
 * once as the public headerLightStyle field. No inflate method is offered, so callers pass an
 * already inflated view.
 */
package landaZo.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;

public final class LandazoCoreCommentCreationHeaderLightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivider;

  /**
   * The root view itself, not a child; bind fills it with the cast rootView, so it is the same
   * instance getRoot returns.
   */
  @NonNull
  public final ConstraintLayout headerLightStyle;

  @NonNull
  public final AppCompatTextView landazoCoreCommentCreationTitle;

  private LandazoCoreCommentCreationHeaderLightBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivider, @NonNull ConstraintLayout headerLightStyle,
      @NonNull AppCompatTextView landazoCoreCommentCreationTitle) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.headerLightStyle = headerLightStyle;
    this.landazoCoreCommentCreationTitle = landazoCoreCommentCreationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreCommentCreationHeaderLightBinding bind(@NonNull View rootView) {
    // Any lookup that finds no view breaks out to report the missing ID.
    int id;
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // The cast falls between the two lookups, so a wrongly typed root throws ClassCastException
      // only after bottom_divider has been found.
      ConstraintLayout headerLightStyle = (ConstraintLayout) rootView;

      id = R.id.landazo_core_comment_creation_title;
      AppCompatTextView landazoCoreCommentCreationTitle = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreCommentCreationTitle == null) {
        break missingId;
      }

      return new LandazoCoreCommentCreationHeaderLightBinding((ConstraintLayout) rootView,
          bottomDivider, headerLightStyle, landazoCoreCommentCreationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
