package com.briralin.app.feature.listen.seeall.story;

import com.briralin.core_ui.common_ui.tags.Tag;
import com.briralin.core_ui.common_ui.tags.TagsAdapter;
import com.briralin.core_ui.common_ui.tags.TagsRecyclerView;

/**
 * Tag click listener shared by {@link SeeAllStoriesFragment} and {@code TagsRecyclerView};
 * {@code caseIndex} selects which owner the click is forwarded to.
 */
public final class SeeAllStoriesTagListener implements TagsAdapter.OnTagClickListener {

    public final int caseIndex;
    /**
     * Typed as Object because it holds either owner. The cast in onTagClicked must agree with
     * caseIndex.
     */
    public final Object target;

    public SeeAllStoriesTagListener(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onTagClicked(Tag tag) {
        // A target that disagrees with caseIndex throws ClassCastException on the first click, not
        // at construction.
        switch (caseIndex) {
            case 0:
                SeeAllStoriesFragment.onTagSelected(((SeeAllStoriesFragment) target), tag);
                break;
            default:
                TagsRecyclerView.dispatchTagClicked(((TagsRecyclerView) target), tag);
                break;
        }
    }
}
