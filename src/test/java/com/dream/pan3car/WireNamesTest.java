/*
 * Decodes a snake_case JSON reply into VehicleTrafficDTO and encodes a RemoteCommandRequest
 * through their generated serializers, then checks the Kotlin properties and the exact JSON text.
 */
package com.dream.pan3car;

import static org.junit.Assert.assertEquals;

import java.util.Collections;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;

import org.junit.Test;

/** The DTOs read and write the wire names that their serializers give. */
public class WireNamesTest {
    @Test
    public void decodesReplyAndEncodesRequestBySerializerNames() {
        VehicleTrafficDTO traffic = Json.Default.decodeFromString(VehicleTrafficDTO.Companion.serializer(),
                "{\"vin\":\"V1\",\"query_month\":\"2024-05\",\"used_mb\":1.5,\"total_mb\":10.0}");
        assertEquals("2024-05", traffic.getQueryMonth());
        assertEquals(1.5, traffic.getUsedMB(), 0);
        // package_name is absent from the reply, so the DTO falls back to an empty string.
        assertEquals("", traffic.getPackageName());

        String body = Json.Default.encodeToString(RemoteCommandRequest.Companion.serializer(),
                new RemoteCommandRequest("V1", "set_black_screen", new JsonObject(Collections.emptyMap()), 30));
        // The empty parameter object is absent from the body, so only vin, command_type and
        // ttl_seconds appear.
        assertEquals("{\"vin\":\"V1\",\"command_type\":\"set_black_screen\",\"ttl_seconds\":30}", body);
    }
}
