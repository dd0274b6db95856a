/*
 * Gives typed access to the views of the story type picker layout. It follows the same
 * inflate-then-bind path: inflate loads R.layout.fragment_story_type_picker, and bind finds eight
 * required children by id before calling the private constructor. A missing id makes bind throw
 * rather than return an instance with empty fields. Unlike the text editor binding, it has no
 * included sub-layouts, so every field is a plain view.
 */
package com.briralin.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.briralin.groups.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentStoryTypePickerBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot. It is always a ConstraintLayout because of
     * the cast in bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final ViewPager2 pickerViewPager;

    @NonNull
    public final TextView storyTypeTv;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TextView typeExtraInfoTv;

    @NonNull
    public final ImageView typePickerIndicatorIv;

    @NonNull
    public final RecyclerView typePickerRecyclerView;

    /**
     * Inflates with no parent, so the root is left detached and gets no container-based layout
     * params.
     */
    @NonNull
    public static FragmentStoryTypePickerBinding inflate(@NonNull final LayoutInflater inflater) {
        return FragmentStoryTypePickerBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStoryTypePickerBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The parent is passed only so that layout params are generated. Attaching happens
        // separately below.
        final View root = inflater.inflate(R.layout.fragment_story_type_picker, parent, false);
        // A null parent with attachToParent set to true fails at this addView call.
        if (attachToParent) {
            parent.addView(root);
        }
        return FragmentStoryTypePickerBinding.bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Private, so bind is the only way to create an instance, and it does so only after all eight
     * lookups succeed.
     */
    private FragmentStoryTypePickerBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final AppBarLayout appBar, @NonNull final ImageView closeIv,
            @NonNull final ViewPager2 pickerViewPager, @NonNull final TextView storyTypeTv,
            @NonNull final TextView titleTv, @NonNull final TextView typeExtraInfoTv,
            @NonNull final ImageView typePickerIndicatorIv,
            @NonNull final RecyclerView typePickerRecyclerView) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.closeIv = closeIv;
        this.pickerViewPager = pickerViewPager;
        this.storyTypeTv = storyTypeTv;
        this.titleTv = titleTv;
        this.typeExtraInfoTv = typeExtraInfoTv;
        this.typePickerIndicatorIv = typePickerIndicatorIv;
        this.typePickerRecyclerView = typePickerRecyclerView;
    }

    /**
     * Looks views up in field order and reports only the first one missing. For example, with
     * pickerViewPager absent, the message names pickerViewPager even if later ids are also absent.
     */
    @NonNull
    public static FragmentStoryTypePickerBinding bind(@NonNull final View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId:
        {
            id = R.id.appBar;
            // The result is cast to the declared type, so a view with the right id but an
            // unrelated class throws ClassCastException here.
            final AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.closeIv;
            final ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
            if (closeIv == null) {
                break missingId;
            }

            id = R.id.pickerViewPager;
            final ViewPager2 pickerViewPager = ViewBindings.findChildViewById(rootView, id);
            if (pickerViewPager == null) {
                break missingId;
            }

            id = R.id.storyTypeTv;
            final TextView storyTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (storyTypeTv == null) {
                break missingId;
            }

            id = R.id.titleTv;
            final TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.typeExtraInfoTv;
            final TextView typeExtraInfoTv = ViewBindings.findChildViewById(rootView, id);
            if (typeExtraInfoTv == null) {
                break missingId;
            }

            id = R.id.typePickerIndicatorIv;
            final ImageView typePickerIndicatorIv = ViewBindings.findChildViewById(rootView, id);
            if (typePickerIndicatorIv == null) {
                break missingId;
            }

            id = R.id.typePickerRecyclerView;
            final RecyclerView typePickerRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (typePickerRecyclerView == null) {
                break missingId;
            }

            // Reached only after all eight lookups returned non-null. A root that is not a
            // ConstraintLayout fails at this cast.
            return new FragmentStoryTypePickerBinding((ConstraintLayout) rootView, appBar, closeIv,
                    pickerViewPager, storyTypeTv, titleTv, typeExtraInfoTv, typePickerIndicatorIv,
                    typePickerRecyclerView);
        }
        // Reports the full resource name, such as com.briralin.groups:id/typePickerRecyclerView,
        // instead of the raw integer id.
        final String missingId = rootView.getResources().getResourceName(id);
        // Thrown before any instance is built, so no partial binding escapes.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
