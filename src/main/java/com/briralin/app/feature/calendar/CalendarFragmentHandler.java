/*
 * Adapts one CalendarFragment into a Kotlin one-argument function, with kind choosing which of six
 * fragment callbacks receives the value passed to invoke(). Three kinds take observed values
 * (dialog arguments, an error flag, user stats) and three take calendar positions, so each
 * instance must be built with the kind matching the type it will be fed.
 */
package com.briralin.app.feature.calendar;

import com.briralin.model.arguments.splash.CalendarDialogArguments;
import com.briralin.model.user.UserStats;
import com.kizitonwose.calendar.core.CalendarMonth;

import java.time.YearMonth;

import kotlin.jvm.functions.Function1;

public final class CalendarFragmentHandler implements Function1 {
    public final CalendarFragment fragment;
    // Selects which fragment callback invoke() runs.
    public final int kind;

    public CalendarFragmentHandler(CalendarFragment calendarFragment, int kind) {
        this.kind = kind;
        this.fragment = calendarFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return CalendarFragment.onArgumentsChanged(this.fragment, (CalendarDialogArguments) obj);
            case 1:
                return CalendarFragment.onErrorChanged(this.fragment, (Boolean) obj);
            case 2:
                return CalendarFragment.onUserStatsChanged(this.fragment, (UserStats) obj);
            // Kinds 3 and 4 receive a java.time YearMonth, unlike the default branch, which gets
            // the calendar library's CalendarMonth.
            case 3:
                return CalendarFragment.scrollToNextMonth(this.fragment, (YearMonth) obj);
            case 4:
                return CalendarFragment.scrollToPreviousMonth(this.fragment, (YearMonth) obj);
            // Any kind other than 0 to 4 ends here, so obj must then be a CalendarMonth.
            default:
                return CalendarFragment.onMonthScrolled(this.fragment, (CalendarMonth) obj);
        }
    }
}
