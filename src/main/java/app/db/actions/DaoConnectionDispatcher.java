/*
 * Defers one database write. An instance holds a DAO object, an entity and an action code. When
 * invoked with a connection, it casts all three to the types that the code selects, calls that DAO
 * class's static write helper and returns whatever the helper returns. The action code is the only
 * link between the DAO type and the entity type, so the caller must build the instance with a DAO,
 * an entity and a code that agree, and nothing checks this until invoke runs. Codes 0 to 27 each
 * name one DAO, and every other value falls through to the last branch. It implements the raw
 * Function1 interface, so any code that takes a one-argument function and supplies the connection
 * can run it.
 */
package app.db.actions;

import androidx.sqlite.SQLiteConnection;

import com.briralin.data.db.prayer.NewPrayerTitleArgumentsDao_Impl;
import com.briralin.data.db.prayer.NewPrayerTitleArgumentsEntity;
import com.briralin.data.db.prayer.PrayerNoteArgumentsDao_Impl;
import com.briralin.data.db.prayer.PrayerNoteArgumentsEntity;
import com.briralin.data.db.prayer.PrayerNotesBottomSheetArgumentsDao_Impl;
import com.briralin.data.db.prayer.PrayerNotesBottomSheetArgumentsEntity;
import com.briralin.data.db.prayer.PrayerTopicTitlesArgumentsDao_Impl;
import com.briralin.data.db.prayer.PrayerTopicTitlesArgumentsEntity;
import com.briralin.data.db.prayer.PrivatePrayerDetailsArgumentsDao_Impl;
import com.briralin.data.db.prayer.PrivatePrayerDetailsArgumentsEntity;
import com.briralin.data.db.prayer.PrivatePrayerTitleBottomSheetArgumentsDao_Impl;
import com.briralin.data.db.prayer.PrivatePrayerTitleBottomSheetArgumentsEntity;
import com.briralin.data.db.prayer.PrivatePrayingArgumentsDao_Impl;
import com.briralin.data.db.prayer.PrivatePrayingArgumentsEntity;
import com.briralin.data.db.prayer.SentToArgumentsDao_Impl;
import com.briralin.data.db.prayer.SentToArgumentsEntity;
import com.briralin.data.db.prayer.SharedPrayerDetailsArgumentsDao_Impl;
import com.briralin.data.db.prayer.SharedPrayerDetailsArgumentsEntity;
import com.briralin.data.db.prayer.SharedPrayerTitleBottomSheetArgumentsDao_Impl;
import com.briralin.data.db.prayer.SharedPrayerTitleBottomSheetArgumentsEntity;
import com.briralin.data.db.prayer.SharedPrayingArgumentsDao_Impl;
import com.briralin.data.db.prayer.SharedPrayingArgumentsEntity;
import com.briralin.data.db.profile.WebViewArgumentsDao_Impl;
import com.briralin.data.db.profile.WebViewArgumentsEntity;
import com.briralin.data.db.reflection.ReflectionArgumentsDao_Impl;
import com.briralin.data.db.reflection.ReflectionArgumentsEntity;
import com.briralin.data.db.splash.BadgeDetailsArgumentsDao_Impl;
import com.briralin.data.db.splash.BadgeDetailsArgumentsEntity;
import com.briralin.data.db.splash.CalendarDialogArgumentsDao_Impl;
import com.briralin.data.db.splash.CalendarDialogArgumentsEntity;
import com.briralin.data.db.splash.ChallengeCompleteInfiniteLevelArgumentsDao_Impl;
import com.briralin.data.db.splash.ChallengeCompleteInfiniteLevelArgumentsEntity;
import com.briralin.data.db.splash.InfiniteLevelArgumentsDao_Impl;
import com.briralin.data.db.splash.InfiniteLevelArgumentsEntity;
import com.briralin.data.db.splash.LevelCompleteArgumentsDao_Impl;
import com.briralin.data.db.splash.LevelCompleteArgumentsEntity;
import com.briralin.data.db.splash.MyJourneyArgumentsDao_Impl;
import com.briralin.data.db.splash.MyJourneyArgumentsEntity;
import com.briralin.data.db.splash.NotificationPermissionOnboardingArgumentsDao_Impl;
import com.briralin.data.db.splash.NotificationPermissionOnboardingArgumentsEntity;
import com.briralin.data.db.splash.NotificationPermissionRationaleDialogArgumentsDao_Impl;
import com.briralin.data.db.splash.NotificationPermissionRationaleDialogArgumentsEntity;
import com.briralin.data.db.splash.PartnershipTryAgainArgumentsDao_Impl;
import com.briralin.data.db.splash.PartnershipTryAgainArgumentsEntity;
import com.briralin.data.db.splash.PaywallOfferArgumentsDao_Impl;
import com.briralin.data.db.splash.PaywallOfferArgumentsEntity;
import com.briralin.data.db.splash.ReferAFriendRewardArgumentsDao_Impl;
import com.briralin.data.db.splash.ReferAFriendRewardArgumentsEntity;
import com.briralin.data.db.splash.ShareChallengeBadgeArgumentsDao_Impl;
import com.briralin.data.db.splash.ShareChallengeBadgeArgumentsEntity;
import com.briralin.data.db.splash.TreeIntroOnboardingArgumentsDao_Impl;
import com.briralin.data.db.splash.TreeIntroOnboardingArgumentsEntity;
import com.briralin.data.db.splash.TreeWelcomeArgumentsDao_Impl;
import com.briralin.data.db.splash.TreeWelcomeArgumentsEntity;
import com.briralin.data.db.splash.UnlockContentDialogArgumentsDao_Impl;
import com.briralin.data.db.splash.UnlockContentDialogArgumentsEntity;
import com.briralin.data.db.splash.YourJourneyArgumentsDao_Impl;
import com.briralin.data.db.splash.YourJourneyArgumentsEntity;

