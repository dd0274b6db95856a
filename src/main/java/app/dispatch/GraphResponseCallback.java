/*
 * Turns a captured payload and a kind into a GraphRequest callback. When the request completes,
 * the payload and the response are handed to one static handler, and nothing is returned.
 */
package app.dispatch;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.instrument.ExceptionAnalyzer;
import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;

import java.util.ArrayList;

public final class GraphResponseCallback implements GraphRequest.Callback {
    // selects which handler receives the response
    public final int kind;
    /**
     * Cast on each completion: to InstrumentData for kind 0 and to ArrayList for any other kind.
     * The payload type must match kind, or the cast throws.
     */
    public final Object payload;

    public GraphResponseCallback(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override // com.facebook.GraphRequest.Callback
    public final void onCompleted(GraphResponse graphResponse) {
        switch (this.kind) {
            case 0:
                ExceptionAnalyzer.a((InstrumentData) this.payload, graphResponse);
                return;
            default:
                ErrorReportHandler.a((ArrayList) this.payload, graphResponse);
                return;
        }
    }
}
