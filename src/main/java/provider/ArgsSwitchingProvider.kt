/*
 * Turns an integer index into one arguments DAO for the given database. Some indices call a DAO
 * constructor with db, and the rest hand db to a static getter of BriralinDatabase_Impl. The
 * result is cast to the caller's T, so the index a field passes and the T it asks for must name
 * the same DAO.
 */
package provider

import com.briralin.data.db.BriralinDatabase_Impl
import com.briralin.data.db.devotional.DevotionalListeningArgumentsDao_Impl
import com.briralin.data.db.devotional.DevotionalReadingArgumentsDao_Impl
import com.briralin.data.db.listen.playlist.PlaylistDetailArgumentsDao_Impl
import com.briralin.data.db.listen.playlist.TrackDetailArgumentsDao_Impl
import com.briralin.data.db.listen.story.StoryDetailArgumentsDao_Impl
import com.briralin.data.db.passage.PassageListeningArgumentsDao_Impl
import com.briralin.data.db.passage.PassageReadingArgumentsDao_Impl
import com.briralin.data.db.reflection.ReflectionArgumentsDao_Impl
import com.briralin.data.db.splash.ChallengeCompleteInfiniteLevelArgumentsDao_Impl
import com.briralin.data.db.splash.InfiniteLevelArgumentsDao_Impl
import com.briralin.data.db.splash.NotificationPermissionRationaleDialogArgumentsDao_Impl
import com.briralin.data.db.splash.ShareChallengeBadgeArgumentsDao_Impl
import com.briralin.data.db.splash.TreeIntroOnboardingArgumentsDao_Impl
import com.briralin.data.db.splash.UnlockContentDialogArgumentsDao_Impl
import com.briralin.data.db.splash.YourJourneyArgumentsDao_Impl

/**
 * Builds one of BriralinDatabase_Impl's DAOs, chosen by index, for the lazy field that holds it.
 * The indices are those the fields of BriralinDatabase_Impl pass in; DaoSwitchingProvider
 * counts its own from 0. The database is only used when the lazy field is first read.
 */
class ArgsSwitchingProvider<T>(
    private val db: BriralinDatabase_Impl,
    private val id: Int,
) : () -> T {
    /**
     * Because of erasure the cast to T is unchecked and never fails inside invoke. A caller that
     * asks for the wrong T gets a ClassCastException only where it uses the result as that type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (id) {
        // Constructor branches build a new object on each call; for example, id 0 gives
        // InfiniteLevelArgumentsDao_Impl(db).
        0 -> InfiniteLevelArgumentsDao_Impl(db)
        1 -> ChallengeCompleteInfiniteLevelArgumentsDao_Impl(db)
        2 -> UnlockContentDialogArgumentsDao_Impl(db)
        // Getter branches leave creation to BriralinDatabase_Impl; id 3 returns whatever
        // getEpisodeDetailArgumentsDao2(db) returns.
        3 -> BriralinDatabase_Impl.getEpisodeDetailArgumentsDao2(db)
        4 -> BriralinDatabase_Impl.getBadgeDetailsArgumentsDao2(db)
        5 -> ShareChallengeBadgeArgumentsDao_Impl(db)
        6 -> BriralinDatabase_Impl.getCalendarDialogArgumentsDao2(db)
        7 -> NotificationPermissionRationaleDialogArgumentsDao_Impl(db)
        8 -> BriralinDatabase_Impl.getSeeAllStoriesArgumentsDao2(db)
        9 -> YourJourneyArgumentsDao_Impl(db)
        10 -> BriralinDatabase_Impl.getLevelCompleteArgumentsDao2(db)
        11 -> BriralinDatabase_Impl.getMyJourneyArgumentsDao2(db)
        12 -> BriralinDatabase_Impl.getTreeWelcomeArgumentsDao2(db)
        13 -> TreeIntroOnboardingArgumentsDao_Impl(db)
        14 -> PassageReadingArgumentsDao_Impl(db)
        15 -> BriralinDatabase_Impl.getNotificationPermissionOnboardingArgumentsDao2(db)
        16 -> BriralinDatabase_Impl.getSharedNoteArgumentsDao2(db)
        17 -> BriralinDatabase_Impl.getFellowshipConnectionRequestBottomSheetArgumentsDao2(db)
        18 -> StoryDetailArgumentsDao_Impl(db)
        19 -> ReflectionArgumentsDao_Impl(db)
        20 -> BriralinDatabase_Impl.getSeeAllPlaylistsArgumentsDao2(db)
        21 -> PlaylistDetailArgumentsDao_Impl(db)
        22 -> TrackDetailArgumentsDao_Impl(db)
        23 -> PassageListeningArgumentsDao_Impl(db)
        24 -> DevotionalReadingArgumentsDao_Impl(db)
        25 -> DevotionalListeningArgumentsDao_Impl(db)
        26 -> BriralinDatabase_Impl.getDailyQuoteArgumentsDao2(db)
        // The indices run from 0 to 27. Any other id reaches else and throws AssertionError
        // carrying the id, so a new DAO needs a branch here under the index its field passes.
        27 -> BriralinDatabase_Impl.getPassageIntroArgumentsDao2(db)
        else -> throw AssertionError(id)
    } as T
}
