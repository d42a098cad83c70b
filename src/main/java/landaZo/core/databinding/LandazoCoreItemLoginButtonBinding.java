/*
 * Wraps a layout that is a single AppCompatButton, so bind needs no child lookups and only casts
 * the root. inflate builds the button and passes it to bind. rootView and
 * landazoCoreItemLoginButton are the same object.
 */
package landaZo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import landaZo.core.R;

public final class LandazoCoreItemLoginButtonBinding implements ViewBinding {
  @NonNull
  private final AppCompatButton rootView;

  @NonNull
  public final AppCompatButton landazoCoreItemLoginButton;

  private LandazoCoreItemLoginButtonBinding(@NonNull AppCompatButton rootView,
      @NonNull AppCompatButton landazoCoreItemLoginButton) {
    this.rootView = rootView;
    this.landazoCoreItemLoginButton = landazoCoreItemLoginButton;
  }

  @Override
  @NonNull
  public AppCompatButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreItemLoginButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.landazo_core_item_login_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandazoCoreItemLoginButtonBinding bind(@NonNull View rootView) {
    // With no child lookup that could fail, this explicit check is what rejects a null root, and
    // it names the parameter in the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppCompatButton throws ClassCastException here.
    AppCompatButton landazoCoreItemLoginButton = (AppCompatButton) rootView;

    return new LandazoCoreItemLoginButtonBinding((AppCompatButton) rootView,
        landazoCoreItemLoginButton);
  }
}
