/*
 * Routes one untyped value into one of four ReminderFragment handlers chosen by the kind set at
 * construction. It first casts the value to a String, a List or a Reminder, then returns whatever
 * the handler returns.
 */
package com.briralin.app.feature.profile.reminder.list;

import com.briralin.model.reminder.Reminder;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ReminderListCallback1 implements Function1<Object, Object> {
    public final int kind;
    public final ReminderFragment fragment;

    public ReminderListCallback1(ReminderFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // Kinds 1 and 2 both take a List but reach different handlers, so only the kind separates
        // loaded reminders from analytics input.
        switch (kind) {
            case 0:
                return ReminderFragment.showErrorMessage(fragment, (String) value);
            case 1:
                return ReminderFragment.onRemindersLoaded(fragment, (List) value);
            case 2:
                return ReminderFragment.sendRemindersAnalytics(fragment, (List) value);
            default:
                return ReminderFragment.onInvalidReminder(fragment, (Reminder) value);
        }
    }
}
