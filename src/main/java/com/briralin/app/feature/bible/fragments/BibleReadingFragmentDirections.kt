/*
 * Builds the navigation actions that leave the Bible reading screen. The companion's factory
 * methods each return a NavDirections that pairs an action id with a Bundle of arguments. Actions
 * with no data use ActionOnlyNavDirections. Actions that carry data use the data classes below,
 * and each of these builds its Bundle under keys named after its properties.
 */
package com.briralin.app.feature.bible.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.briralin.app.R
import com.briralin.model.arguments.listen.TrackDetailArguments
import java.io.Serializable

@kotlin.Suppress("ALL")
public class BibleReadingFragmentDirections private constructor() {
  public companion object {
    @CheckResult
    public fun actionBibleReadingFragmentToTrackDetailFragment(trackDetailArguments:
        TrackDetailArguments): NavDirections =
        ActionBibleReadingFragmentToTrackDetailFragment(trackDetailArguments)

    @CheckResult
    public fun actionBibleReadingFragmentToCourseDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_bibleReadingFragment_to_courseDetailFragment)

    @CheckResult
    public fun actionBibleReadingFragmentToEpisodeDetailFragment(argsId: String):
        NavDirections = ActionBibleReadingFragmentToEpisodeDetailFragment(argsId)

    @CheckResult
    public fun actionBibleReadingFragmentToStoryDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_bibleReadingFragment_to_storyDetailFragment)

    @CheckResult
    public fun actionBibleReadingFragmentToPlaylistDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_bibleReadingFragment_to_playlistDetailFragment)

    @CheckResult
    public fun actionBibleReadingFragmentToAddNoteFragment(id: String): NavDirections =
        ActionBibleReadingFragmentToAddNoteFragment(id)
  }

  /**
   * As a data class, two actions holding equal arguments compare equal and share a hashCode.
   */
  public data class ActionBibleReadingFragmentToTrackDetailFragment(
    public val trackDetailArguments: TrackDetailArguments,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_bibleReadingFragment_to_trackDetailFragment

    /**
     * The getter makes a new Bundle on every read of arguments, so changes to one read's Bundle do
     * not reach the next.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is made on the declared class, so the same branch runs for every value. A
        // Parcelable type goes in with putParcelable, and a Serializable one with putSerializable.
        // A type that is neither throws UnsupportedOperationException when arguments is read, not
        // when the action is built.
        if (Parcelable::class.java.isAssignableFrom(TrackDetailArguments::class.java)) {
          result.putParcelable("trackDetailArguments", this.trackDetailArguments as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TrackDetailArguments::class.java)) {
          result.putSerializable("trackDetailArguments", this.trackDetailArguments as Serializable)
        } else {
          throw UnsupportedOperationException(TrackDetailArguments::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public data class ActionBibleReadingFragmentToEpisodeDetailFragment(
    public val argsId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_bibleReadingFragment_to_episodeDetailFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The value is stored under the key "argsId", matching the property name.
        result.putString("argsId", this.argsId)
        return result
      }
  }

  public data class ActionBibleReadingFragmentToAddNoteFragment(
    public val id: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_bibleReadingFragment_to_addNoteFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key is "id", the same name as the property.
        result.putString("id", this.id)
        return result
      }
  }
}
