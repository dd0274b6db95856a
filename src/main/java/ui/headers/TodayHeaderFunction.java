/*
 * Wraps one of two today-header callbacks as a Kotlin one-argument function bound to a stored view
 * holder.
 */
package ui.headers;

import kotlin.jvm.functions.Function1;

public final class TodayHeaderFunction implements Function1 {
    public final int kind;
    public final com.briralin.app.feature.home.header.TodayHeaderViewHolder holder;

    public TodayHeaderFunction(com.briralin.app.feature.home.header.TodayHeaderViewHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object value) {
        // Kind 0 expects an OffsetDateTime; any other kind expects a View. A value of the wrong
        // type throws ClassCastException.
        switch (kind) {
            case 0:
                return com.briralin.app.feature.home.header.TodayHeaderViewHolder.onWeekViewDateClick(holder, (java.time.OffsetDateTime) value);
            default:
                return com.briralin.app.feature.home.header.TodayHeaderViewHolder.onRefreshButtonClick(holder, (android.view.View) value);
        }
    }
}
