/*
 * Renders an inline newsletter sign-up card in a screen feed, in a standard variant or, when the
 * params' style is "dismiss", a variant with a "Don’t Show Again" link. Factory builds the frame
 * from its params, and ViewHolderFactory inflates one of two layouts based on the view type the
 * frame reports. The params object also holds the user's state: the entered email, the mode and
 * the current error. The view holder writes these fields and replays them on every bind. Tapping
 * the button checks the email, subscribes through the injected network in a coroutine, and
 * switches between INIT, ERROR and COMPLETED modes. DismissVH adds a DISMISSED mode and reports
 * dismissals and sign-ups to the injected dismiss holder.
 */
package com.wellarex.nypost.frames

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import br.com.golmobile.nypost.R

import com.github.kittinunf.result.getExceptionOrNull
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.styles.Text
import com.news.screens.ui.NCImageView
import com.sylavel.newskit.util.extensions.setDebouncedClickListener
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.frames.newsletters.NewsletterApi
import com.wellarex.nypost.frames.newsletters.NewsletterDismissHolder
import com.wellarex.nypost.frames.newsletters.NewsletterNetwork
import com.wellarex.nypost.frames.newsletters.model.NewsletterAPIResponse
import com.wellarex.nypost.frames.params.NewsletterInlineFrameParams
import com.wellarex.nypost.frames.params.parseColor
import com.wellarex.nypost.frames.params.toDpToPx
import com.wellarex.nypost.ui.span.NYPClickableSpan
import com.wellarex.nypost.utils.addClickableText
import com.wellarex.nypost.utils.isValidEmail

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Frame whose params carry both the configuration and the transient state that the view holders
 * write back: enteredEmail, mode and currentError.
 */
