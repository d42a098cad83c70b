package landaZo.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import landaZo.core.view.ResizableTextView;

/**
 * The layout's only view is the ResizableTextView root, so getRoot() and resizableTextView are the
 * same object.
 */
public final class LandazoCoreItemCommentTextBinding implements ViewBinding {
  @NonNull
  private final ResizableTextView rootView;

  @NonNull
  public final ResizableTextView resizableTextView;

  private LandazoCoreItemCommentTextBinding(@NonNull ResizableTextView rootView,
      @NonNull ResizableTextView resizableTextView) {
    this.rootView = rootView;
    this.resizableTextView = resizableTextView;
  }

  @Override
  @NonNull
  public ResizableTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreItemCommentTextBinding bind(@NonNull View rootView) {
    // No lookup runs here, and casting null succeeds. Without this check, a null root would yield
    // a binding with null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws a ClassCastException here.
    ResizableTextView resizableTextView = (ResizableTextView) rootView;

    return new LandazoCoreItemCommentTextBinding((ResizableTextView) rootView, resizableTextView);
  }
}
