/*
 * Binds a link-preview card whose root is a MaterialCardView, exposing a domain-name text, a
 * preview image and a preview text. bind looks these up in the order domain name, image, text. It
 * returns an instance only when all three are found; otherwise it throws an exception naming the
 * first one that was missing.
 */
package landaZo.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import landaZo.core.R;

public final class LandazoCoreItemPreviewLinkBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView landazoCoreDomainName;

  @NonNull
  public final ImageView landazoCorePreviewLinkImage;

  @NonNull
  public final AppCompatTextView landazoCorePreviewLinkText;

  private LandazoCoreItemPreviewLinkBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView landazoCoreDomainName,
      @NonNull ImageView landazoCorePreviewLinkImage,
      @NonNull AppCompatTextView landazoCorePreviewLinkText) {
    this.rootView = rootView;
    this.landazoCoreDomainName = landazoCoreDomainName;
    this.landazoCorePreviewLinkImage = landazoCorePreviewLinkImage;
    this.landazoCorePreviewLinkText = landazoCorePreviewLinkText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LandazoCoreItemPreviewLinkBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one shared exit. The id variable carries the
    // failing ID out of the block for the error message.
    missingId: {
      id = R.id.landazo_core_domain_name;
      AppCompatTextView landazoCoreDomainName = ViewBindings.findChildViewById(rootView, id);
      if (landazoCoreDomainName == null) {
        break missingId;
      }

      id = R.id.landazo_core_preview_link_image;
      ImageView landazoCorePreviewLinkImage = ViewBindings.findChildViewById(rootView, id);
      if (landazoCorePreviewLinkImage == null) {
        break missingId;
      }

      id = R.id.landazo_core_preview_link_text;
      AppCompatTextView landazoCorePreviewLinkText = ViewBindings.findChildViewById(rootView, id);
      if (landazoCorePreviewLinkText == null) {
        break missingId;
      }

      // The root has to be a MaterialCardView for the cast to succeed. Children alone are not
      // enough.
      return new LandazoCoreItemPreviewLinkBinding((MaterialCardView) rootView,
          landazoCoreDomainName, landazoCorePreviewLinkImage, landazoCorePreviewLinkText);
    }
    // Builds the message from the resource name. For example, if both the image and the text are
    // absent, only the image's name appears, because its lookup fails first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
