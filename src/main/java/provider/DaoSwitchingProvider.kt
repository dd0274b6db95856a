/*
 * Turns an integer index into one DAO for the given database, such as user, stories, categories
 * and the many screen-argument DAOs. Each branch either calls a DAO constructor with db or hands
 * db to a static getter of BriralinDatabase_Impl. The result is cast to the caller's T, so index
 * and T must name the same DAO.
 */
package provider

import com.briralin.data.db.BriralinDatabase_Impl
import com.briralin.data.db.auth.NameArgumentsDao_Impl
import com.briralin.data.db.bible.BibleReadingArgumentsDao_Impl
import com.briralin.data.db.listen.course.CourseDetailArgumentsDao_Impl
import com.briralin.data.db.listen.course.SeeAllCoursesArgumentsDao_Impl
import com.briralin.data.db.note.AddNoteArgumentsDao_Impl
import com.briralin.data.db.prayer.PrayerNotesBottomSheetArgumentsDao_Impl
import com.briralin.data.db.prayer.PrayerTopicTitlesArgumentsDao_Impl
import com.briralin.data.db.prayer.PrivatePrayerDetailsArgumentsDao_Impl
import com.briralin.data.db.prayer.PrivatePrayingArgumentsDao_Impl
import com.briralin.data.db.prayer.SharedPrayerDetailsArgumentsDao_Impl
import com.briralin.data.db.profile.WebViewArgumentsDao_Impl
import com.briralin.data.db.splash.PaywallOfferArgumentsDao_Impl
import com.briralin.data.db.story.CategoriesDao_Impl
import com.briralin.data.db.story.StoriesDao_Impl
import com.briralin.data.db.today.TodayScreenArgumentsDao_Impl
import com.briralin.data.db.today.TreeCompletedDailyWorshipArgumentsDao_Impl
import com.briralin.data.db.user.UserDao_Impl

/**
 * Builds one of BriralinDatabase_Impl's DAOs, chosen by index, for the lazy field that holds it.
 * The indices are those the fields of BriralinDatabase_Impl pass in; ArgsSwitchingProvider
 * counts its own from 0. The database is only used when the lazy field is first read.
 */
class DaoSwitchingProvider<T>(
    private val db: BriralinDatabase_Impl,
    private val id: Int,
) : () -> T {
    /**
     * Because of erasure the cast to T is unchecked, so a mismatched T throws only later, where
     * the caller uses the result as that type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (id) {
        // Getter branches, like id 0 here, return whatever BriralinDatabase_Impl's getter gives
        // for db.
        0 -> BriralinDatabase_Impl.getUserContactsDao2(db)
        // Constructor branches build a new DAO on every invoke; id 1 gives
        // AddNoteArgumentsDao_Impl(db).
        1 -> AddNoteArgumentsDao_Impl(db)
        2 -> CategoriesDao_Impl(db)
        3 -> BriralinDatabase_Impl.getStretchGoalCompletionArgumentsDao2(db)
        4 -> TreeCompletedDailyWorshipArgumentsDao_Impl(db)
        5 -> TodayScreenArgumentsDao_Impl(db)
        6 -> BibleReadingArgumentsDao_Impl(db)
        7 -> BriralinDatabase_Impl.getBibleSearchArgumentsDao2(db)
        8 -> SharedPrayerDetailsArgumentsDao_Impl(db)
        9 -> BriralinDatabase_Impl.getSharedPrayingArgumentsDao2(db)
        10 -> PrivatePrayerDetailsArgumentsDao_Impl(db)
        11 -> SeeAllCoursesArgumentsDao_Impl(db)
        12 -> PrivatePrayingArgumentsDao_Impl(db)
        13 -> BriralinDatabase_Impl.getPrivatePrayerTitleBottomSheetArgumentsDao(db)
        14 -> StoriesDao_Impl(db)
        15 -> BriralinDatabase_Impl.getSentToArgumentsDao2(db)
        16 -> BriralinDatabase_Impl.getPrayerNoteArgumentsDao2(db)
        17 -> PrayerNotesBottomSheetArgumentsDao_Impl(db)
        18 -> BriralinDatabase_Impl.getSharedPrayerTitleBottomSheetArgumentsDao2(db)
        19 -> PrayerTopicTitlesArgumentsDao_Impl(db)
        20 -> BriralinDatabase_Impl.getNewPrayerTitleArgumentsDao2(db)
        21 -> WebViewArgumentsDao_Impl(db)
        22 -> CourseDetailArgumentsDao_Impl(db)
        23 -> BriralinDatabase_Impl.getAuthCodeArgumentsDao2(db)
        24 -> BriralinDatabase_Impl.getEnterEmailArgumentsDao2(db)
        25 -> NameArgumentsDao_Impl(db)
        // For example, id 26 constructs UserDao_Impl(db), so the field holding the user DAO must
        // pass 26.
        26 -> UserDao_Impl(db)
        27 -> PaywallOfferArgumentsDao_Impl(db)
        28 -> BriralinDatabase_Impl.getPartnershipTryAgainArgumentsDao2(db)
        // The indices run from 0 to 29. Any other id falls to else and throws AssertionError
        // carrying the id, so adding a DAO means adding a branch under the index its field passes.
        29 -> BriralinDatabase_Impl.getReferAFriendRewardArgumentsDao2(db)
        else -> throw AssertionError(id)
    } as T
}
