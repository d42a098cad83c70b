/*
 * Binds the error row shown before a conversation is ready, with the same shape as the
 * conversation error binding: a retry Button and a message TextView under a LinearLayout root.
 * Bind resolves both beneath an inflated root and throws naming the first missing ID. The two
 * layouts differ only in the retry button ID they expect.
 */
package landaZo.core.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;

public final class LandazoCoreItemPreconversationErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final TextView errorMessage;

  private LandazoCoreItemPreconversationErrorBinding(@NonNull LinearLayout rootView,
      @NonNull Button retryButton, @NonNull TextView errorMessage) {
    this.rootView = rootView;
    this.retryButton = retryButton;
    this.errorMessage = errorMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreItemPreconversationErrorBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // The pre-conversation layout must use btnPreConvRetry; a layout that only has btnRetry
      // fails here even though the message ID is shared with the conversation error row.
      id = R.id.btnPreConvRetry;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.tvErrorMessage;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after both lookups, so a missing child is reported before a
      // root of the wrong type.
      return new LandazoCoreItemPreconversationErrorBinding((LinearLayout) rootView, retryButton,
          errorMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
