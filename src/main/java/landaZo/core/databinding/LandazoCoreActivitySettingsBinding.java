/*
 * Binds the settings screen's layout to typed references: a label, three radio buttons, a back
 * button, two warning texts, a Toolbar and its title. inflate inflates the layout and hands the
 * root to bind. bind looks up nine ids in a fixed order and throws a NullPointerException naming
 * the first one it cannot find; otherwise it builds the instance. The root is exposed only through
 * getRoot, not as a separate field.
 */
package landaZo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;

/**
 * Typed view references for landazo_core_activity_settings. bind throws before construction if any
 * of them is absent, so all fields are non-null.
 */
public final class LandazoCoreActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adsTestLabel;

  /**
   * The three radio buttons are separate fields; the binding neither groups them nor tracks which
   * one is checked.
   */
  @NonNull
  public final RadioButton groupARadio;

  @NonNull
  public final RadioButton groupBRadio;

  @NonNull
  public final RadioButton groupCRadio;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final TextView googleAdsWarning;

  @NonNull
  public final TextView webviewAdsWarning;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Found by searching all descendants of the root, so the lookup works whether or not the title
   * is nested inside the toolbar.
   */
  @NonNull
  public final AppCompatTextView toolbarTitle;

  private LandazoCoreActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adsTestLabel, @NonNull RadioButton groupARadio,
      @NonNull RadioButton groupBRadio, @NonNull RadioButton groupCRadio,
      @NonNull AppCompatImageView backButton, @NonNull TextView googleAdsWarning,
      @NonNull TextView webviewAdsWarning, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.adsTestLabel = adsTestLabel;
    this.groupARadio = groupARadio;
    this.groupBRadio = groupBRadio;
    this.groupCRadio = groupCRadio;
    this.backButton = backButton;
    this.googleAdsWarning = googleAdsWarning;
    this.webviewAdsWarning = webviewAdsWarning;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent; inflating unattached first keeps the
   * returned view as the layout root for bind.
   */
  @NonNull
  public static LandazoCoreActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.landazo_core_activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandazoCoreActivitySettingsBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing one can be reported.
    int id;
    missingId: {
      // Example: if adsTest and groupA are present but groupB is missing, the first two lookups
      // succeed and the third breaks out with id equal to groupB. The message then names groupB's
      // resource, and the remaining six ids are never checked.
      id = R.id.adsTest;
      TextView adsTestLabel = ViewBindings.findChildViewById(rootView, id);
      if (adsTestLabel == null) {
        break missingId;
      }

      id = R.id.groupA;
      RadioButton groupARadio = ViewBindings.findChildViewById(rootView, id);
      if (groupARadio == null) {
        break missingId;
      }

      id = R.id.groupB;
      RadioButton groupBRadio = ViewBindings.findChildViewById(rootView, id);
      if (groupBRadio == null) {
        break missingId;
      }

      id = R.id.groupC;
      RadioButton groupCRadio = ViewBindings.findChildViewById(rootView, id);
      if (groupCRadio == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.landazo_core_google_ads_warning;
      TextView googleAdsWarning = ViewBindings.findChildViewById(rootView, id);
      if (googleAdsWarning == null) {
        break missingId;
      }

      id = R.id.landazo_core_webview_ads_warning;
      TextView webviewAdsWarning = ViewBindings.findChildViewById(rootView, id);
      if (webviewAdsWarning == null) {
        break missingId;
      }

      // Here landazo_toolbar is a plain Toolbar, matching its type in the notifications layout.
      id = R.id.landazo_toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all nine lookups pass; a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new LandazoCoreActivitySettingsBinding((ConstraintLayout) rootView, adsTestLabel,
          groupARadio, groupBRadio, groupCRadio, backButton, googleAdsWarning, webviewAdsWarning,
          toolbar, toolbarTitle);
    }
    // Resolves the integer id left by the failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
