/*
 * Inflates or wraps the hidden-item layout and exposes its root both through getRoot() and as
 * commentCellId, which refer to the same View. inflate() creates the view, optionally attaches it,
 * and then delegates to bind().
 */
package landaZo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import landaZo.core.R;

/**
 * Binding for landazo_core_item_hidden_view, where the root itself is the only bound view.
 */
public final class LandazoCoreItemHiddenViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View commentCellId;

  private LandazoCoreItemHiddenViewBinding(@NonNull View rootView, @NonNull View commentCellId) {
    this.rootView = rootView;
    this.commentCellId = commentCellId;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreItemHiddenViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added by hand. This keeps the parent's
    // layout parameters while still giving bind() the inflated view, not the parent, which
    // inflating with attach set to true would return. A true attachToParent needs a non-null
    // parent.
    View view = inflater.inflate(R.layout.landazo_core_item_hidden_view, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return LandazoCoreItemHiddenViewBinding.bind(view);
  }

  @NonNull
  public static LandazoCoreItemHiddenViewBinding bind(@NonNull View rootView) {
    // A null rootView still fails here with a NullPointerException naming it, even for callers
    // that ignore the @NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View commentCellId = rootView;

    return new LandazoCoreItemHiddenViewBinding(rootView, commentCellId);
  }
}
