/*
 * Skip request whose only non-Optional field is the dry-run flag; its next time accepts either an
 * instant or a local date-time through LocalTimeOrInstant.
 */
package io.lorlavel.client.api;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.Optional;

import java.time.Instant;

@JsonDeserialize(as = ImmutableRestScheduleSkipRequest.class)
public interface RestScheduleSkipRequest
{
    Optional<Integer> getCount();

    Optional<Instant> getFromTime();

    Optional<LocalTimeOrInstant> getNextTime();

    Optional<Instant> getNextRunTime();

    boolean getDryRun();
}
