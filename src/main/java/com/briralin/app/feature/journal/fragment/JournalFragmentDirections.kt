/*
 * Builds navigation directions out of the journal screen. One action goes to add-note and passes
 * an id; the other goes to search with no arguments. The class cannot be created, so callers use
 * the companion factories.
 */
package com.briralin.app.feature.journal.fragment

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briralin.app.R

class JournalFragmentDirections private constructor() {
  data class ActionJournalFragmentToAddNoteFragment(
    val id: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_journalFragment_to_addNoteFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key "id" must match the argument name that the add-note destination reads.
        result.putString("id", this.id)
        return result
      }
  }

  companion object {
    @CheckResult
    fun actionJournalFragmentToAddNoteFragment(id: String): NavDirections =
        ActionJournalFragmentToAddNoteFragment(id)

    @CheckResult
    fun actionJournalFragmentToJournalSearchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_journalFragment_to_journalSearchFragment)
  }
}
