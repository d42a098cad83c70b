/*
 * Binds a LinearLayout row holding a question text view to typed fields, and exposes the root
 * twice: as the root and as questionRegularLayout. bind needs only the text view to be present
 * under the root, and it throws a NullPointerException naming that view's id if it is not.
 */
package landaZo.core.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;

public final class LandazoCoreItemCommunityQuestionRegularBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout questionRegularLayout;

  @NonNull
  public final AppCompatTextView landazoCoreCommunityQuestion;

  private LandazoCoreItemCommunityQuestionRegularBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout questionRegularLayout,
      @NonNull AppCompatTextView landazoCoreCommunityQuestion) {
    this.rootView = rootView;
    this.questionRegularLayout = questionRegularLayout;
    this.landazoCoreCommunityQuestion = landazoCoreCommunityQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreItemCommunityQuestionRegularBinding bind(@NonNull View rootView) {
    // This cast happens before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException even when the text view is present.
    LinearLayout questionRegularLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.landazo_core_community_question;
      AppCompatTextView landazoCoreCommunityQuestion = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreCommunityQuestion == null) {
        break missingId;
      }

      return new LandazoCoreItemCommunityQuestionRegularBinding((LinearLayout) rootView,
          questionRegularLayout, landazoCoreCommunityQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
