/*
 * Holds a JSON object as a value: Jackson reads a JSON object through the delegating constructor
 * and writes the held node back, and equality, hash and text all come from that node.
 */
package io.lorlavel.client.config;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.common.base.Preconditions;

/**
 * A JSON object, read from and written to JSON as that object.
 */
public final class Config
{
    @JsonValue
    private final ObjectNode object;

    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public Config(ObjectNode object)
    {
        // The deep copy keeps later edits to the caller's node out of this config; null throws a
        // NullPointerException.
        this.object = Preconditions.checkNotNull(object, "object").deepCopy();
    }

    @Override
    public boolean equals(Object another)
    {
        return another instanceof Config && object.equals(((Config) another).object);
    }

    @Override
    public int hashCode()
    {
        return object.hashCode();
    }

    @Override
    public String toString()
    {
        return object.toString();
    }
}
