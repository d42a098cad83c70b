/*
 * Wraps the full-screen image layout in a binding object. inflate builds the view tree and passes
 * it to bind, which finds fragment_container and exposes it together with the root. bind either
 * returns a complete binding or throws, so callers never get a partial one.
 */
package landaZo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import landaZo.core.R;

/**
 * Holds the views of landazo_core_activity_full_screen_image. Once bind returns, every field is
 * non-null.
 */
public final class LandazoCoreActivityFullScreenImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ConstraintLayout main;

  private LandazoCoreActivityFullScreenImageBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreActivityFullScreenImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout parameters are not applied until the caller adds
    // the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandazoCoreActivityFullScreenImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's own root rather than the parent.
    // Attaching is done by hand below.
    View root = inflater.inflate(R.layout.landazo_core_activity_full_screen_image, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException, despite the
    // @Nullable parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandazoCoreActivityFullScreenImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // main is the root itself, not a looked-up child, so main and getRoot() are one object. A
      // root of another type throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new LandazoCoreActivityFullScreenImageBinding((ConstraintLayout) rootView,
          fragmentContainer, main);
    }
    // Reached only through the break, with the name resolved in the form
    // package:id/fragment_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
