/*
 * Scroll listener for a view tree that, on each scroll change, passes the stored producer scope
 * and view to a static flow handler; the view is kept because the callback itself supplies none.
 */
package androidx.activity;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlinx.coroutines.channels.ProducerScope;

public final class m implements ViewTreeObserver.OnScrollChangedListener {
        public final ProducerScope a;
        public final View b;

        public m(ProducerScope producerScope, View view) {
                this.a = producerScope;
                this.b = view;
        }

        @Override // android.view.ViewTreeObserver.OnScrollChangedListener
        public void onScrollChanged() {
                PipHintTrackerKt$trackPipAnimationHintView$flow$1.c(a, b);
        }
}
