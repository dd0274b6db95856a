// Stand-in for FancyShowCaseView's DismissListener (me.toptas.fancyshowcase, not served here).
// Java, so that implementers may take the id as String or String?.
package me.toptas.fancyshowcase.listener;

public interface DismissListener {
    void onDismiss(String id);

    void onSkipped(String id);
}
