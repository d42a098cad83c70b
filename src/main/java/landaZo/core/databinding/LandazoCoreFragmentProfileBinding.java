/*
 * Binds the profile layout: a progress bar, a scroll wrapper, a web view and a toolbar sub-layout
 * under a VisibilityTrackingConstraintLayout root that also serves as the profile container.
 * inflate produces the view tree and bind resolves the children in order, building a nested
 * toolbar binding from the found toolbar view. Any missing child stops bind with an exception
 * naming that child's id, and no instance is returned.
 */
package landaZo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;
import landaZo.core.view.NestedScrollableHost;
import landaZo.core.view.VisibilityTrackingConstraintLayout;

public final class LandazoCoreFragmentProfileBinding implements ViewBinding {
  @NonNull
  private final VisibilityTrackingConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollableHost scrollWrapper;

  /**
   * Same object as rootView; bind takes it from the root cast, so it can never be reported
   * missing.
   */
  @NonNull
  public final VisibilityTrackingConstraintLayout landazoCoreProfileContainer;

  @NonNull
  public final WebView landazoCoreWebView;

  /**
   * Nested binding built by passing the view found at landazo_toolbar to the toolbar binding
   * class's bind.
   */
  @NonNull
  public final LandazoCoreLayoutToolbarBinding landazoToolbar;

  private LandazoCoreFragmentProfileBinding(@NonNull VisibilityTrackingConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull NestedScrollableHost scrollWrapper,
      @NonNull VisibilityTrackingConstraintLayout landazoCoreProfileContainer,
      @NonNull WebView landazoCoreWebView, @NonNull LandazoCoreLayoutToolbarBinding landazoToolbar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.scrollWrapper = scrollWrapper;
    this.landazoCoreProfileContainer = landazoCoreProfileContainer;
    this.landazoCoreWebView = landazoCoreWebView;
    this.landazoToolbar = landazoToolbar;
  }

  @Override
  @NonNull
  public VisibilityTrackingConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreFragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandazoCoreFragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left off here so the returned view is the layout root; a non-null parent still
    // lets its layout parameters apply to that root.
    View root = inflater.inflate(R.layout.landazo_core_fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandazoCoreFragmentProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is progress bar, scroll wrapper, web view, toolbar; with only the web view
      // and toolbar missing, the exception names landazo_core_web_view.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scroll_wrapper;
      NestedScrollableHost scrollWrapper = ViewBindings.findChildViewById(rootView, id);
      if (scrollWrapper == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a wrongly typed root throws ClassCastException only
      // after the progress bar and scroll wrapper were found.
      VisibilityTrackingConstraintLayout landazoCoreProfileContainer = (VisibilityTrackingConstraintLayout) rootView;

      id = R.id.landazo_core_web_view;
      WebView landazoCoreWebView = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreWebView == null) {
        break missingId;
      }

      id = R.id.landazo_toolbar;
      View landazoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (landazoToolbar == null) {
        break missingId;
      }
      // Reached only when the toolbar view exists, so the nested bind always receives a non-null
      // view.
      LandazoCoreLayoutToolbarBinding binding_landazoToolbar = LandazoCoreLayoutToolbarBinding.bind(landazoToolbar);

      return new LandazoCoreFragmentProfileBinding((VisibilityTrackingConstraintLayout) rootView,
          progressBar, scrollWrapper, landazoCoreProfileContainer, landazoCoreWebView,
          binding_landazoToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
