package io.lorlavel.client.api;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

/**
 * Both attributes are optional and default to absent, so a builder with nothing set still builds.
 */
@SuppressWarnings("deprecation")
@Immutable
@ParametersAreNonnullByDefault
@CheckReturnValue
public final class ImmutableRestScheduleEnableRequest
    implements RestScheduleEnableRequest
{
    /**
     * Both fields are non-null Optionals. Absence is shown by Optional.absent(), never by null.
     */
    private final Optional<Boolean> skipSchedule;
    private final Optional<String> nextTime;

    private ImmutableRestScheduleEnableRequest(
            Optional<Boolean> skipSchedule,
            Optional<String> nextTime) {
        this.skipSchedule = skipSchedule;
        this.nextTime = nextTime;
    }

    /**
     * @return skipSchedule
     */
    @JsonProperty("skipSchedule")
    @Override
    public Optional<Boolean> getSkipSchedule() {
        return skipSchedule;
    }

    /**
     * @return nextTime
     */
    @JsonProperty("nextTime")
    @Override
    public Optional<String> getNextTime() {
        return nextTime;
    }

    /**
     * Copy the current immutable object with presence of {@code skipSchedule} optional.
     * An equals check is used to prevent copying of the same value by returning {@code this}.
     * @param value The value for skipSchedule
     * @return A modified copy of {@code this} object
     */
    public final ImmutableRestScheduleEnableRequest withSkipSchedule(boolean value) {
        // The boolean is boxed into a present Optional, so this overload can set skipSchedule but
        // cannot clear it.
        Optional<Boolean> newValue = Optional.of(value);
        if (this.skipSchedule.equals(newValue)) return this;
        return new ImmutableRestScheduleEnableRequest(newValue, this.nextTime);
    }

    /**
     * Copy the current immutable object with presence of {@code skipSchedule} optional;
     * the optional value is derived from the specified optional object.
     * An equals check is used to prevent copying of the same value by returning {@code this}.
     * @param optional The optional value for skipSchedule
     * @return A modified copy of {@code this} object
     */
    public final ImmutableRestScheduleEnableRequest withSkipSchedule(Optional<Boolean> optional) {
        // A null Optional is rejected before the comparison; pass Optional.absent() to clear
        // skipSchedule.
        Optional<Boolean> value = Preconditions.checkNotNull(optional, "skipSchedule");
        if (this.skipSchedule.equals(value)) return this;
        return new ImmutableRestScheduleEnableRequest(value, this.nextTime);
    }

    /**
     * Copy the current immutable object with presence of {@code nextTime} optional.
     * An equals check is used to prevent copying of the same value by returning {@code this}.
     * @param value The value for nextTime
     * @return A modified copy of {@code this} object
     */
    public final ImmutableRestScheduleEnableRequest withNextTime(String value) {
        // Optional.of rejects a null string with NullPointerException before any comparison, so
        // null cannot be used to clear nextTime.
        Optional<String> newValue = Optional.of(value);
        if (this.nextTime.equals(newValue)) return this;
        return new ImmutableRestScheduleEnableRequest(this.skipSchedule, newValue);
    }

    /**
     * Copy the current immutable object with presence of {@code nextTime} optional;
     * the optional value is derived from the specified optional object.
     * An equals check is used to prevent copying of the same value by returning {@code this}.
     * @param optional The optional value for nextTime
     * @return A modified copy of {@code this} object
     */
    public final ImmutableRestScheduleEnableRequest withNextTime(Optional<String> optional) {
        // Use Optional.absent() here to clear nextTime; a null Optional is rejected.
        Optional<String> value = Preconditions.checkNotNull(optional, "nextTime");
        if (this.nextTime.equals(value)) return this;
        return new ImmutableRestScheduleEnableRequest(this.skipSchedule, value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableRestScheduleEnableRequest} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(@Nullable Object another) {
        if (this == another) return true;
        return another instanceof ImmutableRestScheduleEnableRequest
            && equalTo((ImmutableRestScheduleEnableRequest) another);
    }

    private boolean equalTo(ImmutableRestScheduleEnableRequest another) {
        // Optional equality compares both presence and value, so absent and present are never
        // equal.
        return skipSchedule.equals(another.skipSchedule)
            && nextTime.equals(another.nextTime);
    }

    /**
     * Computes a hash code from attributes: {@code skipSchedule}, {@code nextTime}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Folds each Optional's hash as h * 17 + hash, starting from 31 * 17 = 527 for the first
        // field.
        int h = 31;
        h = h * 17 + skipSchedule.hashCode();
        h = h * 17 + nextTime.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code RestScheduleEnableRequest} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        // Absent values unwrap to null and are omitted, so a request with nothing set prints with
        // no attributes.
        return MoreObjects.toStringHelper("RestScheduleEnableRequest")
            .omitNullValues()
            .add("skipSchedule", skipSchedule.orNull())
            .add("nextTime", nextTime.orNull())
            .toString();
    }

    /**
     * Utility type used to correctly read immutable object from JSON representation.
     * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Deprecated
    @JsonDeserialize
    @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
    static final class Json implements RestScheduleEnableRequest {
        /**
         * Defaults to absent so a missing JSON key yields an absent value.
         */
        Optional<Boolean> skipSchedule = Optional.absent();
        Optional<String> nextTime = Optional.absent();

        @JsonProperty("skipSchedule")
        public void setSkipSchedule(Optional<Boolean> skipSchedule) {
            this.skipSchedule = skipSchedule;
        }

        @JsonProperty("nextTime")
        public void setNextTime(Optional<String> nextTime) {
            this.nextTime = nextTime;
        }

        /**
         * Only satisfies the interface; fromJson reads the fields directly.
         */
        @Override
        public Optional<Boolean> getSkipSchedule() { throw new UnsupportedOperationException(); }

        @Override
        public Optional<String> getNextTime() { throw new UnsupportedOperationException(); }
    }

    /**
     * @param json A JSON-bindable data structure
     * @return An immutable value type
     * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    static ImmutableRestScheduleEnableRequest fromJson(Json json) {
        Builder builder = ImmutableRestScheduleEnableRequest.builder();
        // The builder rejects a null Optional, so a null that reached a setter is treated like a
        // missing key and the value stays absent.
        if (json.skipSchedule != null) {
            builder.skipSchedule(json.skipSchedule);
        }
        if (json.nextTime != null) {
            builder.nextTime(json.nextTime);
        }
        return builder.build();
    }

    /**
     * Creates an immutable copy of a {@link RestScheduleEnableRequest} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable RestScheduleEnableRequest instance
     */
    public static ImmutableRestScheduleEnableRequest copyOf(RestScheduleEnableRequest instance) {
        // Any existing instance is returned unchanged.
        if (instance instanceof ImmutableRestScheduleEnableRequest) {
            return (ImmutableRestScheduleEnableRequest) instance;
        }
        return ImmutableRestScheduleEnableRequest.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableRestScheduleEnableRequest ImmutableRestScheduleEnableRequest}.
     * <pre>
     * ImmutableRestScheduleEnableRequest.builder()
     *    .skipSchedule(boolean) // optional {@link RestScheduleEnableRequest#getSkipSchedule() skipSchedule}
     *    .nextTime(String) // optional {@link RestScheduleEnableRequest#getNextTime() nextTime}
     *    .build();
     * </pre>
     * @return A new ImmutableRestScheduleEnableRequest builder
     */
    public static ImmutableRestScheduleEnableRequest.Builder builder() {
        return new ImmutableRestScheduleEnableRequest.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableRestScheduleEnableRequest ImmutableRestScheduleEnableRequest}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @NotThreadSafe
    public static final class Builder {
        private Optional<Boolean> skipSchedule = Optional.absent();
        private Optional<String> nextTime = Optional.absent();

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code RestScheduleEnableRequest} instance.
         * Absent optional values will not replace present values.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue 
        public final Builder from(RestScheduleEnableRequest instance) {
            // Only present values are copied. Absent values on the instance never clear values
            // already set on this builder.
            Preconditions.checkNotNull(instance, "instance");
            Optional<Boolean> skipScheduleOptional = instance.getSkipSchedule();
            if (skipScheduleOptional.isPresent()) {
                skipSchedule(skipScheduleOptional);
            }
            Optional<String> nextTimeOptional = instance.getNextTime();
            if (nextTimeOptional.isPresent()) {
                nextTime(nextTimeOptional);
            }
            return this;
        }

        /**
         * Initializes the optional value {@link RestScheduleEnableRequest#getSkipSchedule() skipSchedule} to skipSchedule.
         * @param skipSchedule The value for skipSchedule
         * @return {@code this} builder for chained invocation
         */
        @CanIgnoreReturnValue 
        public final Builder skipSchedule(boolean skipSchedule) {
            // The boxed boolean is never null, so no null check is needed.
            this.skipSchedule = Optional.of(skipSchedule);
            return this;
        }

        /**
         * Initializes the optional value {@link RestScheduleEnableRequest#getSkipSchedule() skipSchedule} to skipSchedule.
         * @param skipSchedule The value for skipSchedule
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("skipSchedule")
        @CanIgnoreReturnValue 
        public final Builder skipSchedule(Optional<Boolean> skipSchedule) {
            this.skipSchedule = Preconditions.checkNotNull(skipSchedule, "skipSchedule");
            return this;
        }

        /**
         * Initializes the optional value {@link RestScheduleEnableRequest#getNextTime() nextTime} to nextTime.
         * @param nextTime The value for nextTime
         * @return {@code this} builder for chained invocation
         */
        @CanIgnoreReturnValue 
        public final Builder nextTime(String nextTime) {
            // A null string makes Optional.of throw NullPointerException.
            this.nextTime = Optional.of(nextTime);
            return this;
        }

        /**
         * Initializes the optional value {@link RestScheduleEnableRequest#getNextTime() nextTime} to nextTime.
         * @param nextTime The value for nextTime
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("nextTime")
        @CanIgnoreReturnValue 
        public final Builder nextTime(Optional<String> nextTime) {
            this.nextTime = Preconditions.checkNotNull(nextTime, "nextTime");
            return this;
        }

        /**
         * Builds a new {@link ImmutableRestScheduleEnableRequest ImmutableRestScheduleEnableRequest}.
         * @return An immutable instance of RestScheduleEnableRequest
         */
        public ImmutableRestScheduleEnableRequest build() {
            // There are no required attributes to check, so build() always succeeds.
            return new ImmutableRestScheduleEnableRequest(skipSchedule, nextTime);
        }
    }
}
