/*
 * Holds only an int selector and no target object, so each of its thirty cases calls a static
 * method that needs nothing but the single argument passed to invoke. The argument is cast to the
 * type that case expects, and the called method's result is returned as is. The routes cover story
 * detail mapping, see-all and track screens, onboarding, and paywall and promo code checks.
 */
package com.briralin.app.feature.listen.detail;

import androidx.navigation.NavController;

import com.android.billingclient.api.ProductDetails;
import com.briralin.app.feature.listen.seeall.course.SeeAllCoursesFragment;
import com.briralin.app.feature.listen.seeall.playlist.SeeAllPlaylistsFragment;
import com.briralin.app.feature.music.track.detail.TrackDetailFragment;
import com.briralin.app.feature.music.track.detail.TrackDetailViewModel;
import com.briralin.app.feature.music.track.detail.TrackHabitDetailFragment;
import com.briralin.app.feature.onboarding.OnboardingReminderFragment;
import com.briralin.app.feature.onboarding.OnboardingSampleDailyWorshipContentKt;
import com.briralin.app.feature.onboarding.OnboardingSampleDailyWorshipFragment;
import com.briralin.app.feature.onboarding.sample_daily_worship_habits.SamplePassageListeningFragment;
import com.briralin.app.feature.onboarding.sample_daily_worship_habits.SamplePassageReadingFragment;
import com.briralin.app.feature.paywall.BillingLifecycleClient;
import com.briralin.app.feature.paywall.PaywallOfferFragment;
import com.briralin.app.feature.paywall.PaywallViewModel;
import com.briralin.app.feature.paywall.promocode.PromoCodeViewModel;
import com.briralin.model.listen.StoryDetail;
import com.briralin.model.listen.Track;
import com.revenuecat.purchases.Offerings;

import dev.chrisbanes.insetter.InsetterApplyTypeDsl;
import dev.chrisbanes.insetter.InsetterDsl;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Stateless dispatcher to one of several static callbacks across features, chosen by selector.
public final class StartupRouteFunction implements Function1 {
   /**
    * Selects the route. Values 0 to 28 name cases, and any other value, such as 29 or -1, reaches
    * the promo code check.
    */
   public final int selector;

   public StartupRouteFunction(int selector) {
      this.selector = selector;
   }

   @Override
   public final Object invoke(Object p1) {
      return switch (this.selector) {
         // Cases 0 to 2 each map a StoryDetail, to its category name, its tags or its description.
         case 0 -> StoryDetailViewModel.mapCategoryName((StoryDetail)p1);
         case 1 -> StoryDetailViewModel.mapTags((StoryDetail)p1);
         case 2 -> StoryDetailViewModel.mapDescription((StoryDetail)p1);
         // Cases 3, 4, 5, 7, 22 and 26 take a Function0 and hand it to the named screen's static
         // method.
         case 3 -> SeeAllCoursesFragment.invokeCallback((Function0)p1);
         case 4 -> SeeAllPlaylistsFragment.invokeFunction((Function0)p1);
         case 5 -> TrackDetailFragment.invokeNavigationAction((Function0)p1);
         case 6 -> TrackDetailViewModel.isTrackFavorite((Track)p1);
         case 7 -> TrackHabitDetailFragment.logAndInvokeNavigation((Function0)p1);
         // Cases 8 and 19 take the NavController that the onboarding navigation uses.
         case 8 -> OnboardingReminderFragment.navigateToWidgetFragment((NavController)p1);
         // Cases 9 to 18 pass a single changed value to onboarding sample content methods. Case 13
         // takes a Boolean, cases 15 and 16 take an Integer, and the rest take a String.
         case 9 -> OnboardingSampleDailyWorshipContentKt.ignoreStringChangeB((String)p1);
         case 10 -> OnboardingSampleDailyWorshipContentKt.ignoreTextSubmit((String)p1);
         case 11 -> OnboardingSampleDailyWorshipContentKt.ignoreTextChange((String)p1);
         case 12 -> OnboardingSampleDailyWorshipContentKt.ignoreStringChangeA((String)p1);
         case 13 -> OnboardingSampleDailyWorshipContentKt.ignoreToggle((Boolean)p1);
         case 14 -> OnboardingSampleDailyWorshipContentKt.ignoreTextInput((String)p1);
         case 15 -> OnboardingSampleDailyWorshipContentKt.ignoreCountChange((Integer)p1);
         case 16 -> OnboardingSampleDailyWorshipContentKt.ignoreIndexChange((Integer)p1);
         case 17 -> OnboardingSampleDailyWorshipContentKt.ignoreStringSelection((String)p1);
         case 18 -> OnboardingSampleDailyWorshipContentKt.ignoreInputText((String)p1);
         case 19 -> OnboardingSampleDailyWorshipFragment.navigateToOnboardingTreeGrowth((NavController)p1);
         case 20 -> SamplePassageListeningFragment.consumeVerseText((String)p1);
         // Cases 21 and 23 receive Insetter DSL builder objects that configure window inset
         // handling for the sample reading screen.
         case 21 -> SamplePassageReadingFragment.applyPaddingType((InsetterApplyTypeDsl)p1);
         case 22 -> SamplePassageReadingFragment.invokeFunction((Function0)p1);
         case 23 -> SamplePassageReadingFragment.applyInsetsConfig((InsetterDsl)p1);
         // Cases 24 and 25 take RevenueCat Offerings.
         case 24 -> BillingLifecycleClient.ignorePromoOfferings((Offerings)p1);
         case 25 -> BillingLifecycleClient.ignoreOfferings((Offerings)p1);
         case 26 -> PaywallOfferFragment.invokeCallback((Function0)p1);
         // Case 27 converts Play Billing ProductDetails to a paywall subscription, and case 28
         // takes a List.
         case 27 -> PaywallViewModel.toPaywallSubscription((ProductDetails)p1);
         case 28 -> PaywallViewModel.isMultipleSubscriptionList((List)p1);
         // A non-String argument here throws ClassCastException, as does an argument of the wrong
         // type in any other case.
         default -> PromoCodeViewModel.isPromoCodeNotBlank((String)p1);
      };
   }
}
