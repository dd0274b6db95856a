package com.briralin.domain.mapper.dailyworship

import com.briralin.data.service.dailyworship.dto.TrackHabitDto
import com.briralin.model.dailyworship.TrackHabit
import com.briralin.model.listen.ContentEligibilityType
import com.briralin.model.listen.Track

//region From TrackHabit to Track
fun TrackHabit.toTrack(): Track {
    // A null isFavorite becomes false. isFree and isUnlocked are always true for a track built from
    // a habit.
    return Track(
        id = this.id,
        title = this.title,
        artist = this.artist,
        image = this.imageUrl,
        imageUploadId = this.imageUploadId,
        isFavorite = this.isFavorite ?: false,
        duration = this.duration,
        audio = this.audioUrl,
        isFree = true,
        eligibilityType = this.toContentEligibilityType(),
        isUnlocked = true,
        dateMadeFree = this.dateMadeFree,
    )
}

fun TrackHabit.toContentEligibilityType(): ContentEligibilityType? {
    return when {
        // Wind-down is checked first, so a track flagged both ways maps to WIND_DOWN. Flags that
        // are false or null give no eligibility type.
        this.isWindDown == true -> ContentEligibilityType.WIND_DOWN
        this.isWakeUp == true -> ContentEligibilityType.WAKE_UP
        else -> null
    }
}
//endregion

//region From TrackHabit DTO to TrackHabit
fun TrackHabitDto.toTrackHabit(): TrackHabit {
    // isFree and isUnlocked are always set true, whatever the DTO holds.
    return TrackHabit(
        id = this.id,
        title = this.title,
        artist = this.artist,
        audioUrl = this.audioUrl,
        duration = this.duration,
        imageUrl = this.imageUrl,
        imageUploadId = this.imageUploadId,
        isWakeUp = this.isWakeUp,
        isWindDown = this.isWindDown,
        isFavorite = this.isFavorite,
        creationDate = this.creationDate,
        isFree = true,
        isUnlocked = true,
        dateMadeFree = this.dateMadeFree,
    )
}
//endregion
