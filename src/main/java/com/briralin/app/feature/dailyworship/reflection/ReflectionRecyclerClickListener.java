/*
 * Shares one click listener class between a reflection fragment's forward and back scroll buttons.
 * Each click passes the fragment, the RecyclerView given at construction and the clicked view to
 * the chosen static handler.
 */
package com.briralin.app.feature.dailyworship.reflection;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ReflectionRecyclerClickListener implements View.OnClickListener {
    public final int classId;
    public final BaseReflectionFragment fragment;
    public final RecyclerView recyclerView;

    public ReflectionRecyclerClickListener(BaseReflectionFragment baseReflectionFragment, RecyclerView recyclerView, int i) {
        this.classId = i;
        this.fragment = baseReflectionFragment;
        this.recyclerView = recyclerView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Code 0 goes to onScrollForwardClick, and every other value goes to onScrollBackClick
        // with the same RecyclerView.
        switch (this.classId) {
            case 0:
                BaseReflectionFragment.onScrollForwardClick(this.fragment, this.recyclerView, view);
                return;
            default:
                BaseReflectionFragment.onScrollBackClick(this.fragment, this.recyclerView, view);
                return;
        }
    }
}
