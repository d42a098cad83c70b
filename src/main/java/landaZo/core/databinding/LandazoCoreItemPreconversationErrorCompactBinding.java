/*
 * Gives typed access to the compact error item, whose ConstraintLayout root holds a button, an
 * image and a text view. bind looks these up by id in the order button, image, text and stops at
 * the first one that is absent, throwing a NullPointerException that names it. Otherwise it
 * returns an object exposing all three as public final fields. Only bind is provided, so the view
 * must be inflated elsewhere.
 */
package landaZo.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;

public final class LandazoCoreItemPreconversationErrorCompactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatButton, so the view under this id must be that class or a subclass, or bind
   * fails with ClassCastException at the lookup.
   */
  @NonNull
  public final AppCompatButton landazoCoreItemPreConversationErrorButton;

  @NonNull
  public final ImageView landazoCoreItemPreConversationErrorImage;

  @NonNull
  public final AppCompatTextView landazoCoreItemPreConversationErrorText;

  private LandazoCoreItemPreconversationErrorCompactBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton landazoCoreItemPreConversationErrorButton,
      @NonNull ImageView landazoCoreItemPreConversationErrorImage,
      @NonNull AppCompatTextView landazoCoreItemPreConversationErrorText) {
    this.rootView = rootView;
    this.landazoCoreItemPreConversationErrorButton = landazoCoreItemPreConversationErrorButton;
    this.landazoCoreItemPreConversationErrorImage = landazoCoreItemPreConversationErrorImage;
    this.landazoCoreItemPreConversationErrorText = landazoCoreItemPreConversationErrorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The ConstraintLayout cast of rootView happens only in the final constructor call. A wrong root
   * type therefore surfaces after all three children have been found.
   */
  @NonNull
  public static LandazoCoreItemPreconversationErrorCompactBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The button is checked first. For example, a layout that has the image and text but no
      // button fails here, and the message names landazo_core_item_pre_conversation_error_button.
      id = R.id.landazo_core_item_pre_conversation_error_button;
      AppCompatButton landazoCoreItemPreConversationErrorButton = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreItemPreConversationErrorButton == null) {
        break missingId;
      }

      id = R.id.landazo_core_item_pre_conversation_error_image;
      ImageView landazoCoreItemPreConversationErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreItemPreConversationErrorImage == null) {
        break missingId;
      }

      id = R.id.landazo_core_item_pre_conversation_error_text;
      AppCompatTextView landazoCoreItemPreConversationErrorText = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreItemPreConversationErrorText == null) {
        break missingId;
      }

      // Reached only when the button, image and text were all found.
      return new LandazoCoreItemPreconversationErrorCompactBinding((ConstraintLayout) rootView,
          landazoCoreItemPreConversationErrorButton, landazoCoreItemPreConversationErrorImage,
          landazoCoreItemPreConversationErrorText);
    }
    // Converts the id left by the failed lookup into its resource name and throws, so bind never
    // returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
