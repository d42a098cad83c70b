/*
 * Binds the views of one layout resource into a holder with one final field per child, so callers
 * reach those views without repeated lookups. inflate builds the view tree from the layout and
 * passes it to bind. bind looks up each required child by id in a fixed order and returns a fully
 * populated holder. If a child is missing, it throws NullPointerException naming the first missing
 * id. The reply_lines child is wrapped in its own nested binding object rather than held as a raw
 * view.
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

public final class LandazoCoreLayoutShowHideRepliesBinding implements ViewBinding {
  /**
   * Same object as clShowHideLayout; bind casts the root to ConstraintLayout for both, so a root
   * of another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomSpace;

  @NonNull
  public final ConstraintLayout clShowHideLayout;

  @NonNull
  public final View guideline2;

  @NonNull
  public final ImageView replyLeaf;

  /**
   * Holds the binding object built from the reply_lines view, not the view itself.
   */
  @NonNull
  public final LandazoCoreItemCommentLinesBinding replyLines;

  @NonNull
  public final ImageView landazoCoreArrow;

  @NonNull
  public final AppCompatTextView landazoCoreViewMoreReplies;

  @NonNull
  public final View viewReplySeparator;

  private LandazoCoreLayoutShowHideRepliesBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomSpace, @NonNull ConstraintLayout clShowHideLayout,
      @NonNull View guideline2, @NonNull ImageView replyLeaf,
      @NonNull LandazoCoreItemCommentLinesBinding replyLines, @NonNull ImageView landazoCoreArrow,
      @NonNull AppCompatTextView landazoCoreViewMoreReplies, @NonNull View viewReplySeparator) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.clShowHideLayout = clShowHideLayout;
    this.guideline2 = guideline2;
    this.replyLeaf = replyLeaf;
    this.replyLines = replyLines;
    this.landazoCoreArrow = landazoCoreArrow;
    this.landazoCoreViewMoreReplies = landazoCoreViewMoreReplies;
    this.viewReplySeparator = viewReplySeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreLayoutShowHideRepliesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater take layout params from
    // parent without adding the view, and makes inflate return the layout's own root rather than
    // parent. Attaching is done on the next lines. Precondition: parent must be non-null when
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.landazo_core_layout_show_hide_replies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandazoCoreLayoutShowHideRepliesBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, reported below.
    int id;
    // Every successful path returns from inside this block, so the code after it runs only after a
    // break, which is also why id is definitely assigned there.
    missingId: {
      // Lookups run top to bottom and stop at the first miss: if both bottom_space and reply_leaf
      // were absent, the exception would name bottom_space and reply_leaf would never be searched.
      View bottomSpace = ViewBindings.findChildViewById(rootView, R.id.bottom_space);
      if (bottomSpace == null) {
        id = R.id.bottom_space;
        break missingId;
      }

      // The root itself fills this field, taken by cast instead of a child lookup.
      ConstraintLayout clShowHideLayout = (ConstraintLayout) rootView;

      View guideline2 = ViewBindings.findChildViewById(rootView, R.id.guideline2);
      if (guideline2 == null) {
        id = R.id.guideline2;
        break missingId;
      }

      ImageView replyLeaf = ViewBindings.findChildViewById(rootView, R.id.reply_leaf);
      if (replyLeaf == null) {
        id = R.id.reply_leaf;
        break missingId;
      }

      View replyLines = ViewBindings.findChildViewById(rootView, R.id.reply_lines);
      if (replyLines == null) {
        id = R.id.reply_lines;
        break missingId;
      }
      // Reached only once reply_lines was found, so the nested bind never receives null.
      LandazoCoreItemCommentLinesBinding binding_replyLines = LandazoCoreItemCommentLinesBinding.bind(replyLines);

      ImageView landazoCoreArrow = ViewBindings.findChildViewById(rootView, R.id.landazo_core_arrow);
      if (landazoCoreArrow == null) {
        id = R.id.landazo_core_arrow;
        break missingId;
      }

      AppCompatTextView landazoCoreViewMoreReplies = ViewBindings.findChildViewById(rootView, R.id.landazo_core_view_more_replies);
      if (landazoCoreViewMoreReplies == null) {
        id = R.id.landazo_core_view_more_replies;
        break missingId;
      }

      View viewReplySeparator = ViewBindings.findChildViewById(rootView, R.id.viewReplySeparator);
      if (viewReplySeparator == null) {
        id = R.id.viewReplySeparator;
        break missingId;
      }

      return new LandazoCoreLayoutShowHideRepliesBinding((ConstraintLayout) rootView, bottomSpace,
          clShowHideLayout, guideline2, replyLeaf, binding_replyLines, landazoCoreArrow,
          landazoCoreViewMoreReplies, viewReplySeparator);
    }
    // getResourceName turns the integer id into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