class NewsletterInlineFrame(
    context: Context,
    params: NewsletterInlineFrameParams
) : Frame<NewsletterInlineFrameParams>(context, params) {

    /**
     * ViewHolderFactory registers both keys. makeViewHolder sends VIEW_TYPE_DISMISS to the dismiss
     * layout and any other id to the standard layout.
     */
    companion object {
        const val VIEW_TYPE = "NewsletterInlineFrame.VIEW_TYPE"
        const val VIEW_TYPE_DISMISS = "NewsletterInlineFrame.VIEW_TYPE_DISMISS"
    }

    /**
     * Both fields are lateinit and are set only by the injector in init, so they must be injected
     * before a view holder reads them.
     */
    @Inject lateinit var network: NewsletterNetwork
    @Inject lateinit var newsletterDismissHolder: NewsletterDismissHolder

    /**
     * Injection is skipped without error when the application context is not NYPostApp or the
     * component is null.
     */
    init {
        val nypApp = context.applicationContext as? NYPostApp
        val injector = nypApp?.nypnkComponent()
        injector?.inject(this)
    }

    /**
     * Only the exact style "dismiss" selects the dismiss layout. A null style or any other value
     * uses the standard layout.
     */
    override fun getViewType(): String = if (params.style == "dismiss") { VIEW_TYPE_DISMISS } else { VIEW_TYPE }

    class Factory : FrameFactory<NewsletterInlineFrameParams> {
        override fun make(
            context: Context,
            params: NewsletterInlineFrameParams
        ): NewsletterInlineFrame = NewsletterInlineFrame(context, params)

        override fun paramClass(): Class<NewsletterInlineFrameParams> = NewsletterInlineFrameParams::class.java

        override fun typeKey(): String = "newsletterInline-be"
    }

    class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun getViewTypes(): Array<String> = arrayOf(VIEW_TYPE, VIEW_TYPE_DISMISS)

        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewTypeId: String
        ): ViewHolder {
            return if (viewTypeId == VIEW_TYPE_DISMISS) {
                DismissVH(inflater.inflate(R.layout.frame_newsletter_inline_dismiss, parent, false))
            } else {
                ViewHolder(inflater.inflate(R.layout.frame_newsletter_inline, parent, false))
            }
        }
    }

    /**
     * Applies textStyles to every configurable Text, including the saved currentError, so a
     * restored error keeps its style. Entries that are null are handed to applyTextStylesToText as
     * well.
     */
    override fun setFrameTextStyle() {
        with(params) {
            mutableListOf(
                title,
                main,
                email?.txt,
                button?.title,
                error,
                terms,
                success,
                dismissText,
                currentError
            ).forEach {
                applyTextStylesToText(it, textStyles)
            }
        }
    }

    /**
     * Open, with protected views, so that DismissVH can reuse the whole binding flow and override
     * the mode, source and background hooks.
     */
    open class ViewHolder(
        view: View
    ) : FrameViewHolderRegistry.FrameViewHolder<NewsletterInlineFrame>(view) {

        private val containerLL = view.findViewById<LinearLayout>(R.id.containerLL)
        private val iconIV = view.findViewById<NCImageView>(R.id.iconIV)
        private val titleTV = view.findViewById<TextView>(R.id.titleTV)
        protected val mainTV = view.findViewById<TextView>(R.id.mainTV)
        protected val emailET = view.findViewById<EditText>(R.id.emailET)
        protected val buttonTV = view.findViewById<TextView>(R.id.buttonTV)
        protected val errorTV = view.findViewById<TextView>(R.id.errorTV)
        protected val termsTV = view.findViewById<TextView>(R.id.termsTV)
        protected val successTV = view.findViewById<TextView>(R.id.successTV)
        protected val successLineView = view.findViewById<View>(R.id.rectangleView)

        /**
         * Built on each use from the bound frame's error Text. The text is blanked so only the
         * style carries over. With no configured error it is null, and setError then does nothing.
         */
        private val errorBase
            get() = frame?.params?.error?.let { Text(it) }?.apply { text = "" }

        /**
         * Builds a new drawable on each read, so setButton gets an unshared instance to recolor.
         * Returns null when no button radius is configured, and the button background is then left
         * unchanged.
         */
        private val borderDrawable
            get() = frame?.context?.let { context ->
                val cornerRadius = frame?.params?.button?.radius?.let { context.toDpToPx(it) }
                if (cornerRadius == null) null
                else {
                    // RoundRectShape takes an x and y radius for each of the four corners. For
                    // example, a radius of 4 dp at density 2 gives eight values of 8 px.
                    val radius = floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius)
                    ShapeDrawable(RoundRectShape(radius, null, radius))
                }
            }

        /**
         * Tag sent with each subscription. DismissVH reports INJECTED instead.
         */
        open val newsletterSubscribeSource: NewsletterApi.SubscribeSource
            get() = NewsletterApi.SubscribeSource.FEED

        /**
         * A view is bound only when both the view and its Text are non-null, so a missing Text
         * leaves the view's earlier content in place.
         */
        private fun bindTextViews() {
            frame?.params?.let { params ->
                val email = params.email
                val text = params.button?.title
                listOf(
                    titleTV to params.title,
                    mainTV to params.main,
                    emailET to email?.txt,
                    errorTV to params.error,
                    buttonTV to text,
                    termsTV to params.terms,
                    successTV to params.success
                ).forEach { (textView, param) ->
                    if (textView != null && param != null) bindTextView(textView, param)
                }
            }
        }

        /**
         * Marks every Text bound through this holder as non-selectable. This changes the params'
         * Text object itself. setError calls the base method directly and skips this step.
         */
        override fun bindTextView(
            textView: TextView,
            text: Text
        ) {
            text.selectable = false
            super.bindTextView(textView, text)
        }

        /**
         * Watcher attached by the latest setEditText, kept so that bind can detach it.
         */
        private var emailWatcher: TextWatcher? = null

        /**
         * Sets the field's text before adding the watcher, so the restore does not write back into
         * enteredEmail. A typed email takes priority over the configured default text.
         */
        private fun setEditText() {
            frame?.params?.let { params ->
                val enteredEmail = params.enteredEmail
                emailET.setText(enteredEmail ?: params.email?.txt?.text)
            }
            emailET.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Stores every edit on the params so that the next bind of this frame restores
                    // the typed address.
                    frame?.params?.enteredEmail = s.toString()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    s.toString()
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s.toString()
                }
            }.also { emailWatcher = it })
            // All colour, hint and background styling runs only when params.email is configured.
            frame?.params?.email?.let { email ->
                email.txt?.apply {
                    colorStyleHelper.obtainColor(
                        textStyle?.textColorID,
                        colorStyles
                    )?.let { emailET.setTextColor(it.toInt()) }
                }
                email.hint?.let {
                    emailET.hint = it.text
                    colorStyleHelper.obtainColor(
                        it.colorID,
                        colorStyles
                    )?.let { hintColor -> emailET.setHintTextColor(hintColor.toInt()) }
                }
                val emailBackgroundColor = colorStyleHelper.obtainColor(
                    email.backgroundColorID,
                    colorStyles
                )
                val emailBorderColor = colorStyleHelper.obtainColor(email.border?.colorID, colorStyles)
                // Border width defaults to 1dp when not configured
                val emailBorderWidth = frame?.context?.let { context ->
                    context.toDpToPx((email.border?.width ?: 1).toFloat())
                }?.toInt()
                // Builds a new GradientDrawable that is filled only if a background colour
                // resolves and stroked only if both width and colour do. For example, with no
                // width configured at density 3, the stroke is 3 px.
                val gradient = GradientDrawable()
                emailBackgroundColor?.let { gradient.setColor(it.toInt()) }
                if (emailBorderWidth != null && emailBorderColor != null)
                    gradient.setStroke(emailBorderWidth, emailBorderColor.toInt())
                emailET.background = gradient
            }
        }

        /**
         * Converts dp to px and writes the margin into the field's existing LinearLayout params.
         * Nothing changes when there is no context or no layout params.
         */
        private fun setEmailBottomMargin(margin: Float) {
            val llParams = emailET?.layoutParams as LinearLayout.LayoutParams?
            val context = frame?.context
            llParams?.let { params ->
                context?.let { context ->
                    params.bottomMargin = context.toDpToPx(margin).toInt()
                }
            }
        }

        /**
         * Applies only when an image is set and the container uses FrameLayout params. The height
         * is converted to px before halving with integer division. For example, 60 dp at density 2
         * gives 120 px and a 60 px top margin.
         */
        private fun setTopMargin() {
            frame?.params?.let { params ->
                params.image?.let { image ->
                    val llParams = containerLL.layoutParams as? FrameLayout.LayoutParams
                    val context = frame?.context
                    if (llParams != null && context != null) {
                        llParams.topMargin = context.toDpToPx(image.height.toFloat()).toInt() / 2
                    }
                }
            }
        }

        fun setSuccessTopMargin(margin: Float) {
            val llParams = successTV?.layoutParams as LinearLayout.LayoutParams?
            val context = frame?.context
            llParams?.let { params ->
                context?.let { params.topMargin = it.toDpToPx(margin).toInt() }
            }
        }

        /**
         * useSavedData runs last, so the saved mode's visibility and margins, and the saved error
         * text, override what the earlier steps bound. When params.mode is null, no mode is
         * applied.
         */
        override fun bind(frame: NewsletterInlineFrame) {
            super.bind(frame)
            // The last bind's watcher goes first, so bindTextViews writes no text into the frame.
            emailWatcher?.let { emailET.removeTextChangedListener(it) }
            setIcon()
            setContainerLL()
            bindTextViews()
            setButton()
            setEditText()
            setRectangleColor()
            setListeners()
            useSavedData()
        }

        private fun useSavedData() {
            useSavedError()
            useSavedMode()
        }

        /**
         * Only the saved text is reused. setError rebuilds the Text from params.error's style and
         * stores it as currentError again.
         */
        private fun useSavedError() {
            frame?.params?.let { params ->
                val savedError = params.currentError
                savedError?.let { setError(it.text) }
            }
        }

        private fun useSavedMode() {
            frame?.params?.let { params ->
                val savedMode = params.mode
                savedMode?.let { setMode(it) }
            }
        }

        /**
         * Recording the mode on the params is what lets useSavedMode restore it after rebinding.
         */
        private fun savedMode(mode: NewsletterInlineFrameParams.Mode) {
            frame?.params?.mode = mode
        }

        /**
         * A valid email starts the subscription. Otherwise the configured error text is shown and
         * the mode becomes ERROR. If params.error is null, errorTV keeps its current text, but the
         * mode still switches.
         */
        open fun setListeners() {
            buttonTV.setDebouncedClickListener {
                if (emailET.text.toString().isValidEmail()) registerNewsletters()
                else {
                    frame?.params?.error?.let {
                        it.text?.let { text -> setError(text) }
                    }
                    setMode(NewsletterInlineFrameParams.Mode.ERROR)
                }
            }
        }

        /**
         * Colours the success line only when a colour id is set and resolves.
         */
        private fun setRectangleColor() {
            frame?.params?.let { params ->
                params.successLineColorID?.let {
                    colorStyleHelper.obtainColor(it, colorStyles)?.let { color ->
                        successLineView.setBackgroundColor(color.toInt())
                    }
                }
            }
        }

        /**
         * Runs only when params.image exists. The load is registered through addImageRequest with
         * the holder.
         */
        private fun setIcon() {
            frame?.params?.let { params ->
                params.image?.let { image ->
                    with(iconIV) {
                        image.fillMode?.let { fillMode = it }
                        image.horizontalAlignment?.let { horizontalAlignment = it }
                        image.verticalAlignment?.let { verticalAlignment = it }
                        setBackgroundColor(Color.TRANSPARENT)
                        adjustViewBounds = true
                    }
                    frame?.let { addImageRequest(it.imageLoader.loadInto(image, iconIV)) }
                }
            }
        }

        /**
         * The button fill comes from the title's background colour, either literal or by id. If
         * neither resolves, it falls back to the frame's parsed backgroundColor.
         */
        private fun setButton() {
            borderDrawable?.let {
                it.paint?.color =
                    colorStyleHelper.obtainColor(
                        frame?.params?.button?.title?.textStyle?.backgroundColor,
                        frame?.params?.button?.title?.textStyle?.backgroundColorID,
                        colorStyles
                    ) ?: frame?.params?.backgroundColor.parseColor
                buttonTV.background = it
            }
        }

        /**
         * The mode is saved before anything else, so DismissVH's DISMISSED is stored even though
         * no branch here handles it. INIT and ERROR differ only in the error line and the email
         * bottom margin of 8 dp versus 0 dp. COMPLETED hides the form and shows the success text
         * and line.
         */
        open fun setMode(state: NewsletterInlineFrameParams.Mode) {
            with(state) {
                savedMode(state)
                when (state) {
                    NewsletterInlineFrameParams.Mode.INIT -> {
                        errorTV.visibility = View.GONE
                        successLineView.visibility = View.GONE
                        emailET.visibility = View.VISIBLE
                        buttonTV.visibility = View.VISIBLE
                        successTV.visibility = View.GONE
                        termsTV.visibility = View.VISIBLE
                        setEmailBottomMargin(8f)
                    }
                    NewsletterInlineFrameParams.Mode.ERROR -> {
                        errorTV.visibility = View.VISIBLE
                        successLineView.visibility = View.GONE
                        emailET.visibility = View.VISIBLE
                        buttonTV.visibility = View.VISIBLE
                        termsTV.visibility = View.VISIBLE
                        successTV.visibility = View.GONE
                        setEmailBottomMargin(0f)
                    }
                    NewsletterInlineFrameParams.Mode.COMPLETED -> {
                        errorTV.visibility = View.GONE
                        successLineView.visibility = View.VISIBLE
                        emailET.visibility = View.GONE
                        buttonTV.visibility = View.GONE
                        termsTV.visibility = View.GONE
                        successTV.visibility = View.VISIBLE
                        setSuccessTopMargin(8f)
                    }
                    else -> {}
                }
            }
        }

        /**
         * Runs on the holder's coroutine context. It returns before any request when the
         * newsletter ids are null or empty, and the email is sent trimmed.
         */
        private fun registerNewsletters() {
            launch(coroutineContext) {
                val newsletterIds = frame?.params?.newsletterIds?.takeIf { it.isNotEmpty() } ?: return@launch
                val result = frame?.network?.subscribeEmail(
                    emailET.text.trim().toString(),
                    newsletterIds,
                    newsletterSubscribeSource
                )
                // An exception's own message takes priority, with the fixed text used when the
                // exception has none.
                val message = result?.getExceptionOrNull()?.let { it.message ?: "There was an error subscribing to the newsletter" }
                if (message != null) {
                    onRegisterFailure(message)
                } else {
                    // Success requires both isSuccess() and an access value of exactly "Granted".
                    // Anything else is reported with the fixed failure text.
                    val response = result?.component1() as NewsletterAPIResponse
                    if (response.isSuccess() && response.access == "Granted") onRegisterSuccess()
                    else onRegisterFailure("There was an error subscribing to the newsletter")
                }
            }
        }

        /**
         * Open so that DismissVH can also report the sign-up after COMPLETED is shown.
         */
        open fun onRegisterSuccess() = setMode(NewsletterInlineFrameParams.Mode.COMPLETED)

        /**
         * The error text is set before the mode, so errorTV already holds the new message when the
         * ERROR mode makes it visible.
         */
        private fun onRegisterFailure(failureText: String) {
            setError(failureText)
            setMode(NewsletterInlineFrameParams.Mode.ERROR)
        }

        /**
         * Does nothing when params.error is null. A null text becomes empty. The result is stored
         * as currentError, where useSavedError and setFrameTextStyle pick it up.
         */
        private fun setError(text: String?) {
            errorBase?.let { newErrorBase ->
                newErrorBase.text = text.orEmpty()
                super.bindTextView(errorTV, newErrorBase)
                frame?.params?.currentError = newErrorBase
            }
        }

        /**
         * The background colour is resolved from containerBackgroundColorID. If it does not
         * resolve, the colour is left as it was.
         */
        private fun setContainerLL() {
            setBackgroundColor(
                colorStyleHelper.obtainColor(
                    frame?.params?.containerBackgroundColorID,
                    colorStyles
                )
            )
            setTopMargin()
        }

        /**
         * Returns Unit on both paths so the function stays overridable. A null colour changes
         * nothing.
         */
        open fun setBackgroundColor(color: Int?) = color?.let(containerLL::setBackgroundColor) ?: Unit
    }

    /**
     * Dismissible variant: tapping its link reports the first newsletter id to the dismiss holder
     * and collapses the card into the dismissText message.
     */
    class DismissVH(view: View) : ViewHolder(view) {

        private val closeText = view.findViewById<TextView>(R.id.close_text)
        private val dismissDivider = view.findViewById<View>(R.id.dismiss_divider)

        override val newsletterSubscribeSource: NewsletterApi.SubscribeSource
            get() = NewsletterApi.SubscribeSource.INJECTED

        /**
         * Reads the frame when the tap happens, so it acts on whichever frame is currently bound.
         * Only the first newsletter id is reported.
         */
        private val closeTextClickableSpan = object : NYPClickableSpan() {
            override fun onClick(widget: View) {
                frame?.params?.newsletterIds?.firstOrNull()?.let { frame?.newsletterDismissHolder?.onDismiss(it) }
                setMode(NewsletterInlineFrameParams.Mode.DISMISSED)
            }
        }

        private val closeTextColor
            get() = ContextCompat.getColor(itemView.context, R.color.redNYP)

        /**
         * Built once on first bind and reused across binds. This is safe to reuse because the span
         * resolves the frame on each click.
         */
        private val closeTextStringBuilder: SpannableStringBuilder by lazy {
            SpannableStringBuilder("").apply {
                addClickableText(
                    "Don\u2019t Show Again",
                    closeTextClickableSpan,
                    0,
                    closeTextColor
                )
            }
        }

        /**
         * The super call has already applied the saved mode through the overridden setMode.
         * LinkMovementMethod is needed for the span to receive taps.
         */
        override fun bind(frame: NewsletterInlineFrame) {
            super.bind(frame)
            closeText.movementMethod = LinkMovementMethod.getInstance()
            closeText.text = closeTextStringBuilder
        }

        /**
         * Keeps the close link's background in step with the container's background.
         */
        override fun setBackgroundColor(color: Int?) {
            super.setBackgroundColor(color)
            color?.let { closeText.setBackgroundColor(it) }
        }

        /**
         * After the success mode is shown, the first newsletter id is passed to the dismiss
         * holder.
         */
        override fun onRegisterSuccess() {
            super.onRegisterSuccess()
            frame?.params?.newsletterIds?.firstOrNull()?.let { frame?.newsletterDismissHolder?.onRegisterNewsletter(it) }
        }

        /**
         * Handles this variant's own views first, then delegates so that the mode is saved and the
         * shared views are set. The base class has no DISMISSED branch, so the views hidden here
         * stay hidden. The else branch rebinds the main text, which reverses a dismissText left on
         * a recycled view.
         */
        override fun setMode(state: NewsletterInlineFrameParams.Mode) {
            when (state) {
                NewsletterInlineFrameParams.Mode.DISMISSED -> {
                    listOf(errorTV, successLineView, emailET, buttonTV, termsTV, successTV, closeText, dismissDivider).forEach {
                        it.visibility = View.GONE
                    }
                    frame?.params?.dismissText?.let { bindTextView(mainTV, it) }
                }
                NewsletterInlineFrameParams.Mode.COMPLETED -> {
                    listOf(closeText, dismissDivider).forEach { it.visibility = View.GONE }
                }
                else -> {
                    frame?.params?.main?.let { bindTextView(mainTV, it) }
                    dismissDivider.visibility = View.VISIBLE
                    closeText.visibility = View.VISIBLE
                }
            }
            super.setMode(state)
        }
    }
}
