/*
 * Holds four line views under a LinearLayout root. bind finds them in order from reply_line_1 to
 * reply_line_4 and throws, naming the first absent id, if any is missing.
 */
package landaZo.core.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;

/**
 * Binds the four reply line views of the reply_lines layout. LandazoCoreItemCommentHiddenBinding
 * binds it through its include.
 */
public final class LandazoCoreItemCommentLinesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These are plain View fields and the lookups never cast to a narrower class, so any view type
   * with these ids binds.
   */
  @NonNull
  public final View replyLine1;

  @NonNull
  public final View replyLine2;

  @NonNull
  public final View replyLine3;

  @NonNull
  public final View replyLine4;

  private LandazoCoreItemCommentLinesBinding(@NonNull LinearLayout rootView,
      @NonNull View replyLine1, @NonNull View replyLine2, @NonNull View replyLine3,
      @NonNull View replyLine4) {
    this.rootView = rootView;
    this.replyLine1 = replyLine1;
    this.replyLine2 = replyLine2;
    this.replyLine3 = replyLine3;
    this.replyLine4 = replyLine4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreItemCommentLinesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.reply_line_1;
      View replyLine1 = ViewBindings.findChildViewById(rootView, id);
      if (replyLine1 == null) {
        break missingId;
      }

      id = R.id.reply_line_2;
      View replyLine2 = ViewBindings.findChildViewById(rootView, id);
      if (replyLine2 == null) {
        break missingId;
      }

      id = R.id.reply_line_3;
      View replyLine3 = ViewBindings.findChildViewById(rootView, id);
      if (replyLine3 == null) {
        break missingId;
      }

      id = R.id.reply_line_4;
      View replyLine4 = ViewBindings.findChildViewById(rootView, id);
      if (replyLine4 == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null, and the root cast needs a
      // LinearLayout.
      return new LandazoCoreItemCommentLinesBinding((LinearLayout) rootView, replyLine1, replyLine2,
          replyLine3, replyLine4);
    }
    // getResourceName gives the full resource name, so the error shows a readable id rather than a
    // raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
