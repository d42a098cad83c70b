/*
 * Runs a sleep timer on top of a radio list. Picking an option whose value is a number of seconds
 * stores an absolute end time in shared preferences, schedules an exact RTC alarm that fires the
 * pause PendingIntent from intentHelper, and starts an on-screen countdown. Every bind reads that
 * stored end time. A timer that is still pending resumes its countdown, and an expired one clears
 * the selection. Each countdown tick rewrites the timer text and its accessibility description,
 * and when the countdown finishes the selection and stored time are cleared. The two factories
 * register the frame under the "sleepTimerFrame" key and its view type.
 */
package com.sylavel.newskit.audio.frame

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.CountDownTimer
import android.provider.Settings
import android.support.v4.media.session.PlaybackStateCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.app.AlarmManagerCompat

import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.bind
import com.news.screens.frames.getAccessibilityItemBy
import com.sylavel.newskit.NewsKitApplication
import com.sylavel.newskit.R
import com.sylavel.newskit.audio.api.AudioIntentHelper
import com.sylavel.newskit.audio.audioSubcomponent
import com.sylavel.newskit.audio.params.SleepTimerFrameParams
import com.sylavel.newskit.data.api.model.RadioListFrameParams
import com.sylavel.newskit.frame.RadioListFrame

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

/**
 * The params add a timer text item to the radio list params, and the view holder reaches it by
 * casting frame.params.
 */
open class SleepTimerFrame(context: Context, params: SleepTimerFrameParams) : RadioListFrame(context, params) {

    override fun setFrameTextStyle() {
        super.setFrameTextStyle()
        // The cast relies on Factory always building this frame with SleepTimerFrameParams.
        val sleepTimerFrameParams = params as SleepTimerFrameParams
        val timer = sleepTimerFrameParams.timer
        applyTextStylesToText(timer, textStyles)
    }

    companion object {
        const val VIEW_TYPE_SLEEP_TIMER: String = "SleepTimerFrame.VIEW_TYPE_SLEEP_TIMER"
        /**
         * The end time is kept under this key rather than in the holder, so a holder bound later
         * to the frame picks up a timer that is still running.
         */
        const val PREF_TIMESTAMP = "SleepTimerFrame.TIMESTAMP"
    }

    override fun getViewType(): String = VIEW_TYPE_SLEEP_TIMER

    /**
     * Holds the injected AudioIntentHelper, because the view holder is built by a factory; the
     * init block fills it through the application's audio subcomponent.
     */
    class SleepTimerInjected {
        @Inject
        lateinit var intentHelper: AudioIntentHelper
    }

    open class ViewHolder(itemView: View) : RadioListFrame.ViewHolder(itemView) {
        protected val alarmManager =
            itemView.context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        protected val tvTimer: TextView? = itemView.findViewById(R.id.timer)
        private val injected = SleepTimerInjected()
        /**
         * Countdown tick in milliseconds; the text only shows whole seconds, so most ticks redraw
         * the same value.
         */
        protected open val updateInterval = 50L

        init {
            (itemView.context.applicationContext as NewsKitApplication).audioSubcomponent().inject(injected)
        }

        override val viewToAccessibilityMap = super.viewToAccessibilityMap + mapOf(
            "root" to assignAccessibility(itemView, "seconds"),
            "timer" to assignAccessibility(tvTimer)
        )

        protected val intentHelper: AudioIntentHelper
            get() = injected.intentHelper

        /**
         * This is built again on every read and may be null, in which case no alarm is scheduled
         * or cancelled.
         */
        protected open val pauseIntent: PendingIntent? get() = intentHelper.playbackActionIntent(PlaybackStateCompat.ACTION_PAUSE)

        /**
         * Holds the absolute wall-clock time (epoch ms) at which the timer
         * ends, or -1 when unset. Values <= 0 remove the key, and writes are skipped while no
         * frame is bound.
         */
        protected open var timerEndTime: Long
            get() = sharedPreferences.getLong(
                PREF_TIMESTAMP,
                -1
            )
            set(value) {
                frame?.let {
                    sharedPreferences.edit().also { editor ->
                        if (value <= 0) editor.remove(
                            PREF_TIMESTAMP
                        ) else editor.putLong(
                            PREF_TIMESTAMP,
                            value
                        )
                    }.apply()
                }
            }

