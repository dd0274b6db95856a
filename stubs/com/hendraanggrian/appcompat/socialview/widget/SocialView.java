// Stand-in for SocialView (com.hendraanggrian.appcompat:socialview, not on this mirror): what a
// social text view offers. SocialSpans does the work for both views: it colours the mentions that
// the mention pattern matches and the hyperlinks, and makes the hyperlinks clickable.
package com.hendraanggrian.appcompat.socialview.widget;

import android.text.Spannable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Patterns;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This stub's interface covers mentions only and has none of the library's hashtag counterparts of
 * these methods.
 */
public interface SocialView {

    interface OnClickListener {
        void onClick(@NonNull SocialView view, @NonNull CharSequence text);
    }

    boolean isMentionEnabled();

    void setMentionEnabled(boolean enabled);

    Pattern getMentionPattern();

    void setMentionPattern(Pattern pattern);

    /** The mentioned names, without their "@". */
    List<String> getMentions();

    final class SocialSpans {
        boolean mentionEnabled = true;
        Pattern mentionPattern = Pattern.compile("@(\\w+)");
        boolean hyperlinkEnabled;
        int hyperlinkColor = 0xFF1E88E5;
        int mentionColor = 0xFF1E88E5;
        OnClickListener hyperlinkListener;

        List<String> mentions(CharSequence text) {
            List<String> found = new ArrayList<>();
            if (!mentionEnabled || text == null) return found;
            Matcher matcher = mentionPattern.matcher(text);
            while (matcher.find()) {
                String match = matcher.group();
                found.add(match.startsWith("@") ? match.substring(1) : match);
            }
            return found;
        }

        /** Replaces the spans of this class on [text] with fresh ones. */
        void apply(SocialView view, Spannable text) {
            for (Object span : text.getSpans(0, text.length(), Marker.class)) text.removeSpan(span);
            if (mentionEnabled) {
                Matcher matcher = mentionPattern.matcher(text);
                while (matcher.find()) {
                    // Mention spans get a null listener, so tapping a mention does nothing in this
                    // stub, whereas the library hands mention clicks to its mention click
                    // listener.
                    text.setSpan(new Marker(mentionColor, null, null, null), matcher.start(), matcher.end(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            if (hyperlinkEnabled) {
                Matcher matcher = Patterns.WEB_URL.matcher(text);
                while (matcher.find()) {
                    Marker link = new Marker(hyperlinkColor, view, hyperlinkListener, matcher.group());
                    text.setSpan(link, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
    }

    /** A coloured span; a hyperlink's also reports clicks. */
    final class Marker extends ClickableSpan {
        private final int color;
        private final SocialView view;
        private final OnClickListener listener;
        private final CharSequence text;

        Marker(int color, SocialView view, OnClickListener listener, CharSequence text) {
            this.color = color;
            this.view = view;
            this.listener = listener;
            this.text = text;
        }

        @Override
        public void onClick(@NonNull View widget) {
            if (listener != null) listener.onClick(view, text);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint paint) {
            paint.setColor(color);
        }
    }
}
