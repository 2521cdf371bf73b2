/*
 * Image-load failure result holding an optional error drawable, the originating request and the
 * throwable, with equality and hashing over all three.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class ErrorResult extends ImageResult {
    public final Drawable drawable;
    public final ImageRequest request;
    public final Throwable throwable;

    public ErrorResult(Drawable drawable, ImageRequest request, Throwable throwable) {
        this.drawable = drawable;
        this.request = request;
        this.throwable = throwable;
    }

    @Override
    public final ImageRequest getRequest() {
        return this.request;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuits to true; otherwise the other object must be an ErrorResult
        // matching on all three fields, and throwable.equals is called directly, so throwable is
        // assumed non-null here and in hashCode.
        if (this != obj) {
            return (obj instanceof ErrorResult)
                    && ObjectEquality.areEqual(this.drawable, ((ErrorResult) obj).drawable)
                    && ObjectEquality.areEqual(this.request, ((ErrorResult) obj).request)
                    && this.throwable.equals(((ErrorResult) obj).throwable);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Drawable drawable = this.drawable;
        // 31-multiplier hash ((drawable*31)+request)*31+throwable with 0 for a null drawable; e.g.
        // hashes 1, 2, 3 give (31+2)*31+3 = 1026.
        return this.throwable.hashCode()
                + ((this.request.hashCode()
                                + ((drawable != null ? drawable.hashCode() : 0) * 31))
                        * 31);
    }
}
