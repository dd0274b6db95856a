/*
 * Holds the state behind the Bible screens: the version list and current version, the books of
 * that version split at a fixed index into two testament lists, the chosen book with its chapters,
 * and the chapter being read. Each loader launches in viewModelScope, writes its result into
 * LiveData, and turns failures into a one-shot error event. Book and chapter lists are combined
 * with the public-annotations toggle, so metadata is fetched again whenever either changes. The
 * current version must be set before books or chapters are loaded, since those calls read its
 * abbreviation. Reading progress is kept here and sent with the start and end analytics events.
 */
package com.briralin.app.feature.bible.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope

import com.briralin.app.util.ArgumentsViewModel
import com.briralin.core.analytics.interactor.BibleAnalyticsInteractor
import com.briralin.data.datasource.arguments.BibleArgumentsLocalSource
import com.briralin.data.network.exception.NoInternetAccessException
import com.briralin.domain.ApiRequestErrorHandler
import com.briralin.domain.model.bible.BibleBookWithBookLevelMetadata
import com.briralin.domain.model.bible.BibleBookWithChapterLevelMetadata
import com.briralin.domain.model.bible.BibleChapterWithChapterLevelMetadata
import com.briralin.domain.model.bible.BibleMetadata
import com.briralin.domain.model.bible.BibleVersion
import com.briralin.domain.repo.bible.BibleRepository
import com.briralin.domain.usecase.bible_hub.GetBibleBookMetadata
import com.briralin.domain.usecase.bible_hub.GetBibleBooksMetadata
import com.briralin.model.arguments.bible.BibleArguments
import com.briralin.model.bible.BibleBook
import com.briralin.model.bible.BibleChapter
import com.briralin.model.bible.BibleReadingContext
import com.briralin.model.bible.SelectedVerse
import com.briralin.util.SingleLiveEvent
import com.briralin.util.helper.NumberFormatter
import com.briralin.util.manager.StorageManager
import com.briralin.util.manager.UserSelectionManager

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate

