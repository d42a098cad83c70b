/*
 * Binds a LinearLayout row with one text view, tvEmptyMessage, to a typed field. bind finds that
 * view under the given root and returns the binding, or throws a NullPointerException whose
 * message carries the id's resource name.
 */
package landaZo.core.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;

/**
 * Same view set and tvEmptyMessage id as LandazoCoreItemConversationEmptyBinding, but a separate
 * type, so one cannot be passed where the other is expected.
 */
public final class LandazoCoreItemConversationEmptyEndedBinding implements ViewBinding {
  /**
   * The root passed to bind, which getRoot returns as is.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvEmptyMessage;

  private LandazoCoreItemConversationEmptyEndedBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvEmptyMessage) {
    this.rootView = rootView;
    this.tvEmptyMessage = tvEmptyMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreItemConversationEmptyEndedBinding bind(@NonNull View rootView) {
    // Set before the lookup, so the exception path below can report it.
    int id;
    missingId: {
      id = R.id.tvEmptyMessage;
      AppCompatTextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      // The cast is the last step, so a root that is not a LinearLayout throws ClassCastException
      // here instead of the missing-id error.
      return new LandazoCoreItemConversationEmptyEndedBinding((LinearLayout) rootView,
          tvEmptyMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
