/*
 * One task, read into ImmutableRestTask, with its full name, optional parent, upstream Ids, a
 * state string and several Config blocks, plus update, retry and start instants.
 */
package io.lorlavel.client.api;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.Optional;
import io.lorlavel.client.config.Config;

import java.time.Instant;
import java.util.List;

@JsonDeserialize(as = ImmutableRestTask.class)
public interface RestTask
{
    Id getId();

    String getFullName();

    Optional<Id> getParentId();

    Config getConfig();

    List<Id> getUpstreams();

    boolean isGroup();

    String getState();

    /**
     * Yields false unless an implementing class overrides this default method.
     */
    default boolean getCancelRequested()
    {
        return false;
    }

    Config getExportParams();

    Config getStoreParams();

    Config getStateParams();

    Instant getUpdatedAt();

    Optional<Instant> getRetryAt();

    Optional<Instant> getStartedAt();

    Config getError();
}
