/*
 * Both fields are optional, and the next time here is plain text, unlike the parsed
 * LocalTimeOrInstant in RestScheduleSkipRequest.
 */
package io.lorlavel.client.api;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.Optional;

@JsonDeserialize(as = ImmutableRestScheduleEnableRequest.class)
public interface RestScheduleEnableRequest
{
    Optional<Boolean> getSkipSchedule();

    Optional<String> getNextTime();
}
