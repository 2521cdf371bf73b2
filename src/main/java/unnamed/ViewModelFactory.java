/*
 * Returns a new DefaultHolder for each request, ignoring the model class and extras.
 */
package unnamed;

public final class ViewModelFactory implements ModelFactory {
   @Override
   public final CloseableHolder create(Class modelClass, ModelExtras extras) {
      return new DefaultHolder();
   }
}
