/*
 * One attempt, read into ImmutableRestSessionAttempt, carrying its project, workflow, session id,
 * UUID and time along with status flags, params and timestamps.
 */
package io.lorlavel.client.api;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.Optional;
import io.lorlavel.client.config.Config;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.util.UUID;

@JsonDeserialize(as = ImmutableRestSessionAttempt.class)
public interface RestSessionAttempt
{
    Id getId();

    /**
     * Yields 0 unless an implementing class overrides this default method.
     */
    default int getIndex()
    {
        return 0;
    }

    IdAndName getProject();

    NameOptionalId getWorkflow();

    Id getSessionId();

    UUID getSessionUuid();

    OffsetDateTime getSessionTime();

    Optional<String> getRetryAttemptName();

    boolean getDone();

    boolean getSuccess();

    boolean getCancelRequested();

    Config getParams();

    Instant getCreatedAt();

    Optional<Instant> getFinishedAt();
}
