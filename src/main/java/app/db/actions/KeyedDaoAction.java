/*
 * Packs a fixed key and a fixed numeric kind into a Kotlin Function1, so one class can stand in
 * for many one-argument callbacks. When invoked, kinds 0 to 28 cast the argument to an androidx
 * SQLiteConnection and pass the key and that connection to a static method on one of 29 generated
 * DAO implementation classes. The call returns that method's result unchanged. Any other kind
 * casts the argument to a Segment BaseEvent and passes it, with the key, to CustomerIO.f. Both
 * fields are set once in the constructor, so an instance always makes the same call with the same
 * key.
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
import com.segment.analytics.kotlin.core.BaseEvent;

import io.customer.sdk.CustomerIO;

import kotlin.jvm.functions.Function1;

/**
 * Kind numbering is shared with SchemaInitializer: for each kind from 0 to 28, both classes call
 * into the same DAO class, this one passing the key and that one passing only the connection.
 */
public final class KeyedDaoAction implements Function1 {
  // Selects which DAO call this function performs.
  public final int kind;

  /**
   * Passed unchanged as the first argument to whichever call the kind selects, in every branch
   * including the default; this class never reads or checks it itself.
   */
  public final String key;

  /**
   * Stores both values without validation, so any int is accepted; values outside 0 to 28,
   * negatives included, all fall through to the default branch when invoked.
   */
  public KeyedDaoAction(final String key, final int i10) {
    this.kind = i10;
    this.key = key;
  }