        override fun bind(frame: RadioListFrame) {
            val sleepTimerFrame = frame as SleepTimerFrame
            // Example: a stored end of now + 30000 gives a delay of 30000 and the countdown
            // resumes from 00:30. An unset value of -1 gives a negative delay and a reset.
            val delay = timerEndTime - System.currentTimeMillis()
            // if time expired, clear position to initial state
            val shouldRunTimer = delay > 0
            if (!shouldRunTimer) {
                // The reset happens before super.bind, so the cleared values are already in place
                // when the parent binds.
                selectedPosition = -1
                timerEndTime = -1
            }

            super.bind(sleepTimerFrame)

            // keep the timer status
            if (shouldRunTimer) startCountDown(delay) else stopCountDown()
        }

        /**
         * Any previous countdown is stopped before acting. Example: an item value of "900" gives
         * 900000 ms and an end time of now + 900000. A zero, negative or non-numeric value clears
         * the stored time and cancels the alarm for the current pause intent.
         */
        override fun onItemSelected(selectedItem: RadioListFrameParams.RadioListItem) {
            super.onItemSelected(selectedItem)
            val delay = selectedItem.delay()
            stopCountDown()
            if (delay > 0) {
                val time = System.currentTimeMillis() + delay
                timerEndTime = time
                // On API 31 and above, without permission to schedule exact alarms,
                // setDefaultSelection clears the end time just written and the user is sent to the
                // system settings screen.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // Android 12 and + we need to check explicitly for access to set an exact alarm.
                    if (checkScheduleExactAlarm) {
                        startExactAlarm(time, delay)
                    } else {
                        // Reset selection to default.
                        setDefaultSelection()
                        // provide an option to the user to grant the access (opens a system UI).
                        requestScheduleExactAlarm()
                    }
                } else {
                    startExactAlarm(time, delay)
                }
            } else {
                timerEndTime = -1
                pauseIntent?.let { pauseIntent -> alarmManager.cancel(pauseIntent) }
            }
        }

        /**
         * canScheduleExactAlarms exists only from API 31, so this is read only inside the SDK
         * check in onItemSelected.
         */
        private val checkScheduleExactAlarm: Boolean
            get() = alarmManager.canScheduleExactAlarms()

        /**
         * Opens the system screen for this app's package, where exact alarms can be allowed. The
         * selection is not restored afterwards, so the user has to pick an option again.
         */
        open fun requestScheduleExactAlarm() {
            val activity = itemView.context
            activity.startActivity(Intent().apply {
                action = Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM
                data = Uri.parse("package:" + itemView.context.packageName)
            })
        }

        /**
         * The return value is either the pause intent or Timber's Unit result, and callers ignore
         * it.
         */
        private fun startExactAlarm(
            alarmTime: Long,
            startTimerDelay: Long
        ): Any {
            // RTC uses the absolute time from timerEndTime and does not wake the device. If there
            // is no pause intent, nothing is scheduled, no countdown starts, and an error is
            // logged.
            return pauseIntent?.also { pauseIntent ->
                AlarmManagerCompat.setExactAndAllowWhileIdle(
                    alarmManager,
                    AlarmManager.RTC,
                    alarmTime,
                    pauseIntent
                )
                // The alarm time and the countdown come from the same now + delay, so the display
                // reaches zero when the alarm fires.
                startCountDown(
                    startTimerDelay
                )
            } ?: Timber.e(
                IllegalStateException(),
                "No pauseIntent to schedule."
            )
        }

        /**
         * Used when the exact-alarm permission is missing and when the countdown finishes.
         * updateSelection redraws the list with nothing selected.
         */
        private fun setDefaultSelection() {
            timerEndTime = -1
            selectedPosition = -1
            updateSelection(selectedPosition)
            stopCountDown()
        }

        /**
         * Draws the full delay at once, then hands each remaining value to updateTimer. The timer
         * is kept in countDownTimer so that stopCountDown can cancel it.
         */
        protected open fun startCountDown(delay: Long) {
            updateTimer(delay)
            countDownTimer = object : CountDownTimer(delay, updateInterval) {
                override fun onFinish() {
                    setDefaultSelection()
                }

                override fun onTick(millisUntilFinished: Long) {
                    updateTimer(millisUntilFinished)
                }
            }.also { it.start() }
        }

        /**
         * Showing 0 sends updateTimer down its zero branch, which binds the frame's whole
         * accessibility config again.
         */
        protected open fun stopCountDown() {
            updateTimer(0L)
            countDownTimer?.cancel()
            countDownTimer = null
        }

