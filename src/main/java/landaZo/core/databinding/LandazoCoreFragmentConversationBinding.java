/*
 * Wraps a layout whose root is itself a FragmentContainerView, with no child views to look up. The
 * inflate overloads load the layout and pass the result to bind. Bind only checks for null and
 * casts, so this binding cannot fail with a missing-view error.
 */
package landaZo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import landaZo.core.R;

public final class LandazoCoreFragmentConversationBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  /**
   * fragmentContainer and rootView are the same object, since bind passes the cast root into both
   * parameters.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  private LandazoCoreFragmentConversationBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreFragmentConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandazoCoreFragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters and attachment is done by hand below. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.landazo_core_fragment_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandazoCoreFragmentConversationBinding bind(@NonNull View rootView) {
    // The explicit check turns a null argument into a NullPointerException that names the
    // parameter, because no child lookup here would catch it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    FragmentContainerView fragmentContainer = (FragmentContainerView) rootView;

    return new LandazoCoreFragmentConversationBinding(fragmentContainer, fragmentContainer);
  }
}
