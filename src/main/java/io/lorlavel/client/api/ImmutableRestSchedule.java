package io.lorlavel.client.api;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

/**
 * Instances never change after construction. Each with method returns this or a new instance, so
 * ignoring its result discards the change.
 */
@ParametersAreNonnullByDefault
@CheckReturnValue
@Immutable
public final class ImmutableRestSchedule implements RestSchedule {
    private final Id id;
    private final IdAndName project;
    private final IdAndName workflow;
    private final Instant nextRunTime;
    private final OffsetDateTime nextScheduleTime;
    private final Optional<Instant> disabledAt;

    /**
     * No checks are made here. Every caller (build and the with methods) has already ensured the
     * five required values are non-null and disabledAt is a non-null Optional, and equals,
     * hashCode and toString rely on that.
     */
    private ImmutableRestSchedule(
            Id id,
            IdAndName project,
            IdAndName workflow,
            Instant nextRunTime,
            OffsetDateTime nextScheduleTime,
            Optional<Instant> disabledAt) {
        this.id = id;
        this.project = project;
        this.workflow = workflow;
        this.nextRunTime = nextRunTime;
        this.nextScheduleTime = nextScheduleTime;
        this.disabledAt = disabledAt;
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
     * @return The value of the {@code nextRunTime} attribute
     */
    @JsonProperty("nextRunTime")
    @Override
    public Instant getNextRunTime() {
        return nextRunTime;
    }

    /**
     * @return The value of the {@code nextScheduleTime} attribute
     */
    @JsonProperty("nextScheduleTime")
    @Override
    public OffsetDateTime getNextScheduleTime() {
        return nextScheduleTime;
    }

    /**
     * @return The value of the {@code disabledAt} attribute
     */
    @JsonProperty("disabledAt")
    @Override
    public Optional<Instant> getDisabledAt() {
        return disabledAt;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link RestSchedule#getId() id} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for id
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableRestSchedule withId(Id value) {
        // Identity is tested before the null check. Since the stored field is never null, a null
        // argument falls through and checkNotNull throws NullPointerException naming the
        // attribute.
        if (this.id == value) return this;
        Id newValue = Preconditions.checkNotNull(value, "id");
        return new ImmutableRestSchedule(newValue, this.project, this.workflow, this.nextRunTime, this.nextScheduleTime, this.disabledAt);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link RestSchedule#getProject() project} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for project
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableRestSchedule withProject(IdAndName value) {
        if (this.project == value) return this;
        IdAndName newValue = Preconditions.checkNotNull(value, "project");
        return new ImmutableRestSchedule(this.id, newValue, this.workflow, this.nextRunTime, this.nextScheduleTime, this.disabledAt);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link RestSchedule#getWorkflow() workflow} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for workflow
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableRestSchedule withWorkflow(IdAndName value) {
        if (this.workflow == value) return this;
        IdAndName newValue = Preconditions.checkNotNull(value, "workflow");
        return new ImmutableRestSchedule(this.id, this.project, newValue, this.nextRunTime, this.nextScheduleTime, this.disabledAt);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link RestSchedule#getNextRunTime() nextRunTime} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for nextRunTime
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableRestSchedule withNextRunTime(Instant value) {
        if (this.nextRunTime == value) return this;
        Instant newValue = Preconditions.checkNotNull(value, "nextRunTime");
        return new ImmutableRestSchedule(this.id, this.project, this.workflow, newValue, this.nextScheduleTime, this.disabledAt);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link RestSchedule#getNextScheduleTime() nextScheduleTime} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for nextScheduleTime
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableRestSchedule withNextScheduleTime(OffsetDateTime value) {
        if (this.nextScheduleTime == value) return this;
        OffsetDateTime newValue = Preconditions.checkNotNull(value, "nextScheduleTime");
        return new ImmutableRestSchedule(this.id, this.project, this.workflow, this.nextRunTime, newValue, this.disabledAt);
    }

    /**
     * Copy the current immutable object with an optional value for the {@link RestSchedule#getDisabledAt() disabledAt} attribute.
     * A value is strict-equality checked.
     * A value is an atomic value, not a container or factory.
     * @param value The value for disabledAt
     * @return A modified copy of {@code this} object
     */
    public final ImmutableRestSchedule withDisabledAt(Instant value) {
        // Optional.of throws NullPointerException on a null argument, so a null value fails before
        // any comparison. To clear the attribute, pass Optional.absent() to the other overload.
        Optional<Instant> newValue = Optional.of(value);
        // The check is by reference, so an Instant equal to the stored one but a different object
        // still produces a new copy. A stored absent value never short-circuits here.
        if (this.disabledAt.isPresent() && this.disabledAt.get() == value) return this;
        return new ImmutableRestSchedule(this.id, this.project, this.workflow, this.nextRunTime, this.nextScheduleTime, newValue);
    }

    /**
     * Copy the current immutable object with an optional value for the {@link RestSchedule#getDisabledAt() disabledAt} attribute.
     * Shallow reference equality is checked on not-null value.
     * An instance with {@link Optional#absent()} as a value is considered strict equality.
     * @param optional A value for disabledAt
     * @return A modified copy of {@code this} object
     */
    public final ImmutableRestSchedule withDisabledAt(Optional<Instant> optional) {
        Optional<Instant> value = Preconditions.checkNotNull(optional, "disabledAt");
        // Two absent values count as unchanged, so clearing an already absent disabledAt returns
        // this.
        if (!this.disabledAt.isPresent() && !value.isPresent()) return this;
        // Present values are compared by reference, not by equals, so equal but distinct Instants
        // still yield a new instance.
        if (this.disabledAt.isPresent() && value.isPresent() && this.disabledAt.get() == value.get()) return this;
        return new ImmutableRestSchedule(this.id, this.project, this.workflow, this.nextRunTime, this.nextScheduleTime, value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableRestSchedule} that have equal attribute values.
     * @return {@code true} if {@code this} is strictly equal to {@code another}
     */
    @Override
    public boolean equals(@Nullable Object another) {
        if (this == another) return true;
        return another instanceof ImmutableRestSchedule
            && equalTo((ImmutableRestSchedule) another);
    }

    private boolean equalTo(ImmutableRestSchedule another) {
        // Optional equality compares the contained Instants with equals, and two absent values are
        // equal.
        return id.equals(another.id)
            && project.equals(another.project)
            && workflow.equals(another.workflow)
            && nextRunTime.equals(another.nextRunTime)
            && nextScheduleTime.equals(another.nextScheduleTime)
            && disabledAt.equals(another.disabledAt);
    }

    /**
     * Computes a hash code from attributes: {@code id}, {@code project}, {@code workflow}, {@code nextRunTime}, {@code nextScheduleTime}, {@code disabledAt}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // This must combine the same attributes that equalTo compares, or equal instances could
        // hash differently. For example, after the first step h is 31 * 17 + id.hashCode() = 527 +
        // id.hashCode(). Int overflow wraps silently, which does no harm to hashing.
        int h = 31;
        h = h * 17 + id.hashCode();
        h = h * 17 + project.hashCode();
        h = h * 17 + workflow.hashCode();
        h = h * 17 + nextRunTime.hashCode();
        h = h * 17 + nextScheduleTime.hashCode();
        h = h * 17 + disabledAt.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code RestSchedule} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        // With omitNullValues, orNull leaves disabledAt out of the output when it is absent. The
        // required fields are never null and are always printed.
        return MoreObjects.toStringHelper("RestSchedule")
            .omitNullValues()
            .add("id", id)
            .add("project", project)
            .add("workflow", workflow)
            .add("nextRunTime", nextRunTime)
            .add("nextScheduleTime", nextScheduleTime)
            .add("disabledAt", disabledAt.orNull())
            .toString();
    }

    /**
     * Utility type used to correctly read immutable object from JSON representation.
     * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Deprecated
    @JsonDeserialize
    @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
    static final class Json implements RestSchedule {
        @Nullable Id id;
        @Nullable IdAndName project;
        @Nullable IdAndName workflow;
        @Nullable Instant nextRunTime;
        @Nullable OffsetDateTime nextScheduleTime;
        /**
         * Starts absent so that a document without disabledAt maps to Optional.absent() rather
         * than null.
         */
        Optional<Instant> disabledAt = Optional.absent();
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
        @JsonProperty("nextRunTime")
        public void setNextRunTime(Instant nextRunTime) {
            this.nextRunTime = nextRunTime;
        }
        @JsonProperty("nextScheduleTime")
        public void setNextScheduleTime(OffsetDateTime nextScheduleTime) {
            this.nextScheduleTime = nextScheduleTime;
        }
        @JsonProperty("disabledAt")
        public void setDisabledAt(Optional<Instant> disabledAt) {
            this.disabledAt = disabledAt;
        }
        /**
         * These getters exist only to satisfy the interface. The holder is read through its
         * fields, and any call to them throws UnsupportedOperationException.
         */
        @Override
        public Id getId() { throw new UnsupportedOperationException(); }
        @Override
        public IdAndName getProject() { throw new UnsupportedOperationException(); }
        @Override
        public IdAndName getWorkflow() { throw new UnsupportedOperationException(); }
        @Override
        public Instant getNextRunTime() { throw new UnsupportedOperationException(); }
        @Override
        public OffsetDateTime getNextScheduleTime() { throw new UnsupportedOperationException(); }
        @Override
        public Optional<Instant> getDisabledAt() { throw new UnsupportedOperationException(); }
    }

    /**
     * @param json A JSON-bindable data structure
     * @return An immutable value type
     * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    static ImmutableRestSchedule fromJson(Json json) {
        // Attributes missing from the JSON stay null in the Json holder and are skipped here. The
        // build call then throws IllegalStateException listing all of them, rather than a setter
        // throwing NullPointerException for the first one.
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
        if (json.nextRunTime != null) {
            builder.nextRunTime(json.nextRunTime);
        }
        if (json.nextScheduleTime != null) {
            builder.nextScheduleTime(json.nextScheduleTime);
        }
        // This guard keeps a null Optional away from the builder's checkNotNull, so the builder
        // keeps its absent default.
        if (json.disabledAt != null) {
            builder.disabledAt(json.disabledAt);
        }
        return builder.build();
    }

    /**
     * Creates an immutable copy of a {@link RestSchedule} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable RestSchedule instance
     */
    public static ImmutableRestSchedule copyOf(RestSchedule instance) {
        // An instance of this class is returned as the same object, not a copy. Any other
        // implementation is copied through the builder, which throws if a required getter returns
        // null.
        if (instance instanceof ImmutableRestSchedule) {
            return (ImmutableRestSchedule) instance;
        }
        return ImmutableRestSchedule.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableRestSchedule ImmutableRestSchedule}.
     * @return A new ImmutableRestSchedule builder
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds instances of type {@link ImmutableRestSchedule ImmutableRestSchedule}.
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
        private static final long INIT_BIT_NEXT_RUN_TIME = 0x8L;
        private static final long INIT_BIT_NEXT_SCHEDULE_TIME = 0x10L;
        /**
         * There is one bit per required attribute, and 0x1f sets all five. Each setter clears its
         * bit and build accepts only zero. For example, after setting only id and project, 0x1f &
         * ~0x1 & ~0x2 = 0x1c, so the message lists workflow, nextRunTime and nextScheduleTime.
         * disabledAt has no bit because it defaults to absent.
         */
        private long initBits = 0x1fL;

        private @Nullable Id id;
        private @Nullable IdAndName project;
        private @Nullable IdAndName workflow;
        private @Nullable Instant nextRunTime;
        private @Nullable OffsetDateTime nextScheduleTime;
        private Optional<Instant> disabledAt = Optional.absent();

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code RestSchedule} instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue 
        public final Builder from(RestSchedule instance) {
            Preconditions.checkNotNull(instance, "instance");
            id(instance.getId());
            project(instance.getProject());
            workflow(instance.getWorkflow());
            nextRunTime(instance.getNextRunTime());
            nextScheduleTime(instance.getNextScheduleTime());
            // Only a present value is copied. An absent disabledAt on the source leaves whatever
            // this builder already holds instead of clearing it, while the five required setters
            // always overwrite.
            Optional<Instant> disabledAtOptional = instance.getDisabledAt();
            if (disabledAtOptional.isPresent()) {
                disabledAt(disabledAtOptional);
            }
            return this;
        }

        /**
         * Initializes the value for the {@link RestSchedule#getId() id} attribute.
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
         * Initializes the value for the {@link RestSchedule#getProject() project} attribute.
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
         * Initializes the value for the {@link RestSchedule#getWorkflow() workflow} attribute.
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
         * Initializes the value for the {@link RestSchedule#getNextRunTime() nextRunTime} attribute.
         * @param nextRunTime The value for nextRunTime 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("nextRunTime")
        @CanIgnoreReturnValue 
        public final Builder nextRunTime(Instant nextRunTime) {
            this.nextRunTime = Preconditions.checkNotNull(nextRunTime, "nextRunTime");
            initBits &= ~INIT_BIT_NEXT_RUN_TIME;
            return this;
        }

        /**
         * Initializes the value for the {@link RestSchedule#getNextScheduleTime() nextScheduleTime} attribute.
         * @param nextScheduleTime The value for nextScheduleTime 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("nextScheduleTime")
        @CanIgnoreReturnValue 
        public final Builder nextScheduleTime(OffsetDateTime nextScheduleTime) {
            this.nextScheduleTime = Preconditions.checkNotNull(nextScheduleTime, "nextScheduleTime");
            initBits &= ~INIT_BIT_NEXT_SCHEDULE_TIME;
            return this;
        }

        /**
         * Initializes the optional value {@link RestSchedule#getDisabledAt() disabledAt} to disabledAt.
         * @param disabledAt The value for disabledAt
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue 
        public final Builder disabledAt(Instant disabledAt) {
            this.disabledAt = Optional.of(disabledAt);
            return this;
        }

        /**
         * Initializes the optional value {@link RestSchedule#getDisabledAt() disabledAt} to disabledAt.
         * @param disabledAt The value for disabledAt
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("disabledAt")
        @CanIgnoreReturnValue 
        public final Builder disabledAt(Optional<Instant> disabledAt) {
            this.disabledAt = Preconditions.checkNotNull(disabledAt, "disabledAt");
            return this;
        }

        /**
         * Builds a new {@link ImmutableRestSchedule ImmutableRestSchedule}.
         * @return An immutable instance of RestSchedule
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableRestSchedule build() {
            // build can be called more than once, and each call yields a new instance sharing the
            // same attribute references.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableRestSchedule(id, project, workflow, nextRunTime, nextScheduleTime, disabledAt);
        }

        private String formatRequiredAttributesMessage() {
            List<String> attributes = Lists.newArrayList();
            if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
            if ((initBits & INIT_BIT_PROJECT) != 0) attributes.add("project");
            if ((initBits & INIT_BIT_WORKFLOW) != 0) attributes.add("workflow");
            if ((initBits & INIT_BIT_NEXT_RUN_TIME) != 0) attributes.add("nextRunTime");
            if ((initBits & INIT_BIT_NEXT_SCHEDULE_TIME) != 0) attributes.add("nextScheduleTime");
            return "Cannot build RestSchedule, some of required attributes are not set " + attributes;
        }
    }
}
