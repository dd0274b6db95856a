/*
 * Routes each update of a ValueAnimator to one of three TextView helpers, picked by a selector
 * fixed at construction. Each update passes the target view and the animator itself.
 */
package com.briralin.app.extensions;

import android.animation.ValueAnimator;
import android.widget.TextView;

public final class TextViewAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
   public final int classId;
   public final TextView textView;

   public TextViewAnimatorListener(TextView textView, int i) {
      this.classId = i;
      this.textView = textView;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      // Selector 0 calls onWidthAnimationUpdate and 1 calls onColorAnimationUpdate; every other
      // value calls onTextSizeAnimationUpdate.
      switch (this.classId) {
         case 0:
            TextViewExtensionFunctionsKt.onWidthAnimationUpdate(this.textView, animator);
            return;
         case 1:
            TextViewExtensionFunctionsKt.onColorAnimationUpdate(this.textView, animator);
            return;
         default:
            TextViewExtensionFunctionsKt.onTextSizeAnimationUpdate(this.textView, animator);
            return;
      }
   }
}
