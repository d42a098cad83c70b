/*
 * Settings row with a three-step seek bar plus small, medium and large buttons that choose a text
 * scale and preview it on a sample text. The scale is persisted as a float (0.75, 1.0 or 1.25)
 * under KEY_TEXT_SCALE, and each bind maps it back to a seek-bar position. The injected TextScale
 * styles the sample view and is subscribed once with a consumer that resizes it. The seek-bar
 * listener reports old and new positions to any change listener, persists the new scale and calls
 * notifyChanged, which rebinds the row.
 */
package com.wellarex.nypost.ui.settings.preferences

import android.content.Context
import android.util.AttributeSet
import android.util.Pair
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSeekBar
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder

import br.com.golmobile.nypost.R

import com.news.screens.models.styles.TextStyle
import com.news.screens.ui.tools.TextScale
import com.wellarex.nypost.NYPostApp
import com.wellarex.nypost.ui.settings.interfaces.SimpleOnSeekBarChangeListener
import com.wellarex.nypost.utils.typeface.TypefaceUtil

import io.reactivex.functions.Consumer

import javax.inject.Inject

import kotlin.math.roundToInt

class TextSizePreference(context: Context, attrs: AttributeSet) : Preference(context, attrs) {

    @Inject
    lateinit var textScale: TextScale

    @Inject
    lateinit var typefaceUtil: TypefaceUtil

    private var sampleText: TextView? = null
    private var seekBar: AppCompatSeekBar? = null

    private var consumer: Consumer<Float>? = null

    init {
        (context.applicationContext as? NYPostApp)?.nypnkComponent()?.inject(this)

        // Set after the super constructor, this key replaces any key given in XML, so the float is
        // stored under textScale.
        key = KEY_TEXT_SCALE
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)

        // The previous view tells whether this bind brought a new TextView, so the same view is
        // not handed to textScale.subscribe twice.
        val previousSampleText = sampleText
        sampleText = holder.findViewById(R.id.sample_text) as TextView

        seekBar = holder.findViewById(R.id.seekbar) as AppCompatSeekBar
        holder.findViewById(R.id.small).setOnClickListener { seekBar?.progress = TEXT_SIZE_FROM_SEEK_BAR_SMALL }
        holder.findViewById(R.id.medium).setOnClickListener { seekBar?.progress = TEXT_SIZE_FROM_SEEK_BAR_DEFAULT }
        holder.findViewById(R.id.large).setOnClickListener { seekBar?.progress = TEXT_SIZE_FROM_SEEK_BAR_LARGE }

        // Seek bar positions: 0 = small (0.75), 1 = default (1.0), 2 = large (1.25)
        val persistedScale = getPersistedFloat(1.0f)
        seekBar?.progress = when {
            persistedScale < 1.0f -> TEXT_SIZE_FROM_SEEK_BAR_SMALL
            persistedScale > 1.0f -> TEXT_SIZE_FROM_SEEK_BAR_LARGE
            else -> TEXT_SIZE_FROM_SEEK_BAR_DEFAULT
        }

        val states = emptyMap<String, Any>()
        // consumer is null only on the first bind, so initView runs once per preference instance.
        if (this.consumer == null) textScale.initView(states)

        val style = TextStyle().apply {
            fontName = typefaceUtil.typefaceNames.textSizePreference
            fontSize = TEXT_SIZE
            lineSpacing = 0.25f
        }
        sampleText?.takeIf { it !== previousSampleText }?.let { textScale.subscribe(it, style, states) }

        val consumer = Consumer<Float> {
            sampleText?.apply {
                // The consumer reads the sampleText property, so it resizes whichever view is
                // currently bound: 16 × 0.75 = 12 and 16 × 1.25 = 20. maxLines is layout height
                // over line height, e.g. 100 / 25 = 4.
                textSize = (TEXT_SIZE * textScale.currentTextScale).roundToInt().toFloat()
                val height = layoutParams?.height ?: 1
                maxLines = height / lineHeight
            }
        }
        if (this.consumer == null) {
            this.consumer = consumer
            textScale.subscribe(consumer)
        }

        seekBar?.setOnSeekBarChangeListener(object : SimpleOnSeekBarChangeListener() {

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Read before persisting, the stored scale gives the old position; moving from
                // default to large sends Pair(1, 2).
                val persistedScale = getPersistedFloat(1.0f)
                val oldValue = when {
                    persistedScale == 1.0f -> TEXT_SIZE_FROM_SEEK_BAR_DEFAULT
                    persistedScale < 1.0f -> TEXT_SIZE_FROM_SEEK_BAR_SMALL
                    else -> TEXT_SIZE_FROM_SEEK_BAR_LARGE
                }

                onPreferenceChangeListener?.onPreferenceChange(
                    this@TextSizePreference,
                    Pair(oldValue, progress)
                )

                // Persisting happens whatever the change listener returns, and a position outside
                // 0..2 stores nothing.
                when (progress) {
                    TEXT_SIZE_FROM_SEEK_BAR_SMALL -> persistFloat(0.75f)
                    TEXT_SIZE_FROM_SEEK_BAR_DEFAULT -> persistFloat(1.0f)
                    TEXT_SIZE_FROM_SEEK_BAR_LARGE -> persistFloat(1.25f)
                }

                notifyChanged()
            }

        })
    }

    companion object {
        const val KEY_TEXT_SCALE = "textScale"
        private const val TEXT_SIZE_FROM_SEEK_BAR_SMALL = 0
        private const val TEXT_SIZE_FROM_SEEK_BAR_DEFAULT = 1
        private const val TEXT_SIZE_FROM_SEEK_BAR_LARGE = 2
        private const val TEXT_SIZE = 16
    }
}
