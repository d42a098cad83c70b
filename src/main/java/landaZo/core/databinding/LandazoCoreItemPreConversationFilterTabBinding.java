/*
 * Gives typed access to the filter tab row, whose ConstraintLayout root contains a
 * HorizontalScrollView and a ChipGroup. inflate creates the layout and passes its root to bind.
 * bind finds both children by id and throws a NullPointerException naming the first one that is
 * missing. The returned object exposes them as public final fields.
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

public final class LandazoCoreItemPreConversationFilterTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup chipGroupFilterTabs;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  private LandazoCoreItemPreConversationFilterTabBinding(@NonNull ConstraintLayout rootView,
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
   * Inflates with attach set to false so the root gets layout params from the parent, then adds it
   * only when attachToParent is true. That case needs a non-null parent.
   */
  @NonNull
  public static LandazoCoreItemPreConversationFilterTabBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.landazo_core_item_pre_conversation_filter_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The chip group is checked before the scroll view. If both are absent, the message names
   * chipGroupFilterTabs.
   */
  @NonNull
  public static LandazoCoreItemPreConversationFilterTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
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

      // The root is cast here, so a root that is not a ConstraintLayout throws ClassCastException
      // only after both lookups have succeeded.
      return new LandazoCoreItemPreConversationFilterTabBinding((ConstraintLayout) rootView,
          chipGroupFilterTabs, horizontalScrollView);
    }
    // id still holds the id whose lookup returned null, and it is turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
