// Stand-in for SocialView's SocialAutoCompleteTextView (com.hendraanggrian.appcompat:
// socialview-autocomplete, not on this mirror): an input that suggests from the mention adapter
// after an "@", colours the mentions the pattern matches and lists them.
package com.hendraanggrian.appcompat.socialview.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.MultiAutoCompleteTextView;

import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;

import java.util.List;
import java.util.regex.Pattern;

public class SocialAutoCompleteTextView extends AppCompatMultiAutoCompleteTextView implements SocialView {
    private final SocialSpans spans = new SocialSpans();
    private ArrayAdapter<?> mentionAdapter;

    public SocialAutoCompleteTextView(Context context) {
        this(context, null);
    }

    public SocialAutoCompleteTextView(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.autoCompleteTextViewStyle);
    }

    public SocialAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setThreshold(1);
        // Only an "@" starts a suggestion token in this stub, and only the mention adapter
        // supplies suggestions; the library also completes hashtags after "#" from a separate
        // hashtag adapter, which has no counterpart here.
        setTokenizer(new MentionTokenizer());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                spans.apply(SocialAutoCompleteTextView.this, s);
            }
        });
    }

    @Override
    public boolean isMentionEnabled() {
        return spans.mentionEnabled;
    }

    @Override
    public void setMentionEnabled(boolean enabled) {
        spans.mentionEnabled = enabled;
        setAdapter(enabled ? (ArrayAdapter) mentionAdapter : null);
        spans.apply(this, getText());
    }

    @Override
    public Pattern getMentionPattern() {
        return spans.mentionPattern;
    }

    @Override
    public void setMentionPattern(Pattern pattern) {
        spans.mentionPattern = pattern;
        spans.apply(this, getText());
    }

    @Override
    public List<String> getMentions() {
        return spans.mentions(getText());
    }

    public ArrayAdapter<?> getMentionAdapter() {
        return mentionAdapter;
    }

    public void setMentionAdapter(ArrayAdapter<?> adapter) {
        mentionAdapter = adapter;
        if (spans.mentionEnabled) setAdapter((ArrayAdapter) adapter);
    }

    /** A token runs from an "@" to the cursor; a picked suggestion replaces it as "@name ". */
    private static final class MentionTokenizer implements MultiAutoCompleteTextView.Tokenizer {
        @Override
        public int findTokenStart(CharSequence text, int cursor) {
            int i = cursor;
            while (i > 0 && text.charAt(i - 1) != '@') {
                if (Character.isWhitespace(text.charAt(i - 1))) return cursor;
                i--;
            }
            return i > 0 ? i : cursor;
        }

        @Override
        public int findTokenEnd(CharSequence text, int cursor) {
            int i = cursor;
            while (i < text.length() && !Character.isWhitespace(text.charAt(i))) i++;
            return i;
        }

        @Override
        public CharSequence terminateToken(CharSequence text) {
            return text + " ";
        }
    }
}
