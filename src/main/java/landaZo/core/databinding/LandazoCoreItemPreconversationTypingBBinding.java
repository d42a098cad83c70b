/*
 * Binds the preconversation typing item, whose root is a RealTimeLayout containing a LinearLayout,
 * two TextViews and a TypingView. bind resolves them in the order layoutTyping, textBlitz,
 * textTypingCount, textTypingView. It throws a NullPointerException naming the first id it cannot
 * find. getRoot returns the root as RealTimeLayout, so callers get that type without a cast.
 */
package landaZo.core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;
import landaZo.core.view.typingview.RealTimeLayout;
import landaZo.core.view.typingview.TypingView;

public final class LandazoCoreItemPreconversationTypingBBinding implements ViewBinding {
  @NonNull
  private final RealTimeLayout rootView;

  @NonNull
  public final LinearLayout layoutTyping;

  @NonNull
  public final TextView textBlitz;

  @NonNull
  public final TextView textTypingCount;

  @NonNull
  public final TypingView textTypingView;

  private LandazoCoreItemPreconversationTypingBBinding(@NonNull RealTimeLayout rootView,
      @NonNull LinearLayout layoutTyping, @NonNull TextView textBlitz,
      @NonNull TextView textTypingCount, @NonNull TypingView textTypingView) {
    this.rootView = rootView;
    this.layoutTyping = layoutTyping;
    this.textBlitz = textBlitz;
    this.textTypingCount = textTypingCount;
    this.textTypingView = textTypingView;
  }

  @Override
  @NonNull
  public RealTimeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreItemPreconversationTypingBBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This lookup comes first, so with every child missing the error names
      // landazo_core_layout_typing.
      id = R.id.landazo_core_layout_typing;
      LinearLayout layoutTyping = ViewBindings.findChildViewById(rootView, id);
      if (layoutTyping == null) {
        break missingId;
      }

      id = R.id.landazo_core_text_blitz;
      TextView textBlitz = ViewBindings.findChildViewById(rootView, id);
      if (textBlitz == null) {
        break missingId;
      }

      id = R.id.landazo_core_text_typing_count;
      TextView textTypingCount = ViewBindings.findChildViewById(rootView, id);
      if (textTypingCount == null) {
        break missingId;
      }

      // The view at this id must be a TypingView; a different class here fails the implicit cast
      // with ClassCastException, not with the missing-id error.
      id = R.id.landazo_core_text_typing_view;
      TypingView textTypingView = ViewBindings.findChildViewById(rootView, id);
      if (textTypingView == null) {
        break missingId;
      }

      // The root is cast to RealTimeLayout only here, after all four children were found; a root
      // of another type throws ClassCastException.
      return new LandazoCoreItemPreconversationTypingBBinding((RealTimeLayout) rootView,
          layoutTyping, textBlitz, textTypingCount, textTypingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
