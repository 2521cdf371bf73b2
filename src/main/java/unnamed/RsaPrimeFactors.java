/*
 * Serializable holder for one extra RSA prime together with its CRT exponent and CRT coefficient,
 * each kept as a Base64String. The constructor checks the three values in order and stops at the
 * first null, so a later null is only reported once the earlier values are present.
 */
package unnamed;

import java.io.Serializable;

public final class RsaPrimeFactors implements Serializable {
   public final Base64String primeFactor;
   public final Base64String factorCrtExponent;
   public final Base64String factorCrtCoefficient;

   public RsaPrimeFactors(Base64String primeFactor, Base64String factorCrtExponent, Base64String factorCrtCoefficient) {
      if (primeFactor == null) {
         Logger2.j("The prime factor must not be null");
         // After Logger2.j receives the message, throw null raises a NullPointerException, so
         // construction never completes with a null field.
         throw null;
      } else {
         this.primeFactor = primeFactor;
         if (factorCrtExponent == null) {
            Logger2.j("The factor CRT exponent must not be null");
            throw null;
         } else {
            this.factorCrtExponent = factorCrtExponent;
            if (factorCrtCoefficient == null) {
               Logger2.j("The factor CRT coefficient must not be null");
               throw null;
            } else {
               this.factorCrtCoefficient = factorCrtCoefficient;
            }
         }
      }
   }
}
