/*
 * Request body with a start instant, a dry-run flag, an attempt name and an optional count;
 * Jackson reads it as ImmutableRestScheduleBackfillRequest.
 */
package io.lorlavel.client.api;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.Optional;

import java.time.Instant;

@JsonDeserialize(as = ImmutableRestScheduleBackfillRequest.class)
public interface RestScheduleBackfillRequest
{
    Instant getFromTime();

    boolean getDryRun();

    String getAttemptName();

    Optional<Integer> getCount();
}
