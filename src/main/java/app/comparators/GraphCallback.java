/*
 * Forwards a completed Graph API response, together with the list captured at construction, to one
 * of two report handlers. A selector fixed at construction picks the handler.
 */
package app.comparators;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.instrument.anrreport.ANRHandler;
import com.facebook.internal.instrument.crashreport.CrashHandler;

import java.util.List;

public final class GraphCallback implements GraphRequest.Callback {
    /**
     * Selector 0 routes to ANRHandler; every other value takes the default branch.
     */
    public final int selector;
    public final List list;

    public GraphCallback(List list2, int i) {
        this.selector = i;
        this.list = list2;
    }

    @Override
    public final void onCompleted(GraphResponse graphResponse) {
        switch (this.selector) {
            case 0:
                ANRHandler.b(this.list, graphResponse);
                return;
            default:
                ((CrashHandler.Companion) null).a(this.list, graphResponse);
                return;
        }
    }
}
