/*
 * Wraps a view holder to show an animated image in a comment. After the wrapped holder binds, the
 * original URL of the first ANIMATION content is loaded into the delegate's image view. It also
 * acts as a text holder, passing through the delegate's text binding when the delegate has one.
 */
package landaZo.core.presentation.flow.conversation.decorators

import android.view.LayoutInflater
import android.widget.ImageView
import landaZo.core.databinding.LandazoCoreItemCommentTextBinding
import landaZo.core.domain.appenum.ContentType
import landaZo.core.domain.model.Content
import landaZo.core.presentation.flow.conversation.viewholders.BaseViewHolder
import landaZo.core.presentation.flow.conversation.viewholders.ImageContentHolder
import landaZo.core.presentation.flow.conversation.viewholders.TextContentHolder
import landaZo.core.utils.loadImageUrl

internal class AnimationContentDecorator(delegate: BaseViewHolder) :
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
     * The delegate must implement ImageContentHolder; otherwise this cast throws
     * ClassCastException while the decorator is being constructed.
     */
    private val imageView: ImageView = (delegate as ImageContentHolder).imageBinding.imageView

    private fun loadAnimation(contents: List<Content>) {
        contents.find { it.type == ContentType.ANIMATION }
            ?.let { animationContent ->
                loadImageUrl(
                    context,
                    animationContent.originalUrl,
                    imageView
                )
            }
    }

    /**
     * Falls back to a detached, lazily inflated binding only when the delegate is not a
     * TextContentHolder, so the inflation cost is paid only in that case.
     */
    override val textBinding: LandazoCoreItemCommentTextBinding
        get() = (viewHolder as? TextContentHolder)?.textBinding
            ?: textLayoutBinding

    override fun bind(args: BindArguments) {
        super.bind(args)
        loadAnimation(args.item.data.comment.content)
    }
}
