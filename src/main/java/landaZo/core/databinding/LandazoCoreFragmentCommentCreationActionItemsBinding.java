/*
 * Binds a ConstraintLayout that holds a PostButton and an included media buttons layout, which
 * gets its own nested binding. Only bind is offered, so the caller supplies a view that is already
 * inflated. bind checks btnPost first, then mediaButtons, and throws a NullPointerException naming
 * the first id it cannot find.
 */
package landaZo.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;
import landaZo.core.view.PostButton;

public final class LandazoCoreFragmentCommentCreationActionItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PostButton btnPost;

  @NonNull
  public final LandazoCoreFragmentCommentCreationMediaButtonsBinding mediaButtons;

  private LandazoCoreFragmentCommentCreationActionItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull PostButton btnPost, @NonNull LandazoCoreFragmentCommentCreationMediaButtonsBinding mediaButtons) {
    this.rootView = rootView;
    this.btnPost = btnPost;
    this.mediaButtons = mediaButtons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreFragmentCommentCreationActionItemsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block; id then holds the missing view's id.
    int id;
    missingId: {
      PostButton btnPost = ViewBindings.findChildViewById(rootView, id = R.id.btnPost);
      if (btnPost == null) {
        break missingId;
      }

      View mediaButtons = ViewBindings.findChildViewById(rootView, id = R.id.mediaButtons);
      if (mediaButtons == null) {
        break missingId;
      }
      // The nested bind receives the included view found under mediaButtons, not this root. Any
      // exception it throws propagates before the cast below.
      LandazoCoreFragmentCommentCreationMediaButtonsBinding binding_mediaButtons = LandazoCoreFragmentCommentCreationMediaButtonsBinding.bind(mediaButtons);

      // The cast follows both lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only after both children are found.
      return new LandazoCoreFragmentCommentCreationActionItemsBinding((ConstraintLayout) rootView,
          btnPost, binding_mediaButtons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