class BibleViewModel(
  private val bibleRepository: BibleRepository,
  private val bibleAnalyticsInteractor: BibleAnalyticsInteractor,
  private val bibleArgumentsLocalSource: BibleArgumentsLocalSource,
  private val storageManager: StorageManager,
  private val getBibleBooksMetadata: GetBibleBooksMetadata,
  private val getBibleBookMetadata: GetBibleBookMetadata,
  private val apiRequestErrorHandler: ApiRequestErrorHandler,
  private val userSelectionManager: UserSelectionManager,
) : ArgumentsViewModel<BibleArguments>() {

  /**
   * Fraction of the chapter read, from 0 to 1. It is sent with the start and end analytics events
   * and cleared by resetChapterReadingPercentage.
   */
  var chapterReadingPercentage: Double = 0.0

  val apiRequestErrorMessage: Flow<String> = apiRequestErrorHandler.errorMessage

  /**
   * When set, all Bible versions are loaded and the version with this abbreviation
   * becomes the current one instead of the user's selected version.
   */
  private var neededBibleVersion: String? = null

  /**
   * A shared flow with no replay, so a collector sees only the loading changes emitted while it is
   * subscribed.
   */
  private val _isLoading = MutableSharedFlow<Boolean>()
  private val isLoading: Flow<Boolean> = _isLoading.asSharedFlow()

  private val _bibleVersions = MutableLiveData<List<BibleVersion>>()

  private val _currentVersion = MutableLiveData<BibleVersion>()

  private val _isError = SingleLiveEvent<Boolean>()

  private val _bibleBooks = MutableLiveData<List<BibleBook>>()
  /**
   * Abbreviation of the version that was current when getBibleBooks last started. It is reset to
   * an empty string when that load fails.
   */
  var previousBibleVersion: String = ""

  /**
   * Reported with the start analytics event.
   */
  var bibleReadingContext: BibleReadingContext = BibleReadingContext.BIBLE

  /**
   * subList returns a view of the first 39 books. The list must hold at least that many, or
   * subList throws.
   */
  private val oldTestamentBooks: LiveData<List<BibleBook>> = _bibleBooks.map { books ->
    books.subList(0, LATEST_OLD_TESTAMENT_BOOK_POSITION)
  }

  /**
   * The rest of the list, from index 39 to the end.
   */
  private val newTestamentBooks: LiveData<List<BibleBook>> = _bibleBooks.map { books ->
    books.subList(LATEST_OLD_TESTAMENT_BOOK_POSITION, books.size)
  }

  val oldTestamentBooksWithMetadata: Flow<List<BibleBookWithBookLevelMetadata>> = toBibleBookWithMetadata(oldTestamentBooks.asFlow())

  val newTestamentBooksWithMetadata: Flow<List<BibleBookWithBookLevelMetadata>> = toBibleBookWithMetadata(newTestamentBooks.asFlow())

  private val _selectedBibleBook = MutableLiveData<BibleBook>()

  /**
   * Runs again whenever the selected book or the annotations toggle changes, and emits loading
   * true and false around the request. When the toggle is off, or no metadata comes back, each
   * chapter gets BibleMetadata.createDefault().
   */
  val selectedBookWithChapterLevelMetadata = _selectedBibleBook.asFlow()
    .combine(isBibleReadingPublicAnnotationsEnabled()) { selectedBibleBook, bibleReadingPublicAnnotationsEnabled ->
      _isLoading.emit(true)
      val bibleMetadata = if (bibleReadingPublicAnnotationsEnabled) {
        apiRequestErrorHandler.performRequest { getBibleBookMetadata(selectedBibleBook.id) }
      } else null
      _isLoading.emit(false)
      BibleBookWithChapterLevelMetadata(
        bibleBook = selectedBibleBook,
        chapters = selectedBibleBook
          .chapters
          .map { bibleChapter ->
            BibleChapterWithChapterLevelMetadata(
              bibleChapter = bibleChapter,
              metadata = bibleMetadata?.bibleMetadataById?.get(bibleChapter.id) ?: BibleMetadata.createDefault(),
            )
          }
      )
    }

  private val _bibleChapter = MutableLiveData<BibleChapter>()
  val bibleChapter: LiveData<BibleChapter>
    get() = _bibleChapter

  private val _bibleChapters = MutableLiveData<List<BibleChapter>>()
  val bibleChapters: LiveData<List<BibleChapter>>
    get() = _bibleChapters

  /**
   * Fires after every metadata load of either testament list, not only the first. conflate lets a
   * slow collector see just the latest signal.
   */
  private val _onFirstLoadBibleBooksMetadata = MutableSharedFlow<Unit>()

  val onFirstLoadBibleBooksMetadata = _onFirstLoadBibleBooksMetadata.conflate()

  val bibleVersions: LiveData<List<BibleVersion>>
    get() = _bibleVersions

  val currentVersion: LiveData<BibleVersion>
    get() = _currentVersion

  val selectedBibleBook: LiveData<BibleBook>
    get() = _selectedBibleBook

  fun isError(): LiveData<Boolean> = _isError

  fun isLoading(): Flow<Boolean> = isLoading

  /**
   * Returns the launched Job. A set neededBibleVersion fetches all versions. Otherwise only the
   * repository's default list is fetched.
   */
  fun loadBibleVersions() =
    viewModelScope.launch {
      try {
        val bibleVersions = if (neededBibleVersion != null) {
          bibleRepository.getAllBibleVersions()
        } else {
          bibleRepository.getBibleVersions()
        }

        _bibleVersions.value = bibleVersions
        // An empty neededBibleVersion still loads all versions but falls back to the selected one.
        // If find matches nothing, currentVersion becomes null.
        _currentVersion.value =
          if (!neededBibleVersion.isNullOrEmpty()) {
            bibleVersions.find { it.abbreviation == neededBibleVersion }
          } else {
            bibleVersions.find { it.isSelected }
          }
      } catch (e: Exception) {
        handleException(e)
      }
    }

  private fun handleException(e: Exception) {
    // A lost connection sets no error flag. Any other exception sets the one-shot error event.
    if (e !is NoInternetAccessException) {
      _isError.value = true
    }
  }

  /**
   * Shared by both testament flows. It pairs each book with metadata fetched for all the list's
   * ids in one request, or with defaults when annotations are off.
   */
  private fun toBibleBookWithMetadata(books: Flow<List<BibleBook>>): Flow<List<BibleBookWithBookLevelMetadata>> =
    books
      .combine(isBibleReadingPublicAnnotationsEnabled()) { books, bibleReadingPublicAnnotationsEnabled ->
        _isLoading.emit(true)
        val bibleMetadata = if (bibleReadingPublicAnnotationsEnabled) {
          apiRequestErrorHandler.performRequest { getBibleBooksMetadata(books.map { it.id }) }
        } else null
        _isLoading.emit(false)
        _onFirstLoadBibleBooksMetadata.emit(Unit)
        books.map {
          BibleBookWithBookLevelMetadata(
            bibleBook = it,
            metadata = bibleMetadata?.bibleMetadataById?.get(it.id) ?: BibleMetadata.createDefault(),
          )
        }
      }

  /**
   * Elvis binds tighter than >. A null list gives -1, so false. With 2 versions the result is
   * true, with 1 it is false.
   */
  fun areMultipleBibleVersionsAvailable(): Boolean = bibleVersions.value?.size ?: -1 > 1

  /**
   * For example, book "John", chapter 3 and display name "X" give "John 3 - X". Missing book or
   * version names become empty strings.
   */
  fun buildBibleReadingTitle(chapterNumber: Int): String =
    StringBuilder()
      .append(selectedBibleBook.value?.name ?: "")
      .append(" ")
      .append(chapterNumber)
      .append(BIBLE_READING_TITLE_SEPARATOR)
      .append(currentVersion.value?.displayName ?: "")
      .toString()

  /**
   * Only chapter 1 is prefixed with the book name: chapter 1 gives "John 1", chapter 2 gives "2".
   */
  fun buildChapterTitle(bibleChapter: BibleChapter): String =
    StringBuilder()
      .also {
        if (bibleChapter.chapterNumber == FIRST_CHAPTER) {
          it.append(selectedBibleBook.value?.name).append(" ")
        }
      }
      .append(bibleChapter.chapterNumber)
      .toString()

  /**
   * An argument version is looked up in getBibleVersions. If it is not there, currentVersion
   * becomes null and the line below returns early.
   */
  fun getBibleBook(bookId: String, argumentBibleVersion: String? = null, chapterId: String? = null, selectedVerse: SelectedVerse? = null) =
    viewModelScope.launch {
      try {
        if (argumentBibleVersion != null) {
          _currentVersion.value = bibleRepository.getBibleVersions().find { it.abbreviation == argumentBibleVersion }
        }
        val version = currentVersion.value?.abbreviation ?: return@launch
        // Reuses the book list that is already loaded, if there is one. Otherwise it fetches the
        // books of the current version.
        val books = _bibleBooks.value ?: bibleRepository.getBibleBooks(version)
        // An unknown book id ends the call silently, leaving the selection unchanged.
        val book = books.find { it.id == bookId } ?: return@launch
        _selectedBibleBook.value = book
        // When a verse is given, only the chapter whose id equals chapterId gets a copy carrying
        // it. Every other chapter is kept as is.
        _bibleChapters.value = if (selectedVerse == null) {
          book.chapters
        } else {
          book.chapters.map {
            if (it.id == chapterId) {
              it.copy(selectedVerse = selectedVerse)
            } else {
              it
            }
          }
        }
      } catch (e: Exception) {
        handleException(e)
      }
    }

  fun getBibleBooks(bibleVersion: String) =
    viewModelScope.launch {
      try {
        // Recorded before the fetch, so it names the version that was current before this load.
        previousBibleVersion = currentVersion.value?.abbreviation ?: ""
        _bibleBooks.value = bibleRepository.getBibleBooks(bibleVersion)
      } catch (e: Exception) {
        previousBibleVersion = ""
        handleException(e)
      }
    }

  fun getBibleChapter(bibleChapterId: String) =
    viewModelScope.launch {
      try {
        // Missing version or book ids are passed as empty strings.
        _bibleChapter.value = bibleRepository.getBibleChapter(
          bibleVersion = currentVersion.value?.abbreviation ?: "",
          bibleBookId = _selectedBibleBook.value?.id ?: "",
          bibleChapterId = bibleChapterId,
        )
      } catch (e: Exception) {
        handleException(e)
      }
    }

  /**
   * Gives -1 when the list is null or no chapter has that id.
   */
  fun getChapterPosition(chapters: List<BibleChapter>?, chapterId: String): Int =
    chapters?.indexOfFirst { it.id == chapterId } ?: NOT_FOUND

  fun resetChapterReadingPercentage() {
    chapterReadingPercentage = 0.0
  }

  fun sendBibleEndAnalytics() {
    // Sends nothing until a chapter is loaded. The verse is null when no verse was selected.
    bibleChapter.value?.also { bibleChapter ->
      val verse = bibleChapter.selectedVerse?.verseStart
      val bibleVersion = currentVersion.value?.abbreviation
      bibleAnalyticsInteractor.sendBibleEnd(bibleChapter.id, verse, bibleVersion, chapterReadingPercentage)
    }
  }

  fun sendBibleStartAnalytics() {
    bibleChapter.value?.also { bibleChapter ->
      val verse = bibleChapter.selectedVerse?.verseStart
      val bibleVersion = currentVersion.value?.abbreviation
      bibleAnalyticsInteractor.sendBibleStart(bibleChapter.id, verse, bibleVersion, bibleReadingContext, chapterReadingPercentage)
    }
  }

  fun setBibleFeatureSeen() {
    storageManager.hasUserSeenBibleFeatureSinceBibleHubLaunch.value = true
  }

  fun setCurrentChapter(bibleChapter: BibleChapter) {
    _bibleChapter.value = bibleChapter
  }

  fun setCurrentChapterByPosition(position: Int) {
    // A position outside the list sets the chapter to null and sends no continuation event.
    _bibleChapter.value = bibleChapters.value?.getOrNull(position)?.also {
      bibleAnalyticsInteractor.sendBibleContinuation(it.id, currentVersion.value?.abbreviation)
    }
  }

  fun saveBibleArgumentsAndNavigateAway(id: String, arguments: BibleArguments, navigateAway: () -> Unit) {
    // Assigns the inherited navigation holder only after saveArguments returns.
    viewModelScope.launch {
      bibleArgumentsLocalSource.saveArguments(id, arguments)
      _navigateAway.value = navigateAway
    }
  }

  fun setChapterReadingPercentage(progress: Int, max: Int) {
    // For example, 37 of 120 gives 0.3083 before formatting. A max of 0 gives Infinity, or NaN
    // when progress is also 0.
    chapterReadingPercentage = NumberFormatter.formatToTwoDecimalPlaces(progress.toDouble() / max)
  }

  fun setNeededBibleVersion(bibleVersion: String?) {
    // Setting the same value again does nothing. Any change reloads the versions.
    if (neededBibleVersion != bibleVersion) {
      neededBibleVersion = bibleVersion
      loadBibleVersions()
    }
  }

  /**
   * Makes the given version the default one and reloads the Bible versions
   * when it differs from the current version.
   */
  fun updateCurrentVersion(bibleVersion: BibleVersion) {
    // Versions are compared by abbreviation. The default is stored before loadBibleVersions runs,
    // so the reload picks up the new selection.
    if (_currentVersion.value?.abbreviation != bibleVersion.abbreviation) {
      bibleRepository.setDefaultVersion(bibleVersion.abbreviation)
      loadBibleVersions()
    }
  }

  /**
   * Returns the manager's own state flow, so both metadata flows react to the same toggle.
   */
  fun isBibleReadingPublicAnnotationsEnabled(): MutableStateFlow<Boolean> {
    return userSelectionManager.isBibleReadingPublicAnnotationsEnabled()
  }
  companion object {
    /**
     * Books before this index count as Old Testament, the rest as New Testament.
     */
    private const val LATEST_OLD_TESTAMENT_BOOK_POSITION = 39
    private const val FIRST_CHAPTER = 1
    private const val NOT_FOUND = -1
    private const val PERCENTAGE_FORMAT = "%.2f"
    private const val BIBLE_READING_TITLE_SEPARATOR  = " - "
  }
}
