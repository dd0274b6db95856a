/*
 * Builds NavDirections for two actions leaving the Bible hub summary screen. The annotation-detail
 * action carries the annotation in its arguments Bundle; the media action carries none. Callers
 * get both through the companion factories.
 */
package com.briralin.app.feature.bible_hub

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briralin.app.R
import com.briralin.app.feature.bible_hub.annotations.BibleAnnotationWithExtras
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only way to reach these
 * directions.
 */
class BibleHubSummaryFragmentDirections private constructor() {
  data class ActionBibleHubSummaryFragmentToBibleHubAnnotationDetailFragment(
    public val bibleAnnotationWithExtras: BibleAnnotationWithExtras
  ) : NavDirections {
    /**
     * This id must match an action declared in the navigation graph for the summary fragment.
     */
    public override val actionId: Int =
        R.id.action_bibleHubSummaryFragment_to_bibleHubAnnotationDetailFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs on the class at runtime, and Parcelable is tested first, so a type that
        // implements both interfaces is stored as Parcelable. The key must equal the argument name
        // the destination reads.
        if (Parcelable::class.java.isAssignableFrom(BibleAnnotationWithExtras::class.java)) {
          result.putParcelable("bibleAnnotationWithExtras",
              this.bibleAnnotationWithExtras as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BibleAnnotationWithExtras::class.java))
            {
          result.putSerializable("bibleAnnotationWithExtras",
              this.bibleAnnotationWithExtras as Serializable)
        } else {
          // Thrown only when the type is neither Parcelable nor Serializable; a fresh Bundle is
          // built on every read of arguments.
          throw UnsupportedOperationException(BibleAnnotationWithExtras::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    @CheckResult
    public fun actionBibleHubSummaryFragmentToBibleHubAnnotationDetailFragment(bibleAnnotationWithExtras: BibleAnnotationWithExtras):
        NavDirections = ActionBibleHubSummaryFragmentToBibleHubAnnotationDetailFragment(bibleAnnotationWithExtras)

    /**
     * Uses ActionOnlyNavDirections because this action passes no arguments.
     */
    @CheckResult
    public fun actionBibleHubSummaryFragmentToBibleHubMediaFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_bibleHubSummaryFragment_to_bibleHubMediaFragment)
  }
}
