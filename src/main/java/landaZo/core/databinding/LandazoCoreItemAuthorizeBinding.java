/*
 * Binds an already-inflated authorize item whose LinearLayout root holds a login prompt TextView;
 * there is no inflate method, so callers must supply a view built elsewhere.
 */
package landaZo.core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;

public final class LandazoCoreItemAuthorizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loginPromptText;

  private LandazoCoreItemAuthorizeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView loginPromptText) {
    this.rootView = rootView;
    this.loginPromptText = loginPromptText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreItemAuthorizeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.landazo_core_login_prompt_tv;
      // If the root lacks landazo_core_login_prompt_tv, the labeled block is left and the code
      // after it builds an exception naming that ID; the final cast assumes the root is a
      // LinearLayout.
      TextView loginPromptText = ViewBindings.findChildViewById(rootView, id);
      if (loginPromptText == null) {
        break missingId;
      }

      return new LandazoCoreItemAuthorizeBinding((LinearLayout) rootView, loginPromptText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
