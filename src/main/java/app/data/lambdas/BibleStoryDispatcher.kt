/*
 * Packs four captured values with a numeric selector, so one Function1 class can stand in for
 * several different one-argument callbacks. invoke switches on id, casts each stored value and the
 * incoming argument to the types its target expects, and forwards them. Whatever the target
 * returns becomes the lambda's result. Any id other than 0 to 5 reaches the final margin-animation
 * branch.
 */
package app.data.lambdas

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material3.internal.AnchoredDraggableState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.JvmAnnotatedString_jvmKt
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.internal.NavControllerImpl
import androidx.sqlite.SQLiteConnection
import com.briralin.app.feature.bible.fragments.BibleFragment
import com.briralin.app.feature.music.track.minimisedPlayer.MinimisedPlayerActions
import com.briralin.app.feature.music.track.minimisedPlayer.MinimisedPlayerMargin
import com.briralin.app.feature.music.track.minimisedPlayer.MinimisedPlayerUIUpdateImpl
import com.briralin.app.feature.music.track.minimisedPlayer.MinimisedPlayerView
import com.briralin.data.db.story.StoriesDao_Impl
import kotlin.jvm.internal.Ref

/** Single-argument lambda whose target, chosen by [id], receives the captured values. */
class BibleStoryDispatcher(
  val id: Int, val first: Any?,
  val second: Any?, val third: Any?,
  val fourth: Any?
) : Function1<Any?, Any?> {

  /**
   * Builds the bookmark-click variant with id fixed at 4. Its first parameter is stored in second
   * and its second in first. Branch 4 reads them back in that swapped order, so
   * BibleStoryDispatcher("a", "b", "c", fragment) hands "a" and then "b" to
   * onBibleBookmarkClicked.
   */
  constructor(
    second: String?, first: String?, third: String?, fourth: BibleFragment?
  ) : this(4, first, second, third, fourth)

  /**
   * Nothing is type-checked at construction. A stored value or p1 of the wrong type, or null in a
   * slot cast to a non-null type, throws only when the lambda is invoked.
   */
  override fun invoke(p1: Any?): Any? {
    return when (id) {
      // p1 must be the SQLiteConnection supplied by the caller, while the DAO, the SQL text and
      // both lists were captured up front.
      0 -> StoriesDao_Impl.executeWithTwoLists(
        first as StoriesDao_Impl, second as String, third as List<*>
        , fourth as List<*>, p1 as SQLiteConnection
      )

      // p1 is forwarded without a cast, so this branch accepts an argument of any type.
      1 -> AnchoredDraggableState.Companion.b(
        first as Function1<*, *>, second as Function0<*>, third as Function0<*>,
        fourth as Function1<*, *>, p1
      )

      2 -> JvmAnnotatedString_jvmKt.a(
        first as Ref.ObjectRef<*>, second as Function3<*, *, *, *>,
        third as AnnotatedString, fourth as Map<*, *>, p1 as List<*>
      )

      3 -> NavControllerImpl.b(
        first as Ref.BooleanRef,
        second as NavControllerImpl, third as NavDestination, fourth as Bundle,
        p1 as NavBackStackEntry
      )

      // p1 here is the clicked View.
      4 -> BibleFragment.onBibleBookmarkClicked(
        second as String, first as String,
        third as String, fourth as BibleFragment, p1 as View
      )

      // p1 must be a Pair. The margin branch below captures the activity and view in different
      // slots and puts the UI updater last, so the slot order is not shared between the two player
      // branches.
      5 -> MinimisedPlayerUIUpdateImpl.launchTimerOnVisibility(
        first as MinimisedPlayerUIUpdateImpl,
        second as AppCompatActivity, third as MinimisedPlayerActions,
        fourth as MinimisedPlayerView, p1 as Pair<*, *>
      )

      else -> MinimisedPlayerUIUpdateImpl.animateMinimisedPlayerMargin(
        first as android.view.View,
        second as AppCompatActivity,
        third as MinimisedPlayerView,
        fourth as MinimisedPlayerUIUpdateImpl,
        p1 as MinimisedPlayerMargin
      )
    }
  }

}
