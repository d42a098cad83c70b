/*
 * Binds a layout whose root is itself a ResizableTextView, so there are no child lookups, and both
 * the root field and resizableTextView point at the same view. The one-argument inflate delegates
 * with no parent and no attaching, and both inflate paths end in bind.
 */
package landaZo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import landaZo.core.R;
import landaZo.core.view.ResizableTextView;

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
  public static LandazoCoreItemCommentTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container, so callers add
    // it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandazoCoreItemCommentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.landazo_core_item_comment_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandazoCoreItemCommentTextBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException naming rootView instead of failing on the
    // cast; there is no missing-id path because nothing is searched.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ResizableTextView resizableTextView = (ResizableTextView) rootView;

    return new LandazoCoreItemCommentTextBinding((ResizableTextView) rootView, resizableTextView);
  }
}
