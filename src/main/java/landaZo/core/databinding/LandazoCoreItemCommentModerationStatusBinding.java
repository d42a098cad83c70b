/*
 * Binds a moderation status row made of an icon beside a message under a LinearLayout root. bind
 * checks the icon id first and then the message id, and builds the binding only when both are
 * present. Otherwise it throws, naming whichever id failed first.
 */
package landaZo.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;

public final class LandazoCoreItemCommentModerationStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView landazoCoreModerationStatusIcon;

  @NonNull
  public final AppCompatTextView landazoCoreModerationStatusMessage;

  private LandazoCoreItemCommentModerationStatusBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView landazoCoreModerationStatusIcon,
      @NonNull AppCompatTextView landazoCoreModerationStatusMessage) {
    this.rootView = rootView;
    this.landazoCoreModerationStatusIcon = landazoCoreModerationStatusIcon;
    this.landazoCoreModerationStatusMessage = landazoCoreModerationStatusMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreItemCommentModerationStatusBinding bind(@NonNull View rootView) {
    int id;
    // The icon is checked before the message, so when both are absent the error names
    // landazo_core_moderation_status_icon.
    missingId: {
      id = R.id.landazo_core_moderation_status_icon;
      ImageView landazoCoreModerationStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreModerationStatusIcon == null) {
        break missingId;
      }

      id = R.id.landazo_core_moderation_status_message;
      AppCompatTextView landazoCoreModerationStatusMessage = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreModerationStatusMessage == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens after the child checks, so a wrong root type shows
      // up only once both children are found.
      return new LandazoCoreItemCommentModerationStatusBinding((LinearLayout) rootView,
          landazoCoreModerationStatusIcon, landazoCoreModerationStatusMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
