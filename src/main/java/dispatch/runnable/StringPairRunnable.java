/*
 * Defers a call on two captured strings: run passes first and second, in that order, to one of two
 * static helpers picked by caseId.
 */
package dispatch.runnable;

import com.facebook.appevents.UserDataStore;
import com.facebook.appevents.suggestedevents.ViewOnClickListener;

/** Runs one of two callbacks taking a pair of strings, chosen by caseId. */
public final class StringPairRunnable implements Runnable {
    public final int caseId;
    public final String first;
    public final String second;

    public StringPairRunnable(String str, String str2, int i) {
        this.caseId = i;
        this.first = str;
        this.second = str2;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0:
                ViewOnClickListener.Companion.a(first, second);
                return;
            // Any caseId other than 0 lands here.
            default:
                UserDataStore.b(first, second);
                return;
        }
    }
}
