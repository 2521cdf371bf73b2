/*
 * Supplies two MapFieldSchema instances built once when the class loads. One comes from a named
 * class by reflection, the other is a MapFieldSchemaLite. Callers of getFullSchema must handle
 * null.
 */
package com.amap.api.col.core;

final class SchemaFactory {

    private static final MapFieldSchema fullSchema;
    private static final MapFieldSchema liteSchema;

    static {
        // the full schema is optional and stays null when it cannot be loaded
        MapFieldSchema schema = null;
        try {
            // A no-argument constructor is required. Any Exception, including the class being
            // absent, is swallowed here.
            schema = (MapFieldSchema) Class.forName("com.google.protobuf.MapFieldSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e) {
        }
        fullSchema = schema;
        liteSchema = new MapFieldSchemaLite();
    }

    public static MapFieldSchema getFullSchema() {
        return fullSchema;
    }

    public static MapFieldSchema getLiteSchema() {
        return liteSchema;
    }
}
