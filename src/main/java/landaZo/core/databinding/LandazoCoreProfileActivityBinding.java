/*
 * Binds the profile screen layout. Its CoordinatorLayout root contains an app bar with a
 * collapsing toolbar, a content area with a posts RecyclerView, and three included sub-layouts:
 * the collapsing header, the no-posts state and the private state. Either inflate overload ends in
 * bind, which looks up each required child by ID and wraps each included sub-layout in its own
 * binding. bind raises a NullPointerException naming the first ID it cannot find. The resulting
 * binding exposes every resolved view as a final field for the screen code to fill in.
 */
package landaZo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import landaZo.core.R;

public final class LandazoCoreProfileActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * container is the root CoordinatorLayout itself, so it and getRoot() refer to the same view.
   */
  @NonNull
  public final CoordinatorLayout container;

  /**
   * Included layouts are held as their own bindings rather than raw views, giving typed access to
   * their children.
   */
  @NonNull
  public final LandazoCoreProfileCollapsingToolbarContentBinding collapsingToolbarContent;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout profileCollapsingToolbar;

  @NonNull
  public final LandazoCoreProfileNoPostsBinding noPostsView;

  @NonNull
  public final View postsSeparator;

  @NonNull
  public final RecyclerView postsRecycler;

  @NonNull
  public final LandazoCoreProfilePrivateStateBinding privateStateView;

  @NonNull
  public final TextView stickyPostsCount;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView userIcon;

  @NonNull
  public final ProgressBar userIconLoading;

  /**
   * Argument order here differs from field order; the assignments below pair each parameter by
   * name.
   */
  private LandazoCoreProfileActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout container,
      @NonNull LandazoCoreProfileCollapsingToolbarContentBinding collapsingToolbarContent,
      @NonNull RelativeLayout contentLayout, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout profileCollapsingToolbar,
      @NonNull LandazoCoreProfileNoPostsBinding noPostsView, @NonNull View postsSeparator,
      @NonNull RecyclerView postsRecycler,
      @NonNull LandazoCoreProfilePrivateStateBinding privateStateView,
      @NonNull TextView stickyPostsCount, @NonNull AppCompatTextView toolbarTitle,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView userIcon,
      @NonNull ProgressBar userIconLoading) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.container = container;
    this.collapsingToolbarContent = collapsingToolbarContent;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.profileCollapsingToolbar = profileCollapsingToolbar;
    this.noPostsView = noPostsView;
    this.postsSeparator = postsSeparator;
    this.postsRecycler = postsRecycler;
    this.privateStateView = privateStateView;
    this.stickyPostsCount = stickyPostsCount;
    this.toolbarTitle = toolbarTitle;
    this.ivBack = ivBack;
    this.userIcon = userIcon;
    this.userIconLoading = userIconLoading;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false creates the view unattached, and no layout params from a
    // parent are applied to its root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandazoCoreProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.landazo_core_profile_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandazoCoreProfileActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which ID is reported when several are missing: content is checked
      // first, then ivBack, and so on down to toolbarTitle.
      id = R.id.content;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // This cast needs no lookup and cannot break out of the block; a root that is not a
      // CoordinatorLayout throws ClassCastException instead of the missing-view error.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.landazo_app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The no-posts view must first exist as a plain View, and only then is it handed to its own
      // binding's bind to resolve its children.
      id = R.id.landazo_core_no_posts_view;
      View noPostsView = ViewBindings.findChildViewById(rootView, id);
      if (noPostsView == null) {
        break missingId;
      }
      LandazoCoreProfileNoPostsBinding binding_noPostsView = LandazoCoreProfileNoPostsBinding.bind(noPostsView);

      id = R.id.landazo_core_posts_separator;
      View postsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (postsSeparator == null) {
        break missingId;
      }

      id = R.id.landazo_core_private_state_view;
      View privateStateView = ViewBindings.findChildViewById(rootView, id);
      if (privateStateView == null) {
        break missingId;
      }
      LandazoCoreProfilePrivateStateBinding binding_privateStateView = LandazoCoreProfilePrivateStateBinding.bind(privateStateView);

      // The collapsing header content is bound after the posts and private-state views even though
      // the constructor takes it earlier; this order matters only for which missing ID gets
      // reported.
      id = R.id.landazo_core_profile_collapsing_toolbar_content;
      View collapsingToolbarContent = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarContent == null) {
        break missingId;
      }
      LandazoCoreProfileCollapsingToolbarContentBinding binding_collapsingToolbarContent = LandazoCoreProfileCollapsingToolbarContentBinding.bind(collapsingToolbarContent);

      id = R.id.landazo_core_recycler_posts;
      RecyclerView postsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (postsRecycler == null) {
        break missingId;
      }

      id = R.id.landazo_core_sticky_posts_count;
      TextView stickyPostsCount = ViewBindings.findChildViewById(rootView, id);
      if (stickyPostsCount == null) {
        break missingId;
      }

      id = R.id.landazo_profile_collapsing_toolbar;
      CollapsingToolbarLayout profileCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profileCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.landazo_profile_user_icon;
      AppCompatImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      // The user icon and its progress bar are both required, so a layout that drops the loading
      // indicator fails binding even if the icon exists.
      id = R.id.landazo_profile_user_icon_loading;
      ProgressBar userIconLoading = ViewBindings.findChildViewById(rootView, id);
      if (userIconLoading == null) {
        break missingId;
      }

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

      // All sixteen references are passed in constructor parameter order, which mixes the root,
      // the cast container and the three nested bindings with plain views.
      return new LandazoCoreProfileActivityBinding((CoordinatorLayout) rootView, appBar, container,
          binding_collapsingToolbarContent, contentLayout, toolbar, profileCollapsingToolbar,
          binding_noPostsView, postsSeparator, postsRecycler, binding_privateStateView,
          stickyPostsCount, toolbarTitle, ivBack, userIcon, userIconLoading);
    }
    // Only a break reaches here; id still holds the ID whose lookup returned null, and
    // getResourceName turns it into the text of the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
