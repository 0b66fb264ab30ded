package io.lorlavel.client.api;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import io.lorlavel.client.config.Config;

import java.time.ZoneId;
import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

/**
 * Value type with six required, non-null attributes. Instances come only from Builder, fromJson,
 * or the with* copy methods.
 */
@SuppressWarnings({"deprecation"})
@ParametersAreNonnullByDefault
@CheckReturnValue
@Immutable
public final class ImmutableRestWorkflowDefinition implements RestWorkflowDefinition {
    private final Id id;
    private final String name;
    private final IdAndName project;
    private final String revision;
    private final ZoneId timeZone;
    private final Config config;

    // No null checks here. Every caller guarantees six non-null values: build() only runs once all
    // init bits are cleared, and each with* method runs checkNotNull first.
    private ImmutableRestWorkflowDefinition(
            Id id,
            String name,
            IdAndName project,
            String revision,
            ZoneId timeZone,
            Config config) {
        this.id = id;
        this.name = name;
        this.project = project;
        this.revision = revision;
        this.timeZone = timeZone;
        this.config = config;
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
     * @return The value of the {@code name} attribute
     */
    @JsonProperty("name")
    @Override
    public String getName() {
        return name;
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
     * @return The value of the {@code revision} attribute
     */
    @JsonProperty("revision")
    @Override
    public String getRevision() {
        return revision;
    }

    /**
     * @return The value of the {@code timeZone} attribute
     */
    @JsonProperty("timezone")
    @Override
    public ZoneId getTimeZone() {
        return timeZone;
    }

    /**
     * @return The value of the {@code config} attribute
     */
    @JsonProperty("config")
    @Override
    public Config getConfig() {
        return config;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link RestWorkflowDefinition#getId() id} attribute.
     * A value strict equality check (identity) is used to determine whether to set the attribute. The inequality will force the creation of a new instance and the return of this new instance. It is more appropriate to use this in the context of primitive or immutable attribute types such as String, Integer, etc.
     * @param value A new value for id
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableRestWorkflowDefinition withId(Id value) {
        // The identity check runs before the null check. An equal but distinct Id still produces a
        // new instance, and null throws NullPointerException with message "id".
        if (this.id == value) return this;
        Id newValue = Preconditions.checkNotNull(value, "id");
        return new ImmutableRestWorkflowDefinition(newValue, this.name, this.project, this.revision, this.timeZone, this.config);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link RestWorkflowDefinition#getName() name} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for name
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableRestWorkflowDefinition withName(String value) {
        // name is never null, so equals(null) returns false and the null then reaches
        // checkNotNull. An equal string returns this without allocating.
        if (this.name.equals(value)) return this;
        String newValue = Preconditions.checkNotNull(value, "name");
        return new ImmutableRestWorkflowDefinition(this.id, newValue, this.project, this.revision, this.timeZone, this.config);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link RestWorkflowDefinition#getProject() project} attribute.
     * A value strict equality check (identity) is used to determine whether to set the attribute. The inequality will force the creation of a new instance and the return of this new instance. It is more appropriate to use this in the context of primitive or immutable attribute types such as String, Integer, etc.
     * @param value A new value for project
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableRestWorkflowDefinition withProject(IdAndName value) {
        if (this.project == value) return this;
        IdAndName newValue = Preconditions.checkNotNull(value, "project");
        return new ImmutableRestWorkflowDefinition(this.id, this.name, newValue, this.revision, this.timeZone, this.config);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link RestWorkflowDefinition#getRevision() revision} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for revision
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableRestWorkflowDefinition withRevision(String value) {
        // Same order as withName: an equal revision returns this, and null falls through to
        // checkNotNull.
        if (this.revision.equals(value)) return this;
        String newValue = Preconditions.checkNotNull(value, "revision");
        return new ImmutableRestWorkflowDefinition(this.id, this.name, this.project, newValue, this.timeZone, this.config);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link RestWorkflowDefinition#getTimeZone() timeZone} attribute.
     * A value strict equality check (identity) is used to determine whether to set the attribute. The inequality will force the creation of a new instance and the return of this new instance. It is more appropriate to use this in the context of primitive or immutable attribute types such as String, Integer, etc.
     * @param value A new value for timeZone
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableRestWorkflowDefinition withTimeZone(ZoneId value) {
        if (this.timeZone == value) return this;
        ZoneId newValue = Preconditions.checkNotNull(value, "timeZone");
        return new ImmutableRestWorkflowDefinition(this.id, this.name, this.project, this.revision, newValue, this.config);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link RestWorkflowDefinition#getConfig() config} attribute.
     * A value strict equality check (identity) is used to determine whether to set the attribute. The inequality will force the creation of a new instance and the return of this new instance. It is more appropriate to use this in the context of primitive or immutable attribute types such as String, Integer, etc.
     * @param value A new value for config
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableRestWorkflowDefinition withConfig(Config value) {
        if (this.config == value) return this;
        Config newValue = Preconditions.checkNotNull(value, "config");
        return new ImmutableRestWorkflowDefinition(this.id, this.name, this.project, this.revision, this.timeZone, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableRestWorkflowDefinition} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(@Nullable Object another) {
        if (this == another) return true;
        return another instanceof ImmutableRestWorkflowDefinition
            && equalTo((ImmutableRestWorkflowDefinition) another);
    }

    // Fields are dereferenced without null checks because construction guarantees all six are
    // non-null.
    private boolean equalTo(ImmutableRestWorkflowDefinition another) {
        return id.equals(another.id)
            && name.equals(another.name)
            && project.equals(another.project)
            && revision.equals(another.revision)
            && timeZone.equals(another.timeZone)
            && config.equals(another.config);
    }

    /**
     * Computes a hash code from attributes: {@code id}, {@code name}, {@code project}, {@code revision}, {@code timeZone}, {@code config}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // equals and hashCode cover the same six fields, so a new field must be added to both.
        // With seed 31 and multiplier 17, the first step gives 527 + id.hashCode(). Later steps
        // may overflow and wrap, which is harmless for a hash.
        int h = 31;
        h = h * 17 + id.hashCode();
        h = h * 17 + name.hashCode();
        h = h * 17 + project.hashCode();
        h = h * 17 + revision.hashCode();
        h = h * 17 + timeZone.hashCode();
        h = h * 17 + config.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code RestWorkflowDefinition} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        // Fields are never null here, so omitNullValues drops nothing.
        return MoreObjects.toStringHelper("RestWorkflowDefinition")
            .omitNullValues()
            .add("id", id)
            .add("name", name)
            .add("project", project)
            .add("revision", revision)
            .add("timeZone", timeZone)
            .add("config", config)
            .toString();
    }

    /**
     * @deprecated Do not use this constructor and this class. This constructor may be changed anytime. This constructor is only for Jackson library.
     */
    @Deprecated
    @JsonDeserialize
    @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
    static final class Json implements RestWorkflowDefinition {
        /**
         * Mutable holder that Jackson fills through the setters only, since field auto-detection
         * is off. Properties absent from the input stay null.
         */
        @Nullable Id id;
        @Nullable String name;
        @Nullable IdAndName project;
        @Nullable String revision;
        @Nullable ZoneId timeZone;
        @Nullable Config config;

        @JsonProperty("id")
        public void setId(Id id) {
            this.id = id;
        }

        @JsonProperty("name")
        public void setName(String name) {
            this.name = name;
        }

        @JsonProperty("project")
        public void setProject(IdAndName project) {
            this.project = project;
        }

        @JsonProperty("revision")
        public void setRevision(String revision) {
            this.revision = revision;
        }

        /**
         * The JSON key is lowercase "timezone", unlike the attribute name timeZone. The getter and
         * the builder use the same key, so all three must change together.
         */
        @JsonProperty("timezone")
        public void setTimeZone(ZoneId timeZone) {
            this.timeZone = timeZone;
        }

        @JsonProperty("config")
        public void setConfig(Config config) {
            this.config = config;
        }

        /**
         * The getters exist only to satisfy the interface. The holder is read through its fields
         * by fromJson.
         */
        @Override
        public Id getId() { throw new UnsupportedOperationException(); }

        @Override
        public String getName() { throw new UnsupportedOperationException(); }

        @Override
        public IdAndName getProject() { throw new UnsupportedOperationException(); }

        @Override
        public String getRevision() { throw new UnsupportedOperationException(); }

        @Override
        public ZoneId getTimeZone() { throw new UnsupportedOperationException(); }

        @Override
        public Config getConfig() { throw new UnsupportedOperationException(); }
    }

    /**
     * @deprecated Do not use this constructor and this class. This constructor may be changed anytime. This constructor is only for Jackson library.
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    static ImmutableRestWorkflowDefinition fromJson(Json json) {
        // A JSON property that is absent or explicitly null is skipped here, so its init bit stays
        // set and build() throws IllegalStateException naming it, instead of checkNotNull throwing
        // a NullPointerException.
        Builder builder = ImmutableRestWorkflowDefinition.builder();
        if (json.id != null) {
            builder.id(json.id);
        }
        if (json.name != null) {
            builder.name(json.name);
        }
        if (json.project != null) {
            builder.project(json.project);
        }
        if (json.revision != null) {
            builder.revision(json.revision);
        }
        if (json.timeZone != null) {
            builder.timeZone(json.timeZone);
        }
        if (json.config != null) {
            builder.config(json.config);
        }
        return builder.build();
    }

    /**
     * Creates an immutable copy of a {@link RestWorkflowDefinition} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable RestWorkflowDefinition instance
     */
    public static ImmutableRestWorkflowDefinition copyOf(RestWorkflowDefinition instance) {
        // No copy is made for an existing instance, because its fields are final and cannot change
        // after construction.
        if (instance instanceof ImmutableRestWorkflowDefinition) {
            return (ImmutableRestWorkflowDefinition) instance;
        }
        return ImmutableRestWorkflowDefinition.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableRestWorkflowDefinition ImmutableRestWorkflowDefinition}.
     * <pre>
     * ImmutableRestWorkflowDefinition.builder()
     *    .id(io.lorlavel.client.api.Id) // required {@link RestWorkflowDefinition#getId() id}
     *    .name(String) // required {@link RestWorkflowDefinition#getName() name}
     *    .project(io.lorlavel.client.api.IdAndName) // required {@link RestWorkflowDefinition#getProject() project}
     *    .revision(String) // required {@link RestWorkflowDefinition#getRevision() revision}
     *    .timeZone(java.time.ZoneId) // required {@link RestWorkflowDefinition#getTimeZone() timeZone}
     *    .config(io.lorlavel.client.config.Config) // required {@link RestWorkflowDefinition#getConfig() config}
     *    .build();
     * </pre>
     * @return A new ImmutableRestWorkflowDefinition builder
     */
    public static ImmutableRestWorkflowDefinition.Builder builder() {
        return new ImmutableRestWorkflowDefinition.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableRestWorkflowDefinition ImmutableRestWorkflowDefinition}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @NotThreadSafe
    public static final class Builder {
        /**
         * Each required attribute owns one bit. The starting mask 0x3f is 1 + 2 + 4 + 8 + 16 + 32
         * = 63, the six low bits. A new attribute needs bit 0x40 and a starting mask of 0x7f.
         */
        private static final long INIT_BIT_ID = 0x1L;
        private static final long INIT_BIT_NAME = 0x2L;
        private static final long INIT_BIT_PROJECT = 0x4L;
        private static final long INIT_BIT_REVISION = 0x8L;
        private static final long INIT_BIT_TIME_ZONE = 0x10L;
        private static final long INIT_BIT_CONFIG = 0x20L;
        private long initBits = 0x3fL;

        private @Nullable Id id;
        private @Nullable String name;
        private @Nullable IdAndName project;
        private @Nullable String revision;
        private @Nullable ZoneId timeZone;
        private @Nullable Config config;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code RestWorkflowDefinition} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue
        public final Builder from(RestWorkflowDefinition instance) {
            // Overwrites all six attributes, and every getter on the source must return non-null
            // or checkNotNull throws. A Json instance as source throws
            // UnsupportedOperationException from its getters.
            Preconditions.checkNotNull(instance, "instance");
            id(instance.getId());
            name(instance.getName());
            project(instance.getProject());
            revision(instance.getRevision());
            timeZone(instance.getTimeZone());
            config(instance.getConfig());
            return this;
        }

        /**
         * Initializes the value for the {@link RestWorkflowDefinition#getId() id} attribute.
         * @param id The value for id
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("id")
        @CanIgnoreReturnValue
        public final Builder id(Id id) {
            this.id = Preconditions.checkNotNull(id, "id");
            // Clearing an already cleared bit has no effect, so a repeated call just replaces the
            // value and the last one wins.
            initBits &= ~INIT_BIT_ID;
            return this;
        }

        /**
         * Initializes the value for the {@link RestWorkflowDefinition#getName() name} attribute.
         * @param name The value for name
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("name")
        @CanIgnoreReturnValue
        public final Builder name(String name) {
            this.name = Preconditions.checkNotNull(name, "name");
            initBits &= ~INIT_BIT_NAME;
            return this;
        }

        /**
         * Initializes the value for the {@link RestWorkflowDefinition#getProject() project} attribute.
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
         * Initializes the value for the {@link RestWorkflowDefinition#getRevision() revision} attribute.
         * @param revision The value for revision
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("revision")
        @CanIgnoreReturnValue
        public final Builder revision(String revision) {
            this.revision = Preconditions.checkNotNull(revision, "revision");
            initBits &= ~INIT_BIT_REVISION;
            return this;
        }

        /**
         * Initializes the value for the {@link RestWorkflowDefinition#getTimeZone() timeZone} attribute.
         * @param timeZone The value for timeZone
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("timezone")
        @CanIgnoreReturnValue
        public final Builder timeZone(ZoneId timeZone) {
            this.timeZone = Preconditions.checkNotNull(timeZone, "timeZone");
            initBits &= ~INIT_BIT_TIME_ZONE;
            return this;
        }

        /**
         * Initializes the value for the {@link RestWorkflowDefinition#getConfig() config} attribute.
         * @param config The value for config
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("config")
        @CanIgnoreReturnValue
        public final Builder config(Config config) {
            this.config = Preconditions.checkNotNull(config, "config");
            initBits &= ~INIT_BIT_CONFIG;
            return this;
        }

        /**
         * Builds a new {@link ImmutableRestWorkflowDefinition ImmutableRestWorkflowDefinition}.
         * @return An immutable instance of RestWorkflowDefinition
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableRestWorkflowDefinition build() {
            // Any remaining set bit means a required setter was never called. The fields may still
            // be null, so the constructor must not be reached.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableRestWorkflowDefinition(id, name, project, revision, timeZone, config);
        }

        /**
         * Missing names are listed in declaration order. For example, initBits 0x12 (bits 0x2 and
         * 0x10) gives [name, timeZone].
         */
        private String formatRequiredAttributesMessage() {
            List<String> attributes = Lists.newArrayList();
            if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
            if ((initBits & INIT_BIT_NAME) != 0) attributes.add("name");
            if ((initBits & INIT_BIT_PROJECT) != 0) attributes.add("project");
            if ((initBits & INIT_BIT_REVISION) != 0) attributes.add("revision");
            if ((initBits & INIT_BIT_TIME_ZONE) != 0) attributes.add("timeZone");
            if ((initBits & INIT_BIT_CONFIG) != 0) attributes.add("config");
            return "Cannot build RestWorkflowDefinition, some of required attributes are not set " + attributes;
        }
    }
}
