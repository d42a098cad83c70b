/*
 * Builds and binds a horoscope frame. The frame's params hold a title, an optional birthday block
 * and a list of horoscope items, and the ViewHolder turns them into rows of a LinearLayout on
 * every bind. Factory creates the frame for the "nyphoroscope" type key. ViewHolderFactory
 * inflates frame_horoscope for the one view type that getViewType reports, which links frames to
 * holders. Each bind clears the container and then runs the title, birthday and item setup in that
 * order, so any birthday row comes before the item rows; birthdayDateFormatted on the frame is the
 * only state kept from one bind to the next.
 */
package com.wellarex.nypost.frames

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import br.com.golmobile.nypost.R

import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.Image
import com.news.screens.ui.NCImageView
import com.news.screens.util.Util
import com.news.screens.util.extensions.dpToPx
import com.wellarex.nypost.frames.params.NYPHoroscopeFrameParams
import com.wellarex.nypost.utils.DateTimeUtils

import java.util.Locale

class NYPHoroscopeFrame(context: Context, params: NYPHoroscopeFrameParams) : Frame<NYPHoroscopeFrameParams>(context, params) {

    /**
     * Params are changed in place when the birthday date is reformatted, so this flag makes sure
     * the rewrite happens once per frame and a later bind does not parse the already rewritten
     * text.
     */
    private var birthdayDateFormatted = false

    override fun getViewType(): String {
        return VIEW_TYPE_NYP_HOROSCOPE
    }

    /**
     * Applies the frame's text styles to the title, and to the birthday title, content and date
     * only when a birthday block exists; a null birthday is skipped.
     */
    override fun setFrameTextStyle() {
        val title = params.title
        applyTextStylesToText(title, textStyles)
        val birthday = params.birthday
        if (birthday != null) {
            applyTextStylesToText(birthday.title, textStyles)
            applyTextStylesToText(birthday.content, textStyles)
            applyTextStylesToText(birthday.date, textStyles)
        }
    }

    class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<NYPHoroscopeFrame>(itemView) {
        private val authorImage: NCImageView = itemView.findViewById(R.id.author_image)
        /**
         * Looked up as nullable, so setUpTitle only touches the divider when the layout actually
         * contains one.
         */
        private val divider: View?=itemView.findViewById(R.id.divider)
        private val container: LinearLayout = itemView.findViewById(R.id.horoscope_container)

        override fun bind(frame: NYPHoroscopeFrame) {
            super.bind(frame)
            // The setup methods only add rows and never replace them, so clearing first stops a
            // recycled holder from keeping the previous frame's rows next to the new ones.
            container.removeAllViews()
            setUpTitle()
            setUpBirthday()
            setUpHoroscopes()
        }
        private fun setUpTitle() {
            val frame = frame
            if (frame != null) {
                val params = frame.params
                params?.let {
                    // The author image is always handed to setImage when a title exists. The
                    // divider is shown only when the title has both a divider and a color. Its
                    // height goes through dpToPx, and its color string goes through
                    // Util.shortColorTransform before Color.parseColor, which throws
                    // IllegalArgumentException for a string it cannot parse.
                    params.title?.let { title->
                        setImage(title.authorImage, authorImage)
                        title.divider?.let { divider->
                            val dividerHeight=itemView.context.dpToPx(divider.height)
                            divider.color?.let { color ->
                                val dividerColor= Color.parseColor(Util.shortColorTransform(color))
                                this.divider?.apply {
                                    this.visibility= View.VISIBLE
                                    val layoutParams= this.layoutParams
                                    layoutParams.height=dividerHeight
                                    this.setBackgroundColor(dividerColor)
                                }
                            }

                        }
                    }
                }
            }
        }

        private fun setUpBirthday() {
            // The birthday header reuses the item_horoscope row with its image hidden; it is
            // inflated without attaching so it can be added explicitly below.
            val headerBirthday = LayoutInflater.from(itemView.context).inflate(R.layout.item_horoscope, container, false)
            headerBirthday.findViewById<View>(R.id.horoscope_image).visibility = View.GONE
            val birthdayTitle = headerBirthday.findViewById<TextView>(R.id.horoscope_title)
            val titleTextScaler = textScale
            // The header is added only when both a text scaler and a frame are present; otherwise
            // the inflated row is dropped and no birthday row appears.
            if (titleTextScaler != null) {
                val frame = frame
                if (frame != null) {
                    titleTextScaler.subscribe(birthdayTitle, frame.colorStyles)
                    val locale = Locale.getDefault()
                    val dateFormater = DateTimeUtils.getInstance(locale)
                    if (!frame.birthdayDateFormatted) {
                        val scrtext=frame.params.birthday?.date?.text
                        val date = dateFormater.parseDate(scrtext)
                        // If the stored date text does not parse, it is replaced by an empty
                        // string and the flag is still set, so the original text is not tried
                        // again on later binds.
                        val datestring = if (date != null) dateFormater.fullDateFormat(date) else ""
                        frame.params.birthday?.date?.text = datestring
                        frame.birthdayDateFormatted = true
                    }

                    container.addView(headerBirthday)
                }
            }
        }

