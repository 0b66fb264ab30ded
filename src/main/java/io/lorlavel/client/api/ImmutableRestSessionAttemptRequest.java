package io.lorlavel.client.api;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import io.lorlavel.client.config.Config;

import java.time.Instant;
import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

/**
 * Immutable value that implements RestSessionAttemptRequest. workflowId, sessionTime and params
 * are required, while retryAttemptName and resume are Guava Optionals that are never null and
 * default to absent. Each with method returns this when nothing changes and a new instance
 * otherwise.
 */
@ParametersAreNonnullByDefault
@CheckReturnValue
@Immutable
public final class ImmutableRestSessionAttemptRequest
        implements RestSessionAttemptRequest
{
    private final Id workflowId;
    private final Instant sessionTime;
    private final Optional<String> retryAttemptName;
    private final Optional<RestSessionAttemptRequest.Resume> resume;
    private final Config params;

    /**
     * Performs no checks. Callers must pass non-null values: the builder guarantees them through
     * initBits and checkNotNull, and the with methods through their own checks.
     */
    private ImmutableRestSessionAttemptRequest(
            Id workflowId,
            Instant sessionTime,
            Optional<String> retryAttemptName,
            Optional<RestSessionAttemptRequest.Resume> resume,
            Config params) {
        this.workflowId = workflowId;
        this.sessionTime = sessionTime;
        this.retryAttemptName = retryAttemptName;
        this.resume = resume;
        this.params = params;
    }

    /**
     * @return The value of the {@code workflowId} attribute
     */
    @JsonProperty("workflowId")
    @Override
    public Id getWorkflowId() {
        return workflowId;
    }

    /**
     * @return The value of the {@code sessionTime} attribute
     */
    @JsonProperty("sessionTime")
    @Override
    public Instant getSessionTime() {
        return sessionTime;
    }

    /**
     * @return The value of the {@code retryAttemptName} attribute
     */
    @JsonProperty("retryAttemptName")
    @Override
    public Optional<String> getRetryAttemptName() {
        return retryAttemptName;
    }

    /**
     * @return The value of the {@code resume} attribute
     */
    @JsonProperty("resume")
    @Override
    public Optional<RestSessionAttemptRequest.Resume> getResume() {
        return resume;
    }

    /**
     * @return The value of the {@code params} attribute
     */
    @JsonProperty("params")
    @Override
    public Config getParams() {
        return params;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link RestSessionAttemptRequest#getWorkflowId() workflowId} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for workflowId (can not be null)
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableRestSessionAttemptRequest withWorkflowId(Id value) {
        // The reference check runs before the null check. Passing the current instance returns
        // this without copying, while passing null fails in checkNotNull because the field is
        // never null. An equal but distinct Id still produces a new copy.
        if (this.workflowId == value) return this;
        Id newValue = Preconditions.checkNotNull(value, "workflowId");
        return new ImmutableRestSessionAttemptRequest(newValue, this.sessionTime, this.retryAttemptName, this.resume, this.params);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link RestSessionAttemptRequest#getSessionTime() sessionTime} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for sessionTime (can not be null)
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableRestSessionAttemptRequest withSessionTime(Instant value) {
        if (this.sessionTime == value) return this;
        Instant newValue = Preconditions.checkNotNull(value, "sessionTime");
        return new ImmutableRestSessionAttemptRequest(this.workflowId, newValue, this.retryAttemptName, this.resume, this.params);
    }

    /**
     * Copy the current immutable object by setting a present value for the optional {@link RestSessionAttemptRequest#getRetryAttemptName() retryAttemptName} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value The value for retryAttemptName
     * @return A modified copy of {@code this} object
     */
    public final ImmutableRestSessionAttemptRequest withRetryAttemptName(String value) {
        Optional<String> newValue = Optional.of(value);
        // Unlike the reference checks elsewhere, this compares by value, so an equal String held
        // in a different object still returns this.
        if (this.retryAttemptName.equals(newValue)) return this;
        return new ImmutableRestSessionAttemptRequest(this.workflowId, this.sessionTime, newValue, this.resume, this.params);
    }

    /**
     * Copy the current immutable object by setting an optional value for the {@link RestSessionAttemptRequest#getRetryAttemptName() retryAttemptName} attribute.
     * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
     * @param optional A value for retryAttemptName
     * @return A modified copy of {@code this} object
     */
    public final ImmutableRestSessionAttemptRequest withRetryAttemptName(Optional<String> optional) {
        // A null Optional is rejected, whereas Optional.absent() clears the attribute. The
        // comparison is by value, so an equal Optional returns this.
        Optional<String> newValue = Preconditions.checkNotNull(optional, "retryAttemptName");
        if (this.retryAttemptName.equals(newValue)) return this;
        return new ImmutableRestSessionAttemptRequest(this.workflowId, this.sessionTime, newValue, this.resume, this.params);
    }

    /**
     * Copy the current immutable object by setting a present value for the optional {@link RestSessionAttemptRequest#getResume() resume} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value The value for resume
     * @return A modified copy of {@code this} object
     */
    public final ImmutableRestSessionAttemptRequest withResume(RestSessionAttemptRequest.Resume value) {
        Optional<RestSessionAttemptRequest.Resume> newValue = Optional.of(value);
        // Optional.of on the line above has already rejected a null value with a
        // NullPointerException. Only the very same Resume reference counts as unchanged here; an
        // equal but different Resume yields a new copy.
        if (this.resume.isPresent() && (this.resume.get() == value)) return this;
        return new ImmutableRestSessionAttemptRequest(this.workflowId, this.sessionTime, this.retryAttemptName, newValue, this.params);
    }

    /**
     * Copy the current immutable object by setting an optional value for the {@link RestSessionAttemptRequest#getResume() resume} attribute.
     * A shallow reference equality check is used on inner value to prevent copying of the same value by returning {@code this}.
     * @param optional A value for resume
     * @return A modified copy of {@code this} object
     */
    public final ImmutableRestSessionAttemptRequest withResume(Optional<RestSessionAttemptRequest.Resume> optional) {
        Optional<RestSessionAttemptRequest.Resume> newValue = Preconditions.checkNotNull(optional, "resume");
        // Two cases return this: both sides absent, or both sides present with the same Resume
        // reference. Every other combination, including present to absent, builds a copy that
        // holds the given Optional.
        if (!this.resume.isPresent() && !newValue.isPresent()) return this;
        if (this.resume.isPresent() && newValue.isPresent() && (this.resume.get() == newValue.get())) return this;
        return new ImmutableRestSessionAttemptRequest(this.workflowId, this.sessionTime, this.retryAttemptName, newValue, this.params);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link RestSessionAttemptRequest#getParams() params} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for params (can not be null)
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableRestSessionAttemptRequest withParams(Config value) {
        // This follows the same rule as withWorkflowId: the same reference returns this, null
        // throws, and an equal but distinct Config still yields a copy.
        if (this.params == value) return this;
        Config newValue = Preconditions.checkNotNull(value, "params");
        return new ImmutableRestSessionAttemptRequest(this.workflowId, this.sessionTime, this.retryAttemptName, this.resume, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableRestSessionAttemptRequest} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(@Nullable Object another) {
        if (this == another) return true;
        // The instanceof check limits equality to this class. Another implementation of
        // RestSessionAttemptRequest with the same values, including Json, is never equal.
        return another instanceof ImmutableRestSessionAttemptRequest
                && equalTo((ImmutableRestSessionAttemptRequest) another);
    }

    /**
     * Every field is non-null by construction, so equals is called directly on each field.
     * Optionals compare absent with absent as equal.
     */
    private boolean equalTo(ImmutableRestSessionAttemptRequest another) {
        return workflowId.equals(another.workflowId)
                && sessionTime.equals(another.sessionTime)
                && retryAttemptName.equals(another.retryAttemptName)
                && resume.equals(another.resume)
                && params.equals(another.params);
    }

    /**
     * Computes a hash code from attributes: {@code workflowId}, {@code sessionTime}, {@code retryAttemptName}, {@code resume}, {@code params}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Starts at 31 and folds in each attribute as h * 17 + hash, in declaration order. The int
        // arithmetic wraps on overflow, which is harmless for hashing. Reordering the lines
        // changes the hash values but keeps them consistent with equals.
        int h = 31;
        h = h * 17 + workflowId.hashCode();
        h = h * 17 + sessionTime.hashCode();
        h = h * 17 + retryAttemptName.hashCode();
        h = h * 17 + resume.hashCode();
        h = h * 17 + params.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code RestSessionAttemptRequest} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        // orNull turns absent optionals into null, and omitNullValues then drops them from the
        // output. The required attributes are never null, so they always appear.
        return MoreObjects.toStringHelper("RestSessionAttemptRequest")
                .omitNullValues()
                .add("workflowId", workflowId)
                .add("sessionTime", sessionTime)
                .add("retryAttemptName", retryAttemptName.orNull())
                .add("resume", resume.orNull())
                .add("params", params)
                .toString();
    }

    /**
     * Json only carries values for fromJson. Field detection is off, so Jackson fills it only
     * through the annotated setters. Its getters throw, which means copyOf or Builder.from given a
     * Json instance fails with UnsupportedOperationException.
     */
    @Deprecated
    @JsonDeserialize
    @JsonAutoDetect(fieldVisibility=JsonAutoDetect.Visibility.NONE)
    static final class Json
            implements RestSessionAttemptRequest
    {
        @Nullable Id workflowId;
        @Nullable Instant sessionTime;
        /**
         * Optional properties start absent, so a JSON object that omits them still yields absent
         * rather than null.
         */
        Optional<String> retryAttemptName = Optional.absent();
        Optional<RestSessionAttemptRequest.Resume> resume = Optional.absent();
        @Nullable Config params;

        @JsonProperty("workflowId")
        public void setWorkflowId(Id workflowId) {
            this.workflowId = workflowId;
        }

        @JsonProperty("sessionTime")
        public void setSessionTime(Instant sessionTime) {
            this.sessionTime = sessionTime;
        }

        @JsonProperty("retryAttemptName")
        public void setRetryAttemptName(Optional<String> retryAttemptName) {
            this.retryAttemptName = retryAttemptName;
        }

        @JsonProperty("resume")
        public void setResume(Optional<RestSessionAttemptRequest.Resume> resume) {
            this.resume = resume;
        }

        @JsonProperty("params")
        public void setParams(Config params) {
            this.params = params;
        }

        @Override
        public Id getWorkflowId() { throw new UnsupportedOperationException(); }

        @Override
        public Instant getSessionTime() { throw new UnsupportedOperationException(); }

        @Override
        public Optional<String> getRetryAttemptName() { throw new UnsupportedOperationException(); }

        @Override
        public Optional<RestSessionAttemptRequest.Resume> getResume() { throw new UnsupportedOperationException(); }

        @Override
        public Config getParams() { throw new UnsupportedOperationException(); }
    }

    /**
     * Jackson first binds the whole JSON object into Json through its setters and then hands it to
     * this method. Properties that are missing or null are skipped, so a missing required property
     * makes build() throw IllegalStateException naming it, rather than producing an instance with
     * null fields.
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    static ImmutableRestSessionAttemptRequest fromJson(Json json) {
        ImmutableRestSessionAttemptRequest.Builder builder = ImmutableRestSessionAttemptRequest.builder();
        if (json.workflowId != null) {
            builder.workflowId(json.workflowId);
        }
        if (json.sessionTime != null) {
            builder.sessionTime(json.sessionTime);
        }
        // An optional field is null here only if its setter received null. Skipping it keeps the
        // builder's default of absent, so the built value never holds a null Optional.
        if (json.retryAttemptName != null) {
            builder.retryAttemptName(json.retryAttemptName);
        }
        if (json.resume != null) {
            builder.resume(json.resume);
        }
        if (json.params != null) {
            builder.params(json.params);
        }
        return builder.build();
    }

    /**
     * Creates an immutable copy of a {@link RestSessionAttemptRequest} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable RestSessionAttemptRequest instance
     */
    public static ImmutableRestSessionAttemptRequest copyOf(RestSessionAttemptRequest instance) {
        // An instance that is already this type is immutable, so it is returned as is. Any other
        // implementation is read through its getters, and build() then enforces the required
        // attributes.
        if (instance instanceof ImmutableRestSessionAttemptRequest) {
            return (ImmutableRestSessionAttemptRequest) instance;
        }
        return ImmutableRestSessionAttemptRequest.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableRestSessionAttemptRequest ImmutableRestSessionAttemptRequest}.
     * <pre>
     * ImmutableRestSessionAttemptRequest.builder()
     *    .workflowId(io.lorlavel.client.api.Id) // required {@link RestSessionAttemptRequest#getWorkflowId() workflowId}
     *    .sessionTime(java.time.Instant) // required {@link RestSessionAttemptRequest#getSessionTime() sessionTime}
     *    .retryAttemptName(String) // optional {@link RestSessionAttemptRequest#getRetryAttemptName() retryAttemptName}
     *    .resume(io.lorlavel.client.api.RestSessionAttemptRequest.Resume) // optional {@link RestSessionAttemptRequest#getResume() resume}
     *    .params(io.lorlavel.client.config.Config) // required {@link RestSessionAttemptRequest#getParams() params}
     *    .build();
     * </pre>
     * @return A new ImmutableRestSessionAttemptRequest builder
     */
    public static ImmutableRestSessionAttemptRequest.Builder builder() {
        return new ImmutableRestSessionAttemptRequest.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableRestSessionAttemptRequest ImmutableRestSessionAttemptRequest}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @NotThreadSafe
    public static final class Builder {
        /**
         * Builder is not thread-safe and is meant to be used once, right away. Calling a setter
         * again replaces the earlier value, and required attributes cannot be cleared once set.
         */
        private static final long INIT_BIT_WORKFLOW_ID = 0x1L;
        private static final long INIT_BIT_SESSION_TIME = 0x2L;
        private static final long INIT_BIT_PARAMS = 0x4L;
        /**
         * Each bit marks a required attribute that is still unset: 0x1 is workflowId, 0x2 is
         * sessionTime and 0x4 is params, so the start value 0x7 means all three are missing. Each
         * required setter clears its own bit, and build() accepts only 0. For example, after
         * workflowId() and params() the value is 0x7 & ~0x1 & ~0x4 = 0x2, and build() reports
         * [sessionTime]. Optional attributes have no bit because they default to absent.
         */
        private long initBits = 0x7L;

        private @Nullable Id workflowId;
        private @Nullable Instant sessionTime;
        private Optional<String> retryAttemptName = Optional.absent();
        private Optional<RestSessionAttemptRequest.Resume> resume = Optional.absent();
        private @Nullable Config params;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code RestSessionAttemptRequest} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue
        public final Builder from(RestSessionAttemptRequest instance) {
            // Required attributes are always overwritten, and a null returned by any of their
            // getters fails in checkNotNull. Absent optionals are skipped, so they never clear a
            // value already set on this builder, while present optionals replace it.
            Preconditions.checkNotNull(instance, "instance");
            workflowId(instance.getWorkflowId());
            sessionTime(instance.getSessionTime());
            Optional<String> retryAttemptNameOptional = instance.getRetryAttemptName();
            if (retryAttemptNameOptional.isPresent()) {
                retryAttemptName(retryAttemptNameOptional);
            }
            Optional<RestSessionAttemptRequest.Resume> resumeOptional = instance.getResume();
            if (resumeOptional.isPresent()) {
                resume(resumeOptional);
            }
            params(instance.getParams());
            return this;
        }

        /**
         * Initializes the value for the {@link RestSessionAttemptRequest#getWorkflowId() workflowId} attribute.
         * @param workflowId The value for workflowId 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("workflowId")
        @CanIgnoreReturnValue
        public final Builder workflowId(Id workflowId) {
            this.workflowId = Preconditions.checkNotNull(workflowId, "workflowId");
            initBits &= ~INIT_BIT_WORKFLOW_ID;
            return this;
        }

        /**
         * Initializes the value for the {@link RestSessionAttemptRequest#getSessionTime() sessionTime} attribute.
         * @param sessionTime The value for sessionTime 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("sessionTime")
        @CanIgnoreReturnValue
        public final Builder sessionTime(Instant sessionTime) {
            this.sessionTime = Preconditions.checkNotNull(sessionTime, "sessionTime");
            initBits &= ~INIT_BIT_SESSION_TIME;
            return this;
        }

        /**
         * Initializes the optional value {@link RestSessionAttemptRequest#getRetryAttemptName() retryAttemptName} to retryAttemptName.
         * @param retryAttemptName The value for retryAttemptName
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue
        public final Builder retryAttemptName(String retryAttemptName) {
            // Optional.of rejects null with a NullPointerException. To leave the attribute absent,
            // pass Optional.absent() to the overload instead.
            this.retryAttemptName = Optional.of(retryAttemptName);
            return this;
        }

        /**
         * Initializes the optional value {@link RestSessionAttemptRequest#getRetryAttemptName() retryAttemptName} to retryAttemptName.
         * @param retryAttemptName The value for retryAttemptName
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("retryAttemptName")
        @CanIgnoreReturnValue
        public final Builder retryAttemptName(Optional<String> retryAttemptName) {
            this.retryAttemptName = Preconditions.checkNotNull(retryAttemptName, "retryAttemptName");
            return this;
        }

        /**
         * Initializes the optional value {@link RestSessionAttemptRequest#getResume() resume} to resume.
         * @param resume The value for resume
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue
        public final Builder resume(RestSessionAttemptRequest.Resume resume) {
            // Optional.of rejects null with a NullPointerException. Pass Optional.absent() to the
            // overload to keep resume absent.
            this.resume = Optional.of(resume);
            return this;
        }

        /**
         * Initializes the optional value {@link RestSessionAttemptRequest#getResume() resume} to resume.
         * @param resume The value for resume
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("resume")
        @CanIgnoreReturnValue
        public final Builder resume(Optional<RestSessionAttemptRequest.Resume> resume) {
            this.resume = Preconditions.checkNotNull(resume, "resume");
            return this;
        }

        /**
         * Initializes the value for the {@link RestSessionAttemptRequest#getParams() params} attribute.
         * @param params The value for params 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("params")
        @CanIgnoreReturnValue
        public final Builder params(Config params) {
            this.params = Preconditions.checkNotNull(params, "params");
            initBits &= ~INIT_BIT_PARAMS;
            return this;
        }

        /**
         * Builds a new {@link ImmutableRestSessionAttemptRequest ImmutableRestSessionAttemptRequest}.
         * @return An immutable instance of RestSessionAttemptRequest
         * @throws IllegalStateException if any required attributes are missing
         */
        public ImmutableRestSessionAttemptRequest build() {
            // Any nonzero bit means a required attribute was never set, so construction stops here
            // before a null could reach the private constructor.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableRestSessionAttemptRequest(workflowId, sessionTime, retryAttemptName, resume, params);
        }

        /**
         * Lists the missing attributes in bit order. With initBits 0x5, for example, the message
         * ends with [workflowId, params].
         */
        private String formatRequiredAttributesMessage() {
            List<String> attributes = Lists.newArrayList();
            if ((initBits & INIT_BIT_WORKFLOW_ID) != 0) attributes.add("workflowId");
            if ((initBits & INIT_BIT_SESSION_TIME) != 0) attributes.add("sessionTime");
            if ((initBits & INIT_BIT_PARAMS) != 0) attributes.add("params");
            return "Cannot build RestSessionAttemptRequest, some of required attributes are not set " + attributes;
        }
    }

    /**
     * Immutable implementation of {@link RestSessionAttemptRequest.ResumeFailed}.
     * <p>
     * Use the builder to create immutable instances:
     * {@code ImmutableRestSessionAttemptRequest.ResumeFailed.builder()}.
     */
    @CheckReturnValue
    @Immutable
    public static final class ResumeFailed
            implements RestSessionAttemptRequest.ResumeFailed
    {
        /**
         * Immutable value that implements RestSessionAttemptRequest.ResumeFailed, with one
         * required, non-null attemptId.
         */
        private final Id attemptId;

        private ResumeFailed(Id attemptId) {
            this.attemptId = attemptId;
        }

        /**
         * @return The value of the {@code attemptId} attribute
         */
        @JsonProperty("attemptId")
        @Override
        public Id getAttemptId() {
            return attemptId;
        }

        /**
         * Copy the current immutable object by setting a value for the {@link RestSessionAttemptRequest.ResumeFailed#getAttemptId() attemptId} attribute.
         * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
         * @param value A new value for attemptId (can not be null)
         * @return A modified copy of the {@code this} object
         */
        public final ImmutableRestSessionAttemptRequest.ResumeFailed withAttemptId(Id value) {
            if (this.attemptId == value) return this;
            Id newValue = Preconditions.checkNotNull(value, "attemptId");
            return new ImmutableRestSessionAttemptRequest.ResumeFailed(newValue);
        }

        /**
         * This instance is equal to all instances of {@code ImmutableRestSessionAttemptRequest.ResumeFailed} that have equal attribute values.
         * @return {@code true} if {@code this} is equal to {@code another} instance
         */
        @Override
        public boolean equals(@Nullable Object another) {
            if (this == another) return true;
            return another instanceof ImmutableRestSessionAttemptRequest.ResumeFailed
                    && equalTo((ImmutableRestSessionAttemptRequest.ResumeFailed) another);
        }

        private boolean equalTo(ImmutableRestSessionAttemptRequest.ResumeFailed another) {
            return attemptId.equals(another.attemptId);
        }

        /**
         * Computes a hash code from attributes: {@code attemptId}.
         * @return hashCode value
         */
        @Override
        public int hashCode() {
            // With a single attribute this reduces to 31 * 17 + attemptId.hashCode(), which is 527
            // + attemptId.hashCode().
            int h = 31;
            h = h * 17 + attemptId.hashCode();
            return h;
        }

        /**
         * Prints the immutable value {@code ResumeFailed} with attribute values.
         * @return A string representation of the value
         */
        @Override
        public String toString() {
            return MoreObjects.toStringHelper("ResumeFailed")
                    .omitNullValues()
                    .add("attemptId", attemptId)
                    .toString();
        }

        /**
         * Json carries values for this class's fromJson. JsonTypeInfo with Id.NONE means no type
         * id is written or expected for this class. Only the annotated setter is used, and the
         * getter throws.
         */
        @Deprecated
        @JsonDeserialize
        @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
        @JsonAutoDetect(fieldVisibility=JsonAutoDetect.Visibility.NONE)
        static final class Json
                implements RestSessionAttemptRequest.ResumeFailed
        {
            @Nullable Id attemptId;

            @JsonProperty("attemptId")
            public void setAttemptId(Id attemptId) {
                this.attemptId = attemptId;
            }

            @Override
            public Id getAttemptId() { throw new UnsupportedOperationException(); }
        }

        @Deprecated
        @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
        static ImmutableRestSessionAttemptRequest.ResumeFailed fromJson(Json json) {
            ImmutableRestSessionAttemptRequest.ResumeFailed.Builder builder = ImmutableRestSessionAttemptRequest.ResumeFailed.builder();
            if (json.attemptId != null) {
                builder.attemptId(json.attemptId);
            }
            return builder.build();
        }

        /**
         * Creates an immutable copy of a {@link ResumeFailed} value.
         * Uses accessors to get values to initialize the new immutable instance.
         * If an instance is already immutable, it is returned as is.
         * @param instance The instance to copy
         * @return A copied immutable ResumeFailed instance
         */
        public static ImmutableRestSessionAttemptRequest.ResumeFailed copyOf(RestSessionAttemptRequest.ResumeFailed instance) {
            // An instance already of this type is returned unchanged. Otherwise attemptId is read
            // through getAttemptId, and a null result fails in checkNotNull.
            if (instance instanceof ImmutableRestSessionAttemptRequest.ResumeFailed) {
                return (ImmutableRestSessionAttemptRequest.ResumeFailed) instance;
            }
            return ImmutableRestSessionAttemptRequest.ResumeFailed.builder()
                    .from(instance)
                    .build();
        }

        /**
         * Creates a builder for {@link ImmutableRestSessionAttemptRequest.ResumeFailed ResumeFailed}.
         * <pre>
         * ImmutableRestSessionAttemptRequest.ResumeFailed.builder()
         *    .attemptId(io.lorlavel.client.api.Id) // required {@link RestSessionAttemptRequest.ResumeFailed#getAttemptId() attemptId}
         *    .build();
         * </pre>
         * @return A new ResumeFailed builder
         */
        public static ImmutableRestSessionAttemptRequest.ResumeFailed.Builder builder() {
            return new ImmutableRestSessionAttemptRequest.ResumeFailed.Builder();
        }

        /**
         * Builds instances of type {@link ImmutableRestSessionAttemptRequest.ResumeFailed ResumeFailed}.
         * Initialize attributes and then invoke the {@link #build()} method to create an
         * immutable instance.
         * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
         * but instead used immediately to create instances.</em>
         */
        @NotThreadSafe
        public static final class Builder {
            private static final long INIT_BIT_ATTEMPT_ID = 0x1L;
            /**
             * Starts with the single bit 0x1 set, so build() fails until attemptId() is called.
             */
            private long initBits = 0x1L;

            private @Nullable Id attemptId;

            private Builder() {
            }

            /**
             * Fill a builder with attribute values from the provided {@code Resume} instance.
             * Regular attribute values will be replaced with those from the given instance.
             * Absent optional values will not replace present values.
             * @param instance The instance from which to copy values
             * @return {@code this} builder for use in a chained invocation
             */
            @CanIgnoreReturnValue
            public final Builder from(RestSessionAttemptRequest.Resume instance) {
                Preconditions.checkNotNull(instance, "instance");
                from((Object) instance);
                return this;
            }

            /**
             * Fill a builder with attribute values from the provided {@code ResumeFailed} instance.
             * Regular attribute values will be replaced with those from the given instance.
             * Absent optional values will not replace present values.
             * @param instance The instance from which to copy values
             * @return {@code this} builder for use in a chained invocation
             */
            @CanIgnoreReturnValue
            public final Builder from(RestSessionAttemptRequest.ResumeFailed instance) {
                Preconditions.checkNotNull(instance, "instance");
                from((Object) instance);
                return this;
            }

            /**
             * Only a Resume supplies attemptId. For any other object nothing is copied, the
             * attemptId bit stays set, and build() throws.
             */
            private void from(Object object) {
                if (object instanceof RestSessionAttemptRequest.Resume) {
                    RestSessionAttemptRequest.Resume instance = (RestSessionAttemptRequest.Resume) object;
                    attemptId(instance.getAttemptId());
                }
            }

            /**
             * Initializes the value for the {@link RestSessionAttemptRequest.ResumeFailed#getAttemptId() attemptId} attribute.
             * @param attemptId The value for attemptId 
             * @return {@code this} builder for use in a chained invocation
             */
            @JsonProperty("attemptId")
            @CanIgnoreReturnValue
            public final Builder attemptId(Id attemptId) {
                this.attemptId = Preconditions.checkNotNull(attemptId, "attemptId");
                initBits &= ~INIT_BIT_ATTEMPT_ID;
                return this;
            }

            /**
             * Builds a new {@link ImmutableRestSessionAttemptRequest.ResumeFailed ResumeFailed}.
             * @return An immutable instance of ResumeFailed
             * @throws IllegalStateException if any required attributes are missing
             */
            public ImmutableRestSessionAttemptRequest.ResumeFailed build() {
                if (initBits != 0) {
                    throw new IllegalStateException(formatRequiredAttributesMessage());
                }
                return new ImmutableRestSessionAttemptRequest.ResumeFailed(attemptId);
            }

            private String formatRequiredAttributesMessage() {
                List<String> attributes = Lists.newArrayList();
                if ((initBits & INIT_BIT_ATTEMPT_ID) != 0) attributes.add("attemptId");
                return "Cannot build ResumeFailed, some of required attributes are not set " + attributes;
            }
        }
    }

    /**
     * Immutable implementation of {@link RestSessionAttemptRequest.ResumeFrom}.
     * <p>
     * Use the builder to create immutable instances:
     * {@code ImmutableRestSessionAttemptRequest.ResumeFrom.builder()}.
     */
    @CheckReturnValue
    @Immutable
    public static final class ResumeFrom
            implements RestSessionAttemptRequest.ResumeFrom
    {
        /**
         * Immutable value that implements RestSessionAttemptRequest.ResumeFrom. Both
         * fromTaskNamePattern, which serializes as "from", and attemptId are required and
         * non-null.
         */
        private final String fromTaskNamePattern;
        private final Id attemptId;

        private ResumeFrom(String fromTaskNamePattern, Id attemptId) {
            this.fromTaskNamePattern = fromTaskNamePattern;
            this.attemptId = attemptId;
        }

        /**
         * @return The value of the {@code fromTaskNamePattern} attribute
         */
        @JsonProperty("from")
        @Override
        public String getFromTaskNamePattern() {
            return fromTaskNamePattern;
        }

        /**
         * @return The value of the {@code attemptId} attribute
         */
        @JsonProperty("attemptId")
        @Override
        public Id getAttemptId() {
            return attemptId;
        }

        /**
         * Copy the current immutable object by setting a value for the {@link RestSessionAttemptRequest.ResumeFrom#getFromTaskNamePattern() fromTaskNamePattern} attribute.
         * A value equality check is used to prevent copying of the same value by returning {@code this}.
         * @param value A new value for fromTaskNamePattern (can not be null)
         * @return A modified copy of the {@code this} object
         */
        public final ImmutableRestSessionAttemptRequest.ResumeFrom withFromTaskNamePattern(String value) {
            // The equals check runs first and is false for null, so a null value still reaches
            // checkNotNull and throws. An equal pattern string returns this even when it is a
            // different object.
            if (this.fromTaskNamePattern.equals(value)) return this;
            String newValue = Preconditions.checkNotNull(value, "fromTaskNamePattern");
            return new ImmutableRestSessionAttemptRequest.ResumeFrom(newValue, this.attemptId);
        }

        /**
         * Copy the current immutable object by setting a value for the {@link RestSessionAttemptRequest.ResumeFrom#getAttemptId() attemptId} attribute.
         * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
         * @param value A new value for attemptId (can not be null)
         * @return A modified copy of the {@code this} object
         */
        public final ImmutableRestSessionAttemptRequest.ResumeFrom withAttemptId(Id value) {
            if (this.attemptId == value) return this;
            Id newValue = Preconditions.checkNotNull(value, "attemptId");
            return new ImmutableRestSessionAttemptRequest.ResumeFrom(this.fromTaskNamePattern, newValue);
        }

        /**
         * This instance is equal to all instances of {@code ImmutableRestSessionAttemptRequest.ResumeFrom} that have equal attribute values.
         * @return {@code true} if {@code this} is equal to {@code another} instance
         */
        @Override
        public boolean equals(@Nullable Object another) {
            if (this == another) return true;
            return another instanceof ImmutableRestSessionAttemptRequest.ResumeFrom
                    && equalTo((ImmutableRestSessionAttemptRequest.ResumeFrom) another);
        }

        private boolean equalTo(ImmutableRestSessionAttemptRequest.ResumeFrom another) {
            return fromTaskNamePattern.equals(another.fromTaskNamePattern)
                    && attemptId.equals(another.attemptId);
        }

        /**
         * Computes a hash code from attributes: {@code fromTaskNamePattern}, {@code attemptId}.
         * @return hashCode value
         */
        @Override
        public int hashCode() {
            // This gives (527 + fromTaskNamePattern.hashCode()) * 17 + attemptId.hashCode(),
            // computed with int overflow wrapping.
            int h = 31;
            h = h * 17 + fromTaskNamePattern.hashCode();
            h = h * 17 + attemptId.hashCode();
            return h;
        }

        /**
         * Prints the immutable value {@code ResumeFrom} with attribute values.
         * @return A string representation of the value
         */
        @Override
        public String toString() {
            return MoreObjects.toStringHelper("ResumeFrom")
                    .omitNullValues()
                    .add("fromTaskNamePattern", fromTaskNamePattern)
                    .add("attemptId", attemptId)
                    .toString();
        }

        @Deprecated
        @JsonDeserialize
        @JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
        @JsonAutoDetect(fieldVisibility=JsonAutoDetect.Visibility.NONE)
        static final class Json
                implements RestSessionAttemptRequest.ResumeFrom
        {
            @Nullable String fromTaskNamePattern;
            @Nullable Id attemptId;

            @JsonProperty("from")
            public void setFromTaskNamePattern(String fromTaskNamePattern) {
                this.fromTaskNamePattern = fromTaskNamePattern;
            }

            @JsonProperty("attemptId")
            public void setAttemptId(Id attemptId) {
                this.attemptId = attemptId;
            }

            @Override
            public String getFromTaskNamePattern() { throw new UnsupportedOperationException(); }

            @Override
            public Id getAttemptId() { throw new UnsupportedOperationException(); }
        }

        @Deprecated
        @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
        static ImmutableRestSessionAttemptRequest.ResumeFrom fromJson(Json json) {
            ImmutableRestSessionAttemptRequest.ResumeFrom.Builder builder = ImmutableRestSessionAttemptRequest.ResumeFrom.builder();
            if (json.fromTaskNamePattern != null) {
                builder.fromTaskNamePattern(json.fromTaskNamePattern);
            }
            if (json.attemptId != null) {
                builder.attemptId(json.attemptId);
            }
            return builder.build();
        }

        /**
         * Creates an immutable copy of a {@link ResumeFrom} value.
         * Uses accessors to get values to initialize the new immutable instance.
         * If an instance is already immutable, it is returned as is.
         * @param instance The instance to copy
         * @return A copied immutable ResumeFrom instance
         */
        public static ImmutableRestSessionAttemptRequest.ResumeFrom copyOf(RestSessionAttemptRequest.ResumeFrom instance) {
            // An instance already of this type is returned unchanged. Otherwise both getters are
            // read, and a null from either fails in checkNotNull.
            if (instance instanceof ImmutableRestSessionAttemptRequest.ResumeFrom) {
                return (ImmutableRestSessionAttemptRequest.ResumeFrom) instance;
            }
            return ImmutableRestSessionAttemptRequest.ResumeFrom.builder()
                    .from(instance)
                    .build();
        }

        /**
         * Creates a builder for {@link ImmutableRestSessionAttemptRequest.ResumeFrom ResumeFrom}.
         * <pre>
         * ImmutableRestSessionAttemptRequest.ResumeFrom.builder()
         *    .fromTaskNamePattern(String) // required {@link RestSessionAttemptRequest.ResumeFrom#getFromTaskNamePattern() fromTaskNamePattern}
         *    .attemptId(io.lorlavel.client.api.Id) // required {@link RestSessionAttemptRequest.ResumeFrom#getAttemptId() attemptId}
         *    .build();
         * </pre>
         * @return A new ResumeFrom builder
         */
        public static ImmutableRestSessionAttemptRequest.ResumeFrom.Builder builder() {
            return new ImmutableRestSessionAttemptRequest.ResumeFrom.Builder();
        }

        /**
         * Builds instances of type {@link ImmutableRestSessionAttemptRequest.ResumeFrom ResumeFrom}.
         * Initialize attributes and then invoke the {@link #build()} method to create an
         * immutable instance.
         * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
         * but instead used immediately to create instances.</em>
         */
        @NotThreadSafe
        public static final class Builder {
            private static final long INIT_BIT_FROM_TASK_NAME_PATTERN = 0x1L;
            private static final long INIT_BIT_ATTEMPT_ID = 0x2L;
            /**
             * 0x3 covers both required attributes: 0x1 for fromTaskNamePattern and 0x2 for
             * attemptId. Setting only attemptId leaves 0x1, and build() then reports
             * [fromTaskNamePattern].
             */
            private long initBits = 0x3L;

            private @Nullable String fromTaskNamePattern;
            private @Nullable Id attemptId;

            private Builder() {
            }

            /**
             * Fill a builder with attribute values from the provided {@code Resume} instance.
             * Regular attribute values will be replaced with those from the given instance.
             * Absent optional values will not replace present values.
             * @param instance The instance from which to copy values
             * @return {@code this} builder for use in a chained invocation
             */
            @CanIgnoreReturnValue
            public final Builder from(RestSessionAttemptRequest.Resume instance) {
                Preconditions.checkNotNull(instance, "instance");
                from((Object) instance);
                return this;
            }

            /**
             * Fill a builder with attribute values from the provided {@code ResumeFrom} instance.
             * Regular attribute values will be replaced with those from the given instance.
             * Absent optional values will not replace present values.
             * @param instance The instance from which to copy values
             * @return {@code this} builder for use in a chained invocation
             */
            @CanIgnoreReturnValue
            public final Builder from(RestSessionAttemptRequest.ResumeFrom instance) {
                Preconditions.checkNotNull(instance, "instance");
                from((Object) instance);
                return this;
            }

            /**
             * The two checks are independent, so an object that implements both interfaces
             * supplies both attributes. A Resume that is not a ResumeFrom supplies only attemptId
             * and leaves fromTaskNamePattern unset, and build() then fails on it.
             */
            private void from(Object object) {
                if (object instanceof RestSessionAttemptRequest.Resume) {
                    RestSessionAttemptRequest.Resume instance = (RestSessionAttemptRequest.Resume) object;
                    attemptId(instance.getAttemptId());
                }
                if (object instanceof RestSessionAttemptRequest.ResumeFrom) {
                    RestSessionAttemptRequest.ResumeFrom instance = (RestSessionAttemptRequest.ResumeFrom) object;
                    fromTaskNamePattern(instance.getFromTaskNamePattern());
                }
            }

            /**
             * Initializes the value for the {@link RestSessionAttemptRequest.ResumeFrom#getFromTaskNamePattern() fromTaskNamePattern} attribute.
             * @param fromTaskNamePattern The value for fromTaskNamePattern 
             * @return {@code this} builder for use in a chained invocation
             */
            @JsonProperty("from")
            @CanIgnoreReturnValue
            public final Builder fromTaskNamePattern(String fromTaskNamePattern) {
                this.fromTaskNamePattern = Preconditions.checkNotNull(fromTaskNamePattern, "fromTaskNamePattern");
                initBits &= ~INIT_BIT_FROM_TASK_NAME_PATTERN;
                return this;
            }

            /**
             * Initializes the value for the {@link RestSessionAttemptRequest.ResumeFrom#getAttemptId() attemptId} attribute.
             * @param attemptId The value for attemptId 
             * @return {@code this} builder for use in a chained invocation
             */
            @JsonProperty("attemptId")
            @CanIgnoreReturnValue
            public final Builder attemptId(Id attemptId) {
                this.attemptId = Preconditions.checkNotNull(attemptId, "attemptId");
                initBits &= ~INIT_BIT_ATTEMPT_ID;
                return this;
            }

            /**
             * Builds a new {@link ImmutableRestSessionAttemptRequest.ResumeFrom ResumeFrom}.
             * @return An immutable instance of ResumeFrom
             * @throws IllegalStateException if any required attributes are missing
             */
            public ImmutableRestSessionAttemptRequest.ResumeFrom build() {
                if (initBits != 0) {
                    throw new IllegalStateException(formatRequiredAttributesMessage());
                }
                return new ImmutableRestSessionAttemptRequest.ResumeFrom(fromTaskNamePattern, attemptId);
            }

            private String formatRequiredAttributesMessage() {
                List<String> attributes = Lists.newArrayList();
                if ((initBits & INIT_BIT_FROM_TASK_NAME_PATTERN) != 0) attributes.add("fromTaskNamePattern");
                if ((initBits & INIT_BIT_ATTEMPT_ID) != 0) attributes.add("attemptId");
                return "Cannot build ResumeFrom, some of required attributes are not set " + attributes;
            }
        }
    }
}
