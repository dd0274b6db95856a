/*
 * Wraps a fixed numeric kind in a Kotlin Function1 whose invoke casts its argument to an androidx
 * SQLiteConnection and passes it to one static DAO method chosen by that kind. The method's result
 * is returned unchanged. Kinds 0 to 28 address the same 29 DAO classes, in the same order, that
 * KeyedDaoAction uses for its keyed calls, but here no key is involved, so each call receives only
 * the connection. Every other kind calls CategoriesDao_Impl.selectAllCategoriesOnConnection
 * instead. The kind is final, so an instance makes one call for its whole life.
 */
package app.db.actions;

import androidx.sqlite.SQLiteConnection;

import com.briralin.data.db.prayer.NewPrayerTitleArgumentsDao_Impl;
import com.briralin.data.db.prayer.PrayerNoteArgumentsDao_Impl;
import com.briralin.data.db.prayer.PrayerNotesBottomSheetArgumentsDao_Impl;
import com.briralin.data.db.prayer.PrayerTopicTitlesArgumentsDao_Impl;
import com.briralin.data.db.prayer.PrivatePrayerDetailsArgumentsDao_Impl;
import com.briralin.data.db.prayer.PrivatePrayerTitleBottomSheetArgumentsDao_Impl;
import com.briralin.data.db.prayer.PrivatePrayingArgumentsDao_Impl;
import com.briralin.data.db.prayer.SentToArgumentsDao_Impl;
import com.briralin.data.db.prayer.SharedPrayerDetailsArgumentsDao_Impl;
import com.briralin.data.db.prayer.SharedPrayerTitleBottomSheetArgumentsDao_Impl;
import com.briralin.data.db.prayer.SharedPrayingArgumentsDao_Impl;
import com.briralin.data.db.profile.WebViewArgumentsDao_Impl;
import com.briralin.data.db.reflection.ReflectionArgumentsDao_Impl;
import com.briralin.data.db.splash.BadgeDetailsArgumentsDao_Impl;
import com.briralin.data.db.splash.CalendarDialogArgumentsDao_Impl;
import com.briralin.data.db.splash.ChallengeCompleteInfiniteLevelArgumentsDao_Impl;
import com.briralin.data.db.splash.InfiniteLevelArgumentsDao_Impl;
import com.briralin.data.db.splash.LevelCompleteArgumentsDao_Impl;
import com.briralin.data.db.splash.MyJourneyArgumentsDao_Impl;
import com.briralin.data.db.splash.NotificationPermissionOnboardingArgumentsDao_Impl;
import com.briralin.data.db.splash.NotificationPermissionRationaleDialogArgumentsDao_Impl;
import com.briralin.data.db.splash.PartnershipTryAgainArgumentsDao_Impl;
import com.briralin.data.db.splash.PaywallOfferArgumentsDao_Impl;
import com.briralin.data.db.splash.ReferAFriendRewardArgumentsDao_Impl;
import com.briralin.data.db.splash.ShareChallengeBadgeArgumentsDao_Impl;
import com.briralin.data.db.splash.TreeIntroOnboardingArgumentsDao_Impl;
import com.briralin.data.db.splash.TreeWelcomeArgumentsDao_Impl;
import com.briralin.data.db.splash.UnlockContentDialogArgumentsDao_Impl;
import com.briralin.data.db.splash.YourJourneyArgumentsDao_Impl;
import com.briralin.data.db.story.CategoriesDao_Impl;

import kotlin.jvm.functions.Function1;

/**
 * Holds no state besides the kind, so two instances built with the same kind behave identically
 * and either can be used where the other is expected.
 */
public final class SchemaInitializer implements Function1 {
  // Selects which DAO call this function performs.
  public final int kind;

  /**
   * Accepts any int without checks; values outside 0 to 28, negatives included, select the
   * categories branch in invoke rather than failing.
   */
  public SchemaInitializer(final int i10) {
    this.kind = i10;
  }