  /**
   * The caller must pass an argument whose runtime type matches the chosen branch: a
   * SQLiteConnection for kinds 0 to 28 and a BaseEvent otherwise. Anything else makes the cast
   * throw ClassCastException before any DAO or CustomerIO code runs. For example, new
   * KeyedDaoAction("abc", 3).invoke(conn) returns
   * PrayerTopicTitlesArgumentsDao_Impl.queryArgument("abc", conn).
   */
  @Override
  public final Object invoke(final Object obj) {
    switch (this.kind) {
      // Every numbered case has the same shape, a cast followed by a static call that takes the
      // key first and the connection second; only the DAO class and the method name change.
      case 0:
        final SQLiteConnection conn = (SQLiteConnection) obj;
        return NewPrayerTitleArgumentsDao_Impl.queryArgumentById(this.key, conn);
      case 1:
        final SQLiteConnection conn2 = (SQLiteConnection) obj;
        return PrayerNoteArgumentsDao_Impl.queryArgument(this.key, conn2);
      case 2:
        final SQLiteConnection conn3 = (SQLiteConnection) obj;
        return PrayerNotesBottomSheetArgumentsDao_Impl.queryArgument(this.key, conn3);
      case 3:
        final SQLiteConnection conn4 = (SQLiteConnection) obj;
        return PrayerTopicTitlesArgumentsDao_Impl.queryArgument(this.key, conn4);
      case 4:
        final SQLiteConnection conn5 = (SQLiteConnection) obj;
        return PrivatePrayerDetailsArgumentsDao_Impl.queryArgument(this.key, conn5);
      case 5:
        final SQLiteConnection conn6 = (SQLiteConnection) obj;
        return PrivatePrayerTitleBottomSheetArgumentsDao_Impl.queryArgument(this.key, conn6);
      case 6:
        final SQLiteConnection conn7 = (SQLiteConnection) obj;
        return PrivatePrayingArgumentsDao_Impl.queryArgument(this.key, conn7);
      case 7:
        final SQLiteConnection conn8 = (SQLiteConnection) obj;
        return SentToArgumentsDao_Impl.queryArgument(this.key, conn8);
      case 8:
        final SQLiteConnection conn9 = (SQLiteConnection) obj;
        return SharedPrayerDetailsArgumentsDao_Impl.queryArgument(this.key, conn9);
      case 9:
        final SQLiteConnection conn10 = (SQLiteConnection) obj;
        return SharedPrayerTitleBottomSheetArgumentsDao_Impl.queryArgument(this.key, conn10);
      case 10:
        final SQLiteConnection conn11 = (SQLiteConnection) obj;
        return SharedPrayingArgumentsDao_Impl.queryArgument(this.key, conn11);
      // Method names differ between DAOs, for example selectArgument here, queryArgument above and
      // runGetArgument at kinds 17, 18 and 25 to 28, so a new case must use the exact static name
      // on its target class.
      case 11:
        final SQLiteConnection conn12 = (SQLiteConnection) obj;
        return WebViewArgumentsDao_Impl.selectArgument(this.key, conn12);
      case 12:
        final SQLiteConnection conn13 = (SQLiteConnection) obj;
        return ReflectionArgumentsDao_Impl.selectArgument(this.key, conn13);
      case 13:
        final SQLiteConnection conn14 = (SQLiteConnection) obj;
        return BadgeDetailsArgumentsDao_Impl.selectArgumentById(this.key, conn14);
      case 14:
        final SQLiteConnection conn15 = (SQLiteConnection) obj;
        return CalendarDialogArgumentsDao_Impl.selectArgumentById(this.key, conn15);
      case 15:
        final SQLiteConnection conn16 = (SQLiteConnection) obj;
        return ChallengeCompleteInfiniteLevelArgumentsDao_Impl.queryArgumentById(this.key, conn16);
      case 16:
        final SQLiteConnection conn17 = (SQLiteConnection) obj;
        return InfiniteLevelArgumentsDao_Impl.queryArgumentById(this.key, conn17);
      case 17:
        final SQLiteConnection it = (SQLiteConnection) obj;
        return LevelCompleteArgumentsDao_Impl.runGetArgument(this.key, it);
      case 18:
        final SQLiteConnection it2 = (SQLiteConnection) obj;
        return MyJourneyArgumentsDao_Impl.runGetArgument(this.key, it2);
      case 19:
        final SQLiteConnection it3 = (SQLiteConnection) obj;
        return NotificationPermissionOnboardingArgumentsDao_Impl.queryArgument(this.key, it3);
      case 20:
        final SQLiteConnection it4 = (SQLiteConnection) obj;
        return NotificationPermissionRationaleDialogArgumentsDao_Impl.queryArgument(this.key, it4);
      case 21:
        final SQLiteConnection conn18 = (SQLiteConnection) obj;
        return PartnershipTryAgainArgumentsDao_Impl.queryArgument(this.key, conn18);
      case 22:
        final SQLiteConnection conn19 = (SQLiteConnection) obj;
        return PaywallOfferArgumentsDao_Impl.queryArgument(this.key, conn19);
      case 23:
        final SQLiteConnection conn20 = (SQLiteConnection) obj;
        return ReferAFriendRewardArgumentsDao_Impl.getArgumentBlock(this.key, conn20);
      case 24:
        final SQLiteConnection conn21 = (SQLiteConnection) obj;
        return ShareChallengeBadgeArgumentsDao_Impl.getArgumentBlock(this.key, conn21);
      case 25:
        final SQLiteConnection it5 = (SQLiteConnection) obj;
        return TreeIntroOnboardingArgumentsDao_Impl.runGetArgument(this.key, it5);
      case 26:
        final SQLiteConnection it6 = (SQLiteConnection) obj;
        return TreeWelcomeArgumentsDao_Impl.runGetArgument(this.key, it6);
      case 27:
        final SQLiteConnection it7 = (SQLiteConnection) obj;
        return UnlockContentDialogArgumentsDao_Impl.runGetArgument(this.key, it7);
      case 28:
        final SQLiteConnection it8 = (SQLiteConnection) obj;
        return YourJourneyArgumentsDao_Impl.runGetArgument(this.key, it8);
      // Reached for every kind outside 0 to 28, for example 29 or -1. Unlike the other branches,
      // it casts to BaseEvent rather than SQLiteConnection, so which argument type an instance
      // accepts is fixed by the kind it was built with.
      default:
        return CustomerIO.f(this.key, (BaseEvent) obj);
    }
  }
}
