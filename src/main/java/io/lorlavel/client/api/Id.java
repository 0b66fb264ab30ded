/*
 * Wraps a non-null string identifier that Jackson reads from a bare JSON string through of and
 * writes back through toString, so Id.of("7") becomes the JSON string "7", not an object.
 */
package io.lorlavel.client.api;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.common.base.Preconditions;

/**
 * An identifier of a resource, written to JSON as its plain string.
 */
public final class Id
{
    private final String id;

    private Id(String id)
    {
        this.id = Preconditions.checkNotNull(id, "id");
    }

    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static Id of(String id)
    {
        return new Id(id);
    }

    @JsonValue
    @Override
    public String toString()
    {
        return id;
    }

    @Override
    public boolean equals(Object another)
    {
        // Equality and the hash both come from the wrapped string alone.
        return another instanceof Id && id.equals(((Id) another).id);
    }

    @Override
    public int hashCode()
    {
        return id.hashCode();
    }
}
