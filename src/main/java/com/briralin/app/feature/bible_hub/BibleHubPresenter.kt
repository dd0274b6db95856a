/*
 * Opens the Bible hub screen for a verse or a saved annotation by first resolving what the screen
 * needs and then showing the container fragment on the main thread. The three launchBibleHub
 * overloads pass work downward: an annotation id becomes reference info and a verse, a verse id
 * range becomes reference info, and the last overload hands everything to launchBibleHubDeferred.
 * That method keeps one pending CompletableDeferred in a field so that overlapping launches share
 * a single launch. It then prepares notes for the start verse, reads the current note to set the
 * highlight and private-note flags, and shows the fragment.
 */
package com.briralin.app.feature.bible_hub

import androidx.fragment.app.FragmentManager
import com.briralin.app.feature.bible_hub.BibleHubViewModel.Companion.LaunchContext
import com.briralin.app.feature.bible_hub.annotations.BibleAnnotationWithExtras
import com.briralin.app.feature.journal.viewmodel.NotesViewModel
import com.briralin.domain.model.bible.BibleReferenceInfo
import com.briralin.domain.model.bible.verseId
import com.briralin.domain.model.bible_hub.BibleAnnotation
import com.briralin.domain.repo.bible.BibleVersionsProvider
import com.briralin.domain.usecase.bible.GetBibleChapter
import com.briralin.domain.usecase.bible.GetBibleReferenceInfoForVerseId
import com.briralin.domain.usecase.bible.GetBibleVerse
import com.briralin.domain.usecase.bible_hub.GetBibleAnnotationsById
import com.briralin.model.bible.BibleVerse
import com.briralin.util.accessor.UserAccessor
import com.briralin.util.extension.isHighlight
import com.briralin.util.extension.isText
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BibleHubPresenter(
    private val notesViewModel: NotesViewModel,
    private val getBibleChapter: GetBibleChapter,
    private val getBibleReferenceInfoForVerseId: GetBibleReferenceInfoForVerseId,
    private val bibleVersionsProvider: BibleVersionsProvider,
    private val getBibleAnnotationsById: GetBibleAnnotationsById,
    private val getBibleVerse: GetBibleVerse,
    private val userAccessor: UserAccessor,
) {
    // Pending launch; reset to null once it completes
    private var launchBibleHubDeferred: CompletableDeferred<Unit>? = null

    /**
     * Loads the whole chapter for startVerseId in the given version, flattens every paragraph's
     * verses into one list, and takes the first verse whose id equals startVerseId. For paragraphs
     * [[a, b], [c]] and id c, it searches [a, b, c] and returns c. Returns null when the chapter
     * can't be loaded or has no such verse.
     */
    private suspend fun getBibleVerse(
        bibleVersion: String,
        startVerseId: String
    ): BibleVerse? {
        return getBibleChapter(
            id = startVerseId,
            version = bibleVersion
        )
            ?.paragraphs?.flatMap { it.verses }
            ?.firstOrNull { bibleVerse -> bibleVerse.id == startVerseId }
    }

    /**
     * Unlike the overload above, this takes no version argument. It passes the verse use case and
     * the versions provider to the BibleReferenceInfo extension.
     */
    private suspend fun getBibleVerse(bibleReferenceInfo: BibleReferenceInfo): BibleVerse? {
        return bibleReferenceInfo.getBibleVerse(
            getBibleVerse = getBibleVerse,
            bibleVersionsProvider = bibleVersionsProvider
        )
    }

    /**
     * Launches the hub straight into the detail of one annotation. Only a throw from the
     * annotation lookup calls onLaunchError. An empty result, a missing start verse or verse id,
     * or an unresolved verse each return quietly without calling either callback.
     */
    suspend fun launchBibleHub(
        fragmentManager: FragmentManager,
        bibleAnnotationId: String,
        launchContext: LaunchContext,
        onLaunch: (() -> Unit)? = null,
        onLaunchError: (() -> Unit)? = null
    ) {
        val bibleAnnotations = try {
            getBibleAnnotationsById(annotationIds = setOf(bibleAnnotationId))
        } catch (throwable: Throwable) {
            onLaunchError?.invoke()
            return
        }
        // Only one id was requested, so only the first result is used, and an empty set ends the
        // launch.
        val bibleAnnotation = bibleAnnotations.firstOrNull() ?: return
        val bibleReferenceInfo = bibleAnnotation.bibleReferenceInfo
        val startChapterVerseInfo = bibleReferenceInfo.startChapterVerseInfo ?: return
        val startVerseId = startChapterVerseInfo.verseId ?: return
        val bibleVerse = getBibleVerse(bibleReferenceInfo) ?: return
        // The forwarding instructions send the opened hub on to this annotation's detail, carrying
        // the verse text built by toBibleAnnotationWithExtras.
        val navigationForwardingInstructions =
            BibleHubNavigationForwardingInstructions.ToAnnotationDetail(
                annotationWithExtras = toBibleAnnotationWithExtras(
                    bibleAnnotation = bibleAnnotation,
                    bibleVerse = bibleVerse
                )
            )
        // No bibleVersion is passed, so the last overload's default, the stored default version,
        // applies.
        launchBibleHub(
            fragmentManager = fragmentManager,
            bibleReferenceInfo = bibleAnnotation.bibleReferenceInfo,
            startVerseId = startVerseId,
            launchContext = launchContext,
            bibleVerse = bibleVerse,
            onLaunch = onLaunch,
            navigationForwardingInstructions = navigationForwardingInstructions
        )
    }

    /**
     * Entry point for a plain verse or a range, which resolves reference info from the start verse
     * id and the optional end verse id. A null result from that lookup is the only path here that
     * calls onLaunchError.
     */
    suspend fun launchBibleHub(
        fragmentManager: FragmentManager,
        bibleVersion: String,
        bibleVerse: BibleVerse? = null,
        startVerseId: String,
        endVerseId: String? = null,
        launchContext: LaunchContext,
        onLaunch: (() -> Unit)? = null,
        onLaunchError: (() -> Unit)? = null,
        navigationForwardingInstructions: BibleHubNavigationForwardingInstructions? = null
    ) {
        val bibleReferenceInfo = getBibleReferenceInfoForVerseId(
            startVerseId = startVerseId,
            endVerseId = endVerseId,
        )
        if (bibleReferenceInfo == null) {
            onLaunchError?.invoke()
            return
        }
        launchBibleHub(
            fragmentManager = fragmentManager,
            bibleReferenceInfo = bibleReferenceInfo,
            startVerseId = startVerseId,
            launchContext = launchContext,
            bibleVersion = bibleVersion,
            bibleVerse = bibleVerse,
            onLaunch = onLaunch,
            navigationForwardingInstructions = navigationForwardingInstructions
        )
    }

    /**
     * The bibleVersion default is read from the provider on each call that omits it. onLaunch runs
     * after the shared deferred completes, including when no verse was found and nothing was
     * shown.
     */
    suspend fun launchBibleHub(
        fragmentManager: FragmentManager,
        bibleReferenceInfo: BibleReferenceInfo,
        startVerseId: String,
        launchContext: LaunchContext,
        bibleVersion: String = bibleVersionsProvider.getStoredDefaultVersion(),
        bibleVerse: BibleVerse? = null,
        onLaunch: (() -> Unit)? = null,
        navigationForwardingInstructions: BibleHubNavigationForwardingInstructions? = null,
    ) {
        val launchBibleHubDeferred = launchBibleHubDeferred(
            fragmentManager = fragmentManager,
            bibleVersion = bibleVersion,
            bibleVerse = bibleVerse,
            bibleReferenceInfo = bibleReferenceInfo,
            startVerseId = startVerseId,
            launchContext = launchContext,
            navigationForwardingInstructions = navigationForwardingInstructions
        )
        // When another launch is already pending, this awaits that launch instead, so this call's
        // arguments are not used.
        launchBibleHubDeferred.await()
        onLaunch?.invoke()
    }

    private suspend fun clearAndFetchNotes(
        bibleVersion: String,
        startVerseId: String
    ) {
        // Notes state is reset and pointed at startVerseId, then fetched for bibleVersion, all
        // before findCurrentNote reads currentNoteFlow.
        notesViewModel.clearChapterNotes()
        notesViewModel.clearCurrentNoteFlow()
        notesViewModel.setCurrentVerse(startVerseId)
        notesViewModel.fetchNotesAsync(bibleVersion = bibleVersion)
    }

    /**
     * firstOrNull suspends until currentNoteFlow emits and returns that first value, or returns
     * null if the flow completes without emitting.
     */
    internal suspend fun findCurrentNote() = notesViewModel.currentNoteFlow.firstOrNull()

    private suspend fun launchBibleHubDeferred(
        fragmentManager: FragmentManager,
        bibleVersion: String,
        bibleVerse: BibleVerse?,
        bibleReferenceInfo: BibleReferenceInfo,
        startVerseId: String,
        launchContext: LaunchContext,
        navigationForwardingInstructions: BibleHubNavigationForwardingInstructions?
    ): CompletableDeferred<Unit> {
        // A launch already in progress is returned as it is, so concurrent callers share it.
        launchBibleHubDeferred?.let { return it }
        val launchBibleHubDeferred = CompletableDeferred<Unit>()
        // Clearing the field on completion lets the next launch start with a new deferred.
        launchBibleHubDeferred.invokeOnCompletion {
            this@BibleHubPresenter.launchBibleHubDeferred = null
        }
        // The deferred is stored before the first suspension, so an overlapping call that reaches
        // the check above finds it.
        this@BibleHubPresenter.launchBibleHubDeferred = launchBibleHubDeferred
        try {
            // A verse that was passed in is used as it is; otherwise it is looked up through its
            // chapter. If no verse is found, the deferred completes without showing anything.
            val bibleVerse = bibleVerse ?: getBibleVerse(bibleVersion, startVerseId) ?: run {
                launchBibleHubDeferred.complete(Unit)
                return launchBibleHubDeferred
            }
            clearAndFetchNotes(bibleVersion, startVerseId)
            // coroutineScope waits for the launched main-thread work, so the finally block runs
            // only after that work ends.
            coroutineScope {
                launch(Dispatchers.Main) {
                    val currentNote = findCurrentNote()
                    // The new Job means this block is not a child of the launching coroutine, so
                    // cancelling that coroutine does not propagate into the block.
                    withContext(Dispatchers.Main + Job()) {
                        // A missing note yields false for both flags.
                        val currentNoteHasHighlight = currentNote?.isHighlight() ?: false
                        val currentNoteHasText = currentNote?.isText() ?: false
                        BibleHubContainerFragment.show(
                            fragmentManager = fragmentManager,
                            bibleVersion = bibleVersion,
                            bibleVerse = bibleVerse,
                            bibleReferenceInfo = bibleReferenceInfo,
                            isHighlighted = currentNoteHasHighlight,
                            hasPrivateNote = currentNoteHasText,
                            launchContext = launchContext,
                            navigationForwardingInstructions = navigationForwardingInstructions
                        )
                        // Completing here and again in the finally block changes nothing the
                        // second time, because complete on an already completed deferred returns
                        // false.
                        launchBibleHubDeferred.complete(Unit)
                    }
                }
            }
        } finally {
            // Completes the deferred on cancellation or failure too, so the field always resets.
            launchBibleHubDeferred.complete(Unit)
        }
        // By this point the finally block has completed the deferred, so the caller's await
        // returns at once.
        return launchBibleHubDeferred
    }

    /**
     * passageText comes from the resolved verse's text, not from the annotation itself.
     */
    private fun toBibleAnnotationWithExtras(
        bibleAnnotation: BibleAnnotation,
        bibleVerse: BibleVerse
    ): BibleAnnotationWithExtras {
        // The author is the current user only when the ids match. The annotation is not grouped
        // under a single verse from here.
        return BibleAnnotationWithExtras(
            annotation = bibleAnnotation,
            passageText = bibleVerse.text,
            isAuthorCurrentUser = userAccessor.user?.userId == bibleAnnotation.author.userId,
            isAnnotationGroupedUnderSingleVerse = false
        )
    }
}
