/*
 * Wraps a list of schedules; Jackson reads it as ImmutableRestScheduleCollection.
 */
package io.lorlavel.client.api;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.List;

@JsonDeserialize(as = ImmutableRestScheduleCollection.class)
public interface RestScheduleCollection
{
    List<RestSchedule> getSchedules();
}
