/*
 * Routes focus-change events from Android views to one of three static handlers in different
 * classes, chosen by the id given at construction. The target is stored as a plain Object and cast
 * per id: to Function0 for id 0, to StoryTextEditorFragment for 1, and to EditText[] for any other
 * value. A target of the wrong type therefore throws ClassCastException only when focus changes,
 * not when the listener is built.
 */
package com.briralin.app.feature.bible_hub.annotations;

import android.view.View;
import android.widget.EditText;

import com.briralin.groups.ui.stories.editor.text.StoryTextEditorFragment;
import com.google.android.material.datepicker.DateSelector;

import kotlin.jvm.functions.Function0;

public final class AnnotationEntryFocusListener implements View.OnFocusChangeListener {
    // Selects which of the shared callbacks this instance runs.
    public final int actionId;
    public final Object target;

    public AnnotationEntryFocusListener(Object obj, int i) {
        this.actionId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        switch (this.actionId) {
            case 0:
                BibleHubAnnotationEntryView.edittextListener$lambda$0((Function0) this.target, view, z);
                return;
            case 1:
                StoryTextEditorFragment.onStoryTextFocusChanged$lambda$16$lambda$13$lambda$12((StoryTextEditorFragment) this.target, view, z);
                return;
            default:
                DateSelector.a((EditText[]) this.target, view, z);
                return;
        }
    }
}
