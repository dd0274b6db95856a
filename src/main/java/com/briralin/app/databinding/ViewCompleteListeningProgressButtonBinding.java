/*
 * Binds a two-view control made of a ProgressBar and a TextView. inflate adds the layout's views
 * to the supplied parent and binds against that parent. bind requires both IDs and throws a
 * NullPointerException naming the first one missing.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;

public final class ViewCompleteListeningProgressButtonBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * continueBtn is a ProgressBar rather than a Button; the lookup result is cast to the field
     * type, so the view with this ID must be a ProgressBar or bind throws ClassCastException.
     */
    @NonNull
    public final ProgressBar continueBtn;

    @NonNull
    public final TextView continueTv;

    private ViewCompleteListeningProgressButtonBinding(@NonNull View rootView,
            @NonNull ProgressBar continueBtn, @NonNull TextView continueTv) {
        this.rootView = rootView;
        this.continueBtn = continueBtn;
        this.continueTv = continueTv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCompleteListeningProgressButtonBinding inflate(
            @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
        throw new NullPointerException("parent");
    }
        // The inflater attaches the views to parent here, so its return value is not kept.
        inflater.inflate(R.layout.view_complete_listening_progress_button, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewCompleteListeningProgressButtonBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.continueBtn;
            ProgressBar continueBtn = ViewBindings.findChildViewById(rootView, id);
            if (continueBtn == null) {
                break missingId;
            }

            id = R.id.continueTv;
            TextView continueTv = ViewBindings.findChildViewById(rootView, id);
            if (continueTv == null) {
                break missingId;
            }

            return new ViewCompleteListeningProgressButtonBinding(rootView, continueBtn,
                    continueTv);
        }
        // Example: if continueBtn is found but continueTv is not, id is R.id.continueTv and the
        // message ends with that entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
