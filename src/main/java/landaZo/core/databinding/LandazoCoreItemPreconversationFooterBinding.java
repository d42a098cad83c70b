/*
 * Gives typed access to the footer item, a LinearLayout root with an arrow view, a logo image and
 * four text views. bind finds all six children by id in declaration order and stops at the first
 * one that is absent, throwing a NullPointerException that names it. Otherwise it returns an
 * object holding each child in a public final field. Only bind is provided, so inflation happens
 * elsewhere.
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

public final class LandazoCoreItemPreconversationFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so any view class can carry this id. Text or image calls need a cast.
   */
  @NonNull
  public final View landazoCoreArrow;

  @NonNull
  public final ImageView landazoCoreLogo;

  @NonNull
  public final AppCompatTextView landazoCoreTextBrand;

  @NonNull
  public final AppCompatTextView landazoCoreTextPowered;

  @NonNull
  public final AppCompatTextView landazoCoreTextPrivacy;

  @NonNull
  public final AppCompatTextView landazoCoreTextTerms;

  /**
   * Private constructor: an instance exists only after bind has found all six children.
   */
  private LandazoCoreItemPreconversationFooterBinding(@NonNull LinearLayout rootView,
      @NonNull View landazoCoreArrow, @NonNull ImageView landazoCoreLogo,
      @NonNull AppCompatTextView landazoCoreTextBrand,
      @NonNull AppCompatTextView landazoCoreTextPowered,
      @NonNull AppCompatTextView landazoCoreTextPrivacy,
      @NonNull AppCompatTextView landazoCoreTextTerms) {
    this.rootView = rootView;
    this.landazoCoreArrow = landazoCoreArrow;
    this.landazoCoreLogo = landazoCoreLogo;
    this.landazoCoreTextBrand = landazoCoreTextBrand;
    this.landazoCoreTextPowered = landazoCoreTextPowered;
    this.landazoCoreTextPrivacy = landazoCoreTextPrivacy;
    this.landazoCoreTextTerms = landazoCoreTextTerms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The lookup order is arrow, logo, brand, powered, privacy, terms, and the first null ends the
   * block. A root that is not a LinearLayout throws ClassCastException only when the object is
   * built.
   */
  @NonNull
  public static LandazoCoreItemPreconversationFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it names the view that failed. For
      // example, if only the terms text is missing, five lookups succeed, id equals
      // R.id.landazo_core_text_terms, and the message names it.
      id = R.id.landazo_core_arrow;
      // Because the local is typed View, this lookup cannot fail on type, only on absence.
      View landazoCoreArrow = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreArrow == null) {
        break missingId;
      }

      id = R.id.landazo_core_logo;
      ImageView landazoCoreLogo = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreLogo == null) {
        break missingId;
      }

      id = R.id.landazo_core_text_brand;
      AppCompatTextView landazoCoreTextBrand = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreTextBrand == null) {
        break missingId;
      }

      id = R.id.landazo_core_text_powered;
      AppCompatTextView landazoCoreTextPowered = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreTextPowered == null) {
        break missingId;
      }

      id = R.id.landazo_core_text_privacy;
      AppCompatTextView landazoCoreTextPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreTextPrivacy == null) {
        break missingId;
      }

      id = R.id.landazo_core_text_terms;
      AppCompatTextView landazoCoreTextTerms = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreTextTerms == null) {
        break missingId;
      }

      // All six children were found; this is the only path that returns.
      return new LandazoCoreItemPreconversationFooterBinding((LinearLayout) rootView,
          landazoCoreArrow, landazoCoreLogo, landazoCoreTextBrand, landazoCoreTextPowered,
          landazoCoreTextPrivacy, landazoCoreTextTerms);
    }
    // Looks up the resource name of the failed id for the message. The exception replaces a null
    // result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
