/*
 * A workflow definition, read into ImmutableRestWorkflowDefinition, tied to its project by
 * IdAndName and carrying a revision, a ZoneId and a Config.
 */
package io.lorlavel.client.api;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import io.lorlavel.client.config.Config;

import java.time.ZoneId;

@JsonDeserialize(as = ImmutableRestWorkflowDefinition.class)
public interface RestWorkflowDefinition
{
    Id getId();

    String getName();

    IdAndName getProject();

    String getRevision();

    ZoneId getTimeZone();

    Config getConfig();
}
