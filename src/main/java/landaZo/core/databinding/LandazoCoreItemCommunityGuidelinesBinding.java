/*
 * Binds the community guidelines item layout. bind() looks up the single text view under the given
 * root and stores it, together with the root, which must be a LinearLayout, in final fields;
 * getRoot() hands that root back. A missing child becomes a NullPointerException that names the
 * absent resource.
 */
package landaZo.core.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;

public final class LandazoCoreItemCommunityGuidelinesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView landazoCoreCommunityGuidelinesText;

  private LandazoCoreItemCommunityGuidelinesBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView landazoCoreCommunityGuidelinesText) {
    this.rootView = rootView;
    this.landazoCoreCommunityGuidelinesText = landazoCoreCommunityGuidelinesText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreItemCommunityGuidelinesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump past the return to the shared error path, with
    // id still holding the resource that was not found.
    missingId: {
      id = R.id.landazo_core_community_guidelines_text;
      AppCompatTextView landazoCoreCommunityGuidelinesText = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreCommunityGuidelinesText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a LinearLayout.
      return new LandazoCoreItemCommunityGuidelinesBinding((LinearLayout) rootView,
          landazoCoreCommunityGuidelinesText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
