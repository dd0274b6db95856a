/*
 * Lets BriralinActivity hand out one Function1 class for twenty-five different callbacks rather
 * than one class per callback. Each instance is bound to one activity and one kind for its whole
 * life. invoke forwards the argument together with the activity to a static handler and returns
 * that handler's result unchanged.
 */
package com.briralin.app;

import com.android.billingclient.api.BillingFlowParams;
import com.briralin.app.data.model.share.ShareInfo;
import com.briralin.app.feature.home.ScreenType;
import com.briralin.model.modularized_daily_worship.DailyWorshipUserSession;

import io.branch.referral.Branch;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

/**
 * Dispatches a one-argument callback to a BriralinActivity handler chosen by kind. The argument's
 * expected type depends on kind, and a wrong type throws ClassCastException when invoked.
 */
public final class BriralinActivityCallback implements Function1 {
  /**
   * Values 0 through 23 select their own case; anything else reaches the String handler in the
   * default branch.
   */
  public final int kind;
  /**
   * Passed as the first argument to every handler and kept as a strong reference, so the activity
   * stays reachable for as long as this callback is.
   */
  public final BriralinActivity activity;

  public BriralinActivityCallback(BriralinActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object p1) {
    switch (this.kind) {
      // Unlike the other cases, this handler is reached through a separate nested class rather
      // than BriralinActivity itself.
      case 0: return BriralinActivity$handleShareDailyQuoteFromWidget$1$1.showShareError(this.activity, (Integer) p1);
      case 1: return BriralinActivity.onHomeSettingChanged(this.activity, (Boolean) p1);
      case 2: return BriralinActivity.handleBranchReferralInit(this.activity, (Branch.BranchReferralInitListener) p1);
      case 3: return BriralinActivity.onBranchInitialized(this.activity, (Branch.BranchReferralInitListener) p1);
      case 4: return BriralinActivity.handleBranchData(this.activity, (JSONObject) p1);
      case 5: return BriralinActivity.handleShareDailyQuoteSession(this.activity, (DailyWorshipUserSession) p1);
      case 6: return BriralinActivity.handleBottomNavigationError(this.activity, (Throwable) p1);
      case 7: return BriralinActivity.runInitObservers(this.activity, (Boolean) p1);
      case 8: return BriralinActivity.onBooleanObserved(this.activity, (Boolean) p1);
      case 9: return BriralinActivity.handleUpdateBriralinNavigation(this.activity, (Boolean) p1);
      case 10: return BriralinActivity.onCountObserved(this.activity, (Integer) p1);
      case 11: return BriralinActivity.onShareInfoReceived(this.activity, (ShareInfo) p1);
      case 12: return BriralinActivity.onMenuListObserved(this.activity, (List) p1);
      case 13: return BriralinActivity.onItemsUpdated(this.activity, (List) p1);
      case 14: return BriralinActivity.invokeObserverCallback(this.activity, (Function0) p1);
      case 15: return BriralinActivity.handleNewDayScreens(this.activity, (Boolean) p1);
      case 16: return BriralinActivity.launchPaywallBillingFlow(this.activity, (BillingFlowParams) p1);
      case 17: return BriralinActivity.runPaywallObservers(this.activity, (List) p1);
      case 18: return BriralinActivity.handlePaywallList(this.activity, (List) p1);
      // Cases 19 and 23 unbox the Boolean before the call, so a null argument throws
      // NullPointerException here, while the other Boolean cases pass the boxed value on, null
      // included.
      case 19: return BriralinActivity.handleContactsUpdate(this.activity, ((Boolean) p1).booleanValue());
      case 20: return BriralinActivity.handlePaywallText(this.activity, (String) p1);
      case 21: return BriralinActivity.forwardInitHomeObservers(this.activity, (ScreenType) p1);
      case 22: return BriralinActivity.onPrayerIdChanged(this.activity, (String) p1);
      case 23: return BriralinActivity.onHomeFlagChanged(this.activity, ((Boolean) p1).booleanValue());
      // Any unmatched kind, such as 30 or -1, behaves like 24 and requires a String argument.
      default: return BriralinActivity.onHomeStringChanged(this.activity, (String) p1);
    }
  }
}
