/*
 * Binds a LinearLayout row that shows an empty message to a typed field. bind finds tvEmptyMessage
 * under the given root and returns a binding, or throws a NullPointerException naming that id when
 * the view is absent.
 */
package landaZo.core.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;

public final class LandazoCoreItemConversationEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvEmptyMessage;

  private LandazoCoreItemConversationEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvEmptyMessage) {
    // Both references are stored as given, and no field of this binding can be null once bind has
    // returned.
    this.rootView = rootView;
    this.tvEmptyMessage = tvEmptyMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreItemConversationEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvEmptyMessage;
      AppCompatTextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout after the lookup, so a root of another type throws
      // ClassCastException here.
      return new LandazoCoreItemConversationEmptyBinding((LinearLayout) rootView, tvEmptyMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
