/*
 * Opens the Bible hub for a tapped verse from the reading chapter fragment, handing the presenter
 * the fragment's child fragment manager, Bible version, the wrapper's verse and its text.
 */
package com.briralin.app.feature.bible.fragments

import androidx.core.view.isVisible

import com.briralin.app.feature.bible_hub.BibleHubViewModel
import com.briralin.core_ui.common_ui.spans.BriralinVerseWrapper

private class BibleReadingChapterOnVerseClick(
    private val fragment: BibleReadingChapterFragment,
    private val wrapper: BriralinVerseWrapper,
    private val verseText: String
) {

    companion object {
        private fun hideLoadingIndicator(fragment: BibleReadingChapterFragment) {
            fragment.binding.loadingIndicator.isVisible = false
        }
    }

    /**
     * Both onSuccess and onError hide the fragment's loading indicator, so it is cleared whichever
     * way the launch ends.
     */
    suspend fun run() {
        fragment.bibleHubPresenter.launchBibleHub(
            fragment.childFragmentManager,
            fragment.bibleVersion,
            this.wrapper.verse,
            this.verseText,
            launchContext = BibleHubViewModel.Companion.LaunchContext.BIBLE_READING,
            onSuccess = { hideLoadingIndicator(this.fragment) },
            onError = { hideLoadingIndicator(this.fragment) })
    }
}
