/*
 * Inflates and binds a ConstraintLayout filter row holding a chip group and a horizontal scroll
 * view. inflate builds the view tree from landazo_core_item_conversation_filter_tab, adds it to
 * the parent when asked, and passes the root to bind. bind finds the chip group and then the
 * scroll view, and throws a NullPointerException naming the first missing id.
 */
package landaZo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import landaZo.core.R;

public final class LandazoCoreItemConversationFilterTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup chipGroupFilterTabs;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  private LandazoCoreItemConversationFilterTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup chipGroupFilterTabs,
      @NonNull HorizontalScrollView horizontalScrollView) {
    this.rootView = rootView;
    this.chipGroupFilterTabs = chipGroupFilterTabs;
    this.horizontalScrollView = horizontalScrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing attachToParent as true with a null parent fails with a NullPointerException at
   * addView, so a parent must be supplied whenever the row is attached.
   */
  @NonNull
  public static LandazoCoreItemConversationFilterTabBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attaching. The parent can still
    // supply layout params, while the root itself, not the parent, is what comes back and gets
    // bound.
    View root = inflater.inflate(R.layout.landazo_core_item_conversation_filter_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the add, so a layout missing a required child throws while its root is
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static LandazoCoreItemConversationFilterTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chipGroupFilterTabs;
      ChipGroup chipGroupFilterTabs = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupFilterTabs == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      return new LandazoCoreItemConversationFilterTabBinding((ConstraintLayout) rootView,
          chipGroupFilterTabs, horizontalScrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
