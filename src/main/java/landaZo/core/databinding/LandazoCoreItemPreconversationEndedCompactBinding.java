/*
 * Gives typed access to the compact ended-state item, a LinearLayout root with an ImageView and an
 * AppCompatTextView. It uses the same child ids as the empty-state binding but belongs to its own
 * layout. bind works on a view inflated elsewhere and throws a NullPointerException naming the
 * first missing child.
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

public final class LandazoCoreItemPreconversationEndedCompactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView landazoCoreIcon;

  @NonNull
  public final AppCompatTextView landazoCoreTextview;

  private LandazoCoreItemPreconversationEndedCompactBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView landazoCoreIcon, @NonNull AppCompatTextView landazoCoreTextview) {
    this.rootView = rootView;
    this.landazoCoreIcon = landazoCoreIcon;
    this.landazoCoreTextview = landazoCoreTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreItemPreconversationEndedCompactBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Order matters for reporting: if the icon is missing, the text view is never looked up and
      // the message names landazo_core_icon.
      id = R.id.landazo_core_icon;
      ImageView landazoCoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreIcon == null) {
        break missingId;
      }

      id = R.id.landazo_core_textview;
      AppCompatTextView landazoCoreTextview = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreTextview == null) {
        break missingId;
      }

      // This point is reached only after both children were found. The root must be a
      // LinearLayout, or this cast throws ClassCastException.
      return new LandazoCoreItemPreconversationEndedCompactBinding((LinearLayout) rootView,
          landazoCoreIcon, landazoCoreTextview);
    }
    // id still holds the failed lookup's id here; getResourceName makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
