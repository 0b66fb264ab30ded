/*
 * One project, read from JSON into ImmutableRestProject, with its Id, revision, creation and
 * update instants, and an optional deletion time and archive checksum bytes.
 */
package io.lorlavel.client.api;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.Optional;

import java.time.Instant;

@JsonDeserialize(as = ImmutableRestProject.class)
public interface RestProject
{
    Id getId();

    String getName();

    String getRevision();

    Instant getCreatedAt();

    Instant getUpdatedAt();

    Optional<Instant> getDeletedAt();

    String getArchiveType();

    Optional<byte[]> getArchiveMd5();
}
