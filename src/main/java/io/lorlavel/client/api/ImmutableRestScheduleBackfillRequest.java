package io.lorlavel.client.api;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.primitives.Booleans;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.time.Instant;
import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

/**
 * Schedule backfill request.
 */
@SuppressWarnings("deprecation")
@Immutable
@ParametersAreNonnullByDefault
@CheckReturnValue
public final class ImmutableRestScheduleBackfillRequest
    implements RestScheduleBackfillRequest
{
    /**
     * All four fields are non-null in every instance: the constructor is private and reached only
     * from build(), which requires every required attribute set through null-checked setters, and
     * from the with* methods, which check or keep values that are already non-null.
     */
    private final Instant fromTime;
    private final boolean dryRun;
    private final String attemptName;
    private final Optional<Integer> count;

    private ImmutableRestScheduleBackfillRequest(
            Instant fromTime,
            boolean dryRun,
            String attemptName,
            Optional<Integer> count) {
        this.fromTime = fromTime;
        this.dryRun = dryRun;
        this.attemptName = attemptName;
        this.count = count;
    }

    /**
     * @return fromTime
     */
    @JsonProperty("fromTime")
    @Override
    public Instant getFromTime() {
        // Returns the stored Instant itself; Instant is immutable, so sharing it cannot alter this
        // request.
        return fromTime;
    }

    /**
     * @return dryRun
     */
    @JsonProperty("dryRun")
    @Override
    public boolean getDryRun() {
        return dryRun;
    }

    /**
     * @return attemptName
     */
    @JsonProperty("attemptName")
    @Override
    public String getAttemptName() {
        return attemptName;
    }

    /**
     * @return count
     */
    @JsonProperty("count")
    @Override
    public Optional<Integer> getCount() {
        return count;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link RestScheduleBackfillRequest#getFromTime() fromTime} attribute.
     * A value strict equality check (identity) is used for change detection.
     * @param value A new value for fromTime
     * @return A modified copy of {@code this} object
     */
    public final ImmutableRestScheduleBackfillRequest withFromTime(Instant value) {
        // The identity check returns this only for the very same Instant object; an equal but
        // distinct Instant still yields a new copy. A null value never matches the non-null field,
        // so it falls through to the null check and throws.
        if (this.fromTime == value) return this;
        Instant newValue = Preconditions.checkNotNull(value, "fromTime");
        return new ImmutableRestScheduleBackfillRequest(newValue, this.dryRun, this.attemptName, this.count);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link RestScheduleBackfillRequest#getDryRun() dryRun} attribute.
     * A value equality check is used for change detection.
     * @param value A new value for dryRun
     * @return A modified copy of {@code this} object
     */
    public final ImmutableRestScheduleBackfillRequest withDryRun(boolean value) {
        // Primitive comparison, so passing the current value always returns this and never
        // allocates.
        if (this.dryRun == value) return this;
        return new ImmutableRestScheduleBackfillRequest(this.fromTime, value, this.attemptName, this.count);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link RestScheduleBackfillRequest#getAttemptName() attemptName} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for attemptName
     * @return A modified copy of {@code this} object
     */
    public final ImmutableRestScheduleBackfillRequest withAttemptName(String value) {
        // attemptName is never null, so equals is safe here; equals(null) is false, which leaves
        // the null check below to reject a null argument.
        if (this.attemptName.equals(value)) return this;
        String newValue = Preconditions.checkNotNull(value, "attemptName");
        return new ImmutableRestScheduleBackfillRequest(this.fromTime, this.dryRun, newValue, this.count);
    }

    /**
     * Copy the current immutable object with presence of {@code count} optional.
     * An equals check is used to prevent copying of the same value by returning {@code this}.
     * @param value The value for count
     * @return A modified copy of {@code this} object
     */
    public final ImmutableRestScheduleBackfillRequest withCount(int value) {
        // The int is boxed into a present Optional, so this overload can only set count, never
        // clear it; use withCount(Optional.absent()) to clear.
        Optional<Integer> newValue = Optional.of(value);
        if (this.count.equals(newValue)) return this;
        return new ImmutableRestScheduleBackfillRequest(this.fromTime, this.dryRun, this.attemptName, newValue);
    }

    /**
     * Copy the current immutable object with presence of {@code count} optional;
     * the optional value is derived from the specified optional object.
     * An equals check is used to prevent copying of the same value by returning {@code this}.
     * @param optional The optional value for count
     * @return A modified copy of {@code this} object
     */
    public final ImmutableRestScheduleBackfillRequest withCount(Optional<Integer> optional) {
        // A null Optional is rejected before the comparison; Optional.absent() is the way to
        // remove count.
        Optional<Integer> value = Preconditions.checkNotNull(optional, "count");
        if (this.count.equals(value)) return this;
        return new ImmutableRestScheduleBackfillRequest(this.fromTime, this.dryRun, this.attemptName, value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableRestScheduleBackfillRequest} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(@Nullable Object another) {
        // The exact class is required, so another RestScheduleBackfillRequest implementation is
        // never equal to this one, even with the same values.
        if (this == another) return true;
        return another instanceof ImmutableRestScheduleBackfillRequest
            && equalTo((ImmutableRestScheduleBackfillRequest) another);
    }

    /**
     * No null guards are needed because every field is non-null; count equality compares presence
     * and the boxed Integer value.
     */
    private boolean equalTo(ImmutableRestScheduleBackfillRequest another) {
        return fromTime.equals(another.fromTime)
            && dryRun == another.dryRun
            && attemptName.equals(another.attemptName)
            && count.equals(another.count);
    }

    /**
     * Computes a hash code from attributes: {@code fromTime}, {@code dryRun}, {@code attemptName}, {@code count}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Folds each field as h * 17 + fieldHash, starting from 31 and wrapping on int overflow.
        // The first step gives 31 * 17 = 527 plus the fromTime hash. dryRun contributes 1231 for
        // true and 1237 for false.
        int h = 31;
        h = h * 17 + fromTime.hashCode();
        h = h * 17 + Booleans.hashCode(dryRun);
        h = h * 17 + attemptName.hashCode();
        h = h * 17 + count.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code RestScheduleBackfillRequest} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        // count is unwrapped with orNull, so omitNullValues drops it from the output when absent;
        // the other fields are never null and always print.
        return MoreObjects.toStringHelper("RestScheduleBackfillRequest")
            .omitNullValues()
            .add("fromTime", fromTime)
            .add("dryRun", dryRun)
            .add("attemptName", attemptName)
            .add("count", count.orNull())
            .toString();
    }

    /**
     * Utility type used to correctly read immutable object from JSON representation.
     * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Deprecated
    @JsonDeserialize
    @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
    static final class Json implements RestScheduleBackfillRequest {
        /**
         * Mutable holder filled by Jackson through the annotated setters; field auto-detection is
         * off, so only those setters bind. A key missing from the JSON leaves its field at the
         * default shown here.
         */
        @Nullable Instant fromTime;
        boolean dryRun;
        /**
         * A primitive boolean cannot show that dryRun was missing. This flag records that the
         * setter ran, so fromJson sets dryRun only when it was present, and build() fails
         * otherwise instead of quietly using false.
         */
        boolean dryRunIsSet;
        @Nullable String attemptName;
        /**
         * Defaults to absent so a missing "count" key yields an absent count rather than null.
         */
        Optional<Integer> count = Optional.absent();

        @JsonProperty("fromTime")
        public void setFromTime(Instant fromTime) {
            this.fromTime = fromTime;
        }

        @JsonProperty("dryRun")
        public void setDryRun(boolean dryRun) {
            this.dryRun = dryRun;
            this.dryRunIsSet = true;
        }

        @JsonProperty("attemptName")
        public void setAttemptName(String attemptName) {
            this.attemptName = attemptName;
        }

        @JsonProperty("count")
        public void setCount(Optional<Integer> count) {
            this.count = count;
        }

        /**
         * The getters exist only to satisfy the interface. fromJson reads the fields directly, so
         * these must never be reached.
         */
        @Override
        public Instant getFromTime() { throw new UnsupportedOperationException(); }

        @Override
        public boolean getDryRun() { throw new UnsupportedOperationException(); }

        @Override
        public String getAttemptName() { throw new UnsupportedOperationException(); }

        @Override
        public Optional<Integer> getCount() { throw new UnsupportedOperationException(); }
    }

    /**
     * @param json A JSON-bindable data structure
     * @return An immutable value type
     * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    static ImmutableRestScheduleBackfillRequest fromJson(Json json) {
        // Missing or null JSON values leave the matching builder attribute unset, so build()
        // throws IllegalStateException naming every missing required attribute.
        Builder builder = ImmutableRestScheduleBackfillRequest.builder();
        if (json.fromTime != null) {
            builder.fromTime(json.fromTime);
        }
        if (json.dryRunIsSet) {
            builder.dryRun(json.dryRun);
        }
        if (json.attemptName != null) {
            builder.attemptName(json.attemptName);
        }
        // The builder rejects a null Optional, so a null that reached setCount is treated like a
        // missing key and count stays absent.
        if (json.count != null) {
            builder.count(json.count);
        }
        return builder.build();
    }

    /**
     * Creates an immutable copy of a {@link RestScheduleBackfillRequest} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable RestScheduleBackfillRequest instance
     */
    public static ImmutableRestScheduleBackfillRequest copyOf(RestScheduleBackfillRequest instance) {
        // Any existing instance is returned unchanged, since it cannot be modified.
        if (instance instanceof ImmutableRestScheduleBackfillRequest) {
            return (ImmutableRestScheduleBackfillRequest) instance;
        }
        // Other implementations are copied through their accessors. A null from a required
        // accessor throws NullPointerException in the builder setters.
        return ImmutableRestScheduleBackfillRequest.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableRestScheduleBackfillRequest ImmutableRestScheduleBackfillRequest}.
     * <pre>
     * ImmutableRestScheduleBackfillRequest.builder()
     *    .fromTime(java.time.Instant) // required {@link RestScheduleBackfillRequest#getFromTime() fromTime}
     *    .dryRun(boolean) // required {@link RestScheduleBackfillRequest#getDryRun() dryRun}
     *    .attemptName(String) // required {@link RestScheduleBackfillRequest#getAttemptName() attemptName}
     *    .count(int) // optional {@link RestScheduleBackfillRequest#getCount() count}
     *    .build();
     * </pre>
     * @return A new ImmutableRestScheduleBackfillRequest builder
     */
    public static ImmutableRestScheduleBackfillRequest.Builder builder() {
        return new ImmutableRestScheduleBackfillRequest.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableRestScheduleBackfillRequest ImmutableRestScheduleBackfillRequest}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @NotThreadSafe
    public static final class Builder {
        /**
         * One bit per required attribute. count is optional and has no bit.
         */
        private static final long INIT_BIT_FROM_TIME = 0x1L;
        private static final long INIT_BIT_DRY_RUN = 0x2L;
        private static final long INIT_BIT_ATTEMPT_NAME = 0x4L;
        /**
         * Starts with all three required bits set (0x1 | 0x2 | 0x4 = 0x7). Each setter clears its
         * own bit, and build() accepts only 0. For example, after fromTime and dryRun are set, 0x4
         * remains and the message lists only attemptName.
         */
        private long initBits = 0x7L;

        @Nullable
        private Instant fromTime;
        private boolean dryRun;
        @Nullable
        private String attemptName;
        /**
         * Defaults to absent, so leaving count unset is valid.
         */
        private Optional<Integer> count = Optional.absent();

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code RestScheduleBackfillRequest} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue 
        public final Builder from(RestScheduleBackfillRequest instance) {
            // Required attributes are always overwritten from the instance. A present count
            // replaces the builder's value, but an absent count leaves an earlier present value in
            // place.
            Preconditions.checkNotNull(instance, "instance");
            fromTime(instance.getFromTime());
            dryRun(instance.getDryRun());
            attemptName(instance.getAttemptName());
            Optional<Integer> countOptional = instance.getCount();
            if (countOptional.isPresent()) {
                count(countOptional);
            }
            return this;
        }

        /**
         * Initializes the value for the {@link RestScheduleBackfillRequest#getFromTime() fromTime} attribute.
         * @param fromTime The value for fromTime 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("fromTime")
        @CanIgnoreReturnValue 
        public final Builder fromTime(Instant fromTime) {
            // The null check runs before the bit is cleared, so a rejected null leaves the
            // attribute still counted as missing. Calling the setter again simply overwrites the
            // value.
            this.fromTime = Preconditions.checkNotNull(fromTime, "fromTime");
            initBits &= ~INIT_BIT_FROM_TIME;
            return this;
        }

        /**
         * Initializes the value for the {@link RestScheduleBackfillRequest#getDryRun() dryRun} attribute.
         * @param dryRun The value for dryRun 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("dryRun")
        @CanIgnoreReturnValue 
        public final Builder dryRun(boolean dryRun) {
            this.dryRun = dryRun;
            initBits &= ~INIT_BIT_DRY_RUN;
            return this;
        }

        /**
         * Initializes the value for the {@link RestScheduleBackfillRequest#getAttemptName() attemptName} attribute.
         * @param attemptName The value for attemptName 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("attemptName")
        @CanIgnoreReturnValue 
        public final Builder attemptName(String attemptName) {
            this.attemptName = Preconditions.checkNotNull(attemptName, "attemptName");
            initBits &= ~INIT_BIT_ATTEMPT_NAME;
            return this;
        }

        /**
         * Initializes the optional value {@link RestScheduleBackfillRequest#getCount() count} to count.
         * @param count The value for count
         * @return {@code this} builder for chained invocation
         */
        @CanIgnoreReturnValue 
        public final Builder count(int count) {
            // The boxed int is never null, so no check is needed; the count stays present until
            // replaced with Optional.absent() through the other overload.
            this.count = Optional.of(count);
            return this;
        }

        /**
         * Initializes the optional value {@link RestScheduleBackfillRequest#getCount() count} to count.
         * @param count The value for count
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("count")
        @CanIgnoreReturnValue 
        public final Builder count(Optional<Integer> count) {
            this.count = Preconditions.checkNotNull(count, "count");
            return this;
        }

        /**
         * Builds a new {@link ImmutableRestScheduleBackfillRequest ImmutableRestScheduleBackfillRequest}.
         * @return An immutable instance of RestScheduleBackfillRequest
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableRestScheduleBackfillRequest build() {
            // Any remaining bit means a required attribute was never set. The instance is never
            // built partially.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableRestScheduleBackfillRequest(fromTime, dryRun, attemptName, count);
        }

        /**
         * Names are listed in bit order: fromTime, then dryRun, then attemptName.
         */
        private String formatRequiredAttributesMessage() {
            List<String> attributes = Lists.newArrayList();
            if ((initBits & INIT_BIT_FROM_TIME) != 0) attributes.add("fromTime");
            if ((initBits & INIT_BIT_DRY_RUN) != 0) attributes.add("dryRun");
            if ((initBits & INIT_BIT_ATTEMPT_NAME) != 0) attributes.add("attemptName");
            return "Cannot build RestScheduleBackfillRequest, some of required attributes are not set " + attributes;
        }
    }
}
