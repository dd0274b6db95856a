/*
 * Click listener bound to one view holder and one callback. Kind picks which holder handler
 * receives the click: 0 for the root, 1 for the container and any other value for delete.
 */
package app.story.click;

import android.view.View;

import com.briralin.app.feature.listen.storyadapter.StoryPlaylistCommonViewHolder;

import kotlin.jvm.functions.Function1;

public final class StoryPlaylistClickListener implements View.OnClickListener {
    public final int kind;
    public final StoryPlaylistCommonViewHolder holder;
    public final Function1 callback;

    public StoryPlaylistClickListener(StoryPlaylistCommonViewHolder holder, Function1 function1, int i) {
        this.kind = i;
        this.holder = holder;
        this.callback = function1;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // All three branches forward the same holder, callback and clicked view, and differ only
        // in which static handler runs.
        switch (this.kind) {
            case 0:
                StoryPlaylistCommonViewHolder.onRootClicked(this.holder, this.callback, view);
                return;
            case 1:
                StoryPlaylistCommonViewHolder.onContainerClicked(this.holder, this.callback, view);
                return;
            default:
                StoryPlaylistCommonViewHolder.onStoryDeleteClicked(this.holder, this.callback, view);
                return;
        }
    }
}
