/*
 * Gives typed access to the empty-state item, a LinearLayout root holding an ImageView and an
 * AppCompatTextView. Only bind is provided, so callers must supply an already inflated view. A
 * missing child makes bind throw a NullPointerException naming it.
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

public final class LandazoCoreItemPreconversationEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView landazoCoreIcon;

  @NonNull
  public final AppCompatTextView landazoCoreTextview;

  private LandazoCoreItemPreconversationEmptyBinding(@NonNull LinearLayout rootView,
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
  public static LandazoCoreItemPreconversationEmptyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The icon is looked up before the text view. If both ids are missing, only
      // landazo_core_icon is reported.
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

      // Both children were found, and the root is cast only now. A root that is not a LinearLayout
      // throws ClassCastException at this point.
      return new LandazoCoreItemPreconversationEmptyBinding((LinearLayout) rootView, landazoCoreIcon,
          landazoCoreTextview);
    }
    // Builds the error message from the resource name of the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
