/*
 * Routes one Function1 callback from TodayFragment to one of fifteen static handlers, chosen by
 * the integer id fixed at construction. invoke casts its single argument to the type the chosen
 * handler expects, such as Context, NavDirections, Boolean, User or TodayHeader, and returns that
 * handler's result unchanged. Each instance holds only the id and the fragment, so many different
 * callbacks share this one class.
 */
package com.briralin.app.feature.home;

import android.content.Context;

import androidx.navigation.NavDirections;

import com.briralin.app.feature.home.header.TodayHeader;
import com.briralin.model.modularized_daily_worship.DailyWorshipUserSession;
import com.briralin.model.user.User;

import java.time.OffsetDateTime;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TodayFragmentConsumer implements Function1 {
    /**
     * Set once at construction. Values 0 to 13 select a named case, and any other value, including
     * negatives, falls through to onDateClicked$lambda$25.
     */
    public final int lambdaId;
    public final TodayFragment fragment;

    public TodayFragmentConsumer(TodayFragment todayFragment, int i) {
        this.lambdaId = i;
        this.fragment = todayFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        // The argument is cast only when invoke runs. For example, an instance built with id 3 but
        // handed a String throws ClassCastException inside invoke, not at construction. Ids 3, 5,
        // 9, 10 and 12 all expect a Boolean.
        switch (this.lambdaId) {
            case 0:
                return TodayFragment$observeEvents$5.navigateToCalendar$lambda$1$lambda$0(this.fragment, (Context) arg);
            case 1:
                return TodayFragment.onNavigateTo$lambda$26(this.fragment, (NavDirections) arg);
            case 2:
                return TodayFragment.onErrorMessage$lambda$27(this.fragment, (String) arg);
            case 3:
                return TodayFragment.onLoadingChanged$lambda$28(this.fragment, (Boolean) arg);
            case 4:
                return TodayFragment.onUserLoaded$lambda$30(this.fragment, (User) arg);
            case 5:
                return TodayFragment.onUnlockedSessionsReady$lambda$31(this.fragment, (Boolean) arg);
            case 6:
                return TodayFragment.onUserSessionChanged$lambda$34(this.fragment, (DailyWorshipUserSession) arg);
            case 7:
                return TodayFragment.onDateAndArgumentsChanged$lambda$35(this.fragment, (Pair) arg);
            case 8:
                return TodayFragment.onPendingCommand$lambda$36(this.fragment, (Function0) arg);
            case 9:
                return TodayFragment.onConnectionReady$lambda$37(this.fragment, (Boolean) arg);
            case 10:
                return TodayFragment.onInternetConnectionChanged$lambda$38(this.fragment, (Boolean) arg);
            case 11:
                return TodayFragment.onHeaderChanged$lambda$39(this.fragment, (TodayHeader) arg);
            case 12:
                return TodayFragment.onLanguageDialogChecked$lambda$40(this.fragment, (Boolean) arg);
            case 13:
                return TodayFragment.onScreenToShow$lambda$41(this.fragment, (TodayScreen) arg);
            default:
                return TodayFragment.onDateClicked$lambda$25(this.fragment, (OffsetDateTime) arg);
        }
    }
}
