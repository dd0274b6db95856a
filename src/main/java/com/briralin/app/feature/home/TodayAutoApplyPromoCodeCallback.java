/*
 * Adapts a one-argument Kotlin function to a single static helper: invoke casts its argument to
 * NavController and returns whatever that helper returns.
 */
package com.briralin.app.feature.home;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function1;

public final class TodayAutoApplyPromoCodeCallback implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return TodayFragment$onAutoApplyPromoCode$1.invoke$lambda$2((NavController) obj);
    }
}
