/*
 * Binds one comment cell from R.layout.landazo_core_item_comment to fifteen typed fields: two
 * plain Views, an ImageView, two custom view classes and nine included layouts, each wrapped in
 * its own binding. inflate hands the new root to bind, which walks fourteen ids in a fixed order
 * and binds each included layout right after finding it. The instance is built only when every
 * lookup passes. The root is exposed both through getRoot and as commentCellId, and the first
 * missing id ends bind with a NullPointerException carrying its resource name.
 */
package landaZo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;
import landaZo.core.view.CommentLabel;
import landaZo.core.view.socialreviews.RatingBarView;

public final class LandazoCoreItemCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root ConstraintLayout itself; bind casts the root instead of searching for it, because
   * findChildViewById only searches below the root.
   */
  @NonNull
  public final ConstraintLayout commentCellId;

  /**
   * Held as a plain View, so only View methods such as visibility are available on it without a
   * cast.
   */
  @NonNull
  public final View featuredCommentBackground;

  @NonNull
  public final ImageView replyLeaf;

  /**
   * Binding over the included reply-lines layout; the views inside it are reached through this
   * object, not as fields here.
   */
  @NonNull
  public final LandazoCoreItemCommentLinesBinding replyLines;

  @NonNull
  public final View landazoCoreCommentBottomSeparator;

  /**
   * Binding over the included disabled-overlay layout, found under
   * R.id.landazo_core_comment_disabled_view.
   */
  @NonNull
  public final LandazoCoreDisabledOverlayBinding landazoCoreCommentDisabledView;

  @NonNull
  public final LandazoCoreItemCommentFooterBinding landazoCoreCommentFooterInfo;

  /**
   * A CommentLabel view. bind casts the view found by id, so any other view type there throws
   * ClassCastException.
   */
  @NonNull
  public final CommentLabel landazoCoreCommentLabel;

  /**
   * Binding over the included layout found under R.id.landazo_core_image_content_layout.
   */
  @NonNull
  public final LandazoCoreItemCommentImageBinding landazoCoreImageContentLayout;

  /**
   * Binding over the preview-link layout, bound the same way as the image layout.
   */
  @NonNull
  public final LandazoCoreItemPreviewLinkBinding landazoCorePreviewLinkContentLayout;

  /**
   * A RatingBarView found by id and cast the same way as the label.
   */
  @NonNull
  public final RatingBarView landazoCoreRatingBar;

  @NonNull
  public final LandazoCoreItemCommentModerationStatusBinding landazoCoreStatus;

  @NonNull
  public final LandazoCoreItemCommentTextBinding landazoCoreTextContent;

  /**
   * Binding over the user-info layout, looked up after text content and before the replies
   * control.
   */
  @NonNull
  public final LandazoCoreItemCommentUserBinding landazoCoreUserInfo;

  /**
   * Binding over the show-hide replies layout, found under R.id.landazo_view_more_replies.
   */
  @NonNull
  public final LandazoCoreLayoutShowHideRepliesBinding landazoViewMoreReplies;

  private LandazoCoreItemCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout commentCellId, @NonNull View featuredCommentBackground,
      @NonNull ImageView replyLeaf, @NonNull LandazoCoreItemCommentLinesBinding replyLines,
      @NonNull View landazoCoreCommentBottomSeparator,
      @NonNull LandazoCoreDisabledOverlayBinding landazoCoreCommentDisabledView,
      @NonNull LandazoCoreItemCommentFooterBinding landazoCoreCommentFooterInfo,
      @NonNull CommentLabel landazoCoreCommentLabel,
      @NonNull LandazoCoreItemCommentImageBinding landazoCoreImageContentLayout,
      @NonNull LandazoCoreItemPreviewLinkBinding landazoCorePreviewLinkContentLayout,
      @NonNull RatingBarView landazoCoreRatingBar,
      @NonNull LandazoCoreItemCommentModerationStatusBinding landazoCoreStatus,
      @NonNull LandazoCoreItemCommentTextBinding landazoCoreTextContent,
      @NonNull LandazoCoreItemCommentUserBinding landazoCoreUserInfo,
      @NonNull LandazoCoreLayoutShowHideRepliesBinding landazoViewMoreReplies) {
    this.rootView = rootView;
    this.commentCellId = commentCellId;
    this.featuredCommentBackground = featuredCommentBackground;
    this.replyLeaf = replyLeaf;
    this.replyLines = replyLines;
    this.landazoCoreCommentBottomSeparator = landazoCoreCommentBottomSeparator;
    this.landazoCoreCommentDisabledView = landazoCoreCommentDisabledView;
    this.landazoCoreCommentFooterInfo = landazoCoreCommentFooterInfo;
    this.landazoCoreCommentLabel = landazoCoreCommentLabel;
    this.landazoCoreImageContentLayout = landazoCoreImageContentLayout;
    this.landazoCorePreviewLinkContentLayout = landazoCorePreviewLinkContentLayout;
    this.landazoCoreRatingBar = landazoCoreRatingBar;
    this.landazoCoreStatus = landazoCoreStatus;
    this.landazoCoreTextContent = landazoCoreTextContent;
    this.landazoCoreUserInfo = landazoCoreUserInfo;
    this.landazoViewMoreReplies = landazoViewMoreReplies;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the cell root. A given parent only supplies layout
    // params, and addView below attaches the cell only if asked.
    View root = inflater.inflate(R.layout.landazo_core_item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandazoCoreItemCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast first, so a root of the wrong type fails before any child is searched.
      ConstraintLayout commentCellId = (ConstraintLayout) rootView;

      id = R.id.featuredCommentBackground;
      // Lookups run in the constructor's field order. When several ids are missing, the message
      // names the earliest, for example featuredCommentBackground ahead of reply_leaf.
      View featuredCommentBackground = ViewBindings.findChildViewById(rootView, id);
      if (featuredCommentBackground == null) {
        break missingId;
      }

      id = R.id.reply_leaf;
      ImageView replyLeaf = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (replyLeaf == null) {
        break missingId;
      }

      id = R.id.reply_lines;
      View replyLines = ViewBindings.findChildViewById(rootView, id);
      if (replyLines == null) {
        break missingId;
      }
      // Each included layout is bound right after it is found, so a failure inside one of these
      // nested binds leaves bind before the remaining ids are checked.
      LandazoCoreItemCommentLinesBinding binding_replyLines = LandazoCoreItemCommentLinesBinding.bind(replyLines);

      id = R.id.landazo_core_comment_bottom_separator;
      View landazoCoreCommentBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreCommentBottomSeparator == null) {
        break missingId;
      }

      id = R.id.landazo_core_comment_disabled_view;
      View landazoCoreCommentDisabledView = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreCommentDisabledView == null) {
        break missingId;
      }
      LandazoCoreDisabledOverlayBinding binding_landazoCoreCommentDisabledView = LandazoCoreDisabledOverlayBinding.bind(landazoCoreCommentDisabledView);

      id = R.id.landazo_core_comment_footer_info;
      View landazoCoreCommentFooterInfo = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreCommentFooterInfo == null) {
        break missingId;
      }
      LandazoCoreItemCommentFooterBinding binding_landazoCoreCommentFooterInfo = LandazoCoreItemCommentFooterBinding.bind(landazoCoreCommentFooterInfo);

      id = R.id.landazo_core_comment_label;
      // Cast from the returned View; a view of another class under this id throws
      // ClassCastException rather than the missing-view exception.
      CommentLabel landazoCoreCommentLabel = (CommentLabel) ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreCommentLabel == null) {
        break missingId;
      }

      id = R.id.landazo_core_image_content_layout;
      View landazoCoreImageContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreImageContentLayout == null) {
        break missingId;
      }
      LandazoCoreItemCommentImageBinding binding_landazoCoreImageContentLayout = LandazoCoreItemCommentImageBinding.bind(landazoCoreImageContentLayout);

      id = R.id.landazo_core_preview_link_content_layout;
      View landazoCorePreviewLinkContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (landazoCorePreviewLinkContentLayout == null) {
        break missingId;
      }
      LandazoCoreItemPreviewLinkBinding binding_landazoCorePreviewLinkContentLayout = LandazoCoreItemPreviewLinkBinding.bind(landazoCorePreviewLinkContentLayout);

      id = R.id.landazo_core_rating_bar;
      // Same cast pattern as the label, applied to the rating bar view.
      RatingBarView landazoCoreRatingBar = (RatingBarView) ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreRatingBar == null) {
        break missingId;
      }

      id = R.id.landazo_core_status;
      View landazoCoreStatus = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreStatus == null) {
        break missingId;
      }
      LandazoCoreItemCommentModerationStatusBinding binding_landazoCoreStatus = LandazoCoreItemCommentModerationStatusBinding.bind(landazoCoreStatus);

      id = R.id.landazo_core_text_content;
      View landazoCoreTextContent = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreTextContent == null) {
        break missingId;
      }
      LandazoCoreItemCommentTextBinding binding_landazoCoreTextContent = LandazoCoreItemCommentTextBinding.bind(landazoCoreTextContent);

      id = R.id.landazo_core_user_info;
      View landazoCoreUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreUserInfo == null) {
        break missingId;
      }
      LandazoCoreItemCommentUserBinding binding_landazoCoreUserInfo = LandazoCoreItemCommentUserBinding.bind(landazoCoreUserInfo);

      id = R.id.landazo_view_more_replies;
      View landazoViewMoreReplies = ViewBindings.findChildViewById(rootView, id);
      if (landazoViewMoreReplies == null) {
        break missingId;
      }
      // The last of the fourteen lookups; reaching the line after it means every required child
      // exists.
      LandazoCoreLayoutShowHideRepliesBinding binding_landazoViewMoreReplies = LandazoCoreLayoutShowHideRepliesBinding.bind(landazoViewMoreReplies);

      // The arguments must follow the constructor's parameter order. featuredCommentBackground and
      // landazoCoreCommentBottomSeparator are both plain Views, so swapping them would still
      // compile but would bind the wrong views.
      return new LandazoCoreItemCommentBinding((ConstraintLayout) rootView, commentCellId,
          featuredCommentBackground, replyLeaf, binding_replyLines, landazoCoreCommentBottomSeparator,
          binding_landazoCoreCommentDisabledView, binding_landazoCoreCommentFooterInfo,
          landazoCoreCommentLabel, binding_landazoCoreImageContentLayout,
          binding_landazoCorePreviewLinkContentLayout, landazoCoreRatingBar,
          binding_landazoCoreStatus, binding_landazoCoreTextContent, binding_landazoCoreUserInfo,
          binding_landazoViewMoreReplies);
    }
    // id still holds the value from the failing check. For example, R.id.landazo_core_status when
    // only the status layout is missing, which getResourceName turns into
    // package:id/landazo_core_status.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