  /**
   * Every branch casts the argument to SQLiteConnection, so, unlike KeyedDaoAction, the expected
   * argument type does not depend on the kind. Passing anything else throws ClassCastException
   * before the DAO is reached. For example, new SchemaInitializer(9).invoke(conn) returns
   * SharedPrayerTitleBottomSheetArgumentsDao_Impl.deleteAllArgumentRows(conn).
   */
  @Override
  public final Object invoke(final Object obj) {
    switch (this.kind) {
      // For each kind from 0 to 28, the DAO class called here matches the class KeyedDaoAction
      // calls for the same kind, so renumbering a case in only one of the two classes breaks that
      // pairing.
      case 0:
        final SQLiteConnection conn = (SQLiteConnection) obj;
        return NewPrayerTitleArgumentsDao_Impl.deleteAllArguments(conn);
      case 1:
        final SQLiteConnection conn2 = (SQLiteConnection) obj;
        return PrayerNoteArgumentsDao_Impl.deleteAllArguments(conn2);
      case 2:
        final SQLiteConnection conn3 = (SQLiteConnection) obj;
        return PrayerNotesBottomSheetArgumentsDao_Impl.deleteAllArguments(conn3);
      case 3:
        final SQLiteConnection conn4 = (SQLiteConnection) obj;
        return PrayerTopicTitlesArgumentsDao_Impl.deleteAllArguments(conn4);
      case 4:
        final SQLiteConnection conn5 = (SQLiteConnection) obj;
        return PrivatePrayerDetailsArgumentsDao_Impl.deleteAllArguments(conn5);
      case 5:
        final SQLiteConnection conn6 = (SQLiteConnection) obj;
        return PrivatePrayerTitleBottomSheetArgumentsDao_Impl.deleteAllArguments(conn6);
      case 6:
        final SQLiteConnection conn7 = (SQLiteConnection) obj;
        return PrivatePrayingArgumentsDao_Impl.deleteAllArguments(conn7);
      case 7:
        final SQLiteConnection conn8 = (SQLiteConnection) obj;
        return SentToArgumentsDao_Impl.deleteAllArguments(conn8);
      case 8:
        final SQLiteConnection conn9 = (SQLiteConnection) obj;
        return SharedPrayerDetailsArgumentsDao_Impl.deleteAllArguments(conn9);
      // Method names differ between DAOs: deleteAllArgumentRows at kinds 9 and 10, then
      // clearAllArguments, executeDeleteAll, runDeleteArguments and deleteArgumentsBlock further
      // down. Each case must therefore use the exact static name of its own class.
      case 9:
        final SQLiteConnection conn10 = (SQLiteConnection) obj;
        return SharedPrayerTitleBottomSheetArgumentsDao_Impl.deleteAllArgumentRows(conn10);
      case 10:
        final SQLiteConnection conn11 = (SQLiteConnection) obj;
        return SharedPrayingArgumentsDao_Impl.deleteAllArgumentRows(conn11);
      case 11:
        final SQLiteConnection conn12 = (SQLiteConnection) obj;
        return WebViewArgumentsDao_Impl.deleteAllArguments(conn12);
      case 12:
        final SQLiteConnection conn13 = (SQLiteConnection) obj;
        return ReflectionArgumentsDao_Impl.deleteAllArguments(conn13);
      case 13:
        final SQLiteConnection conn14 = (SQLiteConnection) obj;
        return BadgeDetailsArgumentsDao_Impl.clearAllArguments(conn14);
      case 14:
        final SQLiteConnection conn15 = (SQLiteConnection) obj;
        return CalendarDialogArgumentsDao_Impl.clearAllArguments(conn15);
      case 15:
        final SQLiteConnection conn16 = (SQLiteConnection) obj;
        return ChallengeCompleteInfiniteLevelArgumentsDao_Impl.executeDeleteAll(conn16);
      case 16:
        final SQLiteConnection conn17 = (SQLiteConnection) obj;
        return InfiniteLevelArgumentsDao_Impl.executeDeleteAll(conn17);
      case 17:
        final SQLiteConnection it = (SQLiteConnection) obj;
        return LevelCompleteArgumentsDao_Impl.runDeleteArguments(it);
      case 18:
        final SQLiteConnection it2 = (SQLiteConnection) obj;
        return MyJourneyArgumentsDao_Impl.runDeleteArguments(it2);
      case 19:
        final SQLiteConnection it3 = (SQLiteConnection) obj;
        return NotificationPermissionOnboardingArgumentsDao_Impl.runDeleteArguments(it3);
      case 20:
        final SQLiteConnection it4 = (SQLiteConnection) obj;
        return NotificationPermissionRationaleDialogArgumentsDao_Impl.runDeleteArguments(it4);
      case 21:
        final SQLiteConnection conn18 = (SQLiteConnection) obj;
        return PartnershipTryAgainArgumentsDao_Impl.clearAllArguments(conn18);
      case 22:
        final SQLiteConnection conn19 = (SQLiteConnection) obj;
        return PaywallOfferArgumentsDao_Impl.clearAllArguments(conn19);
      // Kinds 23 and 24 call deleteArgumentsBlock, the same naming pattern as the getArgumentBlock
      // calls for those kinds in KeyedDaoAction.
      case 23:
        final SQLiteConnection conn20 = (SQLiteConnection) obj;
        return ReferAFriendRewardArgumentsDao_Impl.deleteArgumentsBlock(conn20);
      case 24:
        final SQLiteConnection conn21 = (SQLiteConnection) obj;
        return ShareChallengeBadgeArgumentsDao_Impl.deleteArgumentsBlock(conn21);
      case 25:
        final SQLiteConnection it5 = (SQLiteConnection) obj;
        return TreeIntroOnboardingArgumentsDao_Impl.runDeleteArguments(it5);
      case 26:
        final SQLiteConnection it6 = (SQLiteConnection) obj;
        return TreeWelcomeArgumentsDao_Impl.runDeleteArguments(it6);
      case 27:
        final SQLiteConnection it7 = (SQLiteConnection) obj;
        return UnlockContentDialogArgumentsDao_Impl.runDeleteArguments(it7);
      case 28:
        final SQLiteConnection it8 = (SQLiteConnection) obj;
        return YourJourneyArgumentsDao_Impl.runDeleteArguments(it8);
      // Catches kind 29 and above as well as every negative value. It is the only branch whose DAO
      // class, CategoriesDao_Impl, has no counterpart among KeyedDaoAction's numbered cases, and
      // it still takes just the connection.
      default:
        final SQLiteConnection conn22 = (SQLiteConnection) obj;
        return CategoriesDao_Impl.selectAllCategoriesOnConnection(conn22);
    }
  }
}
