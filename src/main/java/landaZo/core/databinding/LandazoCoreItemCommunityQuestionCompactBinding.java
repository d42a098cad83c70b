/*
 * Binds a LinearLayout row holding a card and a question text view to typed fields. bind looks up
 * the card, then the text view, under the given root. The first one that is absent makes it throw
 * a NullPointerException naming that id; otherwise it returns a binding whose fields are all
 * non-null.
 */
package landaZo.core.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import landaZo.core.R;

public final class LandazoCoreItemCommunityQuestionCompactBinding implements ViewBinding {
  /**
   * The view passed to bind, kept so that getRoot can return it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView questionCompactLayout;

  @NonNull
  public final AppCompatTextView landazoCoreCommunityQuestion;

  private LandazoCoreItemCommunityQuestionCompactBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView questionCompactLayout,
      @NonNull AppCompatTextView landazoCoreCommunityQuestion) {
    this.rootView = rootView;
    this.questionCompactLayout = questionCompactLayout;
    this.landazoCoreCommunityQuestion = landazoCoreCommunityQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreItemCommunityQuestionCompactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The card is checked first, so if both views are absent the message names
      // questionCompactLayout.
      id = R.id.questionCompactLayout;
      MaterialCardView questionCompactLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionCompactLayout == null) {
        break missingId;
      }

      id = R.id.landazo_core_community_question;
      AppCompatTextView landazoCoreCommunityQuestion = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreCommunityQuestion == null) {
        break missingId;
      }

      // The LinearLayout cast is applied last, so a root of another type passes the lookups and
      // then fails with ClassCastException.
      return new LandazoCoreItemCommunityQuestionCompactBinding((LinearLayout) rootView,
          questionCompactLayout, landazoCoreCommunityQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
