/*
 * Request to start a session attempt for a workflow Id at a session instant, with params and an
 * optional retry name and resume choice; Example builds one and writes it as JSON.
 */
package io.lorlavel.client.api;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.Optional;
import io.lorlavel.client.config.Config;

import java.time.Instant;

@JsonDeserialize(as = ImmutableRestSessionAttemptRequest.class)
public interface RestSessionAttemptRequest
{
    Id getWorkflowId();

    Instant getSessionTime();

    Optional<String> getRetryAttemptName();

    Optional<Resume> getResume();

    Config getParams();

    /**
     * A resume object carries its kind in a "mode" property: "failed" maps to ResumeFailed and
     * "from" maps to ResumeFrom, which also names the kind when the object is written.
     */
    @JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "mode")
    @JsonSubTypes({
            @JsonSubTypes.Type(value = ImmutableRestSessionAttemptRequest.ResumeFailed.class, name = "failed"),
            @JsonSubTypes.Type(value = ImmutableRestSessionAttemptRequest.ResumeFrom.class, name = "from"),
    })
    interface Resume
    {
        Id getAttemptId();
    }

    interface ResumeFailed
            extends Resume
    {
    }

    interface ResumeFrom
            extends Resume
    {
        String getFromTaskNamePattern();
    }
}
