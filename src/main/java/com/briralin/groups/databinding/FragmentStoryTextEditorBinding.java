/*
 * Gives typed access to the views of the story text editor layout. inflate loads
 * R.layout.fragment_story_text_editor and hands the root to bind. bind looks up each required
 * child by id, wraps four included sub-layouts in their own binding objects, and passes everything
 * to the private constructor. Because bind is the only caller of that constructor, every public
 * field of a returned instance refers to a view that was found under the root. A layout lacking
 * any required id makes bind throw instead of returning a partial binding.
 */
package com.briralin.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.core_ui.common_ui.LottieLoaderView;
import com.briralin.core_ui.common_ui.view.EnhancedSocialAutoCompleteTextView;
import com.briralin.groups.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public final class FragmentStoryTextEditorBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot. bind casts the view it is given to
     * ConstraintLayout, so this field is never another type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final NestedScrollView contentScroll;

    @NonNull
    public final Button doneBtn;

    @NonNull
    public final LottieLoaderView loadingIndicator;

    /**
     * Declared as plain View, so a view of any class with this id is accepted by bind.
     */
    @NonNull
    public final View sliderClickableArea;

    /**
     * Holds a binding object for an included sub-layout, not a View. Its contents come from
     * ViewStoryBackgroundImageBinding.bind run on the included root.
     */
    @NonNull
    public final ViewStoryBackgroundImageBinding storyBackgroundImageContainer;

    /**
     * Another included sub-layout, kept as its binding object and created the same way as
     * storyBackgroundImageContainer.
     */
    @NonNull
    public final ViewStoryButtonsBinding storyButtons;

    /**
     * Another included sub-layout, kept as its binding object, whose views sit inside the sticker
     * include.
     */
    @NonNull
    public final ViewStoryStickerBinding storyStickerViewAboveText;

    @NonNull
    public final EnhancedSocialAutoCompleteTextView storyTextEt;

    /**
     * Another included sub-layout, kept as its binding object, built from the storyVerseContainer
     * view.
     */
    @NonNull
    public final ViewStoryVerseBinding storyVerseContainer;

    @NonNull
    public final MaterialButton submitBtn;

    @NonNull
    public final SeekBar textSizeSlider;

    @NonNull
    public final FrameLayout textSizeSliderContainer;

    @NonNull
    public final MotionLayout textSizeSliderMotionLayout;

    @NonNull
    public final TextView titleTv;

    /**
     * Inflates with no parent, so the root's layout_ attributes get no container to build layout
     * params from and the root stays detached. Use the three-argument form when the eventual
     * parent is known.
     */
    @NonNull
    public static FragmentStoryTextEditorBinding inflate(@NonNull final LayoutInflater inflater) {
        return FragmentStoryTextEditorBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStoryTextEditorBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Passing parent while still giving false lets the inflater create layout params that suit
        // the parent's type. Attaching is left to the addView below, so the binding is built the
        // same way in both cases.
        final View root = inflater.inflate(R.layout.fragment_story_text_editor, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return FragmentStoryTextEditorBinding.bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Private so that instances come only from bind, after every argument has passed its null
     * check.
     */
    private FragmentStoryTextEditorBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final AppBarLayout appBar, @NonNull final ImageView closeIv,
            @NonNull final NestedScrollView contentScroll, @NonNull final Button doneBtn,
            @NonNull final LottieLoaderView loadingIndicator,
            @NonNull final View sliderClickableArea,
            @NonNull final ViewStoryBackgroundImageBinding storyBackgroundImageContainer,
            @NonNull final ViewStoryButtonsBinding storyButtons,
            @NonNull final ViewStoryStickerBinding storyStickerViewAboveText,
            @NonNull final EnhancedSocialAutoCompleteTextView storyTextEt,
            @NonNull final ViewStoryVerseBinding storyVerseContainer,
            @NonNull final MaterialButton submitBtn, @NonNull final SeekBar textSizeSlider,
            @NonNull final FrameLayout textSizeSliderContainer,
            @NonNull final MotionLayout textSizeSliderMotionLayout,
            @NonNull final TextView titleTv) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.closeIv = closeIv;
        this.contentScroll = contentScroll;
        this.doneBtn = doneBtn;
        this.loadingIndicator = loadingIndicator;
        this.sliderClickableArea = sliderClickableArea;
        this.storyBackgroundImageContainer = storyBackgroundImageContainer;
        this.storyButtons = storyButtons;
        this.storyStickerViewAboveText = storyStickerViewAboveText;
        this.storyTextEt = storyTextEt;
        this.storyVerseContainer = storyVerseContainer;
        this.submitBtn = submitBtn;
        this.textSizeSlider = textSizeSlider;
        this.textSizeSliderContainer = textSizeSliderContainer;
        this.textSizeSliderMotionLayout = textSizeSliderMotionLayout;
        this.titleTv = titleTv;
    }

    /**
     * Checks ids in a fixed order and stops at the first one not found. For example, if appBar is
     * found but closeIv is not, the error names closeIv even when later views are also missing.
     * The root must be a ConstraintLayout, or the cast at the end throws ClassCastException.
     */
    @NonNull
    public static FragmentStoryTextEditorBinding bind(@NonNull final View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId:
        {
            id = R.id.appBar;
            // findChildViewById searches the descendants of rootView. Its result is cast to the
            // declared type, so a view with this id but an unrelated class throws
            // ClassCastException instead of leaving the block.
            final AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.closeIv;
            final ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
            if (closeIv == null) {
                break missingId;
            }

            id = R.id.contentScroll;
            final NestedScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
            if (contentScroll == null) {
                break missingId;
            }

            id = R.id.doneBtn;
            final Button doneBtn = ViewBindings.findChildViewById(rootView, id);
            if (doneBtn == null) {
                break missingId;
            }

            id = R.id.loadingIndicator;
            final LottieLoaderView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator == null) {
                break missingId;
            }

            id = R.id.sliderClickableArea;
            final View sliderClickableArea = ViewBindings.findChildViewById(rootView, id);
            if (sliderClickableArea == null) {
                break missingId;
            }

            id = R.id.storyBackgroundImageContainer;
            final View storyBackgroundImageContainer = ViewBindings.findChildViewById(rootView, id);
            if (storyBackgroundImageContainer == null) {
                break missingId;
            }
            // Built only after the null check above, so the included layout's bind always receives
            // a view that was found.
            final ViewStoryBackgroundImageBinding binding_storyBackgroundImageContainer = ViewStoryBackgroundImageBinding.bind(storyBackgroundImageContainer);

            id = R.id.storyButtons;
            final View storyButtons = ViewBindings.findChildViewById(rootView, id);
            if (storyButtons == null) {
                break missingId;
            }
            // Same pattern as the background image include: look up the include's root, null-check
            // it, then bind it.
            final ViewStoryButtonsBinding binding_storyButtons = ViewStoryButtonsBinding.bind(storyButtons);

            id = R.id.storyStickerViewAboveText;
            final View storyStickerViewAboveText = ViewBindings.findChildViewById(rootView, id);
            if (storyStickerViewAboveText == null) {
                break missingId;
            }
            final ViewStoryStickerBinding binding_storyStickerViewAboveText = ViewStoryStickerBinding.bind(storyStickerViewAboveText);

            id = R.id.storyTextEt;
            final EnhancedSocialAutoCompleteTextView storyTextEt = ViewBindings.findChildViewById(rootView, id);
            if (storyTextEt == null) {
                break missingId;
            }

            id = R.id.storyVerseContainer;
            final View storyVerseContainer = ViewBindings.findChildViewById(rootView, id);
            if (storyVerseContainer == null) {
                break missingId;
            }
            final ViewStoryVerseBinding binding_storyVerseContainer = ViewStoryVerseBinding.bind(storyVerseContainer);

            id = R.id.submitBtn;
            final MaterialButton submitBtn = ViewBindings.findChildViewById(rootView, id);
            if (submitBtn == null) {
                break missingId;
            }

            id = R.id.textSizeSlider;
            final SeekBar textSizeSlider = ViewBindings.findChildViewById(rootView, id);
            if (textSizeSlider == null) {
                break missingId;
            }

            id = R.id.textSizeSliderContainer;
            final FrameLayout textSizeSliderContainer = ViewBindings.findChildViewById(rootView, id);
            if (textSizeSliderContainer == null) {
                break missingId;
            }

            id = R.id.textSizeSliderMotionLayout;
            final MotionLayout textSizeSliderMotionLayout = ViewBindings.findChildViewById(rootView, id);
            if (textSizeSliderMotionLayout == null) {
                break missingId;
            }

            id = R.id.titleTv;
            final TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded, so the constructor never receives null.
            return new FragmentStoryTextEditorBinding((ConstraintLayout) rootView, appBar, closeIv,
                    contentScroll, doneBtn, loadingIndicator, sliderClickableArea,
                    binding_storyBackgroundImageContainer, binding_storyButtons,
                    binding_storyStickerViewAboveText, storyTextEt, binding_storyVerseContainer,
                    submitBtn, textSizeSlider, textSizeSliderContainer,
                    textSizeSliderMotionLayout, titleTv);
        }
        // Converts the numeric id to its full resource name, such as
        // com.briralin.groups:id/titleTv, so the message names the view instead of a number.
        final String missingId = rootView.getResources().getResourceName(id);
        // Thrown before any instance exists, so callers never get a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
