/*
 * Attempts grouped under one id together with their project and workflow, read as
 * ImmutableRestScheduleAttemptCollection.
 */
package io.lorlavel.client.api;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.List;

@JsonDeserialize(as = ImmutableRestScheduleAttemptCollection.class)
public interface RestScheduleAttemptCollection
{
    Id getId();

    IdAndName getProject();

    IdAndName getWorkflow();

    List<RestSessionAttempt> getAttempts();
}
