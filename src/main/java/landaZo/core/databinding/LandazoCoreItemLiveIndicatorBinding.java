/*
 * Gives typed access to a ViewFlipper and its three panels. Callers reach the panel views through
 * landazoCoreItemAll, landazoCoreItemNewComments and landazoCoreItemTyping rather than through
 * direct view fields. inflate creates the tree and calls bind. bind finds each panel and calls
 * that panel's bind with the panel as its root, so each set of inner lookups stays inside its own
 * panel.
 */
package landaZo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;

/**
 * Binding for a ViewFlipper root whose three children are each bound through their own binding
 * class. The flipper is exposed both as rootView and as landazoCoreItemLiveIndicator.
 */
public final class LandazoCoreItemLiveIndicatorBinding implements ViewBinding {
  @NonNull
  private final ViewFlipper rootView;

  @NonNull
  public final LandazoCoreItemLiveIndicatorAllBinding landazoCoreItemAll;

  @NonNull
  public final ViewFlipper landazoCoreItemLiveIndicator;

  @NonNull
  public final LandazoCoreItemLiveIndicatorNewCommentsBinding landazoCoreItemNewComments;

  @NonNull
  public final LandazoCoreItemLiveIndicatorTypingBinding landazoCoreItemTyping;

  private LandazoCoreItemLiveIndicatorBinding(@NonNull ViewFlipper rootView,
      @NonNull LandazoCoreItemLiveIndicatorAllBinding landazoCoreItemAll,
      @NonNull ViewFlipper landazoCoreItemLiveIndicator,
      @NonNull LandazoCoreItemLiveIndicatorNewCommentsBinding landazoCoreItemNewComments,
      @NonNull LandazoCoreItemLiveIndicatorTypingBinding landazoCoreItemTyping) {
    this.rootView = rootView;
    this.landazoCoreItemAll = landazoCoreItemAll;
    this.landazoCoreItemLiveIndicator = landazoCoreItemLiveIndicator;
    this.landazoCoreItemNewComments = landazoCoreItemNewComments;
    this.landazoCoreItemTyping = landazoCoreItemTyping;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreItemLiveIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false; the view is added only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.landazo_core_item_live_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandazoCoreItemLiveIndicatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each panel is found as a plain View and handed to its own bind, which searches only that
      // panel's subtree. This scoping lets landazoCoreTextBlitz exist in both the all panel and
      // the new comments panel without one lookup returning the other's view.
      id = R.id.landazoCoreItemAll;
      View landazoCoreItemAll = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreItemAll == null) {
        break missingId;
      }
      // If a panel lacks one of its own children, the nested bind throws with that child's id
      // before the later panels are checked.
      LandazoCoreItemLiveIndicatorAllBinding binding_landazoCoreItemAll = LandazoCoreItemLiveIndicatorAllBinding.bind(landazoCoreItemAll);

      // No lookup happens here, so id keeps its last value. A root that is not a ViewFlipper
      // throws ClassCastException after the first panel has already been bound.
      ViewFlipper landazoCoreItemLiveIndicator = (ViewFlipper) rootView;

      id = R.id.landazoCoreItemNewComments;
      View landazoCoreItemNewComments = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreItemNewComments == null) {
        break missingId;
      }
      LandazoCoreItemLiveIndicatorNewCommentsBinding binding_landazoCoreItemNewComments = LandazoCoreItemLiveIndicatorNewCommentsBinding.bind(landazoCoreItemNewComments);

      id = R.id.landazoCoreItemTyping;
      View landazoCoreItemTyping = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreItemTyping == null) {
        break missingId;
      }
      LandazoCoreItemLiveIndicatorTypingBinding binding_landazoCoreItemTyping = LandazoCoreItemLiveIndicatorTypingBinding.bind(landazoCoreItemTyping);

      return new LandazoCoreItemLiveIndicatorBinding((ViewFlipper) rootView, binding_landazoCoreItemAll,
          landazoCoreItemLiveIndicator, binding_landazoCoreItemNewComments, binding_landazoCoreItemTyping);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
