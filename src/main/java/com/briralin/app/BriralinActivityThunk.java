/*
 * Defers a BriralinActivity call that needs one value known when the callback is created. The
 * constructor stores the activity and that value, and invoke later casts the value to the type
 * kind implies and forwards both. Cases 0 and 1 reach handlers on nested classes tied to
 * initHomeObservers.
 */
package com.briralin.app;

import androidx.navigation.NavController;

import com.briralin.app.feature.feed.FeedNavigationForwardingInstructions;
import com.briralin.groups.ui.GroupNavigationForwardingInstructions;

import kotlin.jvm.functions.Function0;

/**
 * No-argument callback that calls a BriralinActivity handler with the argument captured at
 * construction, cast according to kind.
 */
public final class BriralinActivityThunk implements Function0 {
  public final int kind;
  public final BriralinActivity activity;
  public final Object argument;

  public BriralinActivityThunk(BriralinActivity activity, Object argument, int kind) {
    this.kind = kind;
    this.activity = activity;
    this.argument = argument;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0: return BriralinActivity$initHomeObservers$6.handleGroupsForwarding(this.activity, (GroupNavigationForwardingInstructions) this.argument);
      case 1: return BriralinActivity$initHomeObservers$7.handleFeedForwarding(this.activity, (FeedNavigationForwardingInstructions) this.argument);
      case 2: return BriralinActivity.forwardNavigateToDailyQuote(this.activity, (String) this.argument);
      // Any kind other than 0, 1 or 2 lands here, so the stored argument must then be a
      // NavController.
      default: return BriralinActivity.onNavControllerReady(this.activity, (NavController) this.argument);
    }
  }
}
