/*
 * Adapts a one-argument function taking a View to one of two static click handlers of the bound
 * bottom sheet fragment. The $id fixed at construction picks the handler, and the handler's result
 * is returned unchanged.
 */
package com.briralin.app.feature.paywall.auto_discount;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class AutoDiscountAnnouncementCallback implements Function1 {
    public final int $id;
    public final AutoDiscountAnnouncementBottomSheetFragment receiver;

    public AutoDiscountAnnouncementCallback(AutoDiscountAnnouncementBottomSheetFragment autoDiscountAnnouncementBottomSheetFragment, int i) {
        this.$id = i;
        this.receiver = autoDiscountAnnouncementBottomSheetFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        // Only 0 selects the bind handler; every other $id, negative or large, runs the
        // view-all-plans handler.
        switch (this.$id) {
            case 0:
                return AutoDiscountAnnouncementBottomSheetFragment.onBindUiClick(this.receiver, (View) p0);
            default:
                return AutoDiscountAnnouncementBottomSheetFragment.onViewAllPlansClick(this.receiver, (View) p0);
        }
    }
}
