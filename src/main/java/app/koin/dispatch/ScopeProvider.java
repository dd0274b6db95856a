/*
 * Holds a Koin Scope and, when invoked, calls DomainModulesKt.f or Scope.a on it, chosen by a
 * fixed selector.
 */
package app.koin.dispatch;

import com.briralin.domain.di.DomainModulesKt;

import kotlin.jvm.functions.Function0;

import org.koin.core.scope.Scope;

public final class ScopeProvider
implements Function0 {
    // Chooses which lambda body this instance runs.
    public final int selector;
    public final Scope scope;

    public ScopeProvider(Scope scope, int n) {
        this.selector = n;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            default: {
                return Scope.a((Scope)scope);
            }
            // Selector 0 falls out of the switch to DomainModulesKt.f; every other value returns
            // Scope.a.
            case 0: 
        }
        return DomainModulesKt.f((Scope)scope);
    }
}
