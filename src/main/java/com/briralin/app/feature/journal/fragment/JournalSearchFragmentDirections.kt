/*
 * Builds the direction from journal search to add-note. It passes the note id under "id" and uses
 * its own action id, separate from the journal screen's.
 */
package com.briralin.app.feature.journal.fragment

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.briralin.app.R

class JournalSearchFragmentDirections private constructor() {
  data class ActionJournalSearchFragmentToAddNoteFragment(
    val id: String
  ) : NavDirections {
    /**
     * This action id belongs to the search screen, so it works only when navigating from there.
     */
    override val actionId: Int = R.id.action_journalSearchFragment_to_addNoteFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        return result
      }
  }

  companion object {
    @CheckResult
    fun actionJournalSearchFragmentToAddNoteFragment(id: String): NavDirections =
        ActionJournalSearchFragmentToAddNoteFragment(id)
  }
}
