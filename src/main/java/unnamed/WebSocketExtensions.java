/*
 * Holds six WebSocket extension settings as final fields, with value equality, hashing and a
 * readable string over all six. The two window-bit fields are nullable Integers, so null is a
 * valid value that equals and hashCode both handle.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class WebSocketExtensions {
    public final boolean perMessageDeflate;
    public final Integer clientMaxWindowBits;
    public final boolean clientNoContextTakeover;
    public final Integer serverMaxWindowBits;
    public final boolean serverNoContextTakeover;
    public final boolean unknownValues;

    public WebSocketExtensions(boolean perMessageDeflate, Integer clientMaxWindowBits, boolean clientNoContextTakeover, Integer serverMaxWindowBits, boolean serverNoContextTakeover, boolean unknownValues) {
        this.perMessageDeflate = perMessageDeflate;
        this.clientMaxWindowBits = clientMaxWindowBits;
        this.clientNoContextTakeover = clientNoContextTakeover;
        this.serverMaxWindowBits = serverMaxWindowBits;
        this.serverNoContextTakeover = serverNoContextTakeover;
        this.unknownValues = unknownValues;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WebSocketExtensions)) return false;
        WebSocketExtensions o = (WebSocketExtensions) other;
        if (this.perMessageDeflate != o.perMessageDeflate) return false;
        // Compares the values safely when either is null, so two nulls are equal but a null and a
        // value are not.
        if (!Intrinsics.areEqual(this.clientMaxWindowBits, o.clientMaxWindowBits)) return false;
        if (this.clientNoContextTakeover != o.clientNoContextTakeover) return false;
        if (!Intrinsics.areEqual(this.serverMaxWindowBits, o.serverMaxWindowBits)) return false;
        if (this.serverNoContextTakeover != o.serverNoContextTakeover) return false;
        return this.unknownValues == o.unknownValues;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, counting booleans as 1 or 0
        // and null bits as 0. With only perMessageDeflate true, the result is 31 multiplied by 31
        // four more times, which is 31^5 = 28629151. Larger values wrap silently on int overflow.
        int result = (this.perMessageDeflate ? 1 : 0) * 31;
        Integer clientBits = this.clientMaxWindowBits;
        result = (result + (clientBits == null ? 0 : clientBits.hashCode())) * 31;
        result = (result + (this.clientNoContextTakeover ? 1 : 0)) * 31;
        Integer serverBits = this.serverMaxWindowBits;
        result = (result + (serverBits != null ? serverBits.hashCode() : 0)) * 31;
        result = (result + (this.serverNoContextTakeover ? 1 : 0)) * 31;
        return result + (this.unknownValues ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Lists the fields as name=value pairs in declaration order; window bits that are null
        // print as null.
        StringBuilder result =
                new StringBuilder("WebSocketExtensions(perMessageDeflate=")
                        .append(this.perMessageDeflate)
                        .append(", clientMaxWindowBits=")
                        .append(this.clientMaxWindowBits)
                        .append(", clientNoContextTakeover=")
                        .append(this.clientNoContextTakeover)
                        .append(", serverMaxWindowBits=")
                        .append(this.serverMaxWindowBits)
                        .append(", serverNoContextTakeover=")
                        .append(this.serverNoContextTakeover)
                        .append(", unknownValues=");
        return z32.r(result, this.unknownValues, ')');
    }
}
