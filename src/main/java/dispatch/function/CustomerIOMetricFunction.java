/*
 * Wraps a CustomerIO instance as a Kotlin one-argument function: invoke casts its argument to the
 * event type the stored case expects, hands the instance and the event to a static CustomerIO
 * helper, and returns whatever that helper returns.
 */
package dispatch.function;

import io.customer.sdk.CustomerIO;
import io.customer.sdk.communication.Event;

import kotlin.jvm.functions.Function1;

/** Forwards an event to one of the CustomerIO handlers, chosen by caseId. */
public final class CustomerIOMetricFunction implements Function1 {
    public final int caseId;
    public final CustomerIO customerIO;

    public CustomerIOMetricFunction(CustomerIO customerIO, int i) {
        this.caseId = i;
        this.customerIO = customerIO;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                return CustomerIO.d(customerIO, (Event.TrackPushMetricEvent)obj);
            case 1:
                return CustomerIO.e(customerIO, (Event.TrackInAppMetricEvent)obj);
            // Every caseId except 0 and 1, negatives included, ends here.
            default:
                return CustomerIO.b(customerIO, (Event.RegisterDeviceTokenEvent)obj);
        }
    }
}
