/*
 * Binds the preconversation footer, a LinearLayout root holding seven views: an arrow View, a logo
 * ImageView, a separator View and four TextViews. bind looks them up in the fixed order arrow,
 * logo, separator, brand, powered, privacy, terms. It stops at the first id it cannot find and
 * throws a NullPointerException naming that resource. Only when all seven are found is the root
 * cast and the binding built.
 */
package landaZo.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;

public final class LandazoCoreItemPreconversationFooterBBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View, as is separator, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View arrow;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textBrand;

  @NonNull
  public final TextView textPowered;

  @NonNull
  public final TextView textPrivacy;

  @NonNull
  public final TextView textTerms;

  private LandazoCoreItemPreconversationFooterBBinding(@NonNull LinearLayout rootView,
      @NonNull View arrow, @NonNull ImageView logo, @NonNull View separator,
      @NonNull TextView textBrand, @NonNull TextView textPowered, @NonNull TextView textPrivacy,
      @NonNull TextView textTerms) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.logo = logo;
    this.separator = separator;
    this.textBrand = textBrand;
    this.textPowered = textPowered;
    this.textPrivacy = textPrivacy;
    this.textTerms = textTerms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreItemPreconversationFooterBBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.landazo_core_arrow;
      View arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.landazo_core_logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.landazo_core_separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Example: if arrow, logo and separator exist but the brand text does not, id holds
      // landazo_core_text_brand at the break, and the later three ids are never looked up.
      id = R.id.landazo_core_text_brand;
      TextView textBrand = ViewBindings.findChildViewById(rootView, id);
      if (textBrand == null) {
        break missingId;
      }

      id = R.id.landazo_core_text_powered;
      TextView textPowered = ViewBindings.findChildViewById(rootView, id);
      if (textPowered == null) {
        break missingId;
      }

      id = R.id.landazo_core_text_privacy;
      TextView textPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (textPrivacy == null) {
        break missingId;
      }

      id = R.id.landazo_core_text_terms;
      TextView textTerms = ViewBindings.findChildViewById(rootView, id);
      if (textTerms == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; four TextViews sit side by side,
      // so a swap would still compile but put views in the wrong fields.
      return new LandazoCoreItemPreconversationFooterBBinding((LinearLayout) rootView, arrow, logo,
          separator, textBrand, textPowered, textPrivacy, textTerms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
