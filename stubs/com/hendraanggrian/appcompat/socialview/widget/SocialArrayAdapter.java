// Stand-in for SocialView's SocialArrayAdapter (com.hendraanggrian.appcompat:socialview-
// autocomplete, not on this mirror): the suggestion list adapter that the app extends.
package com.hendraanggrian.appcompat.socialview.widget;

import android.content.Context;
import android.widget.ArrayAdapter;

public class SocialArrayAdapter<T> extends ArrayAdapter<T> {
    public SocialArrayAdapter(Context context, int resource, int textViewResourceId) {
        super(context, resource, textViewResourceId);
    }
}
