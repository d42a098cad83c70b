/*
 * Gives typed access to a LinearLayout panel showing a typing count and a TypingView. Only bind is
 * offered. It runs on an existing view, as LandazoCoreItemLiveIndicatorBinding does for its typing
 * panel, finds both children within that view, and casts the root to LinearLayout once both are
 * present.
 */
package landaZo.core.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;
import landaZo.core.view.typingview.TypingView;

public final class LandazoCoreItemLiveIndicatorTypingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView landazoCoreTextTypingCount;

  @NonNull
  public final TypingView landazoCoreTextTypingView;

  private LandazoCoreItemLiveIndicatorTypingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView landazoCoreTextTypingCount,
      @NonNull TypingView landazoCoreTextTypingView) {
    this.rootView = rootView;
    this.landazoCoreTextTypingCount = landazoCoreTextTypingCount;
    this.landazoCoreTextTypingView = landazoCoreTextTypingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreItemLiveIndicatorTypingBinding bind(@NonNull View rootView) {
    // Both views are required. Lookups run in order, so if both are missing the exception names
    // landazoCoreTextTypingCount.
    int id;
    missingId: {
      id = R.id.landazoCoreTextTypingCount;
      AppCompatTextView landazoCoreTextTypingCount = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreTextTypingCount == null) {
        break missingId;
      }

      id = R.id.landazoCoreTextTypingView;
      TypingView landazoCoreTextTypingView = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreTextTypingView == null) {
        break missingId;
      }

      // Reaching this line means both lookups succeeded. If the root is not a LinearLayout, the
      // cast then fails with ClassCastException rather than the missing-view error.
      return new LandazoCoreItemLiveIndicatorTypingBinding((LinearLayout) rootView,
          landazoCoreTextTypingCount, landazoCoreTextTypingView);
    }
    // getResourceName turns the numeric id left by the break into its package, type and entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
