/*
 * One schedule, read into ImmutableRestSchedule, naming its project and workflow by IdAndName; the
 * next schedule time is an OffsetDateTime, so it carries its offset.
 */
package io.lorlavel.client.api;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.Optional;

import java.time.Instant;
import java.time.OffsetDateTime;

@JsonDeserialize(as = ImmutableRestSchedule.class)
public interface RestSchedule
{
    Id getId();

    IdAndName getProject();

    IdAndName getWorkflow();

    Instant getNextRunTime();

    OffsetDateTime getNextScheduleTime();

    Optional<Instant> getDisabledAt();
}
