/*
 * Binds the post item layout. Its ConstraintLayout root holds three guidelines, two separators,
 * article text and image, a ResizableTextView comment, and the time, title and user image. inflate
 * always takes a parent argument, inflates detached, attaches only when asked and passes the root
 * to bind. bind resolves eleven children by ID in a fixed order and stops at the first missing one
 * with a NullPointerException carrying that ID's resource name. Otherwise it returns a binding
 * whose public fields give direct access to each view.
 */
package landaZo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;
import landaZo.core.view.ResizableTextView;

public final class LandazoCoreItemPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView articleDescription;

  @NonNull
  public final ImageView articleImage;

  @NonNull
  public final ResizableTextView comment;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final Guideline guideLineTop;

  @NonNull
  public final View separator;

  @NonNull
  public final View separatorEnd;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView userImage;

  /**
   * Parameters come in lookup order, which differs from the field declaration order; each
   * assignment pairs an argument with its field by name, so reordering either side must keep the
   * arguments matched.
   */
  private LandazoCoreItemPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLineEnd, @NonNull Guideline guideLineStart,
      @NonNull Guideline guideLineTop, @NonNull View separator, @NonNull View separatorEnd,
      @NonNull TextView articleDescription, @NonNull ImageView articleImage,
      @NonNull ResizableTextView comment, @NonNull TextView time, @NonNull TextView title,
      @NonNull ImageView userImage) {
    this.rootView = rootView;
    this.articleDescription = articleDescription;
    this.articleImage = articleImage;
    this.comment = comment;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.guideLineTop = guideLineTop;
    this.separator = separator;
    this.separatorEnd = separatorEnd;
    this.time = time;
    this.title = title;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreItemPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.landazo_core_item_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandazoCoreItemPostBinding bind(@NonNull View rootView) {
    // id holds the ID currently being looked up, and each break leaves it pointing at the view
    // that failed, which the code after the block turns into the message.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing only the first, starting with
      // guide_line_end, is reported.
      id = R.id.guide_line_end;
      Guideline guideLineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideLineEnd == null) {
        break missingId;
      }

      id = R.id.guide_line_start;
      Guideline guideLineStart = ViewBindings.findChildViewById(rootView, id);
      if (guideLineStart == null) {
        break missingId;
      }

      id = R.id.guide_line_top;
      Guideline guideLineTop = ViewBindings.findChildViewById(rootView, id);
      if (guideLineTop == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separator_end;
      View separatorEnd = ViewBindings.findChildViewById(rootView, id);
      if (separatorEnd == null) {
        break missingId;
      }

      id = R.id.landazo_core_article_description;
      TextView articleDescription = ViewBindings.findChildViewById(rootView, id);
      if (articleDescription == null) {
        break missingId;
      }

      id = R.id.landazo_core_article_image;
      ImageView articleImage = ViewBindings.findChildViewById(rootView, id);
      if (articleImage == null) {
        break missingId;
      }

      id = R.id.landazo_core_comment;
      // findChildViewById returns the caller's inferred type, so a view with this ID that is not a
      // ResizableTextView fails with ClassCastException at this assignment rather than with the
      // missing-view error.
      ResizableTextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.landazo_core_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.landazo_core_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.landazo_core_user_image;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a layout with another root type passes
      // every lookup and then throws ClassCastException.
      return new LandazoCoreItemPostBinding((ConstraintLayout) rootView, guideLineEnd,
          guideLineStart, guideLineTop, separator, separatorEnd, articleDescription, articleImage,
          comment, time, title, userImage);
    }
    // Reached only by a break; getResourceName converts the failing ID into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
