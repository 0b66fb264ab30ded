/*
 * Wraps a list of workflow definitions; Jackson reads it as
 * ImmutableRestWorkflowDefinitionCollection.
 */
package io.lorlavel.client.api;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.List;

@JsonDeserialize(as = ImmutableRestWorkflowDefinitionCollection.class)
public interface RestWorkflowDefinitionCollection
{
    List<RestWorkflowDefinition> getWorkflows();
}
