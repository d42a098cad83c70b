/*
 * Gives typed access to a LinearLayout panel holding one text view. Only bind is offered, and it
 * runs on an existing view such as the new comments panel of LandazoCoreItemLiveIndicatorBinding.
 */
package landaZo.core.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;

public final class LandazoCoreItemLiveIndicatorNewCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView landazoCoreTextBlitz;

  private LandazoCoreItemLiveIndicatorNewCommentsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView landazoCoreTextBlitz) {
    this.rootView = rootView;
    this.landazoCoreTextBlitz = landazoCoreTextBlitz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreItemLiveIndicatorNewCommentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup scans only the given root's subtree, so a view with the same id in a sibling
      // panel is never picked up.
      id = R.id.landazoCoreTextBlitz;
      AppCompatTextView landazoCoreTextBlitz = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreTextBlitz == null) {
        break missingId;
      }

      return new LandazoCoreItemLiveIndicatorNewCommentsBinding((LinearLayout) rootView,
          landazoCoreTextBlitz);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
