/*
 * Cache key that combines a model, a factory and an li2 options object. In equals and hashCode the
 * options always count, while the factory only gets a null check and takes no part in the result.
 * When both models are w71 requests, they are compared field by field instead of through the
 * request's own equals. hashCode has a separate w71 branch that builds its value from the
 * request's fields.
 */
package unnamed;

import android.content.Context;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class ModelCacheKey {
   public final Object model;
   public final Object factory;
   public final li2 options;

   public ModelCacheKey(Object model, Object factory, li2 options) {
      this.model = model;
      this.factory = factory;
      this.options = options;
   }

   public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ModelCacheKey)) {
            return false;
        } else {
            ModelCacheKey modelCacheKey = (ModelCacheKey) other;
            Object theirModel = modelCacheKey.model;
            // getClass throws on a null factory; the factory's value is not compared otherwise.
            factory.getClass();
            Object myModel = model;
            // Identical model references go straight to comparing the options.
            if (myModel == theirModel) {
                return options.equals(modelCacheKey.options);
            } else if (myModel instanceof w71 && theirModel instanceof w71) {
                w71 ownRequest = (w71) myModel;
                Context ownContext = ownRequest.a;
                w71 otherRequest = (w71) theirModel;
                // a and g go through areEqual, which accepts null on either side. b, s and u are
                // dereferenced with equals, and d, k, l, m, t and e use !=, so only identical
                // instances of those match.
                if (!Intrinsics.areEqual(ownContext, otherRequest.a)) {
                    return false;
                } else if (!ownRequest.b.equals(otherRequest.b)) {
                    return false;
                } else if (ownRequest.d != otherRequest.d) {
                    return false;
                } else if (!yo0.a.equals(yo0.a)) {
                    return false;
                } else if (!Intrinsics.areEqual(ownRequest.g, otherRequest.g)) {
                    return false;
                } else if (ownRequest.i != otherRequest.i) {
                    return false;
                } else if (ownRequest.j != otherRequest.j) {
                    return false;
                } else if (ownRequest.k != otherRequest.k) {
                    return false;
                } else if (ownRequest.l != otherRequest.l) {
                    return false;
                } else if (ownRequest.m != otherRequest.m) {
                    return false;
                } else if (!ownRequest.s.equals(otherRequest.s)) {
                    return false;
                } else if (ownRequest.t != otherRequest.t) {
                    return false;
                } else if (ownRequest.e != otherRequest.e) {
                    return false;
                } else {
                    // u is checked last, and after it the options decide the result.
                    return !ownRequest.u.equals(otherRequest.u) ? false : options.equals(modelCacheKey.options);
                }
            } else if (!myModel.equals(theirModel)) {
                return false;
            } else {
                return options.equals(modelCacheKey.options);
            }
        }
    }

   public final int hashCode() {
        this.factory.getClass();
        Object currentModel = this.model;
        int result;
        if (currentModel instanceof w71) {
            w71 request = (w71) currentModel;
            result = request.a.hashCode() * 31;
            // 923521 is 31 to the fourth and 961 is 31 squared, so each of these steps folds
            // several multiplications by 31 into one.
            result = (request.b.hashCode() + result) * 923521;
            result = ((request.d.hashCode() + result) * 961 + 1) * 31 + Arrays.hashCode(request.g.a);
            result = j73.h(j73.h(j73.h(j73.h(result * 31, 31, true), 31, request.i), 31, request.j), 31, true);
            result = (request.k.hashCode() + result) * 31;
            result = (request.l.hashCode() + result) * 31;
            result = (request.m.hashCode() + result) * 31;
            result = (request.s.hashCode() + result) * 31;
            result = (request.t.hashCode() + result) * 31;
            result = (request.e.hashCode() + result) * 31;
            result = request.u.a.hashCode() + result;
            return this.options.hashCode() + result * 31;
        }

        // Example: a model hash of 2 and an options hash of 5 give 2*31 + 5 = 67.
        result = currentModel.hashCode();
        return this.options.hashCode() + result * 31;
    }
}