        private var countDownTimer: CountDownTimer? = null

        override fun unbind() {
            super.unbind()
            stopCountDown()
        }

        /**
         * Negative values are clamped to 0. Nothing happens unless the params are
         * SleepTimerFrameParams with a non-null timer. The text is written into the shared timer
         * item, so bindTextView and later binds show the latest value.
         */
        protected open fun updateTimer(timeoutArg: Long) {
            val timeout = if (timeoutArg <= 0) 0 else timeoutArg
            val text = formatTime(timeout)
            (frame?.params as? RadioListFrameParams)
                .let { it as? SleepTimerFrameParams }
                ?.let { sleepTimerFrameParams ->
                    sleepTimerFrameParams.timer?.let { timer ->
                        timer.text = text
                        // bind text first
                        tvTimer?.let { textView ->
                            // apply text styles
                            bindTextView(textView, timer)
                            // announce A11Y text
                            frame?.let { frame ->
                                (frame.params as? RadioListFrameParams)?.run {
                                    // At zero the whole config is bound to viewToAccessibilityMap
                                    // again, restoring the defaults. Otherwise only the "timer"
                                    // entry gets the spoken time, for example 125000 gives "2
                                    // minutes 5 seconds".
                                    accessibilityConfig?.let { accessibilityConfig ->
                                        if (timeout == 0L) {
                                            (frame.params as? RadioListFrameParams)?.let { params ->
                                                params.accessibilityConfig
                                                    ?.let { accessibilityItem ->
                                                        accessibilityItem.bind(
                                                            viewToAccessibilityMap
                                                        )
                                                    }
                                            }
                                        } else {
                                            accessibilityConfig.getAccessibilityItemBy(
                                                "timer"
                                            ).let { item ->
                                                assignAccessibility(
                                                    textView,
                                                    formatAccessibilityTime(timeout)
                                                ).invoke(item)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
        }

        /**
         * Minutes are not capped at 60, so 3725000 ms gives "62:05". Seconds come from the
         * remainder modulo 60000.
         */
        protected open fun formatTime(timeout: Long): String {
            return String.format(
                "%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(timeout),
                TimeUnit.MILLISECONDS.toSeconds(
                    timeout % 60000
                )
            )
        }

        /**
         * Returns an empty string under one second, for example 999 ms gives 0 minutes and 0
         * seconds. 61000 gives "1 minute 1 second".
         */
        protected open fun formatAccessibilityTime(timeout: Long): String {
            val minutes = TimeUnit.MILLISECONDS.toMinutes(timeout)
            val seconds = TimeUnit.MILLISECONDS.toSeconds(timeout % 60000)
            val accessibilityTime: MutableList<String> = ArrayList()
            if (minutes > 0) accessibilityTime.add("$minutes ${if (minutes == 1L) "minute" else "minutes"}")
            if (seconds > 0) accessibilityTime.add("$seconds ${if (seconds == 1L) "second" else "seconds"}")
            return accessibilityTime.joinToString(separator = " ")
        }

        open fun RadioListFrameParams.RadioListItem.delay(): Long {
            // The value is read as seconds. For example "abc" or "" gives 0 and "-5" gives -5000,
            // and both clear the timer in onItemSelected.
            return value.toLongOrNull()?.let { delay -> delay * 1000 } ?: 0
        }
    }

    open class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewTypeId: String
        ): ViewHolder {
            val itemView = inflater.inflate(layoutId(), parent, false)
            return ViewHolder(itemView)
        }

        /**
         * The layout should contain R.id.timer. Otherwise tvTimer is null and updateTimer only
         * updates the item text, without binding a view.
         */
        open fun layoutId(): Int {
            return R.layout.sleep_timer_frame
        }

        override fun getViewTypes(): Array<String> =
            arrayOf(VIEW_TYPE_SLEEP_TIMER)
    }

    /**
     * Links the "sleepTimerFrame" type key to SleepTimerFrameParams, so parsed params of that type
     * become a SleepTimerFrame.
     */
    open class Factory : FrameFactory<SleepTimerFrameParams> {
        override fun paramClass(): Class<SleepTimerFrameParams> {
            return SleepTimerFrameParams::class.java
        }

        override fun make(
            context: Context,
            params: SleepTimerFrameParams
        ): SleepTimerFrame {
            return SleepTimerFrame(context, params)
        }

        override fun typeKey(): String {
            return "sleepTimerFrame"
        }
    }
}
