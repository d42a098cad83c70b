/*
 * Wraps a view holder to render a link preview card for a comment. Its views come from the
 * delegate's link binding. After the delegate binds, the first PREVIEW_LINK content fills the
 * image, title and domain, and a tap on the card is reported through the click handler with the
 * link URL. The text binding is forwarded to the delegate, or to a detached fallback when the
 * delegate has none.
 */
package landaZo.core.presentation.flow.conversation.decorators

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import landaZo.core.data.cache.model.CommentsAction
import landaZo.core.databinding.LandazoCoreItemCommentTextBinding
import landaZo.core.databinding.LandazoCoreItemPreviewLinkBinding
import landaZo.core.domain.appenum.CommentsActionType
import landaZo.core.domain.appenum.ContentType
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.Content
import landaZo.core.presentation.flow.conversation.viewholders.BaseViewHolder
import landaZo.core.presentation.flow.conversation.viewholders.LinkContentHolder
import landaZo.core.presentation.flow.conversation.viewholders.TextContentHolder
import landaZo.core.utils.loadPreviewImage

internal class PreviewLinkDecorator(delegate: BaseViewHolder) :
    ViewHolderDecorator(delegate), TextContentHolder {
    private val viewHolder = delegate
    private val textLayoutBinding by lazy {
        LandazoCoreItemCommentTextBinding.inflate(
            LayoutInflater.from(
                itemView.context
            ),
            null,
            false
        )
    }

    /**
     * The delegate must implement LinkContentHolder, otherwise construction throws
     * ClassCastException; the three view fields below are read from this binding once.
     */
    private val previewLinkBinding: LandazoCoreItemPreviewLinkBinding = (delegate as LinkContentHolder).linkBinding
    private val previewImage: ImageView = previewLinkBinding.landazoCorePreviewLinkImage
    private val previewTitle: TextView = previewLinkBinding.landazoCorePreviewLinkText
    private val previewDomain: TextView = previewLinkBinding.landazoCoreDomainName

    private fun bindPreview(comment: Comment) {
        // Comments without a preview link return here and leave the card's views untouched.
        val previewLink: Content =
            comment.content.find { it.type == ContentType.PREVIEW_LINK } ?: return
        loadPreviewImage(
            context,
            previewLink.imageId,
            previewImage
        )
        previewTitle.text = previewLink.title
        previewDomain.text = previewLink.domain
        // The listener captures this comment and link, so each rebind replaces it with one for the
        // current item.
        previewLinkBinding.root.setOnClickListener {
            clickHandler(
                CommentsAction(
                    CommentsActionType.CLICK_ON_URL,
                    comment,
                    previewLink.url
                )
            )
        }
    }

    override val textBinding: LandazoCoreItemCommentTextBinding
        get() = (viewHolder as? TextContentHolder)?.textBinding
            ?: textLayoutBinding

    override fun bind(args: BindArguments) {
        super.bind(args)
        bindPreview(args.item.data.comment)
    }
}
