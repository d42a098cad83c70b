/*
 * Wraps a view holder to show a comment's image at a fixed height of 180, with a width that keeps
 * the source aspect ratio. Binding runs the delegate first, then loads the first IMAGE content by
 * its image id into the delegate's image view. The text binding passes through in the same way as
 * in the other content decorators.
 */
package landaZo.core.presentation.flow.conversation.decorators

import android.view.LayoutInflater
import android.widget.ImageView
import landaZo.core.databinding.LandazoCoreItemCommentTextBinding
import landaZo.core.domain.appenum.ContentType
import landaZo.core.domain.model.Comment
import landaZo.core.domain.model.Content
import landaZo.core.presentation.flow.conversation.viewholders.BaseViewHolder
import landaZo.core.presentation.flow.conversation.viewholders.ImageContentHolder
import landaZo.core.presentation.flow.conversation.viewholders.TextContentHolder
import landaZo.core.utils.loadResizedImage

internal class ImageContentDecorator(delegate: BaseViewHolder) :
    ViewHolderDecorator(delegate), TextContentHolder {
    private val viewHolder = delegate

    private val textLayoutBinding by lazy {
        LandazoCoreItemCommentTextBinding.inflate(
            LayoutInflater.from(itemView.context),
            null,
            false
        )
    }

    /**
     * Requires the delegate to be an ImageContentHolder; the cast throws otherwise.
     */
    private val imageView: ImageView = (delegate as ImageContentHolder).imageBinding.imageView

    private fun loadImage(comment: Comment) {
        val content = comment.content.find { it.type == ContentType.IMAGE } ?: return
        // Despite its name, scaleHeight returns the width for a height of 180: for a 1200×600
        // original, k = 2 and the width is 360. It returns null when either original dimension is
        // missing.
        val width = scaleHeight(content, 180)
        loadResizedImage(
            context,
            content.imageId,
            width,
            180,
            imageView
        )
    }

    private fun scaleHeight(
        content: Content,
        height: Int
    ): Int? {
        val originalWidth = content.originalWidth?.toInt() ?: return null
        val originalHeight = content.originalHeight?.toInt() ?: return null
        val k = originalWidth.toFloat() / originalHeight
        return (height * k).toInt()
    }

    override val textBinding: LandazoCoreItemCommentTextBinding
        get() = (viewHolder as? TextContentHolder)?.textBinding ?: textLayoutBinding

    override fun bind(args: BindArguments) {
        super.bind(args)
        loadImage(args.item.data.comment)
    }
}
