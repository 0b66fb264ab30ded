package io.lorlavel.client.api;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

@ParametersAreNonnullByDefault
@CheckReturnValue
@Immutable
public final class ImmutableRestScheduleAttemptCollection implements RestScheduleAttemptCollection {
    private final Id id;
    private final IdAndName project;
    private final IdAndName workflow;
    private final ImmutableList<RestSessionAttempt> attempts;

    /**
     * No checks are made here. build and the with methods supply non-null values and an
     * ImmutableList, and equals, hashCode and toString rely on that.
     */
    private ImmutableRestScheduleAttemptCollection(
            Id id,
            IdAndName project,
            IdAndName workflow,
            ImmutableList<RestSessionAttempt> attempts) {
        this.id = id;
        this.project = project;
        this.workflow = workflow;
        this.attempts = attempts;
    }

    /**
     * @return The value of the {@code id} attribute
     */
    @JsonProperty("id")
    @Override
    public Id getId() {
        return id;
    }

    /**
     * @return The value of the {@code project} attribute
     */
    @JsonProperty("project")
    @Override
    public IdAndName getProject() {
        return project;
    }

    /**
     * @return The value of the {@code workflow} attribute
     */
    @JsonProperty("workflow")
    @Override
    public IdAndName getWorkflow() {
        return workflow;
    }

