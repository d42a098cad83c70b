/*
 * Binds a LinearLayout error row with a retry button and a message text view to typed fields. bind
 * finds the button, then the message, under the given root. It returns a binding holding both, or
 * throws a NullPointerException naming the first id it could not find.
 */
package landaZo.core.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;

public final class LandazoCoreItemErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public and final, so callers read it directly, and bind guarantees it is non-null.
   */
  @NonNull
  public final AppCompatButton btnRetry;

  @NonNull
  public final AppCompatTextView tvErrorMessage;

  private LandazoCoreItemErrorBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnRetry, @NonNull AppCompatTextView tvErrorMessage) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.tvErrorMessage = tvErrorMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreItemErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnRetry;
      AppCompatButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.tvErrorMessage;
      AppCompatTextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      // The LinearLayout cast follows both lookups, so a root of the wrong type fails here with
      // ClassCastException.
      return new LandazoCoreItemErrorBinding((LinearLayout) rootView, btnRetry, tvErrorMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
