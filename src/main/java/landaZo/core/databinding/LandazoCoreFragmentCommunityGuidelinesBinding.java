/*
 * Holds typed references to the views of the community guidelines layout: a close icon, a scroll
 * wrapper, a web view and the root container. An instance comes from inflate, which inflates the
 * layout and passes its root to bind, or from bind on a view the caller already has. bind looks up
 * each required child by id and either builds the instance or throws naming the first id it could
 * not find.
 */
package landaZo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;
import landaZo.core.view.NestedScrollableHost;

public final class LandazoCoreFragmentCommunityGuidelinesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollableHost scrollWrapper;

  @NonNull
  public final AppCompatImageView landazoCoreClose;

  /**
   * Refers to the same object as rootView, because bind casts the root rather than looking up a
   * child for it.
   */
  @NonNull
  public final ConstraintLayout landazoCoreCommunityGuidelinesContainer;

  @NonNull
  public final WebView landazoCoreWebView;

  private LandazoCoreFragmentCommunityGuidelinesBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollableHost scrollWrapper, @NonNull AppCompatImageView landazoCoreClose,
      @NonNull ConstraintLayout landazoCoreCommunityGuidelinesContainer,
      @NonNull WebView landazoCoreWebView) {
    this.rootView = rootView;
    this.scrollWrapper = scrollWrapper;
    this.landazoCoreClose = landazoCoreClose;
    this.landazoCoreCommunityGuidelinesContainer = landazoCoreCommunityGuidelinesContainer;
    this.landazoCoreWebView = landazoCoreWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreFragmentCommunityGuidelinesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachment off so the parent only supplies layout parameters and the layout's
   * own root comes back, then attaches it by hand; parent must be non-null whenever attachToParent
   * is true.
   */
  @NonNull
  public static LandazoCoreFragmentCommunityGuidelinesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.landazo_core_fragment_community_guidelines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandazoCoreFragmentCommunityGuidelinesBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id just tried, so
    // the throw below reports exactly that view, while reaching the return skips the throw.
    missingId: {
      id = R.id.scroll_wrapper;
      NestedScrollableHost scrollWrapper = ViewBindings.findChildViewById(rootView, id);
      if (scrollWrapper == null) {
        break missingId;
      }

      id = R.id.landazo_core_close;
      AppCompatImageView landazoCoreClose = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreClose == null) {
        break missingId;
      }

      ConstraintLayout landazoCoreCommunityGuidelinesContainer = (ConstraintLayout) rootView;

      id = R.id.landazo_core_web_view;
      WebView landazoCoreWebView = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreWebView == null) {
        break missingId;
      }

      return new LandazoCoreFragmentCommunityGuidelinesBinding((ConstraintLayout) rootView,
          scrollWrapper, landazoCoreClose, landazoCoreCommunityGuidelinesContainer,
          landazoCoreWebView);
    }
    // If the close icon is absent, id equals R.id.landazo_core_close here and getResourceName
    // turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
