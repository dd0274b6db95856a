/*
 * Binds the four views of the Bible metadata layout: an annotation count text, an annotation icon
 * and two profile pictures. inflate puts the layout's views into the supplied parent and binds
 * against that parent, so getRoot returns the parent. bind checks the four IDs in field order and
 * throws a NullPointerException naming the first one that is absent, so a partial binding is never
 * returned.
 */
package com.briralin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralin.app.R;
import com.briralin.core_ui.common_ui.profilepicture.ProfilePictureWithPlaceholderView;

public final class ViewBibleMetadataBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView bibleMetadataAnnotationCount;

    @NonNull
    public final ImageView bibleMetadataAnnotationIcon;

    /**
     * The two profile picture fields are bound from two distinct IDs, and bind fails unless both
     * exist in the layout.
     */
    @NonNull
    public final ProfilePictureWithPlaceholderView bibleMetadataAuthorProfilePicture1;

    @NonNull
    public final ProfilePictureWithPlaceholderView bibleMetadataAuthorProfilePicture2;

    private ViewBibleMetadataBinding(@NonNull View rootView,
            @NonNull TextView bibleMetadataAnnotationCount,
            @NonNull ImageView bibleMetadataAnnotationIcon,
            @NonNull ProfilePictureWithPlaceholderView bibleMetadataAuthorProfilePicture1,
            @NonNull ProfilePictureWithPlaceholderView bibleMetadataAuthorProfilePicture2) {
        this.rootView = rootView;
        this.bibleMetadataAnnotationCount = bibleMetadataAnnotationCount;
        this.bibleMetadataAnnotationIcon = bibleMetadataAnnotationIcon;
        this.bibleMetadataAuthorProfilePicture1 = bibleMetadataAuthorProfilePicture1;
        this.bibleMetadataAuthorProfilePicture2 = bibleMetadataAuthorProfilePicture2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewBibleMetadataBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Rejects a null parent before inflating, so the failure names the parent argument.
        if (parent == null) {
        throw new NullPointerException("parent");
    }
        // This call attaches the views to parent, which is why the returned view is not kept.
        inflater.inflate(R.layout.view_bible_metadata, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewBibleMetadataBinding bind(@NonNull View rootView) {
        // Lookups run in the order count, icon, picture 1, picture 2; a null at any step breaks
        // out with id still set to that step's ID.
        int id;
        missingId: {
            id = R.id.bibleMetadataAnnotationCount;
            TextView bibleMetadataAnnotationCount = ViewBindings.findChildViewById(rootView, id);
            if (bibleMetadataAnnotationCount == null) {
                break missingId;
            }

            id = R.id.bibleMetadataAnnotationIcon;
            ImageView bibleMetadataAnnotationIcon = ViewBindings.findChildViewById(rootView, id);
            if (bibleMetadataAnnotationIcon == null) {
                break missingId;
            }

            id = R.id.bibleMetadataAuthorProfilePicture1;
            ProfilePictureWithPlaceholderView bibleMetadataAuthorProfilePicture1 = ViewBindings.findChildViewById(rootView, id);
            if (bibleMetadataAuthorProfilePicture1 == null) {
                break missingId;
            }

            id = R.id.bibleMetadataAuthorProfilePicture2;
            ProfilePictureWithPlaceholderView bibleMetadataAuthorProfilePicture2 = ViewBindings.findChildViewById(rootView, id);
            if (bibleMetadataAuthorProfilePicture2 == null) {
                break missingId;
            }

            return new ViewBibleMetadataBinding(rootView, bibleMetadataAnnotationCount,
                    bibleMetadataAnnotationIcon, bibleMetadataAuthorProfilePicture1,
                    bibleMetadataAuthorProfilePicture2);
        }
        // Example: if only bibleMetadataAuthorProfilePicture2 is absent, the first three lookups
        // succeed, id ends as R.id.bibleMetadataAuthorProfilePicture2, and the exception message
        // ends with that resource's entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
