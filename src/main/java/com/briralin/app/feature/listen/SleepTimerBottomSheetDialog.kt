/*
 * Shows a bottom sheet where the user picks a sleep timer length from a radio group and, while a
 * timer runs, a cancel row with the remaining time. All timer state lives in the activity-scoped
 * SleepTimerViewModel, so the sheet only reads and writes it. Radio button ids map to millisecond
 * countdowns through buttonIdsToCountDownCount, and the reverse map restores the checked button
 * when the sheet reopens. onViewCreated restores the selection first, then attaches listeners,
 * then starts observers that toggle and label the cancel row from the view model's flows.
 */
package com.briralin.app.feature.listen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.briralin.app.R
import com.briralin.app.databinding.BottomSheetSleepTimerBinding
import com.briralin.core_ui.common_ui.extensions.gone
import com.briralin.core_ui.common_ui.extensions.visible
import com.briralin.core_ui.common_ui.util.timerCountdownConversion
import com.briralin.util.extension.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class SleepTimerBottomSheetDialog : BottomSheetDialogFragment() {

    private val binding: BottomSheetSleepTimerBinding by viewBinding(
        BottomSheetSleepTimerBinding::bind
    )

    /**
     * Scoped to the host activity, so a running timer and its countdown outlive this sheet being
     * dismissed and are seen again when it is reopened.
     */
    private val viewModel: SleepTimerViewModel by activityViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if called before the dialog is created, which is why it sits
        // in onCreate rather than a later callback.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.TransparentBottomSheetDialogTheme
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.bottom_sheet_sleep_timer, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        // initViews must run before initListeners: checking the restored button programmatically
        // happens while no listener is attached, so reopening the sheet does not restart the
        // timer.
        initListeners()
        initObservers()
    }

    private fun initViews() = with(binding) {
        // Clears the radio group selection when the timer is not active,
        // otherwise checks the button of the running countdown
        if (viewModel.timerActive.value.not()) {
            viewModel.cancelTimer()
            sleepTimerRadioGroup.clearCheck()
        } else {
            // Looks up the button for the stored countdown, e.g. 900_000 gives the 15-minute
            // button and END_OF_TRACK gives the end-of-track button; a value not in the map leaves
            // nothing checked.
            countDownCountToButtonIds[viewModel.sleepTimerCountDown.value]?.let {
                sleepTimerRadioGroup.findViewById<RadioButton>(it)?.isChecked = true
            }
        }

        // Only the six minute options get a formatted label; the end-of-track option has no minute
        // count.
        listOf(
            sleepTimer5Minutes to 5,
            sleepTimer10Minutes to 10,
            sleepTimer15Minutes to 15,
            sleepTimer30Minutes to 30,
            sleepTimer45Minutes to 45,
            sleepTimer60Minutes to 60
        ).forEach { (textView, mins) ->
            textView.text = root.context.resources.getString(
                R.string.minutes,
                mins
            )
        }
    }

    private fun initListeners() {
        binding.sleepTimerRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            // Checks without a countdown (e.g. the cancel option) are ignored
            if (buttonIdsToCountDownCount[checkedId] == null)
                return@setOnCheckedChangeListener

            with(viewModel) {
                // The old countdown is cancelled before the new duration is written, and the
                // duration is set before startSleepTimer so the start reads the new value.
                cancelTimer()
                sleepTimerCountDown.value = buttonIdsToCountDownCount[checkedId]!!.toLong()
                startSleepTimer()
            }
        }

        binding.sleepTimerCancelTimer.setOnClickListener {
            viewModel.cancelTimer()
        }
    }

    private fun initObservers() = with(viewModel) {
        // While the player is not playing, keep the remaining countdown as the paused duration
        mediaItem.flowWithLifecycle(lifecycle)
            .filterNotNull()
            .filter { it.isPlaying.not() }
            .onEach {
                countDownPausedDuration = countDownRemainingDuration.value
            }
            .launchIn(lifecycleScope)

        // combine emits a pair whenever either flow changes, and distinctUntilChanged drops
        // repeats so the label is not rebuilt for identical state; collecting on the view
        // lifecycle stops binding access once the view is destroyed.
        timerActive.combine(countDownRemainingDuration) { active, remainingDuration ->
            active to remainingDuration
        }.flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .distinctUntilChanged()
            .onEach { (active, duration) ->
                if (active) {
                    // The label is built from both the chosen total countdown and the current
                    // remaining duration.
                    val cancelLabel = binding.root.context.resources.getString(
                        R.string.sleep_timer_cancel_label,
                        timerCountdownConversion(
                            sleepTimerCountDown.value,
                            duration,
                            binding.root.context
                        )
                    )

                    binding.cancelTimerDivider.visible()
                    binding.sleepTimerCancelTimer.visible()
                    binding.sleepTimerCancelTimer.text = cancelLabel

                } else {
                    binding.cancelTimerDivider.gone()
                    binding.sleepTimerCancelTimer.gone()
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Keys are radio button ids and values are countdowns in milliseconds, or END_OF_TRACK for the
     * end-of-track option.
     */
    private val buttonIdsToCountDownCount = mapOf(
        R.id.sleepTimer_5Minutes to FIVE_MINS_IN_MILLISECONDS,
        R.id.sleepTimer_10Minutes to TEN_MINS_IN_MILLISECONDS,
        R.id.sleepTimer_15Minutes to FIFTEEN_MINS_IN_MILLISECONDS,
        R.id.sleepTimer_30Minutes to THIRTY_MINS_IN_MILLISECONDS,
        R.id.sleepTimer_45Minutes to FORTY_FIVE_MINS_IN_MILLISECONDS,
        R.id.sleepTimer_60Minutes to SIXTY_MINS_IN_MILLISECONDS,
        R.id.sleepTimer_EndOfTrack to END_OF_TRACK
    )

    /**
     * All values are distinct, so inverting loses no entry, e.g. 300_000 maps back to the 5-minute
     * button id.
     */
    private val countDownCountToButtonIds = buttonIdsToCountDownCount
        .entries
        .associate { (key, value) -> value to key }

    companion object {
        /**
         * Five minutes is 5 × 60 × 1000 = 300_000 ms; the constants below follow the same
         * arithmetic.
         */
        private const val FIVE_MINS_IN_MILLISECONDS = 300_000L
        private const val TEN_MINS_IN_MILLISECONDS = 600_000L
        private const val FIFTEEN_MINS_IN_MILLISECONDS = 900_000L
        private const val THIRTY_MINS_IN_MILLISECONDS = 1_800_000L
        private const val FORTY_FIVE_MINS_IN_MILLISECONDS = 2_700_000L
        private const val SIXTY_MINS_IN_MILLISECONDS = 3_600_000L

        /**
         * A negative sentinel that no minute option can produce, stored as the countdown when the
         * end-of-track option is chosen.
         */
        const val END_OF_TRACK = -1L

        const val MEDIA_TRACK_TYPE = "track"
        const val MEDIA_EPISODE_TYPE = "episode"
        const val MEDIA_MIND_TYPE = "mind"
    }
}
