/*
 * Implements Executor by routing each runnable to one of several runners chosen by kind, which is
 * fixed at construction. Kind 3 runs the task right away on the calling thread.
 */
package app.concurrent.dispatch;

import androidx.arch.core.executor.ArchTaskExecutor;

import com.bumptech.glide.GlideIntegrationKt;
import com.briralin.app.feature.music.cast.CastManagerImpl;

import java.util.concurrent.Executor;

public final class ExecutorDispatcher implements Executor {
    public final int kind;

    public ExecutorDispatcher(int i) {
        this.kind = i;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                CastManagerImpl.runInitCastNoOp(runnable);
                return;
            case 1:
                ArchTaskExecutor.a(runnable);
                return;
            case 2:
                ArchTaskExecutor.b(runnable);
                return;
            // Synchronous: execute returns only after the runnable finishes, and any exception the
            // runnable throws propagates to the caller.
            case 3:
                runnable.run();
                return;
            // Every kind other than 0 to 3 falls here.
            default:
                GlideIntegrationKt.a(runnable);
                return;
        }
    }
}
