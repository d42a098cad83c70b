/*
 * Binds the comment clarity status layout, whose FrameLayout root is exposed both as rootView and
 * as landazoCoreClarityRoot. Either inflate overload inflates the layout and forwards the root to
 * bind. bind first looks up the optional footer and header, then four required children, one of
 * which is an included toolbar bound through its own binding. It throws a NullPointerException
 * naming the first required id it misses.
 */
package landaZo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;
import landaZo.core.view.NestedScrollableHost;
import landaZo.core.view.VisibilityTrackingConstraintLayout;

/**
 * Binds the comment clarity status layout. footer and header may be null because they are looked
 * up without a required check. landazoCoreClarityRoot is the root view itself.
 */
public final class LandazoCoreFragmentCommentClarityStatusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * bind never fails because of this field; it stays null when the layout has no footer id.
   */
  @Nullable
  public final LinearLayout footer;

  @Nullable
  public final LinearLayout header;

  @NonNull
  public final NestedScrollableHost scrollWrapper;

  @NonNull
  public final FrameLayout landazoCoreClarityRoot;

  @NonNull
  public final LandazoCoreClarityToolbarBinding landazoCoreClarityToolbar;

  @NonNull
  public final AppCompatButton landazoCoreCloseBtn;

  @NonNull
  public final VisibilityTrackingConstraintLayout landazoCoreCommentClarityContainer;

  @NonNull
  public final ScrollView landazoCoreStatusContainer;

  private LandazoCoreFragmentCommentClarityStatusBinding(@NonNull FrameLayout rootView,
      @Nullable LinearLayout footer, @Nullable LinearLayout header,
      @NonNull NestedScrollableHost scrollWrapper, @NonNull FrameLayout landazoCoreClarityRoot,
      @NonNull LandazoCoreClarityToolbarBinding landazoCoreClarityToolbar,
      @NonNull AppCompatButton landazoCoreCloseBtn,
      @NonNull VisibilityTrackingConstraintLayout landazoCoreCommentClarityContainer,
      @NonNull ScrollView landazoCoreStatusContainer) {
    this.rootView = rootView;
    this.footer = footer;
    this.header = header;
    this.scrollWrapper = scrollWrapper;
    this.landazoCoreClarityRoot = landazoCoreClarityRoot;
    this.landazoCoreClarityToolbar = landazoCoreClarityToolbar;
    this.landazoCoreCloseBtn = landazoCoreCloseBtn;
    this.landazoCoreCommentClarityContainer = landazoCoreCommentClarityContainer;
    this.landazoCoreStatusContainer = landazoCoreStatusContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent leaves the root unattached and without layout params from any parent.
   */
  @NonNull
  public static LandazoCoreFragmentCommentClarityStatusBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandazoCoreFragmentCommentClarityStatusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching is done by hand, so
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.landazo_core_fragment_comment_clarity_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandazoCoreFragmentCommentClarityStatusBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block; id then holds the missing view's id.
    int id;
    missingId: {
      // id is still unassigned here. The compiler accepts the read of id after the block only
      // because every break follows an id assignment and the block otherwise returns.
      LinearLayout footer = ViewBindings.findChildViewById(rootView, R.id.footer);

      LinearLayout header = ViewBindings.findChildViewById(rootView, R.id.header);

      // First required lookup, so scroll_wrapper is the id reported when it and any later required
      // views are all absent.
      NestedScrollableHost scrollWrapper = ViewBindings.findChildViewById(rootView, id = R.id.scroll_wrapper);
      if (scrollWrapper == null) {
        break missingId;
      }

      // The cast runs before the toolbar lookup, so a root that is not a FrameLayout throws
      // ClassCastException even when required children are also missing.
      FrameLayout landazoCoreClarityRoot = (FrameLayout) rootView;

      View landazoCoreClarityToolbar = ViewBindings.findChildViewById(rootView, id = R.id.landazo_core_clarity_toolbar);
      if (landazoCoreClarityToolbar == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates from here, before the close button is
      // looked up.
      LandazoCoreClarityToolbarBinding binding_landazoCoreClarityToolbar = LandazoCoreClarityToolbarBinding.bind(landazoCoreClarityToolbar);

      AppCompatButton landazoCoreCloseBtn = ViewBindings.findChildViewById(rootView, id = R.id.landazo_core_close_btn);
      if (landazoCoreCloseBtn == null) {
        break missingId;
      }

      VisibilityTrackingConstraintLayout landazoCoreCommentClarityContainer = ViewBindings.findChildViewById(rootView, id = R.id.landazo_core_comment_clarity_container);
      if (landazoCoreCommentClarityContainer == null) {
        break missingId;
      }

      // Last required id. The constructor is reached only after all four required lookups have
      // found a view.
      ScrollView landazoCoreStatusContainer = ViewBindings.findChildViewById(rootView, id = R.id.landazo_core_status_container);
      if (landazoCoreStatusContainer == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as landazoCoreClarityRoot, so both fields hold
      // the same view.
      return new LandazoCoreFragmentCommentClarityStatusBinding((FrameLayout) rootView, footer, header,
          scrollWrapper, landazoCoreClarityRoot, binding_landazoCoreClarityToolbar, landazoCoreCloseBtn,
          landazoCoreCommentClarityContainer, landazoCoreStatusContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
