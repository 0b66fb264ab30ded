/*
 * Shared JSON helpers for the model tests: one mapper for Guava Optional and java.time values, a
 * one-entry Config factory, and a write, read and compare check.
 */
package io.lorlavel.client.api;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.datatype.guava.GuavaModule;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;
import io.lorlavel.client.config.Config;

import java.io.IOException;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * Dates are written as ISO-8601 text rather than numbers, and offsets are kept as read, so a
 * +09:00 time reads back equal to the one written.
 */
final class Mappers
{
    // set up as README.md tells a caller
    static final ObjectMapper MAPPER = new ObjectMapper()
            .registerModule(new GuavaModule())
            .registerModule(new JavaTimeModule())
            .disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS)
            .disable(DeserializationFeature.ADJUST_DATES_TO_CONTEXT_TIME_ZONE);

    private Mappers()
    {
    }

    static Config config(String key, String value)
    {
        return new Config(MAPPER.createObjectNode().put(key, value));
    }

    /** Writes the value, reads it back through the type, checks it equal, and returns the written JSON. */
    static <T> JsonNode roundTrip(T value, Class<? super T> type)
            throws IOException
    {
        String json = MAPPER.writeValueAsString(value);
        assertEquals(value, MAPPER.readValue(json, type));
        // Parsing the same string again hands callers a tree they can probe field by field.
        return MAPPER.readTree(json);
    }
}
