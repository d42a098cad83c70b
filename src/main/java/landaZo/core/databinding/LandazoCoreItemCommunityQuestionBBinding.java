/*
 * Binds the community question item: a FrameLayout root containing one TextView found by id. When
 * the TextView is absent, bind throws a NullPointerException naming the resource instead of
 * returning a binding with a null field.
 */
package landaZo.core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;

public final class LandazoCoreItemCommunityQuestionBBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView communityQuestion;

  private LandazoCoreItemCommunityQuestionBBinding(@NonNull FrameLayout rootView,
      @NonNull TextView communityQuestion) {
    this.rootView = rootView;
    this.communityQuestion = communityQuestion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreItemCommunityQuestionBBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.landazo_core_community_question;
      // findChildViewById searches the views below the root but does not match the root view
      // itself.
      TextView communityQuestion = ViewBindings.findChildViewById(rootView, id);
      if (communityQuestion == null) {
        break missingId;
      }

      // The cast runs only after the child lookup succeeds, so a missing child is reported before
      // a wrong root type.
      return new LandazoCoreItemCommunityQuestionBBinding((FrameLayout) rootView, communityQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
