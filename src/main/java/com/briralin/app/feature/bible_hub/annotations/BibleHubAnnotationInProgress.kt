package com.briralin.app.feature.bible_hub.annotations

import com.briralin.domain.model.bible.BibleReferenceInfo
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the state of the annotation currently being written in the Bible Hub.
 * */
class BibleHubAnnotationInProgress {
  val bibleReferenceInfo = MutableStateFlow<BibleReferenceInfo?>(null)
  val bibleVersion = MutableStateFlow<CharSequence>("")
  val annotationText = MutableStateFlow<CharSequence?>(null)

  /** Clears the Bible reference and the text of the annotation in progress. */
  fun clear() {
    bibleReferenceInfo.value = null
    annotationText.value = null
  }
}
