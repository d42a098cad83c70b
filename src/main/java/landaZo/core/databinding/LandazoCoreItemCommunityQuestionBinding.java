/*
 * Binds the community question item layout, whose root is itself the question layout. bind() casts
 * the root, finds the question text view under it and stores all of them in final fields. A
 * missing text view ends in a NullPointerException naming the missing resource, and a root of
 * another type ends in a ClassCastException.
 */
package landaZo.core.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;

public final class LandazoCoreItemCommunityQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout questionRegularLayout;

  @NonNull
  public final AppCompatTextView landazoCoreCommunityQuestion;

  private LandazoCoreItemCommunityQuestionBinding(@NonNull LinearLayout rootView,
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
  public static LandazoCoreItemCommunityQuestionBinding bind(@NonNull View rootView) {
    // The root view doubles as questionRegularLayout, so rootView and questionRegularLayout always
    // refer to the same LinearLayout instance.
    LinearLayout questionRegularLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.landazo_core_community_question;
      AppCompatTextView landazoCoreCommunityQuestion = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreCommunityQuestion == null) {
        break missingId;
      }

      return new LandazoCoreItemCommunityQuestionBinding((LinearLayout) rootView,
          questionRegularLayout, landazoCoreCommunityQuestion);
    }
    // Reached only through break missingId; getResourceName turns the numeric id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
