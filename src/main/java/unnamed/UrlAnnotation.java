/*
 * Holds a URL string as an annotation value whose equality, hash and string form all come from
 * that one string.
 */
package unnamed;

public final class UrlAnnotation {

    public final String url;

    public UrlAnnotation(String url) {
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof UrlAnnotation) {
            // A null url throws here and in hashCode.
            return url.equals(((UrlAnnotation) obj).url);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return url.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.buildString(new StringBuilder("UrlAnnotation(url="), url, ')');
    }
}
