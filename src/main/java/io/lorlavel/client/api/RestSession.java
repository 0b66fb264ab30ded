/*
 * A session, read into ImmutableRestSession, holding its project, a workflow name with an optional
 * id, a UUID and an offset time, plus an optional last attempt.
 */
package io.lorlavel.client.api;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.Optional;
import io.lorlavel.client.config.Config;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.util.UUID;

@JsonDeserialize(as = ImmutableRestSession.class)
public interface RestSession
{
    Id getId();

    IdAndName getProject();

    NameOptionalId getWorkflow();

    UUID getSessionUuid();

    OffsetDateTime getSessionTime();

    Optional<Attempt> getLastAttempt();

    /**
     * Attempt holds a subset of RestSessionAttempt's fields, leaving out the index, project,
     * workflow and session data; Jackson reads it as ImmutableRestSession.Attempt.
     */
    @JsonDeserialize(as = ImmutableRestSession.Attempt.class)
    interface Attempt
    {
        Id getId();

        Optional<String> getRetryAttemptName();

        boolean getDone();

        boolean getSuccess();

        boolean getCancelRequested();

        Config getParams();

        Instant getCreatedAt();

        Optional<Instant> getFinishedAt();
    }
}
