/*
 * Holds the views of a comment footer row: the reply label, the like and dislike VoteButtons with
 * their counters, the share area, and the dots and divider between groups. The class offers only
 * bind, which works on a view the caller already has; it looks up twelve children by id in a fixed
 * order and then casts the root to LinearLayout. If any child is absent the method throws before
 * building anything, so a returned binding always has every field set.
 */
package landaZo.core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;
import landaZo.core.view.rankview.VoteButton;

public final class LandazoCoreItemCommentFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView landazoCoreButtonReply;

  @NonNull
  public final VoteButton landazoCoreCbDislike;

  @NonNull
  public final VoteButton landazoCoreCbLike;

  @NonNull
  public final AppCompatTextView landazoCoreDislikesCount;

  @NonNull
  public final AppCompatTextView landazoCoreLikesCount;

  @NonNull
  public final ImageView landazoCoreReplyDot;

  @NonNull
  public final ImageView landazoCoreShareDot;

  @NonNull
  public final ImageView landazoCoreShareIcon;

  @NonNull
  public final FrameLayout landazoCoreShareLayout;

  @NonNull
  public final AppCompatTextView landazoCoreShareText;

  /**
   * Kept as plain View, so whatever view class the layout uses under this id passes the lookup
   * without a cast failure.
   */
  @NonNull
  public final View landazoCoreVotesEndStyleDivider;

  @NonNull
  public final LinearLayout landazoCoreVotesLayout;

  /**
   * Private, so instances come only from bind, after every lookup has passed.
   */
  private LandazoCoreItemCommentFooterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView landazoCoreButtonReply, @NonNull VoteButton landazoCoreCbDislike,
      @NonNull VoteButton landazoCoreCbLike, @NonNull AppCompatTextView landazoCoreDislikesCount,
      @NonNull AppCompatTextView landazoCoreLikesCount, @NonNull ImageView landazoCoreReplyDot,
      @NonNull ImageView landazoCoreShareDot, @NonNull ImageView landazoCoreShareIcon,
      @NonNull FrameLayout landazoCoreShareLayout, @NonNull AppCompatTextView landazoCoreShareText,
      @NonNull View landazoCoreVotesEndStyleDivider, @NonNull LinearLayout landazoCoreVotesLayout) {
    this.rootView = rootView;
    this.landazoCoreButtonReply = landazoCoreButtonReply;
    this.landazoCoreCbDislike = landazoCoreCbDislike;
    this.landazoCoreCbLike = landazoCoreCbLike;
    this.landazoCoreDislikesCount = landazoCoreDislikesCount;
    this.landazoCoreLikesCount = landazoCoreLikesCount;
    this.landazoCoreReplyDot = landazoCoreReplyDot;
    this.landazoCoreShareDot = landazoCoreShareDot;
    this.landazoCoreShareIcon = landazoCoreShareIcon;
    this.landazoCoreShareLayout = landazoCoreShareLayout;
    this.landazoCoreShareText = landazoCoreShareText;
    this.landazoCoreVotesEndStyleDivider = landazoCoreVotesEndStyleDivider;
    this.landazoCoreVotesLayout = landazoCoreVotesLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreItemCommentFooterBinding bind(@NonNull View rootView) {
    int id;
    // The twelve checks run top to bottom, and each sets id first so a break carries the first
    // absent id out of the block. Example: if only landazo_core_share_icon were absent, the first
    // seven lookups succeed and the eighth breaks, so the message names share_icon and
    // share_layout and later views are never searched.
    missingId: {
      id = R.id.landazo_core_button_reply;
      // The generic lookup casts to the declared type, so a view with this id but of another class
      // throws ClassCastException here rather than the NullPointerException below.
      AppCompatTextView landazoCoreButtonReply = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreButtonReply == null) {
        break missingId;
      }

      id = R.id.landazo_core_cb_dislike;
      VoteButton landazoCoreCbDislike = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreCbDislike == null) {
        break missingId;
      }

      id = R.id.landazo_core_cb_like;
      VoteButton landazoCoreCbLike = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreCbLike == null) {
        break missingId;
      }

      id = R.id.landazo_core_dislikes_count;
      AppCompatTextView landazoCoreDislikesCount = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreDislikesCount == null) {
        break missingId;
      }

      id = R.id.landazo_core_likes_count;
      AppCompatTextView landazoCoreLikesCount = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreLikesCount == null) {
        break missingId;
      }

      id = R.id.landazo_core_reply_dot;
      ImageView landazoCoreReplyDot = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreReplyDot == null) {
        break missingId;
      }

      id = R.id.landazo_core_share_dot;
      ImageView landazoCoreShareDot = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreShareDot == null) {
        break missingId;
      }

      id = R.id.landazo_core_share_icon;
      ImageView landazoCoreShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreShareIcon == null) {
        break missingId;
      }

      id = R.id.landazo_core_share_layout;
      FrameLayout landazoCoreShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreShareLayout == null) {
        break missingId;
      }

      id = R.id.landazo_core_share_text;
      AppCompatTextView landazoCoreShareText = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreShareText == null) {
        break missingId;
      }

      id = R.id.landazo_core_votes_end_style_divider;
      View landazoCoreVotesEndStyleDivider = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreVotesEndStyleDivider == null) {
        break missingId;
      }

      id = R.id.landazo_core_votes_layout;
      LinearLayout landazoCoreVotesLayout = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreVotesLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a different root throws
      // ClassCastException even though every child was found.
      return new LandazoCoreItemCommentFooterBinding((LinearLayout) rootView,
          landazoCoreButtonReply, landazoCoreCbDislike, landazoCoreCbLike, landazoCoreDislikesCount,
          landazoCoreLikesCount, landazoCoreReplyDot, landazoCoreShareDot, landazoCoreShareIcon,
          landazoCoreShareLayout, landazoCoreShareText, landazoCoreVotesEndStyleDivider,
          landazoCoreVotesLayout);
    }
    // getResourceName turns the int id into its package:type/name form for a readable message, and
    // it throws Resources.NotFoundException if the id is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