        private fun setUpHoroscopes() {
            val frame = frame
            if (frame != null) {
                frame.params.horoscopes?.let { horoscopes ->
                    horoscopes.items?.let { items ->
                        for (item in items) {
                            // Each item gets its own inflated row, which is not attached here and
                            // is added to container at the end of the loop iteration.
                            val docItem = LayoutInflater.from(itemView.context).inflate(R.layout.item_horoscope, frame.container, false)

                            // The sign and content are written into the shared titleStyles and
                            // contentStyles objects of horoscopes, not into the row's views, so
                            // each item overwrites what the previous item left there.
                            item.sign?.let { title->
                                horoscopes.titleStyles?.let { txt->
                                    txt.text=title
                                }
                            }

                            textScale?.subscribe(docItem.findViewById(R.id.horoscope_title), frame.colorStyles)

                            item.content?.let { conent ->
                                horoscopes.contentStyles?.let {
                                    it.text=conent
                                }
                            }

                            textScale?.subscribe(docItem.findViewById(R.id.horoscope_content), frame.colorStyles)

                            //dates
                            val locale = Locale.getDefault()
                            val dateFormater = DateTimeUtils.getInstance(locale)
                            // Each date that fails to parse becomes an empty string. For example,
                            // a valid start and an unparseable end give "<short start> - ", and
                            // two bad dates give " - ".
                            val stdate = dateFormater.parseDate(item.startDate)
                            val startdate = if (stdate != null) dateFormater.shortDateFormat(stdate) else ""
                            val endate = dateFormater.parseDate(item.endDate)
                            val enddate = if (endate != null) dateFormater.shortDateFormat(endate) else ""
                            horoscopes.dateStyles?.let {
                                it.text=startdate.plus(" - ").plus(enddate)
                            }

                            textScale?.subscribe(docItem.findViewById(R.id.horoscope_date1), frame.colorStyles)

                            val horoscopeImage = docItem.findViewById<View>(R.id.horoscope_image) as NCImageView
                            // The sign image is always fitted into the view, whatever fill mode
                            // the item data carries.
                            horoscopeImage.fillMode = NCImageView.FillMode.FIT
                            // Without an item image the Image keeps its default, blank url and is
                            // still passed to the loader, which starts nothing for it.
                            val image = Image("")
                            item.image?.let {
                                image.url = it
                            }
                            // The request is handed to addImageRequest, just as setImage does for
                            // the author image.
                            addImageRequest(frame.imageLoader.loadInto(image, horoscopeImage))


                            container.addView(docItem)
                        }
                    }
                }
            }
        }

        /**
         * Copies only the non-null fill mode and alignments onto the view, so unset ones keep the
         * view's current values. With a null image nothing is changed and nothing is loaded.
         */
        private fun setImage(image: Image?, imageView: NCImageView) {
            if (image != null) {
                image.fillMode?.let {
                    imageView.fillMode = it
                }
                image.horizontalAlignment?.let {
                    imageView.horizontalAlignment = it
                }
                image.verticalAlignment?.let {
                    imageView.verticalAlignment = it
                }

               // The background is cleared and bounds follow the image on every call, before the
               // load starts.
               imageView.setBackgroundColor(Color.TRANSPARENT)
                imageView.adjustViewBounds = true


                val frame = frame
                if (frame != null) {
                    addImageRequest(frame.imageLoader.loadInto(image, imageView))
                }
            }
        }
    }

    /**
     * Exposes the frame to the screens framework under the "nyphoroscope" key, with
     * NYPHoroscopeFrameParams as the class the params are read into.
     */
    class Factory : FrameFactory<NYPHoroscopeFrameParams> {

        override fun make(context: Context, params: NYPHoroscopeFrameParams): Frame<NYPHoroscopeFrameParams> {
            return NYPHoroscopeFrame(context, params)
        }

        override fun typeKey(): String {
            return "nyphoroscope"
        }

        override fun paramClass(): Class<*> {
            return NYPHoroscopeFrameParams::class.java
        }
    }

    class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String): ViewHolder {
            return ViewHolder(inflater.inflate(R.layout.frame_horoscope, parent, false))
        }

        override fun getViewTypes(): Array<String> {
            return arrayOf(VIEW_TYPE_NYP_HOROSCOPE)
        }
    }

    companion object {
        private const val VIEW_TYPE_NYP_HOROSCOPE = "NYPHoroscopeFrame.VIEW_TYPE_NYP_HOROSCOPE"
    }
}
