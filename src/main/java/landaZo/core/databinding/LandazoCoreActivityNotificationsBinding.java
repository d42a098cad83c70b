/*
 * Binds the notifications screen's layout to typed references: a close button, a counter view, a
 * title, the list, a Toolbar, and the root LinearLayout under two names. inflate inflates the
 * layout and passes the root to bind. bind checks the ids in a fixed order and throws a
 * NullPointerException naming the first one it cannot find; otherwise it builds the instance. No
 * included layouts are bound here, so every field is a plain view.
 */
package landaZo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;
import landaZo.core.view.notificationsview.NotificationCounterTextView;

/**
 * Typed view references for landazo_core_activity_notifications, whose root is a LinearLayout.
 * Every field is non-null, since bind throws before construction if a view is missing.
 */
public final class LandazoCoreActivityNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final NotificationCounterTextView notificationCounter;

  /**
   * Same object as rootLayout; bind obtains it by casting the root rather than by id.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Only the RecyclerView reference is held; the binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView notificationsList;

  @NonNull
  public final Toolbar toolbar;

  private LandazoCoreActivityNotificationsBinding(@NonNull LinearLayout rootLayout,
      @NonNull AppCompatImageView closeButton,
      @NonNull NotificationCounterTextView notificationCounter,
      @NonNull LinearLayout rootContainer, @NonNull AppCompatTextView titleText,
      @NonNull RecyclerView notificationsList, @NonNull Toolbar toolbar) {
    this.rootLayout = rootLayout;
    this.closeButton = closeButton;
    this.notificationCounter = notificationCounter;
    this.rootContainer = rootContainer;
    this.titleText = titleText;
    this.notificationsList = notificationsList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LandazoCoreActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the returned view is the layout root; a true attachToParent with
   * a null parent fails at addView.
   */
  @NonNull
  public static LandazoCoreActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.landazo_core_activity_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandazoCoreActivityNotificationsBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.landazo_core_close;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.landazo_core_notification_counter;
      // Generic lookup: a view with this id that is not a NotificationCounterTextView throws
      // ClassCastException here rather than the missing-view exception.
      NotificationCounterTextView notificationCounter = ViewBindings.findChildViewById(rootView, id);
      if (notificationCounter == null) {
        break missingId;
      }

      // Cast partway through the lookups: a root that is not a LinearLayout throws
      // ClassCastException only after the two lookups above succeed.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.landazo_core_notification_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.landazo_core_notifications_list;
      RecyclerView notificationsList = ViewBindings.findChildViewById(rootView, id);
      if (notificationsList == null) {
        break missingId;
      }

      // Here landazo_toolbar is a plain Toolbar, while the comment thread layout uses the same id
      // for an included layout. The expected type follows the layout being bound.
      id = R.id.landazo_toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast again for the constructor, so rootLayout and rootContainer end up
      // referencing the same view.
      return new LandazoCoreActivityNotificationsBinding((LinearLayout) rootView, closeButton,
          notificationCounter, rootContainer, titleText, notificationsList, toolbar);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
