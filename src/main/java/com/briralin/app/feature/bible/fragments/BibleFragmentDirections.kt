/*
 * Builds the navigation actions leaving the Bible screen: one to the reading screen carrying a
 * chapter id and book id, and one to search with no arguments.
 */
package com.briralin.app.feature.bible.fragments

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briralin.app.R

/**
 * The private constructor leaves the companion factories as the only way to obtain directions.
 */
class BibleFragmentDirections private constructor() {
  public data class ActionBibleFragmentToBibleReadingFragment(
    public val chapterId: String,
    public val bookId: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_bibleFragment_to_bibleReadingFragment

    /**
     * A new Bundle is built on each read, keyed "chapterId" and "bookId", and the destination must
     * read those same keys.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("chapterId", this.chapterId)
        result.putString("bookId", this.bookId)
        return result
      }
  }

  public companion object {
    @CheckResult
    public fun actionBibleFragmentToBibleReadingFragment(chapterId: String, bookId: String):
        NavDirections = ActionBibleFragmentToBibleReadingFragment(chapterId, bookId)

    @CheckResult
    public fun actionBibleFragmentToBibleSearchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_bibleFragment_to_bibleSearchFragment)
  }
}
