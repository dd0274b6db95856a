/*
 * Returns the segment list unchanged, ignoring the Unit argument.
 */
package com.briralin.app.feature.dailyworship.prayerhabit

import com.briralin.model.dailyworship.TextSegment

class SegmentsPassthrough {
    fun invoke(unit: Unit, segments: List<TextSegment>): List<TextSegment> {
        return segments
    }
}
