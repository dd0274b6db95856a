/*
 * Builds the one navigation action from the Bible search screen to the reading screen. It carries
 * chapterId and bookId as string arguments, each under a key with the same name as its property.
 */
package com.briralin.app.feature.bible.fragments

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.briralin.app.R

@kotlin.Suppress("ALL")
public class BibleSearchFragmentDirections private constructor() {
  public companion object {
    @CheckResult
    public fun actionBibleSearchFragmentToBibleReadingFragment(chapterId: String, bookId: String):
        NavDirections = ActionBibleSearchFragmentToBibleReadingFragment(chapterId, bookId)
  }

  public data class ActionBibleSearchFragmentToBibleReadingFragment(
    public val chapterId: String,
    public val bookId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_bibleSearchFragment_to_bibleReadingFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Both values are Strings, taken in the order chapterId then bookId, so a call site that
        // swaps them still compiles and sends the wrong ids.
        result.putString("chapterId", this.chapterId)
        result.putString("bookId", this.bookId)
        return result
      }
  }
}
