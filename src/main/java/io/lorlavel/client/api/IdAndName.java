/*
 * Immutable pair of an Id and a name, read from and written to a JSON object with "id" and "name"
 * properties; both parts are required and are compared together.
 */
package io.lorlavel.client.api;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

public final class IdAndName
{
    private final Id id;
    private final String name;

    /**
     * A null id or name, including one missing from the JSON, makes checkNotNull throw, so every
     * built instance holds both.
     */
    private IdAndName(Id id, String name)
    {
        this.id = Preconditions.checkNotNull(id, "id");
        this.name = Preconditions.checkNotNull(name, "name");
    }

    @JsonCreator
    public static IdAndName of(@JsonProperty("id") Id id, @JsonProperty("name") String name)
    {
        return new IdAndName(id, name);
    }

    @JsonProperty("id")
    public Id getId()
    {
        return id;
    }

    @JsonProperty("name")
    public String getName()
    {
        return name;
    }

    @Override
    public boolean equals(Object another)
    {
        if (!(another instanceof IdAndName)) {
            return false;
        }
        IdAndName other = (IdAndName) another;
        return id.equals(other.id) && name.equals(other.name);
    }

    @Override
    public int hashCode()
    {
        // Combines both hashes the same way equals combines both fields, so pairs that are equal
        // under equals hash alike.
        return 31 * id.hashCode() + name.hashCode();
    }

    @Override
    public String toString()
    {
        return MoreObjects.toStringHelper("IdAndName")
                .add("id", id)
                .add("name", name)
                .toString();
    }
}
