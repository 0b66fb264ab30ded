/*
 * Pairs a required name with an Id that may be absent, maps them to the JSON properties "name" and
 * "id", and compares both parts.
 */
package io.lorlavel.client.api;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

public final class NameOptionalId
{
    private final String name;
    /**
     * Absence is Optional.absent(); the constructor rejects a null Optional, so callers of getId
     * need no null check.
     */
    private final Optional<Id> id;

    private NameOptionalId(String name, Optional<Id> id)
    {
        this.name = Preconditions.checkNotNull(name, "name");
        this.id = Preconditions.checkNotNull(id, "id");
    }

    @JsonCreator
    public static NameOptionalId of(@JsonProperty("name") String name, @JsonProperty("id") Optional<Id> id)
    {
        return new NameOptionalId(name, id);
    }

    @JsonProperty("name")
    public String getName()
    {
        return name;
    }

    @JsonProperty("id")
    public Optional<Id> getId()
    {
        return id;
    }

    @Override
    public boolean equals(Object another)
    {
        if (!(another instanceof NameOptionalId)) {
            return false;
        }
        NameOptionalId other = (NameOptionalId) another;
        // Two absent ids are equal, so the names alone decide in that case.
        return name.equals(other.name) && id.equals(other.id);
    }

    @Override
    public int hashCode()
    {
        return 31 * name.hashCode() + id.hashCode();
    }

    @Override
    public String toString()
    {
        // An absent id prints as null through orNull, giving for example NameOptionalId{name=x,
        // id=null}.
        return MoreObjects.toStringHelper("NameOptionalId")
                .add("name", name)
                .add("id", id.orNull())
                .toString();
    }
}
