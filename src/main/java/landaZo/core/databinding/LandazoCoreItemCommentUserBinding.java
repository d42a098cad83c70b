/*
 * Binds a comment header area: a nested avatar binding, the name, created time, reply label and
 * dot, the featured and more-comments icons, a tag inside a MaterialCardView, a subscriber badge
 * and an inner ConstraintLayout. bind walks eleven ids in order, hands the avatar include to its
 * own bind, and throws for the first id that is absent. Otherwise it casts the root to
 * ConstraintLayout and passes every view to the private constructor. The class has no inflate, so
 * the caller passes a view that is already inflated.
 */
package landaZo.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import landaZo.core.R;
import landaZo.core.view.subscriberbadge.OWUserSubscriberBadge;

public final class LandazoCoreItemCommentUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field holds a nested binding object rather than a view, built from the avatar include by
   * LandazoCoreAvatarBinding.bind.
   */
  @NonNull
  public final LandazoCoreAvatarBinding avatar;

  @NonNull
  public final AppCompatTextView landazoCoreCreatedTime;

  @NonNull
  public final ImageView landazoCoreFeaturedComment;

  /**
   * A ConstraintLayout nested inside the root ConstraintLayout; it is found by id like the other
   * children, not taken from the root.
   */
  @NonNull
  public final ConstraintLayout landazoCoreFlowLayout;

  @NonNull
  public final ImageView landazoCoreMoreComments;

  @NonNull
  public final AppCompatTextView landazoCoreName;

  @NonNull
  public final AppCompatTextView landazoCoreReply;

  @NonNull
  public final ImageView landazoCoreReplyDot;

  @NonNull
  public final AppCompatTextView landazoCoreTag;

  @NonNull
  public final MaterialCardView landazoCoreTagCard;

  @NonNull
  public final OWUserSubscriberBadge landazoCoreUserSubscriberBadge;

  private LandazoCoreItemCommentUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull LandazoCoreAvatarBinding avatar,
      @NonNull AppCompatTextView landazoCoreCreatedTime,
      @NonNull ImageView landazoCoreFeaturedComment,
      @NonNull ConstraintLayout landazoCoreFlowLayout,
      @NonNull ImageView landazoCoreMoreComments, @NonNull AppCompatTextView landazoCoreName,
      @NonNull AppCompatTextView landazoCoreReply, @NonNull ImageView landazoCoreReplyDot,
      @NonNull AppCompatTextView landazoCoreTag, @NonNull MaterialCardView landazoCoreTagCard,
      @NonNull OWUserSubscriberBadge landazoCoreUserSubscriberBadge) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.landazoCoreCreatedTime = landazoCoreCreatedTime;
    this.landazoCoreFeaturedComment = landazoCoreFeaturedComment;
    this.landazoCoreFlowLayout = landazoCoreFlowLayout;
    this.landazoCoreMoreComments = landazoCoreMoreComments;
    this.landazoCoreName = landazoCoreName;
    this.landazoCoreReply = landazoCoreReply;
    this.landazoCoreReplyDot = landazoCoreReplyDot;
    this.landazoCoreTag = landazoCoreTag;
    this.landazoCoreTagCard = landazoCoreTagCard;
    this.landazoCoreUserSubscriberBadge = landazoCoreUserSubscriberBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreItemCommentUserBinding bind(@NonNull View rootView) {
    int id;
    // The eleven lookups run in field order, and each stores id first so a break reports the first
    // failing one. Example: with landazo_core_tag absent, avatar through reply_dot succeed and the
    // ninth lookup breaks, so tag_card and the badge are never searched.
    missingId: {
      id = R.id.avatar;
      // Searched as a plain View because it roots an include, and its typed children come from the
      // nested bind below.
      View avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }
      // LandazoCoreAvatarBinding.bind checks the include's own children. Its failures name the
      // missing inner id, not avatar.
      LandazoCoreAvatarBinding binding_avatar = LandazoCoreAvatarBinding.bind(avatar);

      id = R.id.landazo_core_created_time;
      AppCompatTextView landazoCoreCreatedTime = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreCreatedTime == null) {
        break missingId;
      }

      id = R.id.landazo_core_featured_comment;
      ImageView landazoCoreFeaturedComment = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreFeaturedComment == null) {
        break missingId;
      }

      id = R.id.landazo_core_flow_layout;
      ConstraintLayout landazoCoreFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreFlowLayout == null) {
        break missingId;
      }

      id = R.id.landazo_core_more_comments;
      ImageView landazoCoreMoreComments = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreMoreComments == null) {
        break missingId;
      }

      id = R.id.landazo_core_name;
      AppCompatTextView landazoCoreName = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreName == null) {
        break missingId;
      }

      id = R.id.landazo_core_reply;
      AppCompatTextView landazoCoreReply = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreReply == null) {
        break missingId;
      }

      id = R.id.landazo_core_reply_dot;
      ImageView landazoCoreReplyDot = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreReplyDot == null) {
        break missingId;
      }

      id = R.id.landazo_core_tag;
      AppCompatTextView landazoCoreTag = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreTag == null) {
        break missingId;
      }

      id = R.id.landazo_core_tag_card;
      MaterialCardView landazoCoreTagCard = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreTagCard == null) {
        break missingId;
      }

      id = R.id.landazo_core_user_subscriber_badge;
      // The lookup casts to OWUserSubscriberBadge, so a view of another class under this id throws
      // ClassCastException rather than the missing-view error.
      OWUserSubscriberBadge landazoCoreUserSubscriberBadge = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreUserSubscriberBadge == null) {
        break missingId;
      }

      // Reached only when all eleven children and the avatar's inner views were found, and the
      // root must be a ConstraintLayout for this cast.
      return new LandazoCoreItemCommentUserBinding((ConstraintLayout) rootView, binding_avatar,
          landazoCoreCreatedTime, landazoCoreFeaturedComment, landazoCoreFlowLayout,
          landazoCoreMoreComments, landazoCoreName, landazoCoreReply, landazoCoreReplyDot, landazoCoreTag,
          landazoCoreTagCard, landazoCoreUserSubscriberBadge);
    }
    // id here is the last one assigned before the break, giving a message of Missing required view
    // with ID: followed by the package, id type and name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
