package com.briralin.app.feature.bible.fragments

internal suspend fun BibleReadingChapterFragment.loadChapterAndNotes() {
    // Sync the chapter that is already loaded, if any, into the shared Bible view model
    bibleChapterViewModel.bibleChapter.value?.let {
        bibleViewModel.setCurrentChapter(it)
    }
    // The chapter id is set before notes are fetched for bibleVersion.
    notesViewModel.setCurrentChapter(bibleChapterId)
    notesViewModel.fetchNotes(bibleVersion)
}
