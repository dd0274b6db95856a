// Stand-in for FancyShowCaseQueue's OnCompleteListener (me.toptas.fancyshowcase, not served).
package me.toptas.fancyshowcase.listener;

public interface OnCompleteListener {
    void onComplete();
}
