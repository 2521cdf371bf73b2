/*
 * Derives data from an HttpResponse's headers on demand: kind 0 yields the headers converted to a
 * map, and any other kind parses the Content-Type header into a Parent, giving null when the
 * header is absent or malformed.
 */
package unnamed;

import java.util.regex.Pattern;

public final class MediaTypeLoader implements ContentProvider {
    public final int kind;
    public final HttpResponse source;

    public MediaTypeLoader(HttpResponse source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object provide() {
        switch (this.kind) {
            case 0:
                BodyReader bodyReader = BodyReader.DEFAULT;
                return HeaderConversions.toMap(this.source.headers);
            default:
                // Every kind other than 0 lands here; a missing header returns null at once
                // without any parse attempt.
                String contentType = this.source.headers.get("Content-Type");
                if (contentType != null) {
                    Parent parent = null;
                    Pattern pattern = Parent.PATTERN;
                    // A malformed Content-Type yields null.
                    try {
                        parent = ColorSpaceUtils.parse(contentType);
                    } catch (IllegalArgumentException ignored) {
                    }
                    return parent;
                }
                return null;
        }
    }
}
