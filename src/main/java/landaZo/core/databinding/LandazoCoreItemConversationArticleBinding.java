/*
 * Binds a ConstraintLayout article row holding an image and two text views. bind casts the root
 * first, then finds the image, the article text and the spot name text in that order. It stops at
 * the first missing view with a NullPointerException naming its id. When all three are present it
 * returns a binding holding the root, which is also exposed as clArticle.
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

public final class LandazoCoreItemConversationArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView, because bind fills both from the one root argument.
   */
  @NonNull
  public final ConstraintLayout clArticle;

  @NonNull
  public final ImageView ivArticle;

  @NonNull
  public final AppCompatTextView tvArticle;

  @NonNull
  public final AppCompatTextView tvSpotName;

  private LandazoCoreItemConversationArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clArticle, @NonNull ImageView ivArticle,
      @NonNull AppCompatTextView tvArticle, @NonNull AppCompatTextView tvSpotName) {
    this.rootView = rootView;
    this.clArticle = clArticle;
    this.ivArticle = ivArticle;
    this.tvArticle = tvArticle;
    this.tvSpotName = tvSpotName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreItemConversationArticleBinding bind(@NonNull View rootView) {
    // The root is cast up front, so a wrong root type surfaces as ClassCastException before any id
    // is checked.
    ConstraintLayout clArticle = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.ivArticle;
      ImageView ivArticle = ViewBindings.findChildViewById(rootView, id);
      if (ivArticle == null) {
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

      return new LandazoCoreItemConversationArticleBinding((ConstraintLayout) rootView, clArticle,
          ivArticle, tvArticle, tvSpotName);
    }
    // Reached only through a break, when id holds ivArticle, tvArticle or tvSpotName, whichever
    // lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
