package com.briralin.app.feature.dailyworship.devotional

import androidx.core.view.doOnLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.briralin.app.feature.dailyworship.habit_helpers.checkIfProgressShouldBeMaxAndSetIt
import com.briralin.model.dailyworship.Devotional

internal suspend fun DevotionalReadingFragment.bindDevotionalReading(
    devotional: Devotional,
) {
    // Runs immediately if the scroll view is already laid out, otherwise after its next layout
    binding.containerSv.doOnLayout {
        checkIfProgressShouldBeMaxAndSetIt(binding.containerSv, binding.scrollPb)
    }

    // This suspends the caller until the view lifecycle is destroyed. The block reruns on each
    // return to STARTED, but the start event and flag write happen only the first time.
    var devotionalStartSent = false
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        if (devotionalStartSent) return@repeatOnLifecycle
        devotionalStartSent = true
        dailyWorshipAnalyticsInteractor.sendDevotionalStart(
            devotional.id,
            devotional.title,
            "read",
        )
        internalStorageManager.isFirstDevotionEver = false
    }
}
