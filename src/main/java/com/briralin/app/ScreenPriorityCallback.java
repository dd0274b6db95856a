/*
 * Adapts two ScreenPriorityPresenterImpl handlers to Function1: kind 0 passes the argument on as a
 * PromoCode, any other kind passes it as a Throwable, and the handler's result is returned.
 */
package com.briralin.app;

import com.briralin.domain.model.paywall.PromoCode;

import kotlin.jvm.functions.Function1;

public final class ScreenPriorityCallback implements Function1 {
  public final int kind;
  public final ScreenPriorityPresenterImpl presenter;

  public ScreenPriorityCallback(ScreenPriorityPresenterImpl presenter, int kind) {
    this.kind = kind;
    this.presenter = presenter;
  }

  @Override
  public final Object invoke(Object p1) {
    switch (this.kind) {
      case 0: return ScreenPriorityPresenterImpl.onHolidayPromoCodeApplied(this.presenter, (PromoCode) p1);
      default: return ScreenPriorityPresenterImpl.onIntroScreenJobCompleted(this.presenter, (Throwable) p1);
    }
  }
}
