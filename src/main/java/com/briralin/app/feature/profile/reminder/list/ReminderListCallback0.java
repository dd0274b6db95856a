/*
 * Wraps a ReminderFragment in a Kotlin no-argument function whose kind picks the static call: kind
 * 0 yields the result of createAdapter, and any other kind yields the result of
 * openExactAlarmSettings.
 */
package com.briralin.app.feature.profile.reminder.list;

import kotlin.jvm.functions.Function0;

public final class ReminderListCallback0 implements Function0 {
    public final int kind;
    public final ReminderFragment fragment;

    public ReminderListCallback0(ReminderFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ReminderFragment.createAdapter(fragment);
            default:
                return ReminderFragment.openExactAlarmSettings(fragment);
        }
    }
}
