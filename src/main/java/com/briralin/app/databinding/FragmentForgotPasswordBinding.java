/*
 * Turns the fragment_forgot_password layout into a typed holder of its views. Both inflate
 * overloads end in bind, and bind can also be called on a view that is already inflated. bind
 * looks up every required child by ID in a fixed order and passes the results to the private
 * constructor, so every public field of a returned instance is non-null. The first ID that cannot
 * be found stops the process with a NullPointerException naming that ID.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.core_ui.common_ui.view.FormTextField;
import com.briralin.core_ui.common_ui.view.IndeterminateProgressButton;
import com.briralin.core_ui.common_ui.view.ProgressButton;

public final class FragmentForgotPasswordBinding implements ViewBinding {

    /**
     * Backs getRoot and is the same object as rootContainer, because bind passes the one cast root
     * view for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IndeterminateProgressButton buttonSignIn;

    @NonNull
    public final ProgressButton buttonSignInLegacy;

    @NonNull
    public final FormTextField emailInput;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final ConstraintLayout rootContainer;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so each argument is already
     * non-null.
     */
    private FragmentForgotPasswordBinding(@NonNull ConstraintLayout rootView,
            @NonNull IndeterminateProgressButton buttonSignIn,
            @NonNull ProgressButton buttonSignInLegacy, @NonNull FormTextField emailInput,
            @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
            @NonNull ConstraintLayout rootContainer, @NonNull TextView subtitle,
            @NonNull TextView title, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.buttonSignIn = buttonSignIn;
        this.buttonSignInLegacy = buttonSignInLegacy;
        this.emailInput = emailInput;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.rootContainer = rootContainer;
        this.subtitle = subtitle;
        this.title = title;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is left detached, and the caller must add getRoot() to a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given, so the parent only supplies layout
        // parameters; attaching happens through addView below.
        View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
        // attachToParent true with a null parent fails with a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step writes its ID into id before searching, so a break leaves id holding the ID
        // that was not found. Later IDs are not checked, so only the first missing view is
        // reported.
        missingId: {
            id = R.id.button_sign_in;
            IndeterminateProgressButton buttonSignIn = ViewBindings.findChildViewById(rootView, id);
            if (buttonSignIn == null) {
                break missingId;
            }

            id = R.id.button_sign_in_legacy;
            ProgressButton buttonSignInLegacy = ViewBindings.findChildViewById(rootView, id);
            if (buttonSignInLegacy == null) {
                break missingId;
            }

            id = R.id.email_input;
            FormTextField emailInput = ViewBindings.findChildViewById(rootView, id);
            if (emailInput == null) {
                break missingId;
            }

            id = R.id.guideline_end;
            Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd == null) {
                break missingId;
            }

            id = R.id.guideline_start;
            Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart == null) {
                break missingId;
            }

            // The root is cast rather than looked up by ID, so a root that is not a
            // ConstraintLayout fails here with a ClassCastException instead of the missing-view
            // error.
            ConstraintLayout rootContainer = (ConstraintLayout) rootView;

            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new FragmentForgotPasswordBinding((ConstraintLayout) rootView, buttonSignIn,
                    buttonSignInLegacy, emailInput, guidelineEnd, guidelineStart, rootContainer,
                    subtitle, title, toolbar);
        }
        // If email_input were missing, the message would end in "id/email_input", even when
        // subtitle or toolbar were also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
