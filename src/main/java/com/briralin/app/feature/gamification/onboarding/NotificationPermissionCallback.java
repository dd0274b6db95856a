/*
 * Exposes two NotificationPermissionOnboardingFragment methods as a Kotlin Function1. Selector 0
 * passes loaded NotificationPermissionOnboardingArguments to onArgumentsLoaded, and any other
 * selector passes a Function0 to logAndInvokeNavigation. Both paths return Unit.INSTANCE.
 */
package com.briralin.app.feature.gamification.onboarding;

import com.briralin.model.arguments.splash.NotificationPermissionOnboardingArguments;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NotificationPermissionCallback implements Function1 {
    public final int classId;
    public final NotificationPermissionOnboardingFragment fragment;

    public NotificationPermissionCallback(NotificationPermissionOnboardingFragment notificationPermissionOnboardingFragment, int i) {
        this.classId = i;
        this.fragment = notificationPermissionOnboardingFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                // Unlike the static helpers used by most callbacks here, these branches call
                // instance methods directly on the stored fragment.
                this.fragment.onArgumentsLoaded((NotificationPermissionOnboardingArguments) obj);
                return Unit.INSTANCE;
            default:
                // This class does not call the Function0 itself; it only forwards it to the
                // fragment.
                this.fragment.logAndInvokeNavigation((Function0) obj);
                return Unit.INSTANCE;
        }
    }
}
