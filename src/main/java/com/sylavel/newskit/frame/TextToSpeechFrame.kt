/*
 * Shows a text-to-speech control inside a screens-framework page. Factory builds the frame for
 * type key "ttsframe", ViewHolderFactory inflates its layout, and ViewHolder binds the labels and
 * starts collecting events from an injected TextToSpeechHelper on each bind. Each event is mapped
 * to a UIState, whose setter either switches which of four control groups is visible or swaps the
 * play/pause icon. The play/pause button stops or speaks with an utterance id derived from the
 * params, and playback events carrying a different utterance id are ignored so that other speakers
 * on the shared helper do not change this frame.
 */
package com.sylavel.newskit.frame

import android.content.Context
import android.media.AudioAttributes
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.news.screens.events.EventBus
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.sylavel.newskit.NewsKitApplication
import com.sylavel.newskit.R
import com.sylavel.newskit.data.api.model.TextToSpeechFrameParams
import com.sylavel.newskit.util.TextToSpeechHelper
import com.sylavel.newskit.util.TtsEvent
import com.sylavel.newskit.util.extensions.setDebouncedClickListener
import com.sylavel.newskit.util.getUtteranceId
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject

/**
 * Frame model carrying TextToSpeechFrameParams; it only supplies its view type and text styling,
 * while all behaviour lives in ViewHolder.
 */
