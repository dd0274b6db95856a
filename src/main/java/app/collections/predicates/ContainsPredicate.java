/*
 * Function1 that tests an element or collection against a stored collection by calling one of
 * eight static helpers from the persistent-list and snapshot-collection libraries, picked by a
 * kind code. The boolean each helper returns is boxed into a Boolean, since invoke must return
 * Object.
 */
package app.collections.predicates;

public final class ContainsPredicate implements kotlin.jvm.functions.Function1 {
        /**
         * Selects the branch in invoke and is fixed at construction.
         */
        public final int kind;
        public final java.util.Collection collection;

        public ContainsPredicate(java.util.Collection collection, int kind) {
                this.kind = kind;
                this.collection = collection;
        }

        @Override
        public Object invoke(Object it) {
                boolean result;
                // Kinds 0 to 2 and 5 to 7 pass the candidate first and the stored collection
                // second; kinds 3 and 4 reverse that order and cast the argument to List or Set,
                // which throws ClassCastException for any other input.
                switch (kind) {
                        case 0:
                                result = kotlinx.collections.immutable.implementations.immutableList.AbstractPersistentList.c(it, collection);
                                break;
                        case 1:
                                result = kotlinx.collections.immutable.implementations.immutableList.AbstractPersistentList.b(it, collection);
                                break;
                        case 2:
                                result = kotlinx.collections.immutable.implementations.immutableList.PersistentVectorBuilder.a(it, collection);
                                break;
                        case 3:
                                result = androidx.compose.runtime.snapshots.SnapshotStateList.d(collection, (java.util.List) it);
                                break;
                        case 4:
                                result = androidx.compose.runtime.snapshots.SnapshotStateSet.c(collection, (java.util.Set) it);
                                break;
                        case 5:
                                result = androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.AbstractPersistentList.b(it, collection);
                                break;
                        case 6:
                                result = androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.AbstractPersistentList.c(it, collection);
                                break;
                        // Reached by kind 7 and by any value outside 0..6, negative ones included.
                        default:
                                result = androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.PersistentVectorBuilder.a(it, collection);
                                break;
                }
                return result;
        }
}
