/*
 * Layout-change listener that relays each callback, with the view and its eight new and old bound
 * values, plus the stored coroutine producer scope, to a static flow handler.
 */
package androidx.activity;

import android.view.View;

import kotlinx.coroutines.channels.ProducerScope;

public final class l implements View.OnLayoutChangeListener {
        public final ProducerScope a;

        public l(ProducerScope producerScope) {
                this.a = producerScope;
        }

        @Override // android.view.View.OnLayoutChangeListener
        public void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
                 PipHintTrackerKt$trackPipAnimationHintView$flow$1.a(a, view, i, i2, i3, i4, i5, i6, i7, i8);
        }
}
