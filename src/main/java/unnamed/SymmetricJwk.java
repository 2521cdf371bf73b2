/*
 * A JSON Web Key that carries a symmetric key value on top of the fields held by JwkBase. The
 * constructor passes everything except the key to the base class and refuses a null key. toJsonMap
 * adds the key under "k", and equals and hashCode combine the base fields with the key value.
 */
package unnamed;

import java.net.URI;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.Objects;

public final class SymmetricJwk extends JwkBase {
   public final Base64String keyValue;

   public SymmetricJwk(Base64String keyValue, ProtectionMode mode, LinkedHashSet entries, KeyUse keyUse, String id, URI uri, Base64String encoded, Base64String encodedOther, LinkedList items, Date date, Date date1, Date date2) {
      super(KeyType.NONE, mode, entries, keyUse, id, uri, encoded, encodedOther, items, date, date1, date2);
      // A null key calls Logger2.fail with the message; if that returns, throw null raises a
      // NullPointerException, so no instance is ever built with a null key.
      if (keyValue == null) {
         Logger2.fail("The key value must not be null");
         throw null;
      } else {
         this.keyValue = keyValue;
      }
   }

   @Override
   public final boolean isSymmetric() {
      return true;
   }

   @Override
   public final HashMap toJsonMap() {
      // The base class fills the map first, so the "k" entry added next replaces any "k" it wrote.
      HashMap map = super.toJsonMap();
      map.put("k", this.keyValue.value);
      return map;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SymmetricJwk)) {
         return false;
      } else if (!super.equals(other)) {
         return false;
      } else {
         SymmetricJwk jwk = (SymmetricJwk)other;
         return Objects.equals(this.keyValue, jwk.keyValue);
      }
   }

   @Override
   public final int hashCode() {
      // Combines the base hash with the key value, so objects that are equal under equals get the
      // same hash.
      return Objects.hash(super.hashCode(), this.keyValue);
   }
}
