/*
 * Builds the navigation action that leads from the note editor to the bible reading screen,
 * carrying the chapter and book ids in a Bundle.
 */
package com.briralin.app.feature.journal.fragment

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.briralin.app.R

class AddNoteFragmentDirections private constructor() {
  /**
   * The keys are the argument names bibleReadingFragment reads (BibleReadingFragmentArgs).
   */
  data class ActionAddNoteFragmentToBibleReadingFragment(
    val chapterId: String,
    val bookId: String
  ) : NavDirections {
    /**
     * Navigating with this action id opens the bible reading destination.
     */
    override val actionId: Int = R.id.action_addNoteFragment_to_bibleReadingFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("chapterId", this.chapterId)
        result.putString("bookId", this.bookId)
        return result
      }
  }

  companion object {
    @CheckResult
    fun actionAddNoteFragmentToBibleReadingFragment(chapterId: String, bookId: String): NavDirections =
        ActionAddNoteFragmentToBibleReadingFragment(chapterId, bookId)
  }
}
