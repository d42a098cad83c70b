/*
 * Inflates or binds the login screen layout and holds references to its ten views. bind looks up
 * the nine child views one at a time in a fixed order and stops at the first that is absent,
 * reporting that view's resource name in a NullPointerException. The binding is built only when
 * every lookup succeeds. The root ConstraintLayout is stored twice, as the private root and as
 * landazoLoginBackground. inflate with no parent builds a detached tree for the caller to attach.
 */
package landaZo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;

/**
 * Holds the ten views of landazo_core_activity_login. bind either fills every field or throws, so
 * none is ever null.
 */
public final class LandazoCoreActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView landazoLoginAppIcon;

  @NonNull
  public final ConstraintLayout landazoLoginBackground;

  @NonNull
  public final LinearLayout landazoLoginLoading;

  @NonNull
  public final ImageView landazoLoginLogo;

  @NonNull
  public final AppCompatTextView landazoLoginPoweredBy;

  @NonNull
  public final RecyclerView landazoLoginRecyclerView;

  @NonNull
  public final AppCompatTextView landazoLoginTermsPrivacyPolicy;

  @NonNull
  public final AppCompatTextView landazoLoginTitle;

  private LandazoCoreActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ProgressBar progressBar,
      @NonNull ImageView landazoLoginAppIcon, @NonNull ConstraintLayout landazoLoginBackground,
      @NonNull LinearLayout landazoLoginLoading, @NonNull ImageView landazoLoginLogo,
      @NonNull AppCompatTextView landazoLoginPoweredBy, @NonNull RecyclerView landazoLoginRecyclerView,
      @NonNull AppCompatTextView landazoLoginTermsPrivacyPolicy,
      @NonNull AppCompatTextView landazoLoginTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.progressBar = progressBar;
    this.landazoLoginAppIcon = landazoLoginAppIcon;
    this.landazoLoginBackground = landazoLoginBackground;
    this.landazoLoginLoading = landazoLoginLoading;
    this.landazoLoginLogo = landazoLoginLogo;
    this.landazoLoginPoweredBy = landazoLoginPoweredBy;
    this.landazoLoginRecyclerView = landazoLoginRecyclerView;
    this.landazoLoginTermsPrivacyPolicy = landazoLoginTermsPrivacyPolicy;
    this.landazoLoginTitle = landazoLoginTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without parent-generated layout parameters until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandazoCoreActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the layout root. That root is the
    // view bind needs to cast and search.
    View root = inflater.inflate(R.layout.landazo_core_activity_login, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandazoCoreActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so if ivBack and progressBar are both absent only ivBack is
      // reported. findChildViewById searches through rootView's children and never matches
      // rootView itself, which is why the background is taken by a cast instead.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.landazo_login_app_icon;
      ImageView landazoLoginAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (landazoLoginAppIcon == null) {
        break missingId;
      }

      // landazoLoginBackground is the root view, not a child, so it needs no lookup and is the same
      // object as getRoot(). The cast throws ClassCastException if the layout root changes type.
      ConstraintLayout landazoLoginBackground = (ConstraintLayout) rootView;

      id = R.id.landazo_login_loading;
      LinearLayout landazoLoginLoading = ViewBindings.findChildViewById(rootView, id);
      if (landazoLoginLoading == null) {
        break missingId;
      }

      id = R.id.landazo_login_logo;
      ImageView landazoLoginLogo = ViewBindings.findChildViewById(rootView, id);
      if (landazoLoginLogo == null) {
        break missingId;
      }

      id = R.id.landazo_login_powered_by;
      AppCompatTextView landazoLoginPoweredBy = ViewBindings.findChildViewById(rootView, id);
      if (landazoLoginPoweredBy == null) {
        break missingId;
      }

      id = R.id.landazo_login_recycler_view;
      RecyclerView landazoLoginRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (landazoLoginRecyclerView == null) {
        break missingId;
      }

      id = R.id.landazo_login_terms_privacy_policy;
      AppCompatTextView landazoLoginTermsPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (landazoLoginTermsPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.landazo_login_title;
      AppCompatTextView landazoLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (landazoLoginTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as landazoLoginBackground. Both casts
      // check the same object.
      return new LandazoCoreActivityLoginBinding((ConstraintLayout) rootView, ivBack, progressBar,
          landazoLoginAppIcon, landazoLoginBackground, landazoLoginLoading, landazoLoginLogo,
          landazoLoginPoweredBy, landazoLoginRecyclerView, landazoLoginTermsPrivacyPolicy,
          landazoLoginTitle);
    }
    // Each step assigns id before searching, so id holds the ID of the lookup that failed.
    // getResourceName turns it into a name such as package:id/ivBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
