/*
 * Declares four int queries taking a measure scope, density or direction.
 */
package unnamed;

public interface ku3 {
    int a(ct1 measureScope, kg1 direction);

    int b(nc0 density);

    int c(nc0 density, kg1 direction);

    int d(nc0 density);
}
