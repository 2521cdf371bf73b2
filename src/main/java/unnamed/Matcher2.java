/*
 * A two-argument test: matches reports whether the given pair of objects satisfies it.
 */
package unnamed;

public interface Matcher2 {
    boolean matches(Object first, Object second);
}
