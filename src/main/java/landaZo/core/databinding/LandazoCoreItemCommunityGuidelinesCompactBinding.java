/*
 * Binds a LinearLayout row containing a card and a text view to typed fields, so callers can reach
 * them without their own lookups. The constructor is private, which leaves bind as the way to
 * build one. bind finds each required child by id and either returns a binding with every field
 * set or throws, naming the first id it could not find.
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

public final class LandazoCoreItemCommunityGuidelinesCompactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView questionCompactLayout;

  @NonNull
  public final AppCompatTextView landazoCoreCommunityGuidelinesText;

  private LandazoCoreItemCommunityGuidelinesCompactBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView questionCompactLayout,
      @NonNull AppCompatTextView landazoCoreCommunityGuidelinesText) {
    this.rootView = rootView;
    this.questionCompactLayout = questionCompactLayout;
    this.landazoCoreCommunityGuidelinesText = landazoCoreCommunityGuidelinesText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreItemCommunityGuidelinesCompactBinding bind(@NonNull View rootView) {
    // Records the id currently being searched, so after a break the message below names the view
    // that was missing.
    int id;
    missingId: {
      id = R.id.questionCompactLayout;
      MaterialCardView questionCompactLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionCompactLayout == null) {
        break missingId;
      }

      id = R.id.landazo_core_community_guidelines_text;
      AppCompatTextView landazoCoreCommunityGuidelinesText = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreCommunityGuidelinesText == null) {
        break missingId;
      }

      // The root cast runs only after both children were found, so a root that is not a
      // LinearLayout fails here with ClassCastException.
      return new LandazoCoreItemCommunityGuidelinesCompactBinding((LinearLayout) rootView,
          questionCompactLayout, landazoCoreCommunityGuidelinesText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
