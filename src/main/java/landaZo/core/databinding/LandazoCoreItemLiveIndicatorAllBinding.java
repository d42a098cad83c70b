/*
 * Gives typed access to a LinearLayout row holding a separator, two text views and a TypingView.
 * There is no inflate: bind runs on a view that is already inflated, as
 * LandazoCoreItemLiveIndicatorBinding does for its landazoCoreItemAll child. bind looks up each
 * required child in turn and builds the binding only when all of them are present.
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

public final class LandazoCoreItemLiveIndicatorAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View landazoCoreConversationInfoVerticalSeparator;

  @NonNull
  public final AppCompatTextView landazoCoreTextBlitz;

  @NonNull
  public final AppCompatTextView landazoCoreTextTypingCount;

  @NonNull
  public final TypingView landazoCoreTextTypingView;

  private LandazoCoreItemLiveIndicatorAllBinding(@NonNull LinearLayout rootView,
      @NonNull View landazoCoreConversationInfoVerticalSeparator,
      @NonNull AppCompatTextView landazoCoreTextBlitz,
      @NonNull AppCompatTextView landazoCoreTextTypingCount,
      @NonNull TypingView landazoCoreTextTypingView) {
    this.rootView = rootView;
    this.landazoCoreConversationInfoVerticalSeparator = landazoCoreConversationInfoVerticalSeparator;
    this.landazoCoreTextBlitz = landazoCoreTextBlitz;
    this.landazoCoreTextTypingCount = landazoCoreTextTypingCount;
    this.landazoCoreTextTypingView = landazoCoreTextTypingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreItemLiveIndicatorAllBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing id, which the
    // code after the block turns into a resource name for the exception. With both the separator
    // and the TypingView absent, the message names the separator.
    missingId: {
      id = R.id.landazoCoreConversationInfoVerticalSeparator;
      View landazoCoreConversationInfoVerticalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreConversationInfoVerticalSeparator == null) {
        break missingId;
      }

      id = R.id.landazoCoreTextBlitz;
      AppCompatTextView landazoCoreTextBlitz = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreTextBlitz == null) {
        break missingId;
      }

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

      // The LinearLayout cast runs only after every lookup succeeds. A wrong root type therefore
      // surfaces as a ClassCastException rather than the missing-view error.
      return new LandazoCoreItemLiveIndicatorAllBinding((LinearLayout) rootView,
          landazoCoreConversationInfoVerticalSeparator, landazoCoreTextBlitz,
          landazoCoreTextTypingCount, landazoCoreTextTypingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
