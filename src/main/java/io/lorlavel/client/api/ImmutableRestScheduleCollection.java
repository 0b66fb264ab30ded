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
 * Immutable holder for a list of RestSchedule values. The list is never null, may be empty, and
 * keeps insertion order.
 */
@SuppressWarnings("deprecation")
@Immutable
@ParametersAreNonnullByDefault
@CheckReturnValue
public final class ImmutableRestScheduleCollection
    implements RestScheduleCollection
{
    /**
     * ImmutableList holds no null elements and cannot be changed, so getSchedules can return it
     * directly without a defensive copy.
     */
    private final ImmutableList<RestSchedule> schedules;

    private ImmutableRestScheduleCollection(ImmutableList<RestSchedule> schedules) {
        this.schedules = schedules;
    }

    @JsonProperty("schedules")
    @Override
    public ImmutableList<RestSchedule> getSchedules() {
        return schedules;
    }

    /**
     * Copy the current immutable object by replacing the {@link RestScheduleCollection#getSchedules() schedules} list with the specified list elements.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableRestScheduleCollection withSchedules(RestSchedule... elements) {
        // Unlike the Iterable overload, this one has no shortcut and always creates a new
        // instance. A null element throws NullPointerException.
        ImmutableList<RestSchedule> newValue = ImmutableList.copyOf(elements);
        return new ImmutableRestScheduleCollection(newValue);
    }

    /**
     * Copy the current immutable object by replacing the {@link RestScheduleCollection#getSchedules() schedules} list with the specified list elements.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of schedules elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableRestScheduleCollection withSchedules(Iterable<? extends RestSchedule> elements) {
        // The shortcut applies only when the same list object is passed back. An equal but
        // distinct iterable is still copied into a new instance.
        if (this.schedules == elements) return this;
        ImmutableList<RestSchedule> newValue = ImmutableList.copyOf(elements);
        return new ImmutableRestScheduleCollection(newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableRestScheduleCollection} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(@Nullable Object another) {
        if (this == another) return true;
        return another instanceof ImmutableRestScheduleCollection
            && equalTo((ImmutableRestScheduleCollection) another);
    }

    private boolean equalTo(ImmutableRestScheduleCollection another) {
        // List equality, so the same schedules in a different order are not equal.
        return schedules.equals(another.schedules);
    }

    /**
     * Computes a hash code from attributes: {@code schedules}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Starts from 31 * 17 = 527 and adds the list hash. An empty list hashes to 1, giving 528.
        int h = 31;
        h = h * 17 + schedules.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code RestScheduleCollection} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper("RestScheduleCollection")
            .omitNullValues()
            .add("schedules", schedules)
            .toString();
    }

    /**
     * Utility type used to correctly read immutable object from JSON representation.
     * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Deprecated
    @JsonDeserialize
    @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
    static final class Json implements RestScheduleCollection {
        /**
         * Defaults to an empty list so a missing "schedules" key yields an empty collection.
         */
        List<RestSchedule> schedules = ImmutableList.of();

        @JsonProperty("schedules")
        public void setSchedules(List<RestSchedule> schedules) {
            this.schedules = schedules;
        }

        /**
         * Only satisfies the interface; fromJson reads the field directly.
         */
        @Override
        public List<RestSchedule> getSchedules() { throw new UnsupportedOperationException(); }
    }

    /**
     * @param json A JSON-bindable data structure
     * @return An immutable value type
     * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    static ImmutableRestScheduleCollection fromJson(Json json) {
        Builder builder = ImmutableRestScheduleCollection.builder();
        // A null that reached setSchedules is skipped, so it produces an empty collection rather
        // than an exception.
        if (json.schedules != null) {
            builder.addAllSchedules(json.schedules);
        }
        return builder.build();
    }

    /**
     * Creates an immutable copy of a {@link RestScheduleCollection} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable RestScheduleCollection instance
     */
    public static ImmutableRestScheduleCollection copyOf(RestScheduleCollection instance) {
        if (instance instanceof ImmutableRestScheduleCollection) {
            return (ImmutableRestScheduleCollection) instance;
        }
        return ImmutableRestScheduleCollection.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableRestScheduleCollection ImmutableRestScheduleCollection}.
     * <pre>
     * ImmutableRestScheduleCollection.builder()
     *    .addSchedules|addAllSchedules(io.lorlavel.client.api.RestSchedule) // {@link RestScheduleCollection#getSchedules() schedules} elements
     *    .build();
     * </pre>
     * @return A new ImmutableRestScheduleCollection builder
     */
    public static ImmutableRestScheduleCollection.Builder builder() {
        return new ImmutableRestScheduleCollection.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableRestScheduleCollection ImmutableRestScheduleCollection}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @NotThreadSafe
    public static final class Builder {
        /**
         * Replaced, not cleared, by schedules(Iterable), which is how that method discards earlier
         * elements.
         */
        private ImmutableList.Builder<RestSchedule> schedules = ImmutableList.builder();

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code RestScheduleCollection} instance.
         * Collection elements and entries will be added, not replaced.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue 
        public final Builder from(RestScheduleCollection instance) {
            // Elements are appended to any already added, so calling from twice, or after
            // addSchedules, repeats elements.
            Preconditions.checkNotNull(instance, "instance");
            addAllSchedules(instance.getSchedules());
            return this;
        }

        /**
         * Adds one element to {@link RestScheduleCollection#getSchedules() schedules} list.
         * @param element A schedules element
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue 
        public final Builder addSchedules(RestSchedule element) {
            // ImmutableList.Builder rejects null elements with NullPointerException.
            schedules.add(element);
            return this;
        }

        /**
         * Adds elements to {@link RestScheduleCollection#getSchedules() schedules} list.
         * @param elements An array of schedules elements
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue 
        public final Builder addSchedules(RestSchedule... elements) {
            schedules.add(elements);
            return this;
        }


        /**
         * Sets or replaces all elements for {@link RestScheduleCollection#getSchedules() schedules} list.
         * @param elements An iterable of schedules elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("schedules")
        @CanIgnoreReturnValue 
        public final Builder schedules(Iterable<? extends RestSchedule> elements) {
            // A fresh list builder drops everything added before, so this method replaces the list
            // instead of extending it. Jackson binding through the builder also goes through this
            // replace path.
            this.schedules = ImmutableList.builder();
            return addAllSchedules(elements);
        }

        /**
         * Adds elements to {@link RestScheduleCollection#getSchedules() schedules} list.
         * @param elements An iterable of schedules elements
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue 
        public final Builder addAllSchedules(Iterable<? extends RestSchedule> elements) {
            this.schedules.addAll(elements);
            return this;
        }

        /**
         * Builds a new {@link ImmutableRestScheduleCollection ImmutableRestScheduleCollection}.
         * @return An immutable instance of RestScheduleCollection
         */
        public ImmutableRestScheduleCollection build() {
            // There are no required attributes, so build() always succeeds; if nothing was added
            // the list is empty.
            return new ImmutableRestScheduleCollection(schedules.build());
        }
    }
}