    /**
     * @return The value of the {@code attempts} attribute
     */
    @JsonProperty("attempts")
    @Override
    public ImmutableList<RestSessionAttempt> getAttempts() {
        // The returned list is immutable, so callers cannot change this instance through it.
        return attempts;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link RestScheduleAttemptCollection#getId() id} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for id
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableRestScheduleAttemptCollection withId(Id value) {
        // Identity is tested before the null check. Since the stored field is never null, a null
        // argument falls through and checkNotNull throws NullPointerException naming the
        // attribute.
        if (this.id == value) return this;
        Id newValue = Preconditions.checkNotNull(value, "id");
        return new ImmutableRestScheduleAttemptCollection(newValue, this.project, this.workflow, this.attempts);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link RestScheduleAttemptCollection#getProject() project} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for project
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableRestScheduleAttemptCollection withProject(IdAndName value) {
        if (this.project == value) return this;
        IdAndName newValue = Preconditions.checkNotNull(value, "project");
        return new ImmutableRestScheduleAttemptCollection(this.id, newValue, this.workflow, this.attempts);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link RestScheduleAttemptCollection#getWorkflow() workflow} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for workflow
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableRestScheduleAttemptCollection withWorkflow(IdAndName value) {
        if (this.workflow == value) return this;
        IdAndName newValue = Preconditions.checkNotNull(value, "workflow");
        return new ImmutableRestScheduleAttemptCollection(this.id, this.project, newValue, this.attempts);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link RestScheduleAttemptCollection#getAttempts() attempts}.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableRestScheduleAttemptCollection withAttempts(RestSessionAttempt... elements) {
        // Unlike the iterable overload, there is no short-circuit here and a new instance is
        // always made. ImmutableList.copyOf throws NullPointerException on a null element.
        ImmutableList<RestSessionAttempt> newValue = ImmutableList.copyOf(elements);
        return new ImmutableRestScheduleAttemptCollection(this.id, this.project, this.workflow, newValue);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link RestScheduleAttemptCollection#getAttempts() attempts}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of attempts elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableRestScheduleAttemptCollection withAttempts(Iterable<? extends RestSessionAttempt> elements) {
        // This is a reference check only. Passing back the list from getAttempts returns this,
        // while an equal but different iterable still makes a new copy.
        if (this.attempts == elements) return this;
        ImmutableList<RestSessionAttempt> newValue = ImmutableList.copyOf(elements);
        return new ImmutableRestScheduleAttemptCollection(this.id, this.project, this.workflow, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableRestScheduleAttemptCollection} that have equal attribute values.
     * @return {@code true} if {@code this} is strictly equal to {@code another}
     */
    @Override
    public boolean equals(@Nullable Object another) {
        if (this == another) return true;
        return another instanceof ImmutableRestScheduleAttemptCollection
            && equalTo((ImmutableRestScheduleAttemptCollection) another);
    }

    private boolean equalTo(ImmutableRestScheduleAttemptCollection another) {
        // List equality is checked element by element in order, so the same attempts in a
        // different order are not equal.
        return id.equals(another.id)
            && project.equals(another.project)
            && workflow.equals(another.workflow)
            && attempts.equals(another.attempts);
    }

    /**
     * Computes a hash code from attributes: {@code id}, {@code project}, {@code workflow}, {@code attempts}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Combines the same four attributes that equalTo compares, and the attempts hash depends
        // on element order. For example, after the id step h is 31 * 17 + id.hashCode() = 527 +
        // id.hashCode(); int overflow wraps silently.
        int h = 31;
        h = h * 17 + id.hashCode();
        h = h * 17 + project.hashCode();
        h = h * 17 + workflow.hashCode();
        h = h * 17 + attempts.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code RestScheduleAttemptCollection} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper("RestScheduleAttemptCollection")
            .omitNullValues()
            .add("id", id)
            .add("project", project)
            .add("workflow", workflow)
            .add("attempts", attempts)
            .toString();
    }

    /**
     * Utility type used to correctly read immutable object from JSON representation.
     * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Deprecated
    @JsonDeserialize
    @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
    static final class Json implements RestScheduleAttemptCollection {
        @Nullable Id id;
        @Nullable IdAndName project;
        @Nullable IdAndName workflow;
        /**
         * Defaults to an empty list so that a document without "attempts" builds with no elements.
         */
        List<RestSessionAttempt> attempts = ImmutableList.of();
        @JsonProperty("id")
        public void setId(Id id) {
            this.id = id;
        }
        @JsonProperty("project")
        public void setProject(IdAndName project) {
            this.project = project;
        }
        @JsonProperty("workflow")
        public void setWorkflow(IdAndName workflow) {
            this.workflow = workflow;
        }
        @JsonProperty("attempts")
        public void setAttempts(List<RestSessionAttempt> attempts) {
            this.attempts = attempts;
        }
        /**
         * These getters exist only to satisfy the interface. The holder is read through its
         * fields, and any call throws UnsupportedOperationException.
         */
        @Override
        public Id getId() { throw new UnsupportedOperationException(); }
        @Override
        public IdAndName getProject() { throw new UnsupportedOperationException(); }
        @Override
        public IdAndName getWorkflow() { throw new UnsupportedOperationException(); }
        @Override
        public List<RestSessionAttempt> getAttempts() { throw new UnsupportedOperationException(); }
    }

    /**
     * @param json A JSON-bindable data structure
     * @return An immutable value type
     * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    static ImmutableRestScheduleAttemptCollection fromJson(Json json) {
        // Missing required properties stay null and are skipped here, so build reports all of them
        // in one IllegalStateException.
        Builder builder = builder();
        if (json.id != null) {
            builder.id(json.id);
        }
        if (json.project != null) {
            builder.project(json.project);
        }
        if (json.workflow != null) {
            builder.workflow(json.workflow);
        }
        // An explicit null for attempts is skipped, which leaves the list empty instead of failing
        // inside addAll.
        if (json.attempts != null) {
            builder.addAllAttempts(json.attempts);
        }
        return builder.build();
    }

    /**
     * Creates an immutable copy of a {@link RestScheduleAttemptCollection} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable RestScheduleAttemptCollection instance
     */
    public static ImmutableRestScheduleAttemptCollection copyOf(RestScheduleAttemptCollection instance) {
        // An instance of this class is returned as the same object. Any other implementation is
        // copied through the builder, so its required getters must return non-null values and its
        // attempts must contain no null elements.
        if (instance instanceof ImmutableRestScheduleAttemptCollection) {
            return (ImmutableRestScheduleAttemptCollection) instance;
        }
        return ImmutableRestScheduleAttemptCollection.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableRestScheduleAttemptCollection ImmutableRestScheduleAttemptCollection}.
     * @return A new ImmutableRestScheduleAttemptCollection builder
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds instances of type {@link ImmutableRestScheduleAttemptCollection ImmutableRestScheduleAttemptCollection}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @NotThreadSafe
    public static final class Builder {
        private static final long INIT_BIT_ID = 0x1L;
        private static final long INIT_BIT_PROJECT = 0x2L;
        private static final long INIT_BIT_WORKFLOW = 0x4L;
        /**
         * There is one bit per required attribute, and 0x7 covers id, project and workflow. For
         * example, after setting only workflow, 0x7 & ~0x4 = 0x3, so the message lists id and
         * project. attempts has no bit because an empty list is a valid value.
         */
        private long initBits = 0x7L;

        private @Nullable Id id;
        private @Nullable IdAndName project;
        private @Nullable IdAndName workflow;
        private ImmutableList.Builder<RestSessionAttempt> attempts = ImmutableList.builder();

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code RestScheduleAttemptCollection} instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue 
        public final Builder from(RestScheduleAttemptCollection instance) {
            Preconditions.checkNotNull(instance, "instance");
            id(instance.getId());
            project(instance.getProject());
            workflow(instance.getWorkflow());
            // This appends rather than replaces. Attempts already added to this builder, including
            // those from an earlier from call, stay ahead of the copied ones; use attempts(...) to
            // replace them.
            addAllAttempts(instance.getAttempts());
            return this;
        }

        /**
         * Initializes the value for the {@link RestScheduleAttemptCollection#getId() id} attribute.
         * @param id The value for id 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("id")
        @CanIgnoreReturnValue 
        public final Builder id(Id id) {
            this.id = Preconditions.checkNotNull(id, "id");
            initBits &= ~INIT_BIT_ID;
            return this;
        }

        /**
         * Initializes the value for the {@link RestScheduleAttemptCollection#getProject() project} attribute.
         * @param project The value for project 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("project")
        @CanIgnoreReturnValue 
        public final Builder project(IdAndName project) {
            this.project = Preconditions.checkNotNull(project, "project");
            initBits &= ~INIT_BIT_PROJECT;
            return this;
        }

        /**
         * Initializes the value for the {@link RestScheduleAttemptCollection#getWorkflow() workflow} attribute.
         * @param workflow The value for workflow 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("workflow")
        @CanIgnoreReturnValue 
        public final Builder workflow(IdAndName workflow) {
            this.workflow = Preconditions.checkNotNull(workflow, "workflow");
            initBits &= ~INIT_BIT_WORKFLOW;
            return this;
        }

        /**
         * Adds one element to {@link RestScheduleAttemptCollection#getAttempts() attempts} list.
         * @param element A attempts element
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue 
        public final Builder addAttempts(RestSessionAttempt element) {
            // ImmutableList.Builder rejects null elements with NullPointerException, so the built
            // list never holds null.
            this.attempts.add(element);
            return this;
        }

        /**
         * Adds elements to {@link RestScheduleAttemptCollection#getAttempts() attempts} list.
         * @param elements An array of attempts elements
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue 
        public final Builder addAttempts(RestSessionAttempt... elements) {
            this.attempts.add(elements);
            return this;
        }

        /**
         * Sets or replaces all elements for {@link RestScheduleAttemptCollection#getAttempts() attempts} list.
         * @param elements An iterable of attempts elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("attempts")
        @CanIgnoreReturnValue 
        public final Builder attempts(Iterable<? extends RestSessionAttempt> elements) {
            // A fresh list builder discards earlier elements, and addAllAttempts then appends the
            // new ones in iteration order.
            this.attempts = ImmutableList.builder();
            return addAllAttempts(elements);
        }

        /**
         * Adds elements to {@link RestScheduleAttemptCollection#getAttempts() attempts} list.
         * @param elements An iterable of attempts elements
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue 
        public final Builder addAllAttempts(Iterable<? extends RestSessionAttempt> elements) {
            this.attempts.addAll(elements);
            return this;
        }

        /**
         * Builds a new {@link ImmutableRestScheduleAttemptCollection ImmutableRestScheduleAttemptCollection}.
         * @return An immutable instance of RestScheduleAttemptCollection
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableRestScheduleAttemptCollection build() {
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            // Each build takes a snapshot of the collected elements, so later adds on this builder
            // do not change instances already built.
            return new ImmutableRestScheduleAttemptCollection(id, project, workflow, attempts.build());
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = Lists.newArrayList();
            if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
            if ((initBits & INIT_BIT_PROJECT) != 0) attributes.add("project");
            if ((initBits & INIT_BIT_WORKFLOW) != 0) attributes.add("workflow");
            return "Cannot build RestScheduleAttemptCollection, some of required attributes are not set " + attributes;
        }
    }
}
