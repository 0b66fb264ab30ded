/*
 * The project list that Example reads; Jackson builds it as ImmutableRestProjectCollection.
 */
package io.lorlavel.client.api;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.List;

@JsonDeserialize(as = ImmutableRestProjectCollection.class)
public interface RestProjectCollection
{
    List<RestProject> getProjects();
}
