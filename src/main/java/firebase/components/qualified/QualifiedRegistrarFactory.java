/*
 * Firebase ComponentFactory for components that take a Qualified key, calling one of three static
 * methods on the performance, heartbeat or remote-config classes and passing each the stored
 * qualifier and the container.
 */
package firebase.components.qualified;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

public final class QualifiedRegistrarFactory implements ComponentFactory {
        /**
         * Passed first, ahead of the container, in every branch.
         */
        public final Qualified qualifier;
        public final int kind;

        public QualifiedRegistrarFactory(Qualified qualified, int kind) {
                this.kind = kind;
                this.qualifier = qualified;
        }

        @Override
        public Object create(ComponentContainer componentContainer) {
                Object result;
                // Kinds 0 and 1 pick their own method; 2 and any other value, negative included,
                // go to RemoteConfigRegistrar.
                switch (kind) {
                        case 0:
                                result = FirebasePerfRegistrar.b(qualifier, componentContainer);
                                break;
                        case 1:
                                result = DefaultHeartBeatController.c(qualifier, componentContainer);
                                break;
                        default:
                                result = RemoteConfigRegistrar.a(qualifier, componentContainer);
                                break;
                }
                return result;
        }
}
