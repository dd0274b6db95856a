package com.briralin.app.feature.dailyworship.passage

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.briralin.app.feature.bible_hub.BibleHubViewModel
import com.briralin.model.bible.BibleVerse
import com.briralin.model.dailyworship.Passage
import kotlinx.coroutines.launch

/**
 * Navigates to the Bible Hub with the specified verse.
 *
 * @param passage The passage to read.
 * @param verse The verse to display in the Bible Hub.
 */
internal fun PassageReadingFragment.navigateToBibleHub(passage: Passage, verse: BibleVerse) {
    // Runs in the view lifecycle scope, so the launch is cancelled when the fragment's view is
    // destroyed.
    viewLifecycleOwner.lifecycleScope.launch {
        // Both callbacks hide the indicator, so it clears whether loading succeeds or fails.
        bibleHubPresenter.launchBibleHub(
            fragmentManager = childFragmentManager,
            bibleVersion = passage.bibleVersion,
            bibleVerse = verse,
            startVerseId = verse.id,
            launchContext = BibleHubViewModel.Companion.LaunchContext.PASSAGE_READ,
            onLaunch = { binding.loadingIndicator.visibility = View.GONE },
            onLaunchError = { binding.loadingIndicator.visibility = View.GONE },
        )
    }
}
