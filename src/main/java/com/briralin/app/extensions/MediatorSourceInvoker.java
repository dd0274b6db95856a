/*
 * Exposes three static combine3 helpers from LiveDataExtensionFunctionsKt through one Function1
 * type. Construction fixes the mediator, the three-argument combiner, two LiveData sources and a
 * selector, and invoke forwards these with the received value to the chosen helper.
 */
package com.briralin.app.extensions;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class MediatorSourceInvoker implements Function1 {
   public final int classId;
   public final MediatorLiveData mediator;
   public final Function3 combiner;
   public final LiveData firstSource;
   public final LiveData secondSource;

   public MediatorSourceInvoker(MediatorLiveData mediatorLiveData, Function3 function3, LiveData liveData, LiveData liveData2, int i) {
      this.classId = i;
      this.mediator = mediatorLiveData;
      this.combiner = function3;
      this.firstSource = liveData;
      this.secondSource = liveData2;
   }

   @Override
   public final Object invoke(Object value) {
      Object result;
      // The selector does not follow the helpers' name order: 0 calls combine3ValueSecond, 1 calls
      // combine3ValueThird, and any other value calls combine3ValueFirst.
      switch (this.classId) {
         case 0:
            result = LiveDataExtensionFunctionsKt.combine3ValueSecond(this.mediator, this.combiner, this.firstSource, this.secondSource, value);
            break;
         case 1:
            result = LiveDataExtensionFunctionsKt.combine3ValueThird(this.mediator, this.combiner, this.firstSource, this.secondSource, value);
            break;
         default:
            result = LiveDataExtensionFunctionsKt.combine3ValueFirst(this.mediator, this.combiner, this.firstSource, this.secondSource, value);
      }

      return result;
   }
}
