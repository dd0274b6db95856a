package com.briralin.core_ui.common_ui.textsequence

import com.briralin.model.dailyworship.TextSegment

/**
 * Walk over the segments and ensure that none of the timestamps overlap, and fill any timestamp
 * gaps so that the text player does not stop. Operation is:
 * -- For each segment pair of segments (current, next)
 *    -- Measure the gap between end of the current and start of the next
 *    -- If there is a gap of greater than 1ms, adjust the end time of the current segment
 *       so that it ends halfway between the gap (in whole ms)
 * -- Then set the start time of every segment after the first to the end time of
 *    the previous segment + 1ms
 */
fun List<TextSegment>.normalizeTimestampGaps(): List<TextSegment> {
    // Order matters: start times are derived from the already adjusted end times. Example: end
    // 1000, next start 1010 gives end 1005, next start 1006.
    return this.normalizeTimestampGapsAdjustEndTimeToMiddleOfGap()
        .normalizeTimestampGapsAdjustStartTimeToPreviousEndTime()
}

/**
 * Does the next block start more than 1ms after the current block ends? If so then set the
 * endTimeMillis of the current block to the halfway point of the gap
 */
private fun List<TextSegment>.normalizeTimestampGapsAdjustEndTimeToMiddleOfGap(): List<TextSegment> {
    val result = ArrayList<TextSegment>(size)
    forEachIndexed { index, item ->
        var resultItem = item
        if (index < this.lastIndex) {
            val next = this[index + 1]
            val gapDuration = next.startTimeMillis - item.endTimeMillis
            // Gaps of 0 or 1ms and overlaps are left for the start-time pass; odd gaps round down,
            // so a 5ms gap adds 2.
            if (gapDuration > 1) {
                // There is at least 1 free ms between the blocks - adjust the current block
                // so that the end time is halfway between prev end and next start
                resultItem =
                    item.copy(endTimeMillis = item.endTimeMillis + (gapDuration / 2))
            }
        }
        result.add(resultItem)
    }
    return result
}

private fun List<TextSegment>.normalizeTimestampGapsAdjustStartTimeToPreviousEndTime(): List<TextSegment> {
    val result = ArrayList<TextSegment>(size)
    forEachIndexed { index, item ->
        var resultItem = item
        if (index > 0) {
            val previous = this[index - 1]
            // Overwrites the start even where segments overlapped, so each start always follows
            // the previous end by exactly 1ms.
            resultItem = item.copy(startTimeMillis = previous.endTimeMillis + 1)
        }
        result.add(resultItem)
    }
    return result
}
