/*
 * Wraps an already inflated view whose root is a ConstraintLayout holding tvAuthTitle. There is no
 * inflate here, so callers inflate the layout themselves and pass its root to bind.
 */
package landaZo.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;

public final class LandazoCoreItemAuthPromptConversationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvAuthTitle;

  private LandazoCoreItemAuthPromptConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvAuthTitle) {
    this.rootView = rootView;
    this.tvAuthTitle = tvAuthTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreItemAuthPromptConversationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tvAuthTitle;
      AppCompatTextView tvAuthTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAuthTitle == null) {
        break missingId;
      }

      // The root cast happens only after tvAuthTitle is found. A LinearLayout root, as the
      // pre-conversation binding expects, passes the lookup and then throws ClassCastException
      // here.
      return new LandazoCoreItemAuthPromptConversationBinding((ConstraintLayout) rootView, tvAuthTitle);
    }
    // Reached only when tvAuthTitle is missing, since it is the sole id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
