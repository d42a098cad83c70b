/*
 * Binds the notifications screen layout: a RecyclerView list, a SwipeRefreshLayout, a toolbar, and
 * separate loading, empty, error and guest state views, with a VisibilityTrackingConstraintLayout
 * as root. The four state views and the toolbar are each bound through their own binding class, so
 * those fields expose nested bindings instead of raw views. bind works through the ids in a fixed
 * order and stops at the first missing one; inflate only inflates the layout and calls bind.
 */
package landaZo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;
import landaZo.core.view.VisibilityTrackingConstraintLayout;

public final class LandazoCoreFragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final VisibilityTrackingConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root to this type without a lookup.
   */
  @NonNull
  public final VisibilityTrackingConstraintLayout clNotificationsFeedRoot;

  /**
   * Nested binding for the loading group, built by passing the view found at loadingViewGroup to
   * that class's bind.
   */
  @NonNull
  public final LandazoCoreItemNotificationLoadingGroupBinding loadingViewGroup;

  @NonNull
  public final RecyclerView notificationList;

  @NonNull
  public final LandazoCoreItemNotificationEmptyBinding notificationListEmptyState;

  @NonNull
  public final LandazoCoreItemNotificationErrorBinding notificationListErrorState;

  @NonNull
  public final LandazoCoreItemNotificationGuestBinding notificationListGuestState;

  @NonNull
  public final SwipeRefreshLayout notificationsSwipeRefreshLayout;

  @NonNull
  public final LandazoCoreLayoutNotificationsToolbarBinding notificationsToolbar;

  /**
   * Receives nested bindings rather than raw views; the constructor is private and bind is its
   * only caller in this class, so it is bind that builds them.
   */
  private LandazoCoreFragmentNotificationsBinding(@NonNull VisibilityTrackingConstraintLayout rootView,
      @NonNull VisibilityTrackingConstraintLayout clNotificationsFeedRoot,
      @NonNull LandazoCoreItemNotificationLoadingGroupBinding loadingViewGroup,
      @NonNull RecyclerView notificationList,
      @NonNull LandazoCoreItemNotificationEmptyBinding notificationListEmptyState,
      @NonNull LandazoCoreItemNotificationErrorBinding notificationListErrorState,
      @NonNull LandazoCoreItemNotificationGuestBinding notificationListGuestState,
      @NonNull SwipeRefreshLayout notificationsSwipeRefreshLayout,
      @NonNull LandazoCoreLayoutNotificationsToolbarBinding notificationsToolbar) {
    this.rootView = rootView;
    this.clNotificationsFeedRoot = clNotificationsFeedRoot;
    this.loadingViewGroup = loadingViewGroup;
    this.notificationList = notificationList;
    this.notificationListEmptyState = notificationListEmptyState;
    this.notificationListErrorState = notificationListErrorState;
    this.notificationListGuestState = notificationListGuestState;
    this.notificationsSwipeRefreshLayout = notificationsSwipeRefreshLayout;
    this.notificationsToolbar = notificationsToolbar;
  }

  @Override
  @NonNull
  public VisibilityTrackingConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreFragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent serves only for layout parameters unless attachToParent is true, in which case it must
   * be non-null and receives the root through addView.
   */
  @NonNull
  public static LandazoCoreFragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.landazo_core_fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandazoCoreFragmentNotificationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast happens before any lookup, so a root of the wrong type throws ClassCastException
      // even when every child is present.
      VisibilityTrackingConstraintLayout clNotificationsFeedRoot = (VisibilityTrackingConstraintLayout) rootView;

      // The steps alternate between a lookup and a nested bind, so each nested binding is created
      // before the next id is tried.
      id = R.id.loadingViewGroup;
      View loadingViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (loadingViewGroup == null) {
        break missingId;
      }
      // Built as soon as its view is found; if a later lookup fails, this object is simply dropped
      // along with the other locals.
      LandazoCoreItemNotificationLoadingGroupBinding binding_loadingViewGroup = LandazoCoreItemNotificationLoadingGroupBinding.bind(loadingViewGroup);

      id = R.id.notificationList;
      RecyclerView notificationList = ViewBindings.findChildViewById(rootView, id);
      if (notificationList == null) {
        break missingId;
      }

      id = R.id.notificationListEmptyState;
      View notificationListEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (notificationListEmptyState == null) {
        break missingId;
      }
      LandazoCoreItemNotificationEmptyBinding binding_notificationListEmptyState = LandazoCoreItemNotificationEmptyBinding.bind(notificationListEmptyState);

      id = R.id.notificationListErrorState;
      View notificationListErrorState = ViewBindings.findChildViewById(rootView, id);
      if (notificationListErrorState == null) {
        break missingId;
      }
      LandazoCoreItemNotificationErrorBinding binding_notificationListErrorState = LandazoCoreItemNotificationErrorBinding.bind(notificationListErrorState);

      id = R.id.notificationListGuestState;
      View notificationListGuestState = ViewBindings.findChildViewById(rootView, id);
      if (notificationListGuestState == null) {
        break missingId;
      }
      LandazoCoreItemNotificationGuestBinding binding_notificationListGuestState = LandazoCoreItemNotificationGuestBinding.bind(notificationListGuestState);

      // Lookup order is loading group, list, empty, error, guest, swipe refresh, toolbar; if both
      // the list and the toolbar are missing, the message names notificationList.
      id = R.id.notificationsSwipeRefreshLayout;
      SwipeRefreshLayout notificationsSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationsSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.notificationsToolbar;
      View notificationsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (notificationsToolbar == null) {
        break missingId;
      }
      LandazoCoreLayoutNotificationsToolbarBinding binding_notificationsToolbar = LandazoCoreLayoutNotificationsToolbarBinding.bind(notificationsToolbar);

      // The root is passed twice, as rootView and as clNotificationsFeedRoot, so getRoot and that
      // field return the same view.
      return new LandazoCoreFragmentNotificationsBinding((VisibilityTrackingConstraintLayout) rootView,
          clNotificationsFeedRoot, binding_loadingViewGroup, notificationList,
          binding_notificationListEmptyState, binding_notificationListErrorState,
          binding_notificationListGuestState, notificationsSwipeRefreshLayout,
          binding_notificationsToolbar);
    }
    // id holds whichever id was last assigned before the break, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
