/*
 * Lists a user's posts in a RecyclerView, with an optional loading row. Items hold posts plus one
 * shared loader instance; getItemViewType tells them apart, and only post rows are bound. The user
 * name and image URL are stored once on the adapter and used for every post row's header and
 * avatar. Rows bound before they are set show the empty defaults.
 */
package landaZo.core.presentation.flow.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import landaZo.core.R
import landaZo.core.databinding.LandazoCoreItemLoaderBinding
import landaZo.core.databinding.LandazoCoreItemPostBinding
import landaZo.core.domain.model.Post
import landaZo.core.domain.model.PostComment
import landaZo.core.domain.model.PostLoader
import landaZo.core.domain.model.PostReply
import landaZo.core.inerfaces.LandaZoErrorHandler
import landaZo.core.utils.FormatHelper
import landaZo.core.utils.loadArticleImage
import landaZo.core.utils.loadUserImage

internal class PostsAdapter(private val errorHandler: LandaZoErrorHandler) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A single loader object is reused, so removeLoader finds it with indexOf and remove, which
     * both act on its first occurrence.
     */
    private var loader = PostLoader.newInstance()
    private val items = ArrayList<Post>()
    private var userName: String = ""
    private var userImageUrl: String = ""

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // Any PostLoader maps to the loader row; every other Post is a post row.
        return if (items[position] is PostLoader) LOADER else POST
    }
    fun addPosts(posts: List<Post>) {
        // Appends at the end of the list, after the loader row if one is present, and refreshes
        // every row.
        items.addAll(posts)
        notifyDataSetChanged()
    }

    fun removeLoader() {
        // Position has to be taken before removal so the right row is notified
        val position = items.indexOf(loader)
        items.remove(loader)
        if (position >= 0) {
            notifyItemRemoved(position)
        }
    }

    fun setUserImageUrl(imageUrl: String) {
        this.userImageUrl = imageUrl
    }

    fun setUserName(name: String) {
        this.userName = name
    }

    fun addLoader() {
        items.add(loader)
        // The loader was just added last, so its position is size - 1 after the add.
        notifyItemInserted(items.size - 1)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Loader rows have nothing to bind, so only post holders are filled.
        if (holder is PostsViewHolder) {
            holder.bind(item)
        }
    }

    /**
     * Any view type other than POST gets a loader row.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        if (viewType == POST) {
            PostsViewHolder(
                LandazoCoreItemPostBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            LoaderViewHolder(
                LandazoCoreItemLoaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

    inner class PostsViewHolder(private val binding: LandazoCoreItemPostBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val formatHelper: FormatHelper =
            FormatHelper(binding.root.context)

        fun bind(post: Post) {
            binding.title.text = getHeaderText(post)
            binding.time.text = formatHelper.formatTime(itemView.context, post.time)
            binding.comment.setLandaZoErrorHandler(errorHandler)
            binding.comment.setCommentText(post.comment, 4)
            binding.articleDescription.text = post.articleDescription
            val context = itemView.context
            loadUserImage(context, userImageUrl, binding.userImage)
            loadArticleImage(
                context,
                post.articleImageUrl,
                binding.articleImage
            )
        }

        private fun getHeaderText(post: Post): String {
            return when (post) {
                is PostComment -> {
                    // A comment header names only the user; a reply header also names the user
                    // replied to; any other Post type gets an empty header.
                    itemView.context.getString(R.string.landazo_core_posted, userName)
                }
                is PostReply -> {
                    itemView.context.getString(
                        R.string.landazo_core_replied_to,
                        userName,
                        post.replyToUserName
                    )
                }
                else -> ""
            }
        }
    }

    inner class LoaderViewHolder(private val binding: LandazoCoreItemLoaderBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val POST = 0
        private const val LOADER = 1
    }
}
