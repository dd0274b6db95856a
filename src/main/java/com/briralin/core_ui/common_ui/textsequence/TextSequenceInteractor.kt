/*
 * Plays a list of timed text segments by running one Android CountDownTimer per segment and moving
 * a StateFlow of the current segment forward when each timer finishes. setSequence reshapes the
 * input, indexes it in sequenceMap and launches two collectors in a child scope: one starts a
 * timer for every non-null current segment, the other restarts the running timer when the speed
 * changes. Seeking, speed changes and timer completion all work by writing currentSegment, and the
 * collector reacts; where StateFlow would drop an equal value, the timer is restarted directly.
 * Consumers read previous, current and upcoming text from currentTextSegmentAndSurrounding and
 * listen to the start and completion flows. Until coroutineScope is set, setSequence only stores
 * its arguments.
 */
package com.briralin.core_ui.common_ui.textsequence

import android.os.CountDownTimer
import androidx.annotation.VisibleForTesting
import com.briralin.model.dailyworship.TextSegment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.plus

class TextSequenceInteractor {
    /**
     * Holds the last timer started. cancelTimer stops it but keeps the reference; it is null only
     * before the first timer and after pause, which onUpdatePlaybackSpeed reads as paused.
     */
    private var currentSegmentCountDownTimer: CountDownTimer? = null
    /**
     * The list as passed in, before reshaping, compared in setSequence to ignore a repeat of the
     * same list while its scope is still active.
     */
    private var originalSequence: List<TextSegment>? = null
    /**
     * Set together with pendingPlaybackSpeed when setSequence runs without a coroutineScope; a
     * later call overwrites both.
     */
    private var pendingSequence: List<TextSegment>? = null
    private var pendingPlaybackSpeed: Float? = null

    /**
     * Speed multiplier; a timer divides its duration by the value read when it is created. Changes
     * are acted on only by the collector launched in setSequence.
     */
    private val playbackSpeed = MutableStateFlow(1f)
    /**
     * Child scope owning the current sequence's collectors; cancelled when a different sequence is
     * set.
     */
    private var sequenceCoroutineScope: CoroutineScope? = null

    /**
     * This is important to track so that when the playback speed is updated mid-sequence,
     * we can rollback to idx 0 of the current current, and then create and start count
     * down timer again for the duration of the timer in this variable.
     *
     * If the value of this variable ever equals the total duration of a segment, then
     * we know that the timer did not start for it yet. The default value of playback of a
     * segment looks at [TextSegmentWithExtras.timeDifferenceFromStart] where it defaults
     * to the start of the segment. So this var should be null in that case.
     */
    private var unadjustedTimeRemainingInCurrentCountDown: Long? = null

    /**
     * Keys run from 0 to size minus 1 in playback order, so an entry's next segment is at index +
     * 1 and a missing key marks the end.
     */
    internal val sequenceMap = LinkedHashMap<Int, TextSegmentWithExtras>()

    /**
     * Null means nothing is playing. Every non-null value reaching the collector in setSequence
     * starts a new timer, so writing here is how seeks, speed changes and segment ends move
     * playback.
     */
    private val currentSegment = MutableStateFlow<TextSegmentWithExtras?>(null)
    /**
     * The next segment is looked up as each value is mapped, so it reflects sequenceMap at that
     * moment.
     */
    private val currentAndNextSegmentWithExtras = currentSegment
        .filterNotNull()
        .map { currentSegment ->
            CurrentAndNextSegmentWithExtras(
                current = currentSegment,
                next = sequenceMap[currentSegment.index + 1],
            )
        }
    /**
     * Cold flow: nothing here runs until it is collected, so onStartSequence only emits while
     * something collects this flow.
     */
    val currentTextSegmentAndSurrounding = currentAndNextSegmentWithExtras
        .map {
            // Copies the map before reading its values, so the list comes from a snapshot, not the
            // live map that setSequence clears and refills.
            val allTextSegments = LinkedHashMap(sequenceMap).values.map(TextSegmentWithExtras::segment)
            calculateCurrentTextSegmentAndSurrounding(allTextSegments, it)
        }
        .distinctUntilChanged()
        .onEach {
            // Emits once per distinct value with non-empty current text, so an empty leading
            // placeholder does not count as a start. This lambda runs only at collection time,
            // after _onStartSequence below has been initialized.
            if (it.current.isNotEmpty()) {
                _onStartSequence.tryEmit(Unit)
            }
        }

