/*
 * Builds the navigation action that leads from the annotation detail screen to the comment detail
 * screen, carrying the annotation with its extras and the selected comment. The companion factory
 * wraps both values in a data class. That class exposes the navigation-graph action id and an
 * arguments getter. The getter packs each value into a new Bundle under its own key, choosing the
 * put method by whether the value's declared type implements Parcelable or Serializable.
 */
package com.briralin.app.feature.bible_hub.annotations

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.briralin.app.R
import com.briralin.domain.model.bible_hub.BibleAnnotationComment
import java.io.Serializable

/**
 * The constructor is private because the class only groups the nested direction type and its
 * companion factory and is never instantiated.
 */
class BibleHubAnnotationDetailFragmentDirections private constructor() {
  data class ActionBibleHubAnnotationDetailFragmentToBibleHubAnnotationCommentDetailFragment(
    public val bibleAnnotationWithExtras: BibleAnnotationWithExtras,
    public val bibleAnnotationComment: BibleAnnotationComment
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_bibleHubAnnotationDetailFragment_to_bibleHubAnnotationCommentDetailFragment


    public override val arguments: Bundle
        get() {
          val result = Bundle()
          // The check is made on the declared class, not on the runtime object. Parcelable is
          // tested first, so a type that implements both interfaces is stored as Parcelable. The
          // keys must match the names the destination screen reads.
          if (Parcelable::class.java.isAssignableFrom(BibleAnnotationWithExtras::class.java)) {
            result.putParcelable("bibleAnnotationWithExtras",
                this.bibleAnnotationWithExtras as Parcelable)
          } else if (Serializable::class.java.isAssignableFrom(BibleAnnotationWithExtras::class.java)) {
            result.putSerializable("bibleAnnotationWithExtras",
                this.bibleAnnotationWithExtras as Serializable)
          } else {
            // The exception is thrown on every read of arguments, not at construction, so a type
            // that implements neither interface fails only when navigation reads the bundle.
            throw UnsupportedOperationException(BibleAnnotationWithExtras::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
          }
          if (Parcelable::class.java.isAssignableFrom(BibleAnnotationComment::class.java)) {
            result.putParcelable("bibleAnnotationComment",
                this.bibleAnnotationComment as Parcelable)
          } else if (Serializable::class.java.isAssignableFrom(BibleAnnotationComment::class.java)) {
            result.putSerializable("bibleAnnotationComment",
                this.bibleAnnotationComment as Serializable)
          } else {
            throw UnsupportedOperationException(BibleAnnotationComment::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
          }
          return result
        }
  }

  public companion object {
    /**
     * The returned directions have no effect on their own; they must be passed to a navigate call.
     */
    @CheckResult
    public
        fun actionBibleHubAnnotationDetailFragmentToBibleHubAnnotationCommentDetailFragment(
        bibleAnnotationWithExtras: BibleAnnotationWithExtras,
        bibleAnnotationComment: BibleAnnotationComment,
    ): NavDirections =
        ActionBibleHubAnnotationDetailFragmentToBibleHubAnnotationCommentDetailFragment(bibleAnnotationWithExtras,
        bibleAnnotationComment)
  }
}
