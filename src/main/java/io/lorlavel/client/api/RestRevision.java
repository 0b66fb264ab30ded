/*
 * One revision, read into ImmutableRestRevision, with its name, creation instant and archive type,
 * plus optional archive checksum bytes and user info as a Config.
 */
package io.lorlavel.client.api;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.Optional;
import io.lorlavel.client.config.Config;

import java.time.Instant;

@JsonDeserialize(as = ImmutableRestRevision.class)
public interface RestRevision
{
    String getRevision();

    Instant getCreatedAt();

    String getArchiveType();

    Optional<byte[]> getArchiveMd5();

    Optional<Config> getUserInfo();
}
