/*
 * Adapts six CreateReminderFragment handlers to one Kotlin single-argument function. The kind
 * fixed at construction picks the handler, and invoke casts its untyped argument to the type that
 * handler takes before passing it on with the fragment.
 */
package com.briralin.app.feature.profile.reminder.create;

import android.view.View;

import com.briralin.model.reminder.Reminder;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CreateReminderCallback1 implements Function1<Object, Object> {
    public final int kind;
    public final CreateReminderFragment fragment;

    public CreateReminderCallback1(CreateReminderFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // The caller must pair each kind with the matching argument type, or the cast throws
        // ClassCastException. Kinds 0 to 4 are matched exactly, and any other value, such as 5 or
        // 9, reaches onSaveButtonClicked with a View.
        switch (kind) {
            case 0:
                return CreateReminderFragment.onExperienceTypeChanged(fragment, (Boolean) value);
            case 1:
                return CreateReminderFragment.onErrorMessageReceived(fragment, (String) value);
            case 2:
                return CreateReminderFragment.onReminderSubmitted(fragment, (Reminder) value);
            case 3:
                return CreateReminderFragment.onRepeatDaysChanged(fragment, (List) value);
            case 4:
                return CreateReminderFragment.onNotNowClicked(fragment, (View) value);
            default:
                return CreateReminderFragment.onSaveButtonClicked(fragment, (View) value);
        }
    }
}
