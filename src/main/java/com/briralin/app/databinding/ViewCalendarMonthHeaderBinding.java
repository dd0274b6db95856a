/*
 * Binds the header of a calendar month: a month label, next and previous month buttons, and a
 * container for week-day names. inflate builds a standalone tree from the layout, adds it to the
 * parent only when asked, and binds against that new root. bind takes the root itself as the
 * container, then resolves four child IDs in order and throws a NullPointerException naming the
 * first missing one.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;

public final class ViewCalendarMonthHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the same object as rootView; bind fills both from casts of one view.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView monthTv;

    @NonNull
    public final ImageButton nextMonthIb;

    @NonNull
    public final ImageButton previousMonthIb;

    @NonNull
    public final LinearLayout weekDayNameContainer;

    private ViewCalendarMonthHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull TextView monthTv,
            @NonNull ImageButton nextMonthIb, @NonNull ImageButton previousMonthIb,
            @NonNull LinearLayout weekDayNameContainer) {
        this.rootView = rootView;
        this.container = container;
        this.monthTv = monthTv;
        this.nextMonthIb = nextMonthIb;
        this.previousMonthIb = previousMonthIb;
        this.weekDayNameContainer = weekDayNameContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCalendarMonthHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached header with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCalendarMonthHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never left to the inflater, so the returned view is always the layout's
        // own root, which is what bind needs.
        View root = inflater.inflate(R.layout.view_calendar_month_header, parent, false);
        // When attachToParent is true, parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCalendarMonthHeaderBinding bind(@NonNull View rootView) {
        int id;
        // The container cast comes before any lookup, so a root that is not a ConstraintLayout
        // throws ClassCastException before any missing ID can be reported.
        missingId: {
            // The root layout doubles as the container.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.monthTv;
            TextView monthTv = ViewBindings.findChildViewById(rootView, id);
            if (monthTv == null) {
                break missingId;
            }

            id = R.id.nextMonthIb;
            ImageButton nextMonthIb = ViewBindings.findChildViewById(rootView, id);
            if (nextMonthIb == null) {
                break missingId;
            }

            id = R.id.previousMonthIb;
            ImageButton previousMonthIb = ViewBindings.findChildViewById(rootView, id);
            if (previousMonthIb == null) {
                break missingId;
            }

            id = R.id.weekDayNameContainer;
            LinearLayout weekDayNameContainer = ViewBindings.findChildViewById(rootView, id);
            if (weekDayNameContainer == null) {
                break missingId;
            }

            return new ViewCalendarMonthHeaderBinding((ConstraintLayout) rootView, container,
                    monthTv, nextMonthIb, previousMonthIb, weekDayNameContainer);
        }
        // Example: with monthTv and nextMonthIb present but previousMonthIb absent, id is
        // R.id.previousMonthIb and weekDayNameContainer is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
