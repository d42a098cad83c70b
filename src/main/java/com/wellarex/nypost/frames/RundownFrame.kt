/*
 * Maps a rundown frame's style string to one of four view types, and the view holder factory
 * inflates a matching layout and view holder for each. Every view holder first runs the base bind,
 * which colors the optional line and slanted background from color ids in the frame params,
 * falling back to black or white. The text holders choose between a gated and a plain title by
 * member status. The caret holders tint the caret black only for styles containing "-ps". The
 * image holder rewrites local image urls, loads the image and color-filters it once loading
 * succeeds.
 */
package com.wellarex.nypost.frames

import com.news.screens.models.styles.FrameStyle
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import br.com.golmobile.nypost.R
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.Image
import com.news.screens.models.styles.Text
import com.news.screens.ui.NCImageView
import com.news.screens.ui.misc.AsyncTextView
import com.news.screens.util.extensions.dpToPx
import com.wellarex.nypost.comments.ui.OWUserStatusHelper
import com.wellarex.nypost.frames.params.RundownParams
import com.wellarex.nypost.ui.SlantedBackground
import com.wellarex.nypost.utils.setTint
import timber.log.Timber

class RundownFrame(
    context: Context,
    params: RundownParams
) : Frame<RundownParams>(context, params) {

    companion object {

        private const val VIEW_TYPE_RUNDOWN = "RundownFrame.VIEW_TYPE_RUNDOWN"

        private const val VIEW_TYPE_RUNDOWN_IMAGE = "RundownFrame.VIEW_TYPE_RUNDOWN_IMAGE"

        private const val VIEW_TYPE_TEXT_CARET = "RundownFrame.VIEW_TYPE_TEXT_CARET"

        private const val VIEW_TYPE_SECTION_CARET = "RundownFrame.VIEW_TYPE_SECTION_CARET"
    }

    /**
     * Any unlisted style falls through to the plain rundown type; each "-ps" style shares the view
     * type of its base style and differs only in caret tint, e.g. "rundownSectionCaret-ps" gives
     * VIEW_TYPE_SECTION_CARET.
     */
    override fun getViewType(): String =
        when (params.style) {
            "rundownImage" -> VIEW_TYPE_RUNDOWN_IMAGE
            "rundownTextCaret" -> VIEW_TYPE_TEXT_CARET
            "rundownTextCaret-ps" -> VIEW_TYPE_TEXT_CARET
            "rundownSectionCaret" -> VIEW_TYPE_SECTION_CARET
            "rundownSectionCaret-ps" -> VIEW_TYPE_SECTION_CARET
            else -> VIEW_TYPE_RUNDOWN
        }

    private var frameStyles: Map<*, *> = emptyMap<Any, Any>()
    override fun setFrameTextStyle() {
        // Both titles are styled, so whichever one a text holder later shows already has the text
        // styles applied.
        listOf(params.title, params.gatedTitle).forEach {
            applyTextStylesToText(
                it,
                textStyles
            )
        }
    }

    override fun setStyle(frameStyles: Map<String, FrameStyle>) {
        super.setStyle(frameStyles)
        this.frameStyles = frameStyles
    }

    class Factory : FrameFactory<RundownParams> {
        /**
         * Ties this factory to the "rundown" type key, with RundownParams as the params class.
         */
        override fun typeKey(): String = "rundown"

        override fun paramClass(): Class<RundownParams> = RundownParams::class.java

        override fun make(context: Context, params: RundownParams): RundownFrame {
            return RundownFrame(context, params)
        }

    }

    /**
     * Base for every rundown holder; each subclass calls this bind first, so the line and
     * background are colored before its own views are bound, and layouts without a line or slanted
     * background view simply skip those steps.
     */
    abstract class ViewHolder(v: View) : FrameViewHolderRegistry.FrameViewHolder<RundownFrame>(v) {
        private val line: View? = itemView.findViewById(R.id.line)
        private val slantedBackgroundView: View? = itemView.findViewById(R.id.slanted_background)

        override fun bind(frame: RundownFrame) {
            super.bind(frame)

            line?.setBackgroundColor(
                obtainColor(
                    frame.params.lineColor,
                    Color.BLACK
                )
            )

            // getBackgroundDrawable is open, so the text caret holder swaps the slanted shape for
            // a flat color here.
            slantedBackgroundView?.background = getBackgroundDrawable()
        }

        /**
         * Frame is read as nullable, so before any bind each color falls back to its default:
         * white content, black border and black shadow.
         */
        open fun getBackgroundDrawable(): Drawable {
            return SlantedBackground.getRundownBackground(
                itemView.context,
                obtainColor(frame?.params?.contentColor, Color.WHITE),
                obtainColor(frame?.params?.borderColor, Color.BLACK),
                obtainColor(frame?.params?.shadowColor, Color.BLACK)
            )
        }

        /**
         * Looks the id up in this holder's color styles and returns defaultColor whenever the
         * lookup gives null.
         */
        protected fun obtainColor(colorId: String?, defaultColor: Int): Int {
            return colorStyleHelper.obtainColor(
                null, colorId, colorStyles
            ) ?: defaultColor
        }
    }

    open class RundownTextVH(v: View) : ViewHolder(v) {
        private val titleTv: AsyncTextView? = itemView.findViewById(R.id.titleTv)

        override fun bind(frame: RundownFrame) {
            super.bind(frame)

            // The inset grows by 2 at the bottom, 6 on the right and 10 on the left, e.g. bottom
            // 4, right 0, left 0 becomes 6, 6, 10; if the Text has no inset nothing is added.
            getRundownText()?.apply {
                val text = Text(this)
                text.textInset?.apply {
                    bottom += 2
                    right += 6
                    left += 10
                }
                // Binding is skipped when the layout has no titleTv, and nothing is bound when
                // both titles are null.
                titleTv?.let { bindTextView(it, text) }
            }
        }

        open fun getRundownText(): Text? {
            // The gated title is only shown to valid members
            return (frame as? RundownFrame)?.params?.gatedTitle?.takeIf {
                // If the user is not a valid member, or gatedTitle is null, the plain title is
                // used instead, and it may itself be null.
                OWUserStatusHelper.getUserStatus().isValidMember
            } ?: (frame as? RundownFrame)?.params?.title
        }
    }

    /**
     * Text row with a caret, drawn on a flat background color instead of the slanted shape.
     */
    open class RundownTextCaretVH(v: View) : RundownTextVH(v) {
        private val caret: ImageView? = itemView.findViewById(R.id.caret)

        override fun getBackgroundDrawable(): Drawable {
            return ColorDrawable(
                obtainColor(
                    (frame as? RundownFrame)?.params?.backgroundColorID, Color.WHITE
                )
            )
        }

        override fun bind(frame: RundownFrame) {
            super.bind(frame)
            // The caret gets a new ColorDrawable of the same color as the row, since
            // getBackgroundDrawable builds a fresh one on each call.
            caret?.background = getBackgroundDrawable()
            caret?.setTint(getCaretColor())
        }

        /**
         * Returns the black color resource id, not a color value, for styles containing "-ps", and
         * null for every other style; setTint receives that null for the plain caret styles.
         */
        private fun getCaretColor(): Int? {
            return (frame as? RundownFrame)?.params?.style?.takeIf {
                it.contains("-ps")
            }?.let { R.color.black }
        }
    }

    class RundownImageVH(v: View) : ViewHolder(v) {

        private val imageView: NCImageView = itemView.findViewById(R.id.imageView)

        /**
         * Paddings are converted from dp on each access using the current context; top reuses
         * bottom's value.
         */
        private val imagePaddingLeft: Int
            get() = safeDpToPx(7)
        private val imagePaddingRight: Int
            get() = safeDpToPx(2)
        private val imagePaddingTop: Int
            get() = imagePaddingBottom
        private val imagePaddingBottom: Int
            get() = safeDpToPx(3)

        override fun bind(frame: RundownFrame) {
            super.bind(frame)

            // With no image in the params nothing loads; otherwise a new Image is built, its url
            // resolved for its width and height, the load started, and the returned request passed
            // to addImageRequest.
            frame.params.image?.let { Image(it) }
                ?.let {
                    it.url = frame
                        .resolveImageUri(
                            uri = when {
                                it.url.contains("local:///", ignoreCase = true) -> it.url.replaceFirst(
                                    "local:///",
                                    "local://",
                                    ignoreCase = true
                                ) + ".png"
                                it.url.contains("local://", ignoreCase = true) -> it.url + ".png"
                                else -> it.url
                            },
                            width = it.width,
                            height = it.height
                        ).toString()
                    frame.imageLoader.loadInto(
                        image = it,
                        imageView = imageView,
                        onSuccess = {
                            // Sports images are not tinted
                            if (!(it.url.contains("sports", ignoreCase = true))) {
                                (it.backgroundColorID)?.let { id ->
                                    return@let obtainColor(
                                        id, Color.BLACK
                                    )
                                }?.let {
                                    // Multiply mode colors the image with the backgroundColorID
                                    // color, black when the id has no match; urls containing
                                    // "sports" and images without an id get no filter.
                                    imageView.colorFilter = PorterDuffColorFilter(it, PorterDuff.Mode.MULTIPLY)
                                }
                            }
                        },
                        onFailure = { Timber.e("Failed to load RundownImage") }
                    )
                }
                ?.let(this::addImageRequest)

            (imageView.takeIf {
                // Margins change only when imageInset exists and the layout params are
                // MarginLayoutParams; each side is base padding plus inset, converted separately,
                // e.g. a left inset of 5 gives dpToPx(7) + dpToPx(5).
                frame.params.imageInset != null
            })?.layoutParams?.let { it as? ViewGroup.MarginLayoutParams }
                ?.setMargins(
                    imagePaddingLeft + safeDpToPx(frame.params.imageInset?.left),
                    imagePaddingTop + safeDpToPx(frame.params.imageInset?.top),
                    imagePaddingRight + safeDpToPx(frame.params.imageInset?.right),
                    imagePaddingBottom + safeDpToPx(frame.params.imageInset?.bottom)
                )
        }

        /**
         * A null value converts as 0, so a missing inset side adds nothing.
         */
        private fun safeDpToPx(value: Int?): Int {
            return itemView.context.dpToPx(value ?: 0)
        }
    }

    class RundownSectionCaretVH(v: View) : ViewHolder(v) {
        private val titleTv: AsyncTextView? = itemView.findViewById(R.id.titleTv)
        private val caret: ImageView? = itemView.findViewById(R.id.caret)

        override fun bind(frame: RundownFrame) {
            super.bind(frame)

            // The plain title is bound as it is, without the inset widening or the gated-title
            // choice that the text holders apply.
            frame.params.title.takeIf {
                titleTv != null && it != null
            }?.let {
                titleTv?.let { tv -> bindTextView(tv, it) }
            }

            // Unlike RundownTextCaretVH, this caret is only tinted; its background is not
            // replaced.
            caret?.setTint(getCaretColor())
        }

        private fun getCaretColor(): Int? {
            return (frame as? RundownFrame)?.params?.style?.takeIf {
                it.contains("-ps")
            }?.let { R.color.black }
        }
    }

    class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun getViewTypes(): Array<String> = arrayOf(
            VIEW_TYPE_RUNDOWN,
            VIEW_TYPE_RUNDOWN_IMAGE,
            VIEW_TYPE_TEXT_CARET,
            VIEW_TYPE_SECTION_CARET
        )

        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewTypeId: String
        ): ViewHolder {
            // Any unknown view type id gets the plain text holder, matching the fallback in
            // getViewType.
            return when (viewTypeId) {
                VIEW_TYPE_RUNDOWN_IMAGE -> RundownImageVH(
                    v = inflater.inflate(
                        R.layout.frame_runwdown_image,
                        parent,
                        false
                    )
                )
                VIEW_TYPE_TEXT_CARET -> RundownTextCaretVH(
                    v = inflater.inflate(
                        R.layout.frame_runwdown_caret,
                        parent,
                        false
                    )
                )
                VIEW_TYPE_SECTION_CARET -> RundownSectionCaretVH(
                    v = inflater.inflate(
                        R.layout.frame_runwdown_section_caret,
                        parent,
                        false
                    )
                )
                else -> RundownTextVH(
                    v = inflater.inflate(
                        R.layout.frame_runwdown,
                        parent,
                        false
                    )
                )
            }
        }
    }
}
