// Stand-in for SocialView's SocialTextView (com.hendraanggrian.appcompat:socialview, not on this
// mirror): a text view that colours mentions and hyperlinks and reports hyperlink clicks.
package com.hendraanggrian.appcompat.socialview.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;
import java.util.regex.Pattern;

public class SocialTextView extends AppCompatTextView implements SocialView {
    private SocialSpans spans;

    public SocialTextView(Context context) {
        this(context, null);
    }

    public SocialTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public SocialTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        spans = new SocialSpans();
        setText(getText());
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (spans == null || text == null) {
            super.setText(text, type);
            return;
        }
        SpannableString spannable = new SpannableString(text);
        spans.apply(this, spannable);
        super.setText(spannable, BufferType.SPANNABLE);
    }

    private void refresh() {
        setText(getText().toString());
    }

    @Override
    public boolean isMentionEnabled() {
        return spans.mentionEnabled;
    }

    @Override
    public void setMentionEnabled(boolean enabled) {
        spans.mentionEnabled = enabled;
        refresh();
    }

    @Override
    public Pattern getMentionPattern() {
        return spans.mentionPattern;
    }

    @Override
    public void setMentionPattern(Pattern pattern) {
        spans.mentionPattern = pattern;
        refresh();
    }

    @Override
    public List<String> getMentions() {
        return spans.mentions(getText());
    }

    public void setHyperlinkColor(int color) {
        spans.hyperlinkColor = color;
        refresh();
    }

    public void setHyperlinkEnabled(boolean enabled) {
        spans.hyperlinkEnabled = enabled;
        if (enabled) setMovementMethod(LinkMovementMethod.getInstance());
        refresh();
    }

    /**
     * Only hyperlink clicks can be reported in this stub; the library also takes listeners for
     * mention and hashtag clicks, which this class does not offer.
     */
    public void setOnHyperlinkClickListener(SocialView.OnClickListener listener) {
        spans.hyperlinkListener = listener;
    }
}
