package io.lorlavel.client.api;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

/**
 * Wraps a list of workflow definitions that is never null and may be empty.
 */
@SuppressWarnings({"deprecation"})
@ParametersAreNonnullByDefault
@CheckReturnValue
@Immutable
public final class ImmutableRestWorkflowDefinitionCollection implements RestWorkflowDefinitionCollection {
    private final ImmutableList<RestWorkflowDefinition> workflows;

    private ImmutableRestWorkflowDefinitionCollection(ImmutableList<RestWorkflowDefinition> workflows) {
        this.workflows = workflows;
    }

    /**
     * @return The value of the {@code workflows} attribute
     */
    @JsonProperty("workflows")
    @Override
    public ImmutableList<RestWorkflowDefinition> getWorkflows() {
        return workflows;
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link RestWorkflowDefinitionCollection#getWorkflows() workflows}.
     * A new instance is always created.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableRestWorkflowDefinitionCollection withWorkflows(RestWorkflowDefinition... elements) {
        // Always copies, even for an empty array. ImmutableList.copyOf throws NullPointerException
        // on any null element.
        ImmutableList<RestWorkflowDefinition> newValue = ImmutableList.copyOf(elements);
        return new ImmutableRestWorkflowDefinitionCollection(newValue);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link RestWorkflowDefinitionCollection#getWorkflows() workflows}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of workflows elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableRestWorkflowDefinitionCollection withWorkflows(Iterable<? extends RestWorkflowDefinition> elements) {
        // Only passing this instance's own list returns this. Any other iterable, even one with
        // equal contents, is copied into a new instance.
        if (this.workflows == elements) return this;
        ImmutableList<RestWorkflowDefinition> newValue = ImmutableList.copyOf(elements);
        return new ImmutableRestWorkflowDefinitionCollection(newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableRestWorkflowDefinitionCollection} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(@Nullable Object another) {
        if (this == another) return true;
        return another instanceof ImmutableRestWorkflowDefinitionCollection
            && equalTo((ImmutableRestWorkflowDefinitionCollection) another);
    }

    private boolean equalTo(ImmutableRestWorkflowDefinitionCollection another) {
        return workflows.equals(another.workflows);
    }

    /**
     * Computes a hash code from attributes: {@code workflows}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        int h = 31;
        // Result is 527 plus the list hash. An empty list hashes to 1 under the List contract, so
        // an empty collection gives 528.
        h = h * 17 + workflows.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code RestWorkflowDefinitionCollection} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper("RestWorkflowDefinitionCollection")
            .omitNullValues()
            .add("workflows", workflows)
            .toString();
    }

    /**
     * @deprecated Do not use this constructor and this class. This constructor may be changed anytime. This constructor is only for Jackson library.
     */
    @Deprecated
    @JsonDeserialize
    @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
    static final class Json implements RestWorkflowDefinitionCollection {
        /**
         * Defaults to an empty list, so input without "workflows" yields an empty collection
         * rather than a build failure.
         */
        List<RestWorkflowDefinition> workflows = ImmutableList.of();

        @JsonProperty("workflows")
        public void setWorkflows(List<RestWorkflowDefinition> workflows) {
            this.workflows = workflows;
        }

        /**
         * Throws because fromJson reads the field directly. Nothing should call this getter.
         */
        @Override
        public List<RestWorkflowDefinition> getWorkflows() { throw new UnsupportedOperationException(); }
    }

    /**
     * @deprecated Do not use this constructor and this class. This constructor may be changed anytime. This constructor is only for Jackson library.
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    static ImmutableRestWorkflowDefinitionCollection fromJson(Json json) {
        Builder builder = ImmutableRestWorkflowDefinitionCollection.builder();
        // An explicit JSON null passes through the setter as null and is skipped here, giving an
        // empty collection as well.
        if (json.workflows != null) {
            builder.addAllWorkflows(json.workflows);
        }
        return builder.build();
    }

    /**
     * Creates an immutable copy of a {@link RestWorkflowDefinitionCollection} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable RestWorkflowDefinitionCollection instance
     */
    public static ImmutableRestWorkflowDefinitionCollection copyOf(RestWorkflowDefinitionCollection instance) {
        if (instance instanceof ImmutableRestWorkflowDefinitionCollection) {
            return (ImmutableRestWorkflowDefinitionCollection) instance;
        }
        return ImmutableRestWorkflowDefinitionCollection.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableRestWorkflowDefinitionCollection ImmutableRestWorkflowDefinitionCollection}.
     * <pre>
     * ImmutableRestWorkflowDefinitionCollection.builder()
     *    .addWorkflows|addAllWorkflows(io.lorlavel.client.api.RestWorkflowDefinition) // {@link RestWorkflowDefinitionCollection#getWorkflows() workflows} elements
     *    .build();
     * </pre>
     * @return A new ImmutableRestWorkflowDefinitionCollection builder
     */
    public static ImmutableRestWorkflowDefinitionCollection.Builder builder() {
        return new ImmutableRestWorkflowDefinitionCollection.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableRestWorkflowDefinitionCollection ImmutableRestWorkflowDefinitionCollection}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @NotThreadSafe
    public static final class Builder {
        /**
         * ImmutableList.Builder rejects null elements, so every add method throws on a null
         * workflow.
         */
        private ImmutableList.Builder<RestWorkflowDefinition> workflows = ImmutableList.builder();

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code RestWorkflowDefinitionCollection} instance.
         * Collection elements and entries will be added, not replaced.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue
        public final Builder from(RestWorkflowDefinitionCollection instance) {
            Preconditions.checkNotNull(instance, "instance");
            // Appends to anything already added, so calling from twice with the same source
            // duplicates every element.
            addAllWorkflows(instance.getWorkflows());
            return this;
        }

        /**
         * Adds one element to {@link RestWorkflowDefinitionCollection#getWorkflows() workflows} list.
         * @param element A workflows element
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue
        public final Builder addWorkflows(RestWorkflowDefinition element) {
            this.workflows.add(element);
            return this;
        }

        /**
         * Adds elements to {@link RestWorkflowDefinitionCollection#getWorkflows() workflows} list.
         * @param elements An array of workflows elements
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue
        public final Builder addWorkflows(RestWorkflowDefinition... elements) {
            this.workflows.add(elements);
            return this;
        }


        /**
         * Sets or replaces all elements for {@link RestWorkflowDefinitionCollection#getWorkflows() workflows} list.
         * @param elements An iterable of workflows elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("workflows")
        @CanIgnoreReturnValue
        public final Builder workflows(Iterable<? extends RestWorkflowDefinition> elements) {
            // Starts a fresh builder so earlier additions are discarded. This is the only mutator
            // that replaces rather than appends.
            this.workflows = ImmutableList.builder();
            return addAllWorkflows(elements);
        }

        /**
         * Adds elements to {@link RestWorkflowDefinitionCollection#getWorkflows() workflows} list.
         * @param elements An iterable of workflows elements
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue
        public final Builder addAllWorkflows(Iterable<? extends RestWorkflowDefinition> elements) {
            this.workflows.addAll(elements);
            return this;
        }

        /**
         * Builds a new {@link ImmutableRestWorkflowDefinitionCollection ImmutableRestWorkflowDefinitionCollection}.
         * @return An immutable instance of RestWorkflowDefinitionCollection
         */
        public ImmutableRestWorkflowDefinitionCollection build() {
            // Can be called more than once. Each call returns a list of everything added up to
            // that point.
            return new ImmutableRestWorkflowDefinitionCollection(workflows.build());
        }
    }
}
