/*
 * Carries only the file name; Jackson reads it as ImmutableRestLogFilePutResult.
 */
package io.lorlavel.client.api;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

@JsonDeserialize(as = ImmutableRestLogFilePutResult.class)
public interface RestLogFilePutResult
{
    String getFileName();
}
