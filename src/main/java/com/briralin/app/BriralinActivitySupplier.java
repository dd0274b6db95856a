/*
 * Wraps twenty parameterless BriralinActivity handlers behind one Function0 so they can be passed
 * where a lambda is expected. invoke runs the handler picked by kind and returns whatever that
 * handler returns. Case 0 goes through the observeConfigurationChange nested class instead of
 * BriralinActivity itself.
 */
package com.briralin.app;

import kotlin.jvm.functions.Function0;

/**
 * No-argument callback that calls a BriralinActivity handler picked by kind. Apart from the
 * activity, nothing is captured.
 */
public final class BriralinActivitySupplier implements Function0 {
  /**
   * Fixed at construction; 0 through 18 map to their own cases, and every other value runs the
   * feed activity count getter in the default branch.
   */
  public final int kind;
  public final BriralinActivity activity;

  public BriralinActivitySupplier(BriralinActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0: return BriralinActivity$observeConfigurationChange$2.clearScreen(this.activity);
      case 1: return BriralinActivity.onUnlockContentRequested(this.activity);
      case 2: return BriralinActivity.onStarted(this.activity);
      case 3: return BriralinActivity.forwardNavigateToWebView(this.activity);
      case 4: return BriralinActivity.handleTreeWelcomeNavigation(this.activity);
      case 5: return BriralinActivity.forwardGoToNotificationRationale(this.activity);
      case 6: return BriralinActivity.onNotificationNavigated(this.activity);
      case 7: return BriralinActivity.onIntentExtrasHandled(this.activity);
      case 8: return BriralinActivity.retryPartnershipNavigation(this.activity);
      case 9: return BriralinActivity.onResumed(this.activity);
      case 10: return BriralinActivity.forwardOnCreateEleven(this.activity);
      case 11: return BriralinActivity.runOnCreateDeferred(this.activity);
      case 12: return BriralinActivity.forwardOnCreateFourteen(this.activity);
      case 13: return BriralinActivity.handleCalendarNavigation(this.activity);
      case 14: return BriralinActivity.navigateToPaywallOffer2(this.activity);
      // Getter cases such as this one return the looked-up value, so the result of invoke carries
      // data here rather than just an action's outcome.
      case 15: return BriralinActivity.getNavController2(this.activity);
      case 16: return BriralinActivity.forwardImmersiveModeControllerInit(this.activity);
      case 17: return BriralinActivity.getContactsUpdateObserver2(this.activity);
      case 18: return BriralinActivity.handlePendingAction(this.activity);
      default: return BriralinActivity.getFeedActivityCount2(this.activity);
    }
  }
}
