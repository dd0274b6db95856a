/*
 * Firebase ComponentFactory whose create delegates to one of eleven static factory methods, chosen
 * by the kind code fixed at construction. The methods belong to AbtRegistrar, TransportRegistrar,
 * FirebasePerfRegistrar, ExecutorsRegistrar, FirebaseInstallationsRegistrar and
 * DefaultUserAgentPublisher. Each instance serves one registration. The container it receives is
 * passed on unchanged, and the result is returned as Object for the component framework to hand
 * out.
 */
package firebase.components.factories;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;

public final class RegistrarFactory implements ComponentFactory {
        /**
         * Selects the branch in create; values 0 to 9 each pick one method.
         */
        public final int kind;

        public RegistrarFactory(int kind) {
                this.kind = kind;
        }

        @Override
        public Object create(ComponentContainer componentContainer) {
                Object result;
                // TransportRegistrar backs kinds 1 to 3 and ExecutorsRegistrar backs kinds 5 to 8,
                // so neighbouring codes call different methods on the same registrar.
                switch (kind) {
                        case 0:
                                result = AbtRegistrar.a(componentContainer);
                                break;
                        case 1:
                                result = TransportRegistrar.c(componentContainer);
                                break;
                        case 2:
                                result = TransportRegistrar.b(componentContainer);
                                break;
                        case 3:
                                result = TransportRegistrar.a(componentContainer);
                                break;
                        case 4:
                                result = FirebasePerfRegistrar.a(componentContainer);
                                break;
                        case 5:
                                result = ExecutorsRegistrar.g(componentContainer);
                                break;
                        case 6:
                                result = ExecutorsRegistrar.e(componentContainer);
                                break;
                        case 7:
                                result = ExecutorsRegistrar.a(componentContainer);
                                break;
                        case 8:
                                result = ExecutorsRegistrar.d(componentContainer);
                                break;
                        case 9:
                                result = FirebaseInstallationsRegistrar.a(componentContainer);
                                break;
                        default:
                                // Reached by kind 10 and by any code outside 0..9, negatives
                                // included.
                                result = DefaultUserAgentPublisher.a(componentContainer);
                                break;
                }
                return result;
        }
}
