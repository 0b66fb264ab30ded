/*
 * Wraps the list of log file handles; Jackson reads it as ImmutableRestLogFileHandleCollection.
 */
package io.lorlavel.client.api;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.List;

@JsonDeserialize(as = ImmutableRestLogFileHandleCollection.class)
public interface RestLogFileHandleCollection
{
    List<RestLogFileHandle> getFiles();
}
