/*
 * Binds the views of a single calendar day cell whose root is a ConstraintLayout. Unlike the
 * parent-rooted bindings, inflate creates a standalone view tree, optionally adds it to a parent,
 * and binds against the newly created root. bind checks four child IDs, reuses the root itself as
 * the days container, and throws a NullPointerException naming the first missing ID.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.app.views.CircularWeekViewDay;

public final class ViewCalendarDayBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout, so getRoot gives callers the layout without a cast; bind enforces
     * the type by casting.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView dayTv;

    @NonNull
    public final CircularWeekViewDay dayView;

    @NonNull
    public final ConstraintLayout daysContainer;

    @NonNull
    public final ImageView streakBgIv;

    @NonNull
    public final ImageView todayIv;

    private ViewCalendarDayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dayTv,
            @NonNull CircularWeekViewDay dayView, @NonNull ConstraintLayout daysContainer,
            @NonNull ImageView streakBgIv, @NonNull ImageView todayIv) {
        this.rootView = rootView;
        this.dayTv = dayTv;
        this.dayView = dayView;
        this.daysContainer = daysContainer;
        this.streakBgIv = streakBgIv;
        this.todayIv = todayIv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the cell with no parent and without attaching it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the new root rather than parent, and a
        // non-null parent still supplies layout parameters; attaching is done explicitly below.
        View root = inflater.inflate(R.layout.view_calendar_day, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCalendarDayBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.dayTv;
            TextView dayTv = ViewBindings.findChildViewById(rootView, id);
            if (dayTv == null) {
                break missingId;
            }

            id = R.id.dayView;
            CircularWeekViewDay dayView = ViewBindings.findChildViewById(rootView, id);
            if (dayView == null) {
                break missingId;
            }

            // The root layout doubles as the days container.
            ConstraintLayout daysContainer = (ConstraintLayout) rootView;

            id = R.id.streakBgIv;
            ImageView streakBgIv = ViewBindings.findChildViewById(rootView, id);
            if (streakBgIv == null) {
                break missingId;
            }

            id = R.id.todayIv;
            ImageView todayIv = ViewBindings.findChildViewById(rootView, id);
            if (todayIv == null) {
                break missingId;
            }

            // rootView is cast a second time for the root field, so root and daysContainer are the
            // same object; a root that is not a ConstraintLayout has already failed with
            // ClassCastException at the first cast.
            return new ViewCalendarDayBinding((ConstraintLayout) rootView, dayTv, dayView,
                    daysContainer, streakBgIv, todayIv);
        }
        // Example: if dayTv and dayView are found but streakBgIv is not, id holds R.id.streakBgIv
        // and todayIv is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
