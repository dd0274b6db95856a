/*
 * Adapts a Snowplow callback to an androidx Consumer. Each accepted value is cast to an androidx
 * Pair and passed, with the stored Context and downstream consumer, to Snowplow.b or Snowplow.a as
 * the variant selects.
 */
package app.snowplow.bridge;

import android.content.Context;

import androidx.core.util.Consumer;
import androidx.core.util.Pair;

import com.snowplowanalytics.snowplow.Snowplow;

public final class SnowplowPairConsumer implements Consumer {
    final public Context context;
    final public Consumer consumer;
    public final int variant;

    public SnowplowPairConsumer(Context context, Consumer consumer, int i) {
        this.variant = i;
        this.context = context;
        this.consumer = consumer;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.variant) {
            case 0:
                // A value that is not an androidx.core.util.Pair fails this cast with
                // ClassCastException before Snowplow is called.
                Snowplow.b(this.context, this.consumer, (Pair) obj);
                return;
            default:
                Snowplow.a(this.context, this.consumer, (Pair) obj);
                return;
        }
    }
}
