/*
 * Wraps four static combine4 helpers from LiveDataExtensionFunctionsKt as a single one-argument
 * function. A selector fixed at construction picks the helper. The mediator, the four-argument
 * combiner and the three LiveData sources are also fixed, and every invoke forwards them in that
 * order with the received value appended last.
 */
package com.briralin.app.extensions;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class MediatorFunction4Invoker implements Function1 {
   /**
    * Read on each call rather than once; since it is final, a given instance always calls the same
    * helper.
    */
   public final int classId;
   public final MediatorLiveData mediator;
   public final Function4 combiner;
   public final LiveData firstSource;
   public final LiveData secondSource;
   public final LiveData thirdSource;

   public MediatorFunction4Invoker(MediatorLiveData mediatorLiveData, Function4 function4, LiveData liveData, LiveData liveData2, LiveData liveData3, int i) {
      this.classId = i;
      this.mediator = mediatorLiveData;
      this.combiner = function4;
      this.firstSource = liveData;
      this.secondSource = liveData2;
      this.thirdSource = liveData3;
   }

   @Override
   public final Object invoke(Object value) {
      Object result;
      // Selector 0 maps to combine4ValueFirst, 1 to combine4ValueSecond and 2 to
      // combine4ValueThird. Every other value, including negatives, reaches combine4ValueLast.
      switch (this.classId) {
         case 0:
            result = LiveDataExtensionFunctionsKt.combine4ValueFirst(this.mediator, this.combiner, this.firstSource, this.secondSource, this.thirdSource, value);
            break;
         case 1:
            result = LiveDataExtensionFunctionsKt.combine4ValueSecond(this.mediator, this.combiner, this.firstSource, this.secondSource, this.thirdSource, value);
            break;
         case 2:
            result = LiveDataExtensionFunctionsKt.combine4ValueThird(this.mediator, this.combiner, this.firstSource, this.secondSource, this.thirdSource, value);
            break;
         default:
            result = LiveDataExtensionFunctionsKt.combine4ValueLast(this.mediator, this.combiner, this.firstSource, this.secondSource, this.thirdSource, value);
      }

      return result;
   }
}
