/*
 * Wipes the locally saved arguments of ten feature sources in one suspend call. Each deletion runs
 * in its own child coroutine inside a withContext(Dispatchers.IO) block, so they run concurrently.
 * The call returns only after every one has finished.
 */
package com.briralin.domain.usecase.arguments

import com.briralin.data.datasource.arguments.AuthArgumentsLocalSource
import com.briralin.data.datasource.arguments.BibleArgumentsLocalSource
import com.briralin.data.datasource.arguments.DailyWorshipArgumentsLocalSource
import com.briralin.data.datasource.arguments.ListenArgumentsLocalSource
import com.briralin.data.datasource.arguments.NotesArgumentsLocalSource
import com.briralin.data.datasource.arguments.PrayersArgumentsLocalSource
import com.briralin.data.datasource.arguments.ProfileArgumentsLocalSource
import com.briralin.data.datasource.arguments.ReflectionArgumentsLocalSource
import com.briralin.data.datasource.arguments.SplashArgumentsLocalSource
import com.briralin.data.datasource.arguments.TodayArgumentsLocalSource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds one local source per feature. None of the deletions depends on another, so their order
 * does not matter.
 */
class RemoveLocallySavedArguments(
    private val listenArgumentsLocalSource: ListenArgumentsLocalSource,
    private val reflectionsLocalSource: ReflectionArgumentsLocalSource,
    private val dailyWorshipArgumentsLocalSource: DailyWorshipArgumentsLocalSource,
    private val notesArgumentsLocalSource: NotesArgumentsLocalSource,
    private val todayArgumentsLocalSource: TodayArgumentsLocalSource,
    private val bibleArgumentsLocalSource: BibleArgumentsLocalSource,
    private val prayersArgumentsLocalSource: PrayersArgumentsLocalSource,
    private val profileArgumentsLocalSource: ProfileArgumentsLocalSource,
    private val authArgumentsLocalSource: AuthArgumentsLocalSource,
    private val splashArgumentsLocalSource: SplashArgumentsLocalSource
) {
    // Clears every source's saved arguments in parallel on the IO dispatcher; returns the last launched job.
    suspend operator fun invoke(): Job = withContext(Dispatchers.IO) {
        // withContext waits for all launched children before it returns. If any deletion throws,
        // its siblings are cancelled and the exception is rethrown from invoke. Launch order does
        // not decide finish order. The splash source is cleared through deleteArguments, while the
        // others use deleteAllArguments.
        launch { splashArgumentsLocalSource.deleteArguments() }
        launch { todayArgumentsLocalSource.deleteAllArguments() }
        launch { dailyWorshipArgumentsLocalSource.deleteAllArguments() }
        launch { listenArgumentsLocalSource.deleteAllArguments() }
        launch { reflectionsLocalSource.deleteAllArguments() }
        launch { notesArgumentsLocalSource.deleteAllArguments() }
        launch { bibleArgumentsLocalSource.deleteAllArguments() }
        launch { prayersArgumentsLocalSource.deleteAllArguments() }
        launch { profileArgumentsLocalSource.deleteAllArguments() }
        // This launch is the block's last expression, so its Job is the one returned. By the time
        // invoke returns, that Job has already completed.
        launch { authArgumentsLocalSource.deleteAllArguments() }
    }
}