import kotlin.jvm.functions.Function1;

public final class DaoConnectionDispatcher implements Function1 {
   // Selects which DAO writes the entity on the given connection
   public final int action;
   /**
    * DAO implementation passed as the first argument of the selected helper. Its runtime class
    * must be the Dao_Impl type cast in the branch that the action picks, or invoke throws
    * ClassCastException.
    */
   public final Object dao;
   /**
    * Entity handed to the helper. Like dao, it must be the entity type paired with the action's
    * branch, because the cast happens only inside invoke.
    */
   public final Object entity;

   /**
    * Parameters come in the order dao, entity, action, which differs from the field order. The
    * values are stored as given with no check that the three match, so a mismatch shows up only
    * when invoke is called.
    */
   public DaoConnectionDispatcher(Object dao, Object entity, int action) {
      this.action = action;
      this.dao = dao;
      this.entity = entity;
   }

   /**
    * The connection arrives as Object because Function1 is used without type arguments. Every
    * branch casts it to SQLiteConnection, so an argument of any other type fails with
    * ClassCastException before any helper runs. The returned Object is the helper's own result,
    * passed back unchanged.
    */
   @Override
   public final Object invoke(Object connection) {
      // Exactly one branch runs per call and each one returns directly, so no case falls through.
      // Helper names differ by DAO class (upsertArgument, upsertArgumentEntity, upsertArgumentOn,
      // runInsertArgument, insertArgumentBlock), so renaming a helper in one DAO means editing
      // only that DAO's branch here.
      switch (this.action) {
         // Codes 0 to 10 cover the DAOs from the prayer package in the same order as the imports,
         // all through upsertArgument. For example, an instance built with code 7 must hold a
         // SentToArgumentsDao_Impl and a SentToArgumentsEntity.
         case 0:
            return NewPrayerTitleArgumentsDao_Impl.upsertArgument((NewPrayerTitleArgumentsDao_Impl)this.dao, (NewPrayerTitleArgumentsEntity)this.entity, (SQLiteConnection)connection);
         case 1:
            return PrayerNoteArgumentsDao_Impl.upsertArgument((PrayerNoteArgumentsDao_Impl)this.dao, (PrayerNoteArgumentsEntity)this.entity, (SQLiteConnection)connection);
         case 2:
            return PrayerNotesBottomSheetArgumentsDao_Impl.upsertArgument((PrayerNotesBottomSheetArgumentsDao_Impl)this.dao, (PrayerNotesBottomSheetArgumentsEntity)this.entity, (SQLiteConnection)connection);
         case 3:
            return PrayerTopicTitlesArgumentsDao_Impl.upsertArgument((PrayerTopicTitlesArgumentsDao_Impl)this.dao, (PrayerTopicTitlesArgumentsEntity)this.entity, (SQLiteConnection)connection);
         case 4:
            return PrivatePrayerDetailsArgumentsDao_Impl.upsertArgument((PrivatePrayerDetailsArgumentsDao_Impl)this.dao, (PrivatePrayerDetailsArgumentsEntity)this.entity, (SQLiteConnection)connection);
         case 5:
            return PrivatePrayerTitleBottomSheetArgumentsDao_Impl.upsertArgument((PrivatePrayerTitleBottomSheetArgumentsDao_Impl)this.dao, (PrivatePrayerTitleBottomSheetArgumentsEntity)this.entity, (SQLiteConnection)connection);
         case 6:
            return PrivatePrayingArgumentsDao_Impl.upsertArgument((PrivatePrayingArgumentsDao_Impl)this.dao, (PrivatePrayingArgumentsEntity)this.entity, (SQLiteConnection)connection);
         case 7:
            return SentToArgumentsDao_Impl.upsertArgument((SentToArgumentsDao_Impl)this.dao, (SentToArgumentsEntity)this.entity, (SQLiteConnection)connection);
         case 8:
            return SharedPrayerDetailsArgumentsDao_Impl.upsertArgument((SharedPrayerDetailsArgumentsDao_Impl)this.dao, (SharedPrayerDetailsArgumentsEntity)this.entity, (SQLiteConnection)connection);
         case 9:
            return SharedPrayerTitleBottomSheetArgumentsDao_Impl.upsertArgument((SharedPrayerTitleBottomSheetArgumentsDao_Impl)this.dao, (SharedPrayerTitleBottomSheetArgumentsEntity)this.entity, (SQLiteConnection)connection);
         case 10:
            return SharedPrayingArgumentsDao_Impl.upsertArgument((SharedPrayingArgumentsDao_Impl)this.dao, (SharedPrayingArgumentsEntity)this.entity, (SQLiteConnection)connection);
         // Codes 11 and 12 come from the profile and reflection packages and still use
         // upsertArgument.
         case 11:
            return WebViewArgumentsDao_Impl.upsertArgument((WebViewArgumentsDao_Impl)this.dao, (WebViewArgumentsEntity)this.entity, (SQLiteConnection)connection);
         case 12:
            return ReflectionArgumentsDao_Impl.upsertArgument((ReflectionArgumentsDao_Impl)this.dao, (ReflectionArgumentsEntity)this.entity, (SQLiteConnection)connection);
         // From code 13 on, the DAOs come from the splash package and the helper name varies by
         // class. Codes 13 and 14 call upsertArgumentEntity, and codes 15 and 16 call
         // upsertArgumentOn.
         case 13:
            return BadgeDetailsArgumentsDao_Impl.upsertArgumentEntity((BadgeDetailsArgumentsDao_Impl)this.dao, (BadgeDetailsArgumentsEntity)this.entity, (SQLiteConnection)connection);
         case 14:
            return CalendarDialogArgumentsDao_Impl.upsertArgumentEntity((CalendarDialogArgumentsDao_Impl)this.dao, (CalendarDialogArgumentsEntity)this.entity, (SQLiteConnection)connection);
         case 15:
            return ChallengeCompleteInfiniteLevelArgumentsDao_Impl.upsertArgumentOn((ChallengeCompleteInfiniteLevelArgumentsDao_Impl)this.dao, (ChallengeCompleteInfiniteLevelArgumentsEntity)this.entity, (SQLiteConnection)connection);
         case 16:
            return InfiniteLevelArgumentsDao_Impl.upsertArgumentOn((InfiniteLevelArgumentsDao_Impl)this.dao, (InfiniteLevelArgumentsEntity)this.entity, (SQLiteConnection)connection);
         // Codes 17 to 20 call runInsertArgument, as do codes 25 to 27 and the default branch.
         case 17:
            return LevelCompleteArgumentsDao_Impl.runInsertArgument((LevelCompleteArgumentsDao_Impl)this.dao, (LevelCompleteArgumentsEntity)this.entity, (SQLiteConnection)connection);
         case 18:
            return MyJourneyArgumentsDao_Impl.runInsertArgument((MyJourneyArgumentsDao_Impl)this.dao, (MyJourneyArgumentsEntity)this.entity, (SQLiteConnection)connection);
         case 19:
            return NotificationPermissionOnboardingArgumentsDao_Impl.runInsertArgument((NotificationPermissionOnboardingArgumentsDao_Impl)this.dao, (NotificationPermissionOnboardingArgumentsEntity)this.entity, (SQLiteConnection)connection);
         case 20:
            return NotificationPermissionRationaleDialogArgumentsDao_Impl.runInsertArgument((NotificationPermissionRationaleDialogArgumentsDao_Impl)this.dao, (NotificationPermissionRationaleDialogArgumentsEntity)this.entity, (SQLiteConnection)connection);
         // Codes 21 and 22 go back to upsertArgument even though they sit among the splash DAOs.
         case 21:
            return PartnershipTryAgainArgumentsDao_Impl.upsertArgument((PartnershipTryAgainArgumentsDao_Impl)this.dao, (PartnershipTryAgainArgumentsEntity)this.entity, (SQLiteConnection)connection);
         case 22:
            return PaywallOfferArgumentsDao_Impl.upsertArgument((PaywallOfferArgumentsDao_Impl)this.dao, (PaywallOfferArgumentsEntity)this.entity, (SQLiteConnection)connection);
         // Codes 23 and 24 are the only branches that call insertArgumentBlock.
         case 23:
            return ReferAFriendRewardArgumentsDao_Impl.insertArgumentBlock((ReferAFriendRewardArgumentsDao_Impl)this.dao, (ReferAFriendRewardArgumentsEntity)this.entity, (SQLiteConnection)connection);
         case 24:
            return ShareChallengeBadgeArgumentsDao_Impl.insertArgumentBlock((ShareChallengeBadgeArgumentsDao_Impl)this.dao, (ShareChallengeBadgeArgumentsEntity)this.entity, (SQLiteConnection)connection);
         case 25:
            return TreeIntroOnboardingArgumentsDao_Impl.runInsertArgument((TreeIntroOnboardingArgumentsDao_Impl)this.dao, (TreeIntroOnboardingArgumentsEntity)this.entity, (SQLiteConnection)connection);
         case 26:
            return TreeWelcomeArgumentsDao_Impl.runInsertArgument((TreeWelcomeArgumentsDao_Impl)this.dao, (TreeWelcomeArgumentsEntity)this.entity, (SQLiteConnection)connection);
         case 27:
            return UnlockContentDialogArgumentsDao_Impl.runInsertArgument((UnlockContentDialogArgumentsDao_Impl)this.dao, (UnlockContentDialogArgumentsEntity)this.entity, (SQLiteConnection)connection);
         // The default branch handles code 28 and also any value outside 0 to 27, such as -1 or
         // 100. Such a code is not rejected here but reaches the YourJourney casts, so unless dao
         // and entity happen to be YourJourney types, the call fails with ClassCastException.
         default:
            return YourJourneyArgumentsDao_Impl.runInsertArgument((YourJourneyArgumentsDao_Impl)this.dao, (YourJourneyArgumentsEntity)this.entity, (SQLiteConnection)connection);
      }
   }
}
