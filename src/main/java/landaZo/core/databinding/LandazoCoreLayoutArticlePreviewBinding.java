/*
 * Binds an article preview whose ConstraintLayout root is also exposed as clArticle, holding two
 * divider views, an image, an article text and a spot-name text. bind resolves the bottom divider,
 * casts the root, then finds the image, the top divider and the two texts. It returns a complete
 * instance, or throws naming the first ID it could not find.
 */
package landaZo.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;

public final class LandazoCoreLayoutArticlePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The dividers are kept as plain View because only their presence and visibility are reachable
   * through the base type.
   */
  @NonNull
  public final View bottomDivider;

  /**
   * This refers to the same object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout clArticle;

  @NonNull
  public final ImageView ivArticle;

  @NonNull
  public final View topDivider;

  @NonNull
  public final AppCompatTextView tvArticle;

  @NonNull
  public final AppCompatTextView tvSpotName;

  private LandazoCoreLayoutArticlePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivider, @NonNull ConstraintLayout clArticle,
      @NonNull ImageView ivArticle, @NonNull View topDivider, @NonNull AppCompatTextView tvArticle,
      @NonNull AppCompatTextView tvSpotName) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.clArticle = clArticle;
    this.ivArticle = ivArticle;
    this.topDivider = topDivider;
    this.tvArticle = tvArticle;
    this.tvSpotName = tvSpotName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreLayoutArticlePreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each of the five lookups sets id first, so a failure leaves that ID for the error path. For
    // example, a missing top divider reports R.id.top_divider even when both texts are also
    // missing.
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // The cast happens after the first lookup. A root that is not a ConstraintLayout but lacks
      // the bottom divider is reported as a missing ID, not as a ClassCastException.
      ConstraintLayout clArticle = (ConstraintLayout) rootView;

      id = R.id.ivArticle;
      ImageView ivArticle = ViewBindings.findChildViewById(rootView, id);
      if (ivArticle == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.tvArticle;
      AppCompatTextView tvArticle = ViewBindings.findChildViewById(rootView, id);
      if (tvArticle == null) {
        break missingId;
      }

      id = R.id.tvSpotName;
      AppCompatTextView tvSpotName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotName == null) {
        break missingId;
      }

      // The root is passed again as clArticle, so the two fields always refer to the same view.
      return new LandazoCoreLayoutArticlePreviewBinding((ConstraintLayout) rootView, bottomDivider,
          clArticle, ivArticle, topDivider, tvArticle, tvSpotName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
