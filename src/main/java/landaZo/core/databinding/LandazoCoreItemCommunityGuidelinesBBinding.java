/*
 * Binds the community guidelines item, a LinearLayout root with a single TextView. bind looks up
 * the text by id. It either returns the binding or throws a NullPointerException whose message
 * ends with the resource name of the missing id.
 */
package landaZo.core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;

public final class LandazoCoreItemCommunityGuidelinesBBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView communityGuidelinesText;

  private LandazoCoreItemCommunityGuidelinesBBinding(@NonNull LinearLayout rootView,
      @NonNull TextView communityGuidelinesText) {
    this.rootView = rootView;
    this.communityGuidelinesText = communityGuidelinesText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreItemCommunityGuidelinesBBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.landazo_core_community_guidelines_text;
      TextView communityGuidelinesText = ViewBindings.findChildViewById(rootView, id);
      if (communityGuidelinesText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout unchecked, so a root of another type throws
      // ClassCastException even after the child was found.
      return new LandazoCoreItemCommunityGuidelinesBBinding((LinearLayout) rootView,
          communityGuidelinesText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
