/*
 * Packs three captured values and a numeric selector, so one Function1 class can stand in for
 * fifteen different one-argument callbacks: database writes, LiveData mapping, lifecycle effects,
 * navigation, screen click handlers, task cancellation and Koin setup. invoke casts the three
 * stored values and the incoming argument to what the branch chosen by id expects, forwards them,
 * and returns the target's result. Ids 0 to 13 are matched explicitly, and every other value,
 * negative ones included, falls to the Koin branch. Wrong types surface as cast failures only when
 * the lambda runs.
 */
package app.data.lambdas

import android.content.Context
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.compose.LifecycleEffectKt
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import com.briralin.app.feature.course.CourseFragment
import com.briralin.app.feature.home.courses_tabs.MyCoursesTabFragment
import com.briralin.app.feature.profile.settings.jetpack_compose.onCheckBoxChanged
import com.briralin.data.db.story.StoriesDao_Impl
import com.briralin.data.db.story.StoryEntity
import com.briralin.data.db.userContacts.UserContactsDao_Impl
import com.briralin.model.listen.course.CourseProgress
import com.briralin.model.listen.course.EpisodeProgress
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.TaskCompletionSource
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.tasks.TasksKt
import org.koin.compose.KoinApplication_androidKt
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.dsl.KoinConfiguration

/** Single-argument lambda whose target, chosen by [id], receives the captured values. */
class LifecycleNavDispatcher(
  val first: Any?,
  val second: Any?,
  val id: Int, val third: Any?
) : Function1<Any?, Any?> {

  /**
   * Builds the id 9 variant. The first parameter is stored as second and the second as first, and
   * branch 9 reads second before first. The argument order given to this constructor therefore
   * reaches AutoClosingSupportSQLiteDatabase.e unchanged, followed by the array and p1.
   */
  constructor(
    second: String?, first: String?, third: Array<Any?>?
  ) : this(first, second, 9, third)

  /**
   * The result of the chosen target is returned as is. For branches whose target returns Unit,
   * that is what the caller receives.
   */
  override fun invoke(p1: Any?): Any? {
    return when (id) {
      // Branches 0 to 2 run against the connection passed in as p1. The DAO and its inputs were
      // captured when the lambda was made.
      0 -> StoriesDao_Impl.executeWithStory(
        first as StoriesDao_Impl, second as String, third as StoryEntity, p1 as SQLiteConnection
      )

      1 -> StoriesDao_Impl.executeWithList(
        first as StoriesDao_Impl, second as String, third as List<*>, p1 as SQLiteConnection
      )

      2 -> UserContactsDao_Impl.executeWithLists(
        first as UserContactsDao_Impl, second as List<*>, third as List<*>, p1 as SQLiteConnection
      )

      // p1 is forwarded uncast, so any value passes through to the mapping target.
      3 -> Transformations.a(
        first as Function1<*, *>, second as Ref.ObjectRef<*>, third as MediatorLiveData<*>, p1
      )

      // Branches 4 to 6 expect p1 to be the DisposableEffectScope of a lifecycle effect. The owner
      // always sits in first, and what goes into second and third differs per branch.
      4 -> LifecycleEffectKt.o(
        first as LifecycleOwner, second as Lifecycle.Event, third as State<*>, p1 as DisposableEffectScope
      )

      5 -> LifecycleEffectKt.p(
        first as LifecycleOwner,
        second as LifecycleStartStopEffectScope,
        third as Function1<*, *>,
        p1 as DisposableEffectScope
      )

      6 -> LifecycleEffectKt.l(
        first as LifecycleOwner,
        second as LifecycleResumePauseEffectScope,
        third as Function1<*, *>,
        p1 as DisposableEffectScope
      )

      7 -> Navigator.b(
        first as Navigator<*>, second as NavOptions, third as Navigator.Extras, p1 as NavBackStackEntry
      )

      // Here p1 is a LifecycleOwner, not a back stack entry. The entry is captured in third.
      8 -> FragmentNavigator.e(
        first as FragmentNavigator, second as Fragment, third as NavBackStackEntry, p1 as LifecycleOwner
      )

      // p1 must be the SupportSQLiteDatabase. The two strings and the argument array come from the
      // secondary constructor.
      9 -> AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.e(
        second as String, first as String,
        third as Array<Any?>, p1 as SupportSQLiteDatabase
      )

      // Branches 10 and 11 both take an EpisodeProgress as p1. The fragment sits in third for the
      // course screen but in first for the courses tab, so their slot orders must not be swapped.
      10 -> CourseFragment.onEpisodeSelected(
        first as CourseProgress, second as List<*>,
        third as CourseFragment, p1 as EpisodeProgress
      )

      11 -> MyCoursesTabFragment.onEpisodeClicked(
        first as MyCoursesTabFragment, second as CourseProgress, third as List<*>,
        p1 as EpisodeProgress
      )

      // p1 is the new checkbox state. A null p1 fails the cast to Boolean.
      12 -> onCheckBoxChanged(
        first as MutableState<*>, second as MutableState<*>, third as MutableState<*>, p1 as Boolean
      )

      // The cast requires p1 to be a non-null Throwable.
      13 -> TasksKt.a(
        first as CancellationTokenSource, second as Deferred<*>,
        third as TaskCompletionSource<*>, p1 as Throwable
      )

      else -> KoinApplication_androidKt.a(
        first as Context, second as Level,
        third as KoinConfiguration, p1 as KoinApplication
      )
    }
  }

}
