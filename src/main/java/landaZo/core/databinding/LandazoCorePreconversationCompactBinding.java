/*
 * Binds a layout whose root type is left open. The layout holds a tracking container, a
 * ViewFlipper, six nested item bindings and an optional card. bind looks up each child by id in a
 * fixed order and turns six of the found views into their own binding objects. It returns a holder
 * only when every required child exists; the first absent one ends the search with a
 * NullPointerException. cardView alone may be null, so callers must check it before use.
 */
package landaZo.core.databinding;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import landaZo.core.R;
import landaZo.core.view.VisibilityTrackingConstraintLayout;

public final class LandazoCorePreconversationCompactBinding implements ViewBinding {
  /**
   * Kept as a plain View and never cast, so bind accepts a root of any type without
   * ClassCastException, and getRoot() returns it as a View.
   */
  @NonNull
  private final View rootView;

  /**
   * Null when the bound layout has no cardView child; bind does not fail when it is absent.
   */
  @Nullable
  public final MaterialCardView cardView;

  /**
   * Typed as VisibilityTrackingConstraintLayout, so the child with this id must be of that class;
   * the lookup result is assigned to this type without a check here.
   */
  @NonNull
  public final VisibilityTrackingConstraintLayout preConversationContainer;

  @NonNull
  public final ViewFlipper landazoCoreItemBody;

  /**
   * Each nested binding field holds an object created by its own class's bind from the matching
   * child view, not the raw view.
   */
  @NonNull
  public final LandazoCoreItemPreconversationEmptyBinding landazoCoreItemEmpty;

  @NonNull
  public final LandazoCoreItemPreconversationEndedCompactBinding landazoCoreItemEnded;

  @NonNull
  public final LandazoCoreItemPreconversationErrorCompactBinding landazoCoreItemError;

  @NonNull
  public final LandazoCoreItemPreconversationHeaderCompactBinding landazoCoreItemHeaderCompact;

  @NonNull
  public final LandazoCoreItemPreconversationImageBinding landazoCoreItemImage;

  @NonNull
  public final LandazoCoreItemPreconversationTextBinding landazoCoreItemText;

  private LandazoCorePreconversationCompactBinding(@NonNull View rootView,
      @Nullable MaterialCardView cardView,
      @NonNull VisibilityTrackingConstraintLayout preConversationContainer,
      @NonNull ViewFlipper landazoCoreItemBody,
      @NonNull LandazoCoreItemPreconversationEmptyBinding landazoCoreItemEmpty,
      @NonNull LandazoCoreItemPreconversationEndedCompactBinding landazoCoreItemEnded,
      @NonNull LandazoCoreItemPreconversationErrorCompactBinding landazoCoreItemError,
      @NonNull LandazoCoreItemPreconversationHeaderCompactBinding landazoCoreItemHeaderCompact,
      @NonNull LandazoCoreItemPreconversationImageBinding landazoCoreItemImage,
      @NonNull LandazoCoreItemPreconversationTextBinding landazoCoreItemText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.preConversationContainer = preConversationContainer;
    this.landazoCoreItemBody = landazoCoreItemBody;
    this.landazoCoreItemEmpty = landazoCoreItemEmpty;
    this.landazoCoreItemEnded = landazoCoreItemEnded;
    this.landazoCoreItemError = landazoCoreItemError;
    this.landazoCoreItemHeaderCompact = landazoCoreItemHeaderCompact;
    this.landazoCoreItemImage = landazoCoreItemImage;
    this.landazoCoreItemText = landazoCoreItemText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCorePreconversationCompactBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, reported below.
    int id;
    missingId: {
      // Optional: not every layout variant has a card.
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, R.id.cardView);

      // Searched whether or not the card was found, since a missing card does not break out of the
      // block.
      VisibilityTrackingConstraintLayout preConversationContainer = ViewBindings.findChildViewById(rootView, R.id.preConversationContainer);
      if (preConversationContainer == null) {
        id = R.id.preConversationContainer;
        break missingId;
      }

      // landazo_core_item_body is found directly as a ViewFlipper; unlike the six item views
      // below, it gets no nested binding.
      ViewFlipper landazoCoreItemBody = ViewBindings.findChildViewById(rootView, R.id.landazo_core_item_body);
      if (landazoCoreItemBody == null) {
        id = R.id.landazo_core_item_body;
        break missingId;
      }

      View landazoCoreItemEmpty = ViewBindings.findChildViewById(rootView, R.id.landazo_core_item_empty);
      if (landazoCoreItemEmpty == null) {
        id = R.id.landazo_core_item_empty;
        break missingId;
      }
      // Each nested bind runs right after its view is found and before the next sibling lookup, so
      // nested objects are built in field order, one per required item view.
      LandazoCoreItemPreconversationEmptyBinding binding_landazoCoreItemEmpty = LandazoCoreItemPreconversationEmptyBinding.bind(landazoCoreItemEmpty);

      View landazoCoreItemEnded = ViewBindings.findChildViewById(rootView, R.id.landazo_core_item_ended);
      if (landazoCoreItemEnded == null) {
        id = R.id.landazo_core_item_ended;
        break missingId;
      }
      LandazoCoreItemPreconversationEndedCompactBinding binding_landazoCoreItemEnded = LandazoCoreItemPreconversationEndedCompactBinding.bind(landazoCoreItemEnded);

      View landazoCoreItemError = ViewBindings.findChildViewById(rootView, R.id.landazo_core_item_error);
      if (landazoCoreItemError == null) {
        id = R.id.landazo_core_item_error;
        break missingId;
      }
      LandazoCoreItemPreconversationErrorCompactBinding binding_landazoCoreItemError = LandazoCoreItemPreconversationErrorCompactBinding.bind(landazoCoreItemError);

      View landazoCoreItemHeaderCompact = ViewBindings.findChildViewById(rootView, R.id.landazo_core_item_header_compact);
      if (landazoCoreItemHeaderCompact == null) {
        id = R.id.landazo_core_item_header_compact;
        break missingId;
      }
      LandazoCoreItemPreconversationHeaderCompactBinding binding_landazoCoreItemHeaderCompact = LandazoCoreItemPreconversationHeaderCompactBinding.bind(landazoCoreItemHeaderCompact);

      View landazoCoreItemImage = ViewBindings.findChildViewById(rootView, R.id.landazo_core_item_image);
      if (landazoCoreItemImage == null) {
        id = R.id.landazo_core_item_image;
        break missingId;
      }
      LandazoCoreItemPreconversationImageBinding binding_landazoCoreItemImage = LandazoCoreItemPreconversationImageBinding.bind(landazoCoreItemImage);

      View landazoCoreItemText = ViewBindings.findChildViewById(rootView, R.id.landazo_core_item_text);
      if (landazoCoreItemText == null) {
        id = R.id.landazo_core_item_text;
        break missingId;
      }
      LandazoCoreItemPreconversationTextBinding binding_landazoCoreItemText = LandazoCoreItemPreconversationTextBinding.bind(landazoCoreItemText);

      // rootView goes in uncast and cardView may be null here; every other argument was checked
      // non-null above.
      return new LandazoCorePreconversationCompactBinding(rootView, cardView,
          preConversationContainer, landazoCoreItemBody, binding_landazoCoreItemEmpty,
          binding_landazoCoreItemEnded, binding_landazoCoreItemError, binding_landazoCoreItemHeaderCompact,
          binding_landazoCoreItemImage, binding_landazoCoreItemText);
    }
    // Builds the message from the resource name of the first missing id, for example
    // "<package>:id/landazo_core_item_body".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
