package landaZo.core.presentation.flow.comment

import landaZo.core.domain.model.Content

/**
 * Extracts the text of a Content object, or an empty string when it has none.
 */
internal object OriginalTextContent : (Content) -> CharSequence {

    override operator fun invoke(content: Content): CharSequence {
        // A null text yields an empty sequence, so callers never receive null.
        return content.text.orEmpty()
    }
}
