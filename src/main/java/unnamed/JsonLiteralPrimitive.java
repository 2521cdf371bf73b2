/*
 * Represents one JSON primitive by its text plus a flag saying whether that text is a string to be
 * quoted. The constructor keeps body.toString() as the content and an optional descriptor. e()
 * hands back the raw content, while toString() adds quoting through StringQuoting only for
 * strings. equals and hashCode compare only the flag and the content, so the descriptor never
 * affects equality.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonPrimitive;
import kotlin.jvm.internal.Intrinsics;

public final class JsonLiteralPrimitive extends JsonPrimitive {
    public final SerialDescriptor descriptor;
    public final boolean isString;
    public final String content;

    public JsonLiteralPrimitive(Object body, boolean isString, SerialDescriptor serialDescriptor) {
        // getClass() serves as a null check, so a null body throws NullPointerException before any
        // field is set.
        body.getClass();
        this.isString = isString;
        this.descriptor = serialDescriptor;
        this.content = body.toString();
        // A null descriptor skips this check; a non-null one must return true from h() or
        // construction fails.
        if (serialDescriptor != null && !serialDescriptor.h()) {
            Logger2.illegalArgument("Failed requirement.");
            throw null;
        }
    }

    @Override
    public final String e() {
        return this.content;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other == null || getClass() != other.getClass()) {
                return false;
            }
            JsonLiteralPrimitive jsonLiteralPrimitive = (JsonLiteralPrimitive) other;
            if (this.isString != jsonLiteralPrimitive.isString || !Intrinsics.areEqual(this.content, jsonLiteralPrimitive.content)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return this.content.hashCode() + (Boolean.hashCode(this.isString) * 31);
    }

    public final String toString() {
        String value = this.content;
        if (this.isString) {
            StringBuilder builder = new StringBuilder();
            StringQuoting.appendQuoted(builder, value);
            value = builder.toString();
        }
        return value;
    }
}
