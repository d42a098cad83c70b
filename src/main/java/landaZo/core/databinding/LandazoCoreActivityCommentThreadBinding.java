package landaZo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;

/**
 * Typed view references for the landazo_core_activity_comment_thread layout. All fields are
 * non-null because bind throws before construction when one is missing.
 */
public final class LandazoCoreActivityCommentThreadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LandazoCoreLayoutThreadToolbarBinding toolbar;

  @NonNull
  public final FrameLayout threadFragmentContainer;

  @NonNull
  public final FrameLayout threadFullScreenContainer;

  private LandazoCoreActivityCommentThreadBinding(@NonNull ConstraintLayout rootView,
      @NonNull LandazoCoreLayoutThreadToolbarBinding toolbar,
      @NonNull FrameLayout threadFragmentContainer,
      @NonNull FrameLayout threadFullScreenContainer) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.threadFragmentContainer = threadFragmentContainer;
    this.threadFullScreenContainer = threadFullScreenContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreActivityCommentThreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandazoCoreActivityCommentThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true. During inflation it only supplies
    // layout params.
    View root = inflater.inflate(R.layout.landazo_core_activity_comment_thread, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandazoCoreActivityCommentThreadBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing one can be reported.
    int id;
    missingId: {
      // In this layout landazo_toolbar is an included layout bound as a thread toolbar. Other
      // layouts reuse the same id for a plain Toolbar, so its type depends on the layout being
      // bound.
      id = R.id.landazo_toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LandazoCoreLayoutThreadToolbarBinding binding_toolbar = LandazoCoreLayoutThreadToolbarBinding.bind(toolbar);

      id = R.id.thread_fragment_container;
      FrameLayout threadFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (threadFragmentContainer == null) {
        break missingId;
      }

      id = R.id.thread_full_screen_fragment_container;
      FrameLayout threadFullScreenContainer = ViewBindings.findChildViewById(rootView, id);
      if (threadFullScreenContainer == null) {
        break missingId;
      }

      return new LandazoCoreActivityCommentThreadBinding((ConstraintLayout) rootView,
          binding_toolbar, threadFragmentContainer, threadFullScreenContainer);
    }
    // Reached only through a break, so id names the first view found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
