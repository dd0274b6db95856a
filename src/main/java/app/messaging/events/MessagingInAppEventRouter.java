/*
 * Wraps a module and a selector as a one-argument function that casts the incoming event to the
 * type the selector expects. It then passes the event with the module to a static method of
 * ModuleMessagingInApp and returns that method's result.
 */
package app.messaging.events;

import io.customer.messaginginapp.ModuleMessagingInApp;
import io.customer.sdk.communication.Event;

import kotlin.jvm.functions.Function1;

public final class MessagingInAppEventRouter implements Function1 {
    /** Selects which event handler of the module this instance forwards to. */
    public final int kind;
    public final ModuleMessagingInApp module;

    public MessagingInAppEventRouter(ModuleMessagingInApp moduleMessagingInApp, int kind) {
        this.kind = kind;
        this.module = moduleMessagingInApp;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object event) {
        // Any kind other than 0 or 1 takes the default branch, so it always expects a ResetEvent
        // there; another event type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return ModuleMessagingInApp.a(this.module, (Event.ScreenViewedEvent) event);
            case 1:
                return ModuleMessagingInApp.b(this.module, (Event.UserChangedEvent) event);
            default:
                return ModuleMessagingInApp.c(this.module, (Event.ResetEvent) event);
        }
    }
}
