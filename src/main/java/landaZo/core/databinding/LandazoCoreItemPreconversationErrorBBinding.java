/*
 * Binds the preconversation error item: a LinearLayout root with a retry Button and an
 * error-message TextView. bind checks the button before the message, so if both are missing only
 * the button's id appears in the NullPointerException.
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

public final class LandazoCoreItemPreconversationErrorBBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the layout id btnPreConvRetry, not from an id matching this field name; search by
   * that id when changing the layout.
   */
  @NonNull
  public final Button retryButton;

  @NonNull
  public final TextView errorMessage;

  private LandazoCoreItemPreconversationErrorBBinding(@NonNull LinearLayout rootView,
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
  public static LandazoCoreItemPreconversationErrorBBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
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

      return new LandazoCoreItemPreconversationErrorBBinding((LinearLayout) rootView, retryButton,
          errorMessage);
    }
    // getResourceName gives the full package:type/entry form of the id, and that string ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
