/*
 * Describes one log file by its name, size, task, time and agent, plus an optional direct download
 * handle; Jackson reads it as ImmutableRestLogFileHandle.
 */
package io.lorlavel.client.api;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.Optional;

import java.time.Instant;

@JsonDeserialize(as = ImmutableRestLogFileHandle.class)
public interface RestLogFileHandle
{
    String getFileName();

    long getFileSize();

    String getTaskName();

    Instant getFileTime();

    String getAgentId();

    Optional<RestDirectDownloadHandle> getDirect();
}
