/*
 * Binds the hidden-comment layout: the avatar, the removal-cause text, the reply leaf, a
 * separator, and two nested bindings for the reply lines and the show/hide-replies control.
 * inflate creates the layout detached and passes it to bind. bind casts the root to
 * ConstraintLayout, finds each child, and hands the two included layouts to their own bind so
 * their inner views are checked too.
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

import landaZo.core.R;

public final class LandazoCoreItemCommentHiddenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind fills it by casting the root itself rather
   * than by a child lookup.
   */
  @NonNull
  public final ConstraintLayout commentCellId;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView replyLeaf;

  @NonNull
  public final LandazoCoreItemCommentLinesBinding replyLines;

  @NonNull
  public final AppCompatTextView landazoCoreCauseRemoval;

  @NonNull
  public final View landazoCoreViewCommentSeparator;

  @NonNull
  public final LandazoCoreLayoutShowHideRepliesBinding landazoViewMoreReplies;

  private LandazoCoreItemCommentHiddenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout commentCellId, @NonNull ImageView ivAvatar,
      @NonNull ImageView replyLeaf, @NonNull LandazoCoreItemCommentLinesBinding replyLines,
      @NonNull AppCompatTextView landazoCoreCauseRemoval,
      @NonNull View landazoCoreViewCommentSeparator,
      @NonNull LandazoCoreLayoutShowHideRepliesBinding landazoViewMoreReplies) {
    this.rootView = rootView;
    this.commentCellId = commentCellId;
    this.ivAvatar = ivAvatar;
    this.replyLeaf = replyLeaf;
    this.replyLines = replyLines;
    this.landazoCoreCauseRemoval = landazoCoreCauseRemoval;
    this.landazoCoreViewCommentSeparator = landazoCoreViewCommentSeparator;
    this.landazoViewMoreReplies = landazoViewMoreReplies;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreItemCommentHiddenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only supplies layout params, and the add happens below; that add
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.landazo_core_item_comment_hidden, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandazoCoreItemCommentHiddenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root and not searched, so it cannot reach the missing-id path; a root of
      // another type throws ClassCastException before any lookup.
      ConstraintLayout commentCellId = (ConstraintLayout) rootView;

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.reply_leaf;
      ImageView replyLeaf = ViewBindings.findChildViewById(rootView, id);
      if (replyLeaf == null) {
        break missingId;
      }

      id = R.id.reply_lines;
      // Found as a plain View because it roots an include whose contents are typed by their own
      // binding.
      View replyLines = ViewBindings.findChildViewById(rootView, id);
      if (replyLines == null) {
        break missingId;
      }
      // Binding the include right away means a fault inside reply_lines throws from
      // LandazoCoreItemCommentLinesBinding.bind, naming one of its line ids, before the later
      // views here are looked at.
      LandazoCoreItemCommentLinesBinding binding_replyLines = LandazoCoreItemCommentLinesBinding.bind(replyLines);

      id = R.id.landazo_core_cause_removal;
      AppCompatTextView landazoCoreCauseRemoval = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreCauseRemoval == null) {
        break missingId;
      }

      id = R.id.landazo_core_view_comment_separator;
      View landazoCoreViewCommentSeparator = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreViewCommentSeparator == null) {
        break missingId;
      }

      id = R.id.landazo_view_more_replies;
      View landazoViewMoreReplies = ViewBindings.findChildViewById(rootView, id);
      if (landazoViewMoreReplies == null) {
        break missingId;
      }
      // As with reply_lines, the nested bind checks the show/hide-replies include and reports its
      // own absent ids.
      LandazoCoreLayoutShowHideRepliesBinding binding_landazoViewMoreReplies = LandazoCoreLayoutShowHideRepliesBinding.bind(landazoViewMoreReplies);

      return new LandazoCoreItemCommentHiddenBinding((ConstraintLayout) rootView, commentCellId,
          ivAvatar, replyLeaf, binding_replyLines, landazoCoreCauseRemoval,
          landazoCoreViewCommentSeparator, binding_landazoViewMoreReplies);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