    /**
     * Scope in which sequences run; setting a non-null scope applies any pending sequence.
     */
    var coroutineScope: CoroutineScope? = null
        set(value) {
            // Assigned before applying pending data because setSequence reads this property and
            // would store the sequence as pending again if it were still null.
            field = value
            if (value != null) {
                applyPendingSequenceIfAvailable()
            }
        }

    /**
     * With no replay and an unlimited extra buffer, tryEmit never fails, and events sent while
     * nothing collects are dropped.
     */
    private val _onStartSequence = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = Int.MAX_VALUE,
    )

    /**
     * Emits an item whenever the playback begins.
     */
    val onStartSequence = _onStartSequence.asSharedFlow()

    /**
     * Same buffering as the start flow; carries NATURAL when the last segment's timer finishes and
     * SEEKED_PAST_END from seekToTimestampMillis.
     */
    private val _onCompleteSequence =
        MutableSharedFlow<TextSequenceCompletionType>(
            replay = 0,
            extraBufferCapacity = Int.MAX_VALUE,
        )

    /**
     * Emits whenever an entire sequence completes, or when a seek goes past its end.
     */
    val onCompleteSequence = _onCompleteSequence.asSharedFlow()

    /**
     * Splits the snapshot around the current segment by equality: previous holds everything before
     * its first occurrence, upcoming everything after its last. For [A, B, C] with current B,
     * previous is [A] and upcoming is [C]. If current is absent, both lists are the whole
     * snapshot.
     */
    internal fun calculateCurrentTextSegmentAndSurrounding(
        sequenceSnapshot: List<TextSegment>,
        currentAndNextSegmentWithExtras: CurrentAndNextSegmentWithExtras,
    ): CurrentTextSegmentAndSurrounding {
        val currentSegment = currentAndNextSegmentWithExtras.current.segment
        val previous = sequenceSnapshot
            .takeWhile { it != currentSegment }
            .map { it.content }
        // lastIndexOf is used, so with repeated equal segments upcoming starts after the final
        // copy: for [A, B, A] with current A, both lists are empty.
        val lastIndex = sequenceSnapshot.lastIndexOf(currentSegment)
        return CurrentTextSegmentAndSurrounding(
            current = currentSegment.content,
            previous = previous,
            upcoming = when {
                sequenceSnapshot.isEmpty() -> emptyList()
                lastIndex < 0 -> sequenceSnapshot
                else ->
                    sequenceSnapshot.subList(
                        fromIndex = lastIndex + 1,
                        toIndex = sequenceSnapshot.size,
                    )
            }
                .map { it.content }
        )
    }

    /**
     * Clears the tick-derived remaining time along with the timer, so a speed change before the
     * next tick restarts the segment from its beginning.
     */
    private fun cancelTimer() {
        currentSegmentCountDownTimer?.cancel()
        unadjustedTimeRemainingInCurrentCountDown = null
    }

    private fun createAndStartCountDownTimer(
        coroutineScope: CoroutineScope,
        unAdjustedDurationUntilFinish: Long,
        onTick: ((ms: Long) -> Unit)?,
        onFinish: () -> Unit,
    ) {
        // The timer is stored before it starts, so cancelTimer and pause can reach the one that is
        // running.
        createCountDownTimer(
            coroutineScope = coroutineScope,
            unAdjustedDurationUntilFinish = unAdjustedDurationUntilFinish,
            onTick = onTick,
            onFinish = onFinish,
            tickInterval = COUNTDOWN_TIMER_RESOLUTION,
        ).also { currentSegmentCountDownTimer = it }.start()
    }

    /**
     * Restarts the current segment's timer from the point reached so far, so the rest is timed at
     * the new speed.
     */
    private fun onUpdatePlaybackSpeed() {
        // While paused there is no timer to restart; the next timer reads the new speed.
        if (currentSegmentCountDownTimer == null) return
        // Read before cancelTimer below, which resets the field to null.
        val unadjustedTimeRemainingInCurrentCountDown =
            this.unadjustedTimeRemainingInCurrentCountDown
        // StateFlow does not re-emit a copy equal to the current value, so that case restarts
        // the timer directly below. With no current segment there is nothing to restart.
        val previousSegment = currentSegment.getAndUpdate { null } ?: return
        // The elapsed part of the segment, in unadjusted ms. Example: a 1000–4000 ms segment whose
        // last tick left 1200 gives 1800, and at speed 2 the new timer runs 1200 / 2 = 600 ms.
        val difference = if (unadjustedTimeRemainingInCurrentCountDown != null) {
            (previousSegment.segment.endTimeMillis - previousSegment.segment.startTimeMillis) -
                unadjustedTimeRemainingInCurrentCountDown
        } else {
            // No tick since the last cancel, so the segment restarts from its start, dropping any
            // seek offset it held.
            0L
        }
        cancelTimer()
        val restartedSegment = previousSegment.copy(timeDifferenceFromStart = difference)
        currentSegment.value = restartedSegment
        if (restartedSegment == previousSegment) {
            restartTimerForSegment(restartedSegment)
        }
    }

    /**
     * Rebuilds the pair from sequenceMap for cases where currentSegment did not change and the
     * collector would not run.
     */
    private fun restartTimerForSegment(segment: TextSegmentWithExtras) {
        startTimerForSegment(
            CurrentAndNextSegmentWithExtras(
                current = segment,
                next = sequenceMap[segment.index + 1],
            )
        )
    }

    /**
     * Rewinds to index 0; on an empty map this writes null.
     */
    private fun startSequence() {
        val newTimestamp = sequenceMap[0]
        currentSegment.value = newTimestamp
    }

    private fun startTimerForSegment(
        currentAndNextSegmentWithExtras: CurrentAndNextSegmentWithExtras,
    ) {
        // Without a scope, no timer starts and currentSegment does not advance.
        val coroutineScope = this@TextSequenceInteractor.coroutineScope ?: return
        // Cancels any running timer first, so two starts for the same segment leave only the newer
        // timer.
        cancelTimer()
        val currentSegment = currentAndNextSegmentWithExtras.current
        // The unplayed part in unadjusted ms: a 1000–4000 ms segment entered with a 1500 ms offset
        // gets 1500, later divided by speed.
        createAndStartCountDownTimer(
            coroutineScope = coroutineScope,
            unAdjustedDurationUntilFinish = (currentSegment.segment.endTimeMillis -
                currentSegment.segment.startTimeMillis) -
                currentSegment.timeDifferenceFromStart,
            onTick = null,
            onFinish = {
                val future = currentAndNextSegmentWithExtras.next
                if (future != null) {
                    // Makes the collector start the next timer, chaining segments until one has no
                    // next; next was captured when this timer started.
                    this@TextSequenceInteractor.currentSegment.value = future
                } else {
                    // Only the final segment reports completion; currentSegment keeps that last
                    // segment.
                    _onCompleteSequence.tryEmit(TextSequenceCompletionType.NATURAL)
                }
            }
        )
    }

    /**
     * Both values must be present. They are cleared before calling setSequence so that, if the
     * scope is still null, setSequence can store them again.
     */
    fun applyPendingSequenceIfAvailable() {
        val pendingSequence = pendingSequence
        val pendingPlaybackSpeed = pendingPlaybackSpeed
        if (pendingSequence != null && pendingPlaybackSpeed != null) {
            this.pendingSequence = null
            this.pendingPlaybackSpeed = null
            this@TextSequenceInteractor.setSequence(sequence = pendingSequence, initialPlaybackSpeed = pendingPlaybackSpeed)
        }
    }

    @VisibleForTesting
    fun createCountDownTimer(
        coroutineScope: CoroutineScope,
        unAdjustedDurationUntilFinish: Long,
        tickInterval: Long,
        onTick: ((ms: Long) -> Unit)? = null,
        onFinish: () -> Unit,
    ): CountDownTimer {
        // Read once, so a timer keeps this speed for its whole run. Example: 3000 unadjusted ms at
        // speed 1.5 run 2000 real ms.
        val playbackSpeed = playbackSpeed.value
        return object : CountDownTimer(
            (unAdjustedDurationUntilFinish / playbackSpeed).toLong(),
            tickInterval,
        ) {
            override fun onFinish() {
                onFinish.invoke()
            }

            override fun onTick(millisUntilFinished: Long) {
                // Converts real time left back to unadjusted time: 1000 ms left at speed 1.5 is
                // stored as 1500, which onUpdatePlaybackSpeed subtracts from the segment length.
                unadjustedTimeRemainingInCurrentCountDown =
                    (millisUntilFinished * playbackSpeed).toLong()
                onTick?.invoke(millisUntilFinished)
            }
        }
    }

    /**
     * Leaves currentSegment as it is; the null timer tells onUpdatePlaybackSpeed not to restart,
     * while playbackSpeed still records a new value.
     */
    fun pause() {
        cancelTimer()
        currentSegmentCountDownTimer = null
    }

    fun seekToTimestampMillis(millis: Long) {
        // Start is exclusive and end inclusive, so with [0–1000, 1000–2500] seeking 1000 picks the
        // first segment at offset 1000. Its timer gets zero duration, finishes at once and moves
        // on.
        val currentEntry = sequenceMap.values.firstOrNull {
            it.segment.startTimeMillis < millis && it.segment.endTimeMillis >= millis
        }
        // Nothing matches 0, negative times, times past the end or an empty map; only 0 and times
        // past the last end are acted on.
        if (currentEntry == null) {
            // An equal segment 0 is not re-emitted, so its timer is restarted directly.
            if (millis == 0L) {
                val previousSegment = currentSegment.getAndUpdate { null }
                startSequence()
                val firstSegment = currentSegment.value
                if (firstSegment != null && firstSegment == previousSegment) {
                    restartTimerForSegment(firstSegment)
                }
            } else {
                val lastEntry = sequenceMap.values.lastOrNull()
                // A time past the last end stops playback and reports completion; a negative time
                // changes nothing.
                if (lastEntry != null && millis > lastEntry.segment.endTimeMillis) {
                    cancelTimer()
                    currentSegment.value = null
                    _onCompleteSequence.tryEmit(TextSequenceCompletionType.SEEKED_PAST_END)
                }
            }
            return
        }
        val tapDifference = millis - currentEntry.segment.startTimeMillis
        // A new offset normally differs from the current value and triggers a new timer. Seeking
        // again to the same time gives an equal value, which StateFlow keeps, so the running timer
        // continues.
        currentSegment.value = currentEntry.copy(timeDifferenceFromStart = tapDifference)
    }

    fun setSequence(sequence: List<TextSegment>, initialPlaybackSpeed: Float) {
        val coroutineScope = coroutineScope
        if (coroutineScope == null) {
            pendingSequence = sequence
            pendingPlaybackSpeed = initialPlaybackSpeed
            return
        }

        // Repeating the same list while its scope is active changes nothing, not even the playback
        // speed.
        if (sequence == originalSequence && sequenceCoroutineScope?.isActive == true) return

        // Stops the old collectors from starting timers. The running timer is cancelled when the
        // new collector starts the first timer, or below for an empty list.
        sequenceCoroutineScope?.cancel()
        originalSequence = sequence
        sequenceMap.clear()
        playbackSpeed.value = initialPlaybackSpeed

        val fixedGapsSequence = sequence.normalizeTimestampGaps()
        val first = fixedGapsSequence.firstOrNull()
        // A sequence starting after 0 gets a leading empty segment, so playback begins at 0: a
        // first start of 1500 adds a 0–1500 entry at index 0 and shifts the rest by one.
        val fixedTimeSequence = if (first != null && first.startTimeMillis > 0L) {
            fixedGapsSequence.toMutableList()
                .apply {
                    add(
                        index = 0,
                        element = TextSegment(
                            startTimeMillis = 0L,
                            endTimeMillis = first.startTimeMillis,
                            content = "",
                        ),
                    )
                }
        } else {
            fixedGapsSequence
        }

        // isPlaceholder marks index 0 when its content is empty, whether inserted above or given
        // in the input.
        fixedTimeSequence.forEachIndexed { i, entry ->
            sequenceMap[i] = TextSegmentWithExtras(
                segment = entry,
                index = i,
                isPlaceholder = i == 0 && entry.content.isEmpty(),
            )
        }

        // An empty sequence starts nothing and clears any previous segment.
        if (fixedTimeSequence.isNotEmpty()) {
            // Set before the collectors launch; the new collector receives this StateFlow value on
            // subscription and starts the first timer.
            startSequence()
        } else {
            cancelTimer()
            currentSegment.value = null
        }

        // The new Job is a child of the caller's Job, so cancelling the caller's scope also stops
        // these collectors, while cancelling this scope leaves the caller's running.
        val scope = coroutineScope + Job(coroutineScope.coroutineContext[Job])
        sequenceCoroutineScope = scope

        currentAndNextSegmentWithExtras
            .filterNotNull()
            .onEach(::startTimerForSegment)
            .launchIn(scope)

        // drop(1) skips the value delivered on subscription, the speed just set above, so only
        // later changes restart the timer.
        playbackSpeed
            .drop(1)
            .onEach { onUpdatePlaybackSpeed() }
            .launchIn(scope)
    }

    /**
     * A value equal to the current one is not emitted and restarts nothing. A later setSequence
     * that rebuilds the sequence overwrites it with its initialPlaybackSpeed.
     */
    fun updatePlaybackSpeed(playbackSpeed: Float) {
        this.playbackSpeed.value = playbackSpeed
    }

    companion object {
        /**
         * Tick interval in ms, which sets how often the remaining time used by speed changes is
         * refreshed.
         */
        private const val COUNTDOWN_TIMER_RESOLUTION = 100L
    }
}
