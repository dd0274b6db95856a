/*
 * Adapts one of four static combine helpers in LiveDataExtensionFunctionsKt to a one-argument
 * function, so a single class can stand in for all four. The constructor fixes the mediator, the
 * two-argument combiner, the other source and a selector. Each invoke passes those three
 * unchanged, plus the incoming value, to the helper the selector picks.
 */
package com.briralin.app.extensions;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MediatorFunction2Invoker implements Function1 {
   public final int classId;
   public final MediatorLiveData mediator;
   public final Function2 combiner;
   public final LiveData otherSource;

   public MediatorFunction2Invoker(MediatorLiveData mediatorLiveData, Function2 function2, LiveData liveData, int i) {
      this.classId = i;
      this.mediator = mediatorLiveData;
      this.combiner = function2;
      this.otherSource = liveData;
   }

   @Override
   public final Object invoke(Object value) {
      Object result;
      // Selectors 0 and 1 choose the combine2 helpers and 2 chooses combineNullableValueFirst. Any
      // other selector, not just 3, falls to combineNullableValueSecond.
      switch (this.classId) {
         case 0:
            result = LiveDataExtensionFunctionsKt.combine2ValueFirst(this.mediator, this.combiner, this.otherSource, value);
            break;
         case 1:
            result = LiveDataExtensionFunctionsKt.combine2ValueSecond(this.mediator, this.combiner, this.otherSource, value);
            break;
         case 2:
            result = LiveDataExtensionFunctionsKt.combineNullableValueFirst(this.mediator, this.combiner, this.otherSource, value);
            break;
         default:
            result = LiveDataExtensionFunctionsKt.combineNullableValueSecond(this.mediator, this.combiner, this.otherSource, value);
      }

      return result;
   }
}
