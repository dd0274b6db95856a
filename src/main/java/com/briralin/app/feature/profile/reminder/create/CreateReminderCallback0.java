/*
 * Adapts two fragment operations to a Kotlin no-argument function. The kind chosen at construction
 * decides which static CreateReminderFragment method each invoke calls.
 */
package com.briralin.app.feature.profile.reminder.create;

import kotlin.jvm.functions.Function0;

public final class CreateReminderCallback0 implements Function0 {
    public final int kind;
    public final CreateReminderFragment fragment;

    public CreateReminderCallback0(CreateReminderFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 falls to the default branch, so kind 1 and kind 5 both yield
        // createViewModelParameters.
        switch (kind) {
            case 0:
                return CreateReminderFragment.resolveIsWakeUpReminder(fragment);
            default:
                return CreateReminderFragment.createViewModelParameters(fragment);
        }
    }
}
