package com.briralin.app.feature.dailyworship.passage

import android.view.View
import com.briralin.app.util.IdKeys
import com.briralin.model.bible.BibleVerse
import com.briralin.model.dailyworship.Passage
import com.briralin.util.manager.StorageManager

/**
 * Whether the Bible Hub was already launched from this passage for the given verse.
 */
internal fun isBibleHubLaunchedFromPassage(
    launchedHubs: Iterable<StorageManager.UserLaunchedBibleHub>,
    verse: BibleVerse,
    passage: Passage,
): Boolean {
    val contextId = IdKeys.join(passage.id, verse.id)
    // Only the first PASSAGE_READ entry is checked; no such entry or no id list yields false.
    return launchedHubs
        .firstOrNull { it.source == StorageManager.UserLaunchedBibleHub.Source.PASSAGE_READ }
        ?.launchContextIds
        ?.contains(contextId)
        ?: false
}

/**
 * Updates the badge visibility for Bible Hub activity.
 */
internal fun PassageReadingFragment.updateBibleHubBadge(hidden: Boolean) {
    // GONE rather than INVISIBLE, so a hidden badge takes no layout space.
    binding.bibleHubActivityBadge.visibility = if (hidden) View.GONE else View.VISIBLE
}
