/*
 * Holds typed references to every view in the notification loading row layout, a ConstraintLayout
 * root whose children are ShimmerFrameLayout wrappers, text views and an avatar view. inflate
 * creates the layout and hands the root to bind. bind looks up each required child by id, stops at
 * the first one that is absent and reports it by resource name, and otherwise builds an object
 * whose fields are all set. Callers then reach the views through the public final fields and reach
 * the root through getRoot.
 */
package landaZo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import landaZo.core.R;

public final class LandazoCoreItemNotificationLoadingBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. It is the same object as
   * notificationItemContainerShimmer, because bind casts the root view for both fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods can be used on it without a cast.
   */
  @NonNull
  public final View notificationAvatar;

  @NonNull
  public final ShimmerFrameLayout notificationAvatarShimmer;

  @NonNull
  public final ConstraintLayout notificationBody;

  @NonNull
  public final ShimmerFrameLayout notificationContentRow1Shimmer;

  @NonNull
  public final ShimmerFrameLayout notificationContentRow2Shimmer;

  /**
   * Not a looked-up child: bind assigns the root view itself here, so this and getRoot() return
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout notificationItemContainerShimmer;

  @NonNull
  public final ShimmerFrameLayout notificationTimestampShimmer;

  @NonNull
  public final ShimmerFrameLayout notificationTitleShimmer;

  @NonNull
  public final AppCompatTextView tvNotificationContentRow1;

  @NonNull
  public final AppCompatTextView tvNotificationContentRow2;

  @NonNull
  public final AppCompatTextView tvNotificationTimestamp;

  @NonNull
  public final AppCompatTextView tvNotificationTitle;

  /**
   * Private, so instances come only from bind, or from inflate through bind. Each field is
   * therefore filled with a view that was actually found.
   */
  private LandazoCoreItemNotificationLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View notificationAvatar, @NonNull ShimmerFrameLayout notificationAvatarShimmer,
      @NonNull ConstraintLayout notificationBody,
      @NonNull ShimmerFrameLayout notificationContentRow1Shimmer,
      @NonNull ShimmerFrameLayout notificationContentRow2Shimmer,
      @NonNull ConstraintLayout notificationItemContainerShimmer,
      @NonNull ShimmerFrameLayout notificationTimestampShimmer,
      @NonNull ShimmerFrameLayout notificationTitleShimmer,
      @NonNull AppCompatTextView tvNotificationContentRow1,
      @NonNull AppCompatTextView tvNotificationContentRow2,
      @NonNull AppCompatTextView tvNotificationTimestamp,
      @NonNull AppCompatTextView tvNotificationTitle) {
    this.rootView = rootView;
    this.notificationAvatar = notificationAvatar;
    this.notificationAvatarShimmer = notificationAvatarShimmer;
    this.notificationBody = notificationBody;
    this.notificationContentRow1Shimmer = notificationContentRow1Shimmer;
    this.notificationContentRow2Shimmer = notificationContentRow2Shimmer;
    this.notificationItemContainerShimmer = notificationItemContainerShimmer;
    this.notificationTimestampShimmer = notificationTimestampShimmer;
    this.notificationTitleShimmer = notificationTitleShimmer;
    this.tvNotificationContentRow1 = tvNotificationContentRow1;
    this.tvNotificationContentRow2 = tvNotificationContentRow2;
    this.tvNotificationTimestamp = tvNotificationTimestamp;
    this.tvNotificationTitle = tvNotificationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The parent is passed to the inflater with attach set to false, so the root receives layout
   * params built from the parent without being added to it. It is added explicitly only when
   * attachToParent is true, and in that case parent must not be null or addView throws. bind then
   * runs on the fresh root.
   */
  @NonNull
  public static LandazoCoreItemNotificationLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.landazo_core_item_notification_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or a cast fails with ClassCastException. The lookups run
   * in a fixed order, and the first one that returns null leaves the labelled block with id still
   * holding the id of the missing view.
   */
  @NonNull
  public static LandazoCoreItemNotificationLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before every lookup so that after a break it names exactly the view that
      // failed. For example, if notificationBody is absent, the avatar and avatar-shimmer checks
      // pass, id equals R.id.notificationBody, and that name appears in the exception message.
      id = R.id.notificationAvatar;
      // findChildViewById returns null when no descendant carries the id. The result takes the
      // declared variable type, so a view of another class fails here with ClassCastException
      // rather than producing the missing-id message.
      View notificationAvatar = ViewBindings.findChildViewById(rootView, id);
      if (notificationAvatar == null) {
        break missingId;
      }

      id = R.id.notificationAvatarShimmer;
      ShimmerFrameLayout notificationAvatarShimmer = ViewBindings.findChildViewById(rootView, id);
      if (notificationAvatarShimmer == null) {
        break missingId;
      }

      id = R.id.notificationBody;
      ConstraintLayout notificationBody = ViewBindings.findChildViewById(rootView, id);
      if (notificationBody == null) {
        break missingId;
      }

      id = R.id.notificationContentRow1Shimmer;
      ShimmerFrameLayout notificationContentRow1Shimmer = ViewBindings.findChildViewById(rootView, id);
      if (notificationContentRow1Shimmer == null) {
        break missingId;
      }

      id = R.id.notificationContentRow2Shimmer;
      ShimmerFrameLayout notificationContentRow2Shimmer = ViewBindings.findChildViewById(rootView, id);
      if (notificationContentRow2Shimmer == null) {
        break missingId;
      }

      // No lookup is done and no break is possible here. This cast runs before the later lookups,
      // so a root of the wrong type fails at this point even if later views are missing.
      ConstraintLayout notificationItemContainerShimmer = (ConstraintLayout) rootView;

      id = R.id.notificationTimestampShimmer;
      ShimmerFrameLayout notificationTimestampShimmer = ViewBindings.findChildViewById(rootView, id);
      if (notificationTimestampShimmer == null) {
        break missingId;
      }

      id = R.id.notificationTitleShimmer;
      ShimmerFrameLayout notificationTitleShimmer = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitleShimmer == null) {
        break missingId;
      }

      id = R.id.tvNotificationContentRow1;
      AppCompatTextView tvNotificationContentRow1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationContentRow1 == null) {
        break missingId;
      }

      id = R.id.tvNotificationContentRow2;
      AppCompatTextView tvNotificationContentRow2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationContentRow2 == null) {
        break missingId;
      }

      id = R.id.tvNotificationTimestamp;
      AppCompatTextView tvNotificationTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTimestamp == null) {
        break missingId;
      }

      id = R.id.tvNotificationTitle;
      AppCompatTextView tvNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      // Reached only when all eleven id lookups found a view.
      return new LandazoCoreItemNotificationLoadingBinding((ConstraintLayout) rootView,
          notificationAvatar, notificationAvatarShimmer, notificationBody,
          notificationContentRow1Shimmer, notificationContentRow2Shimmer,
          notificationItemContainerShimmer, notificationTimestampShimmer, notificationTitleShimmer,
          tvNotificationContentRow1, tvNotificationContentRow2, tvNotificationTimestamp,
          tvNotificationTitle);
    }
    // getResourceName turns the numeric id left over from the failed lookup into its readable
    // resource name. The method throws instead of returning null, so bind never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
