/*
 * Gives typed access to a loading placeholder for a comment: a ConstraintLayout with avatar,
 * detail and body rows, each paired with a ShimmerFrameLayout, plus a reply leaf image and nested
 * reply lines. inflate builds the tree and passes it to bind. bind looks up each required view in
 * a fixed order and binds the reply lines through LandazoCoreItemCommentLinesBinding. It
 * constructs the binding only when all of them are present, and any absence ends in a
 * NullPointerException naming the first missing id.
 */
package landaZo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import landaZo.core.R;

public final class LandazoCoreItemLoaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the layout may use any view class under this id.
   */
  @NonNull
  public final View commentAvatar;

  @NonNull
  public final ShimmerFrameLayout commentAvatarShimmer;

  /**
   * commentBody and commentDetails are looked up separately from their shimmer and text rows, so
   * each container and each row is checked on its own.
   */
  @NonNull
  public final ConstraintLayout commentBody;

  @NonNull
  public final ShimmerFrameLayout commentBodyRow1Shimmer;

  @NonNull
  public final ShimmerFrameLayout commentBodyRow2Shimmer;

  @NonNull
  public final ShimmerFrameLayout commentBodyRow3Shimmer;

  @NonNull
  public final ConstraintLayout commentDetails;

  @NonNull
  public final ShimmerFrameLayout commentDetailsRow1Shimmer;

  @NonNull
  public final ShimmerFrameLayout commentDetailsRow2Shimmer;

  /**
   * The same object as rootView, filled by casting the root rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout commentItemContainerShimmer;

  @NonNull
  public final ImageView replyLeaf;

  /**
   * A nested binding rather than a view; the reply_lines view was its root when it was bound.
   */
  @NonNull
  public final LandazoCoreItemCommentLinesBinding replyLines;

  @NonNull
  public final AppCompatTextView tvCommentDetailsRow1;

  @NonNull
  public final AppCompatTextView tvCommentDetailsRow2;

  @NonNull
  public final AppCompatTextView tvcommentBodyRow1;

  @NonNull
  public final AppCompatTextView tvcommentBodyRow2;

  @NonNull
  public final AppCompatTextView tvcommentBodyRow3;

  /**
   * Private, so instances come only from bind or inflate, which hand over only non-null views.
   */
  private LandazoCoreItemLoaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View commentAvatar, @NonNull ShimmerFrameLayout commentAvatarShimmer,
      @NonNull ConstraintLayout commentBody, @NonNull ShimmerFrameLayout commentBodyRow1Shimmer,
      @NonNull ShimmerFrameLayout commentBodyRow2Shimmer,
      @NonNull ShimmerFrameLayout commentBodyRow3Shimmer,
      @NonNull ConstraintLayout commentDetails,
      @NonNull ShimmerFrameLayout commentDetailsRow1Shimmer,
      @NonNull ShimmerFrameLayout commentDetailsRow2Shimmer,
      @NonNull ConstraintLayout commentItemContainerShimmer, @NonNull ImageView replyLeaf,
      @NonNull LandazoCoreItemCommentLinesBinding replyLines,
      @NonNull AppCompatTextView tvCommentDetailsRow1,
      @NonNull AppCompatTextView tvCommentDetailsRow2,
      @NonNull AppCompatTextView tvcommentBodyRow1, @NonNull AppCompatTextView tvcommentBodyRow2,
      @NonNull AppCompatTextView tvcommentBodyRow3) {
    this.rootView = rootView;
    this.commentAvatar = commentAvatar;
    this.commentAvatarShimmer = commentAvatarShimmer;
    this.commentBody = commentBody;
    this.commentBodyRow1Shimmer = commentBodyRow1Shimmer;
    this.commentBodyRow2Shimmer = commentBodyRow2Shimmer;
    this.commentBodyRow3Shimmer = commentBodyRow3Shimmer;
    this.commentDetails = commentDetails;
    this.commentDetailsRow1Shimmer = commentDetailsRow1Shimmer;
    this.commentDetailsRow2Shimmer = commentDetailsRow2Shimmer;
    this.commentItemContainerShimmer = commentItemContainerShimmer;
    this.replyLeaf = replyLeaf;
    this.replyLines = replyLines;
    this.tvCommentDetailsRow1 = tvCommentDetailsRow1;
    this.tvCommentDetailsRow2 = tvCommentDetailsRow2;
    this.tvcommentBodyRow1 = tvcommentBodyRow1;
    this.tvcommentBodyRow2 = tvcommentBodyRow2;
    this.tvcommentBodyRow3 = tvcommentBodyRow3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreItemLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params without the view being attached; attachToParent true then
    // adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.landazo_core_item_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandazoCoreItemLoaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id holding the missing view, and only the
    // first gap is reported. For example, if commentBody and replyLeaf are both absent, the
    // message names commentBody because the checks stop there.
    missingId: {
      id = R.id.commentAvatar;
      View commentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (commentAvatar == null) {
        break missingId;
      }

      id = R.id.commentAvatarShimmer;
      ShimmerFrameLayout commentAvatarShimmer = ViewBindings.findChildViewById(rootView, id);
      if (commentAvatarShimmer == null) {
        break missingId;
      }

      id = R.id.commentBody;
      ConstraintLayout commentBody = ViewBindings.findChildViewById(rootView, id);
      if (commentBody == null) {
        break missingId;
      }

      id = R.id.commentBodyRow1Shimmer;
      ShimmerFrameLayout commentBodyRow1Shimmer = ViewBindings.findChildViewById(rootView, id);
      if (commentBodyRow1Shimmer == null) {
        break missingId;
      }

      id = R.id.commentBodyRow2Shimmer;
      ShimmerFrameLayout commentBodyRow2Shimmer = ViewBindings.findChildViewById(rootView, id);
      if (commentBodyRow2Shimmer == null) {
        break missingId;
      }

      id = R.id.commentBodyRow3Shimmer;
      ShimmerFrameLayout commentBodyRow3Shimmer = ViewBindings.findChildViewById(rootView, id);
      if (commentBodyRow3Shimmer == null) {
        break missingId;
      }

      id = R.id.commentDetails;
      ConstraintLayout commentDetails = ViewBindings.findChildViewById(rootView, id);
      if (commentDetails == null) {
        break missingId;
      }

      id = R.id.commentDetailsRow1Shimmer;
      ShimmerFrameLayout commentDetailsRow1Shimmer = ViewBindings.findChildViewById(rootView, id);
      if (commentDetailsRow1Shimmer == null) {
        break missingId;
      }

      id = R.id.commentDetailsRow2Shimmer;
      ShimmerFrameLayout commentDetailsRow2Shimmer = ViewBindings.findChildViewById(rootView, id);
      if (commentDetailsRow2Shimmer == null) {
        break missingId;
      }

      // findChildViewById never returns the root itself, so the root is cast here. A root that is
      // not a ConstraintLayout fails with ClassCastException at this point, after the avatar, body
      // and details lookups have already passed.
      ConstraintLayout commentItemContainerShimmer = (ConstraintLayout) rootView;

      id = R.id.reply_leaf;
      ImageView replyLeaf = ViewBindings.findChildViewById(rootView, id);
      if (replyLeaf == null) {
        break missingId;
      }

      id = R.id.reply_lines;
      // reply_lines is found as a plain View and only then bound as
      // LandazoCoreItemCommentLinesBinding. That nested bind can throw for its own missing children
      // before the text rows below are checked.
      View replyLines = ViewBindings.findChildViewById(rootView, id);
      if (replyLines == null) {
        break missingId;
      }
      LandazoCoreItemCommentLinesBinding binding_replyLines = LandazoCoreItemCommentLinesBinding.bind(replyLines);

      // The text views are checked last, so a layout missing both a shimmer row and a text row
      // reports the shimmer id.
      id = R.id.tvCommentDetailsRow1;
      AppCompatTextView tvCommentDetailsRow1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentDetailsRow1 == null) {
        break missingId;
      }

      id = R.id.tvCommentDetailsRow2;
      AppCompatTextView tvCommentDetailsRow2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentDetailsRow2 == null) {
        break missingId;
      }

      id = R.id.tvcommentBodyRow1;
      AppCompatTextView tvcommentBodyRow1 = ViewBindings.findChildViewById(rootView, id);
      if (tvcommentBodyRow1 == null) {
        break missingId;
      }

      id = R.id.tvcommentBodyRow2;
      AppCompatTextView tvcommentBodyRow2 = ViewBindings.findChildViewById(rootView, id);
      if (tvcommentBodyRow2 == null) {
        break missingId;
      }

      id = R.id.tvcommentBodyRow3;
      AppCompatTextView tvcommentBodyRow3 = ViewBindings.findChildViewById(rootView, id);
      if (tvcommentBodyRow3 == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. rootView and
      // commentItemContainerShimmer receive the same root, once through a fresh cast and once
      // through the earlier one.
      return new LandazoCoreItemLoaderBinding((ConstraintLayout) rootView, commentAvatar,
          commentAvatarShimmer, commentBody, commentBodyRow1Shimmer, commentBodyRow2Shimmer,
          commentBodyRow3Shimmer, commentDetails, commentDetailsRow1Shimmer,
          commentDetailsRow2Shimmer, commentItemContainerShimmer, replyLeaf, binding_replyLines,
          tvCommentDetailsRow1, tvCommentDetailsRow2, tvcommentBodyRow1, tvcommentBodyRow2,
          tvcommentBodyRow3);
    }
    // getResourceName expands the saved id into its full package:type/entry name. The same
    // NullPointerException is thrown for any missing required view, whatever its kind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
