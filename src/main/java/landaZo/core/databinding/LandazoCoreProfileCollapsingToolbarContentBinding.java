/*
 * Binds the profile header shown inside the collapsing toolbar, a ConstraintLayout root. It holds
 * the user name, image and online indicator, a badge and custom message, a follow button with
 * following text, post and like counts with their containers, and barriers, a guideline and a
 * separator. It has only bind, so the view comes from an include in a parent layout, as the
 * profile activity binding shows. bind checks seventeen child IDs in sequence and throws a
 * NullPointerException naming the first missing one. The root itself is exposed as container.
 */
package landaZo.core.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;
import landaZo.core.view.UserOnlineIndicatorView;

public final class LandazoCoreProfileCollapsingToolbarContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView asadsText;

  @NonNull
  public final AppCompatTextView badgeText;

  /**
   * Barriers and the guideline are ConstraintLayout helpers, but they are still required and bound
   * like other views, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Button followButton;

  @NonNull
  public final AppCompatTextView customMessage;

  @NonNull
  public final TextView followingText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView likesCount;

  @NonNull
  public final LinearLayout likesCountContainer;

  @NonNull
  public final UserOnlineIndicatorView onlineIndicator;

  @NonNull
  public final LinearLayout postsAndLikesContainer;

  @NonNull
  public final TextView postsCount;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final AppCompatTextView userName;

  /**
   * Parameters follow lookup order, with container placed between followingText and likesCount to
   * match where the root cast happens in bind; the field assignments pair them by name.
   */
  private LandazoCoreProfileCollapsingToolbarContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView asadsText, @NonNull Barrier barrier, @NonNull Barrier barrierButton,
      @NonNull Guideline guideline, @NonNull View separator,
      @NonNull AppCompatTextView badgeText, @NonNull Button followButton,
      @NonNull AppCompatTextView customMessage, @NonNull TextView followingText,
      @NonNull ConstraintLayout container, @NonNull TextView likesCount,
      @NonNull LinearLayout likesCountContainer, @NonNull UserOnlineIndicatorView onlineIndicator,
      @NonNull LinearLayout postsAndLikesContainer, @NonNull TextView postsCount,
      @NonNull TextView textView, @NonNull ImageView userImage,
      @NonNull AppCompatTextView userName) {
    this.rootView = rootView;
    this.asadsText = asadsText;
    this.barrier = barrier;
    this.barrierButton = barrierButton;
    this.guideline = guideline;
    this.separator = separator;
    this.badgeText = badgeText;
    this.followButton = followButton;
    this.customMessage = customMessage;
    this.followingText = followingText;
    this.container = container;
    this.likesCount = likesCount;
    this.likesCountContainer = likesCountContainer;
    this.onlineIndicator = onlineIndicator;
    this.postsAndLikesContainer = postsAndLikesContainer;
    this.postsCount = postsCount;
    this.textView = textView;
    this.userImage = userImage;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreProfileCollapsingToolbarContentBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup so that, after a break, it identifies the failed view
    // for the message built after the block.
    int id;
    missingId: {
      // Checked first, so a layout missing asads along with other views reports asads.
      id = R.id.asads;
      TextView asadsText = ViewBindings.findChildViewById(rootView, id);
      if (asadsText == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier_button;
      Barrier barrierButton = ViewBindings.findChildViewById(rootView, id);
      if (barrierButton == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // R.id.separator is also used by the post item layout, but the lookup searches only beneath
      // this root, so the two do not clash.
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.landazo_core_badge_text;
      AppCompatTextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = R.id.landazo_core_button_follow;
      Button followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.landazo_core_custom_message;
      AppCompatTextView customMessage = ViewBindings.findChildViewById(rootView, id);
      if (customMessage == null) {
        break missingId;
      }

      id = R.id.landazo_core_following_text;
      TextView followingText = ViewBindings.findChildViewById(rootView, id);
      if (followingText == null) {
        break missingId;
      }

      // The root doubles as container; this cast sits between lookups but cannot trigger a break,
      // only a ClassCastException for a root that is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.landazo_core_likes_count;
      TextView likesCount = ViewBindings.findChildViewById(rootView, id);
      if (likesCount == null) {
        break missingId;
      }

      id = R.id.landazo_core_likes_count_container;
      LinearLayout likesCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (likesCountContainer == null) {
        break missingId;
      }

      id = R.id.landazo_core_online_indicator;
      // A view with this ID that is not a UserOnlineIndicatorView fails with ClassCastException at
      // this assignment rather than with the missing-view error.
      UserOnlineIndicatorView onlineIndicator = ViewBindings.findChildViewById(rootView, id);
      if (onlineIndicator == null) {
        break missingId;
      }

      id = R.id.landazo_core_posts_and_likes_container;
      LinearLayout postsAndLikesContainer = ViewBindings.findChildViewById(rootView, id);
      if (postsAndLikesContainer == null) {
        break missingId;
      }

      id = R.id.landazo_core_posts_count;
      TextView postsCount = ViewBindings.findChildViewById(rootView, id);
      if (postsCount == null) {
        break missingId;
      }

      id = R.id.landazo_core_textview;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.landazo_core_user_image;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // user_name is the last lookup, so it is reported only when every earlier child is present.
      id = R.id.user_name;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast again for the private root field; container already received the same
      // object from the earlier cast.
      return new LandazoCoreProfileCollapsingToolbarContentBinding((ConstraintLayout) rootView,
          asadsText, barrier, barrierButton, guideline, separator, badgeText, followButton,
          customMessage, followingText, container, likesCount, likesCountContainer, onlineIndicator,
          postsAndLikesContainer, postsCount, textView, userImage, userName);
    }
    // Reached only through a break; getResourceName gives the readable name of the last id
    // assigned, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
