/*
 * Wraps a list of revisions; Jackson reads it as ImmutableRestRevisionCollection.
 */
package io.lorlavel.client.api;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.List;

@JsonDeserialize(as = ImmutableRestRevisionCollection.class)
public interface RestRevisionCollection
{
    List<RestRevision> getRevisions();
}
