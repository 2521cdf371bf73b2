/*
 * Pairs a Layout2 value with a ConnectionState3 value in final fields.
 */
package unnamed;

public final class ConfigPair {
   public final Layout2 config;
   public final ConnectionState3 dimens;

   public ConfigPair(Layout2 config, ConnectionState3 dimens) {
      this.config = config;
      this.dimens = dimens;
   }
}
