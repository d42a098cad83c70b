/*
 * Wraps an already inflated view whose root is a LinearLayout holding tvAuthTitle. Callers inflate
 * it themselves and pass the root to bind.
 */
package landaZo.core.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;

public final class LandazoCoreItemAuthPromptPreConversationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvAuthTitle;

  private LandazoCoreItemAuthPromptPreConversationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvAuthTitle) {
    this.rootView = rootView;
    this.tvAuthTitle = tvAuthTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreItemAuthPromptPreConversationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvAuthTitle;
      // Same id as in the conversation binding. Which class fits is decided by the root type,
      // checked by the cast below, not by this lookup.
      AppCompatTextView tvAuthTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAuthTitle == null) {
        break missingId;
      }

      // A ConstraintLayout root fails here with ClassCastException even though tvAuthTitle was
      // found.
      return new LandazoCoreItemAuthPromptPreConversationBinding((LinearLayout) rootView, tvAuthTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
