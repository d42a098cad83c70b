/*
 * Fills the footer with a logo's icon and powered-by text, or hides the whole footer when that
 * text is empty.
 */
package landaZo.core.presentation.flow.preconversation

import android.view.View
import landaZo.core.databinding.LandazoCoreItemPreconversationFooterBinding
import landaZo.core.domain.model.Logo

internal class FooterLogoConsumer(
    private val footerView: LandazoCoreItemPreconversationFooterBinding,
) : (Logo) -> Unit {
    override fun invoke(logo: Logo) {
        // An empty text hides the footer even when an icon exists, and it returns before the image
        // or text is set.
        if (logo.poweredByText.isEmpty()) {
            footerView.root.visibility = View.GONE
            return
        }

        footerView.root.visibility = View.VISIBLE
        footerView.landazoCoreLogo.setImageDrawable(logo.logoIcon)
        footerView.landazoCoreTextBrand.text = logo.poweredByText
    }
}