open class TextToSpeechFrame(context: Context, params: TextToSpeechFrameParams) :
    Frame<TextToSpeechFrameParams>(context, params) {

    companion object {
        /**
         * The same string is returned by getViewType and advertised by
         * ViewHolderFactory.getViewTypes, so the frame and its holder factory are matched through
         * it.
         */
        protected const val VIEW_TYPE_TEXT_TO_SPEECH_FRAME = "TextToSpeechFrame.VIEW_TYPE_TEXT_TO_SPEECH_FRAME"
    }

    override fun getViewType(): String = VIEW_TYPE_TEXT_TO_SPEECH_FRAME

    override fun setFrameTextStyle() {
        // Only the label text receives textStyles; errorLabel and loadingLabel are bound unstyled.
        applyTextStylesToText(params.label, textStyles)
    }

    /**
     * The first four states pick the one visible control group; Playing, Paused and Stopped only
     * change the play/pause icon, so moving to a playback state leaves the visible group as it
     * was.
     */
    interface UIState {
        object Success : UIState
        object Error : UIState
        object Loading : UIState
        object NotInstalled : UIState
        object Playing : UIState
        object Paused : UIState
        object Stopped : UIState
    }

    /**
     * Target for newsKitComponent.inject; both fields are lateinit, so reading them before
     * injection throws UninitializedPropertyAccessException.
     */
    open class Injected {
        @Inject
        lateinit var ttsHelper: TextToSpeechHelper
        @Inject
        lateinit var eventBus: EventBus
    }

    open class Factory :
        FrameFactory<TextToSpeechFrameParams> {
        override fun typeKey(): String = "ttsframe"

        override fun make(
            context: Context,
            params: TextToSpeechFrameParams
        ): Frame<*> {
            return TextToSpeechFrame(context, params)
        }

        override fun paramClass() = TextToSpeechFrameParams::class.java
    }

    open class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<TextToSpeechFrame>(itemView) {
        /**
         * Filled in the init block; the eventBus and ttsHelper getters read through it, so they
         * work only once that injection has run.
         */
        private val injected = Injected()

        protected val eventBus: EventBus
            get() = injected.eventBus

        protected val ttsHelper: TextToSpeechHelper
            get() = injected.ttsHelper

        /**
         * Views are nullable so a layout without one of these ids still works; every use goes
         * through ?. and silently skips the missing view.
         */
        protected open val playPauseButton: ImageButton? = itemView.findViewById(R.id.tts_play_pause)
        protected open val label: TextView? = itemView.findViewById(R.id.tts_label)
        protected open val errorLabel: TextView? = itemView.findViewById(R.id.tts_error_label)
        protected open val loadingLabel: TextView? = itemView.findViewById(R.id.tts_loading_label)
        protected open val notInstalledLabel: TextView? = itemView.findViewById(R.id.tts_not_installed_label)
        protected open val notInstalledButton: Button? = itemView.findViewById(R.id.tts_not_installed_button)

        protected open val successControlGroup: Group? = itemView.findViewById(R.id.tts_success)
        protected open val errorControlGroup: Group? = itemView.findViewById(R.id.tts_error)
        protected open val loadingControlGroup: Group? = itemView.findViewById(R.id.tts_loading)
        protected open val notInstalledControlGroup: Group? = itemView.findViewById(R.id.tts_not_installed)

        /**
         * Throws ClassCastException unless the application is a NewsKitApplication. Listeners are
         * attached once per holder here, not on every bind.
         */
        init {
            (itemView.context.applicationContext as NewsKitApplication).newsKitComponent.inject(injected)

            playPauseButton?.setDebouncedClickListener {
                playButtonClicked()
            }

            notInstalledButton?.setDebouncedClickListener {
                // Requires the item view's context to be an AppCompatActivity; another context
                // type makes this click throw ClassCastException.
                ttsHelper.installTextToSpeech(itemView.context as AppCompatActivity)
            }
        }

        override fun bind(frame: TextToSpeechFrame) {
            super.bind(frame)

            val params = frame.params

            // Each label is written only when its param is non-null, so a null param leaves
            // whatever text the view already held, including text from an earlier bind of a
            // recycled holder.
            params.errorLabel?.also { text ->
                errorLabel?.let { bindTextView(it, text) }
            }

            params.label?.also { text ->
                label?.let { bindTextView(it, text) }
            }

            params.loadingLabel?.also { text ->
                loadingLabel?.let { bindTextView(it, text) }
            }

            // Every bind starts a new collection of the helper's initialization flow, and every
            // event it emits goes through handleTtsEvents with this frame.
            launch {
                ttsHelper.initializeTextToSpeech(itemView.context as AppCompatActivity).collect { ttsEvent ->
                    handleTtsEvents(ttsEvent, frame)
                }
            }
        }

        override fun onDisappear() {
            super.onDisappear()
            // Leaving the screen and destroying the view are forwarded to the shared helper;
            // needsVisibleObserver and needsLifeCycle both return true to opt into these
            // callbacks.
            ttsHelper.disappear()
        }

        override fun onDestroyView() {
            super.onDestroyView()
            ttsHelper.destroy()
        }

        override fun needsVisibleObserver(): Boolean {
            return true
        }

        override fun needsLifeCycle(): Boolean {
            return true
        }

        protected open fun handleTtsEvents(
            ttsEvent: TtsEvent,
            frame: TextToSpeechFrame
        ) {
            // The when result is assigned to uiState, so the early returns in the playback
            // branches leave the state untouched. Initialized configures voice and audio before
            // showing Success, and any event type not listed falls to Error.
            uiState = when (ttsEvent) {
                is TtsEvent.Initialized -> {
                    setupTts(frame)
                    UIState.Success
                }
                is TtsEvent.PlaybackStarted -> {
                    if (ttsEvent.utteranceId != frame.params.getUtteranceId()) return
                    UIState.Playing
                }
                is TtsEvent.PlaybackDone -> {
                    if (ttsEvent.utteranceId != frame.params.getUtteranceId()) return
                    UIState.Stopped
                }
                is TtsEvent.PlaybackError -> {
                    if (ttsEvent.utteranceId != frame.params.getUtteranceId()) return
                    Timber.v("TEXT_TO_SPEECH_FRAME: error when trying to play the text errorCode=${ttsEvent.errorCode}")
                    UIState.Error
                }
                is TtsEvent.NotInstalled -> UIState.NotInstalled
                is TtsEvent.Loading -> UIState.Loading
                is TtsEvent.Error -> UIState.Error
                else -> UIState.Error
            }
        }

        protected open fun setupTts(frame: TextToSpeechFrame) {
            val params = frame.params

            // A voice is chosen only when fallbackLocale is given. A null country becomes "", so
            // language "en" with no country builds Locale("en", "") and matches only voices whose
            // locale is exactly that, not en_US. With allowNetwork null or true every voice in
            // that locale qualifies; with false, only voices that need no network connection.
            params.fallbackLocale?.also { fallbackLocale ->
                val locale = Locale(fallbackLocale.language, fallbackLocale.country ?: "")

                // Pick a voice for the fallback locale; network voices only unless the network is explicitly disallowed
                ttsHelper.trySetVoice { voice ->
                    voice.locale == locale &&
                        (frame.params.allowNetwork != false || !voice.isNetworkConnectionRequired)
                }
            }

            // Audio attributes are set on every initialization, whether or not a fallback locale
            // exists.
            ttsHelper.setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build()
            )
        }

        /**
         * The initial Loading value is stored without running the setter, so group visibility
         * stays as the layout declares until the first event arrives.
         */
        protected open var uiState: UIState = UIState.Loading
            set(value) {
                field = value

                // All four flags are written together, so after a group-level state exactly one
                // group is visible.
                if (listOf(
                        UIState.Success,
                        UIState.Error,
                        UIState.Loading,
                        UIState.NotInstalled
                    ).contains(value)
                ) {
                    successControlGroup?.isVisible = value is UIState.Success
                    errorControlGroup?.isVisible = value is UIState.Error
                    loadingControlGroup?.isVisible = value is UIState.Loading
                    notInstalledControlGroup?.isVisible = value is UIState.NotInstalled
                }

                if (listOf(
                        UIState.Playing,
                        UIState.Paused,
                        UIState.Stopped
                    ).contains(value)
                ) {
                    // Playing shows the pause icon; Paused and Stopped both show the play icon.
                    playPauseButton?.setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context,
                            if (value is UIState.Playing) R.drawable.nk_tts_pause else R.drawable.nk_tts_play
                        )
                    )
                }
            }

        protected open fun playButtonClicked() {
            // Reads the frame held by the base holder; before any bind it is null, and the click
            // is logged and ignored.
            val frame = frame as? TextToSpeechFrame

            val params = frame?.params ?: run {
                Timber.v("TEXT_TO_SPEECH_FRAME: frame params not set. unable to initialize...")
                return
            }

            // isSpeaking is nullable: true stops playback, false speaks params.text under this
            // frame's utterance id, and null does nothing.
            when (ttsHelper.isSpeaking()) {
                true -> {
                    ttsHelper.stop()
                }
                false -> {
                    ttsHelper.speak(
                        params.text,
                        utteranceId = params.getUtteranceId()
                    )
                }
                null -> Unit
            }
        }
    }

    open class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewTypeId: String
        ): ViewHolder {
            // Every view type id, known or not, inflates the same text_to_speech_frame layout
            // without attaching it to parent.
            val itemView = when (viewTypeId) {
                VIEW_TYPE_TEXT_TO_SPEECH_FRAME ->
                    inflater.inflate(
                        R.layout.text_to_speech_frame,
                        parent,
                        false
                    )
                else ->
                    inflater.inflate(
                        R.layout.text_to_speech_frame,
                        parent,
                        false
                    )
            }

            // Each call creates a new holder, which runs injection and attaches the click
            // listeners again.
            return ViewHolder(itemView)
        }

        override fun getViewTypes(): Array<String> {
            // Only the single frame view type is advertised, matching
            // TextToSpeechFrame.getViewType.
            return arrayOf(VIEW_TYPE_TEXT_TO_SPEECH_FRAME)
        }
    }
}
