/*
 * Lets a TabMediator post one of two of its own static routines as a Runnable, keeping a reference
 * to the mediator for when the task runs.
 */
package com.briralin.core_ui.common_ui.tabs;

/** Runnable posted by a {@link TabMediator}; {@code kind} selects which deferred task runs. */
public final class TabMediatorRunnable implements Runnable {
    public final int kind;
    public final TabMediator mediator;

    public TabMediatorRunnable(TabMediator tabMediator, int kind) {
        this.kind = kind;
        this.mediator = tabMediator;
    }

    @Override
    public void run() {
        // Kind 0 runs the posted update; every other value runs the posted sync.
        switch (this.kind) {
            case 0: {
                TabMediator.runPostedUpdate(this.mediator);
                break;
            }
            default: {
                TabMediator.runPostedSync(this.mediator);
                break;
            }
        }
    }
}
