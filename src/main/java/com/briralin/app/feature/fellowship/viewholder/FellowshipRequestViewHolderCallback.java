/*
 * Adapts two static click handlers on FellowshipRequestViewHolder to a Kotlin Function1 that takes
 * a View. The int fixed at construction picks the handler: 0 runs handleActionClick and any other
 * value runs handleRemoveClick. Each call returns that handler's result as is.
 */
package com.briralin.app.feature.fellowship.viewholder;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class FellowshipRequestViewHolderCallback implements Function1 {
    public final int classId;
    public final FellowshipRequestViewHolder holder;

    public FellowshipRequestViewHolderCallback(FellowshipRequestViewHolder fellowshipRequestViewHolder, int i) {
        this.classId = i;
        this.holder = fellowshipRequestViewHolder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return FellowshipRequestViewHolder.handleActionClick(this.holder, (View) obj);
            default:
                return FellowshipRequestViewHolder.handleRemoveClick(this.holder, (View) obj);
        }
    }
}
