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
 * Immutable wrapper around an ordered list of revisions. The list has no required attributes and
 * may be empty, so build never fails for missing values.
 */
@ParametersAreNonnullByDefault
@Immutable
@CheckReturnValue
public final class ImmutableRestRevisionCollection
    implements RestRevisionCollection
{
    private final ImmutableList<RestRevision> revisions;

    private ImmutableRestRevisionCollection(ImmutableList<RestRevision> revisions)
    {
        this.revisions = revisions;
    }

    /**
     * @return The value of the {@code revisions} attribute
     */
    @JsonProperty("revisions")
    @Override
    public ImmutableList<RestRevision> getRevisions()
    {
        return revisions;
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link RestRevisionCollection#getRevisions() revisions}.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableRestRevisionCollection withRevisions(RestRevision... elements)
    {
        // ImmutableList.copyOf throws NullPointerException on a null element. No identity check is
        // made here, so this always returns a new instance.
        ImmutableList<RestRevision> newValue = ImmutableList.copyOf(elements);
        return new ImmutableRestRevisionCollection(newValue);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link RestRevisionCollection#getRevisions() revisions}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of revisions elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableRestRevisionCollection withRevisions(Iterable<? extends RestRevision> elements)
    {
        // Returns this only when given the very same list object. Any other iterable, even one
        // with equal contents, is copied into a new list.
        if (this.revisions == elements) return this;
        ImmutableList<RestRevision> newValue = ImmutableList.copyOf(elements);
        return new ImmutableRestRevisionCollection(newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableRestRevisionCollection} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(@Nullable Object another)
    {
        if (this == another) return true;
        return another instanceof ImmutableRestRevisionCollection
            && equalTo((ImmutableRestRevisionCollection) another);
    }

    private boolean equalTo(ImmutableRestRevisionCollection another)
    {
        // Element-by-element comparison in order, so the same revisions in a different order are
        // not equal.
        return revisions.equals(another.revisions);
    }

    /**
     * Computes a hash code from attributes: {@code revisions}.
     * @return hashCode value
     */
    @Override
    public int hashCode()
    {
        // 31 * 17 plus the list hash. For an empty list the list hash is 1, so the result is 528.
        int h = 31;
        h = h * 17 + revisions.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code RestRevisionCollection} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString()
    {
        return MoreObjects.toStringHelper("RestRevisionCollection")
            .omitNullValues()
            .add("revisions", revisions)
            .toString();
    }

    /**
     * Utility type used to correctly read immutable object from JSON representation.
     * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Deprecated
    @JsonDeserialize
    @JsonAutoDetect(fieldVisibility=JsonAutoDetect.Visibility.NONE)
    static final class Json
        implements RestRevisionCollection
    {
        /**
         * Starts as an empty list, so a missing "revisions" key yields an empty collection. An
         * explicit null is skipped in fromJson with the same result.
         */
        List<RestRevision> revisions = ImmutableList.of();
        @JsonProperty("revisions")
        public void setRevisions(List<RestRevision> revisions)
        {
            this.revisions = revisions;
        }
        @Override
        public List<RestRevision> getRevisions() { throw new UnsupportedOperationException(); }
    }

    /**
     * @param json A JSON-bindable data structure
     * @return An immutable value type
     * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    static ImmutableRestRevisionCollection fromJson(Json json)
    {
        ImmutableRestRevisionCollection.Builder builder = ImmutableRestRevisionCollection.builder();
        // A null list is treated as no elements rather than rejected.
        if (json.revisions != null) {
            builder.addAllRevisions(json.revisions);
        }
        return builder.build();
    }

    /**
     * Creates an immutable copy of a {@link RestRevisionCollection} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable RestRevisionCollection instance
     */
    public static ImmutableRestRevisionCollection copyOf(RestRevisionCollection instance)
    {
        if (instance instanceof ImmutableRestRevisionCollection) {
            return (ImmutableRestRevisionCollection) instance;
        }
        return ImmutableRestRevisionCollection.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableRestRevisionCollection ImmutableRestRevisionCollection}.
     * @return A new ImmutableRestRevisionCollection builder
     */
    public static ImmutableRestRevisionCollection.Builder builder()
    {
        return new ImmutableRestRevisionCollection.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableRestRevisionCollection ImmutableRestRevisionCollection}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @NotThreadSafe
    public static final class Builder
    {
        /**
         * Elements accumulate in insertion order. The add methods append, and revisions replaces
         * everything added so far.
         */
        private ImmutableList.Builder<RestRevision> revisions = ImmutableList.builder();

        private Builder()
        {
        }

        /**
         * Fill a builder with attribute values from the provided {@code RestRevisionCollection} instance.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue
        public final Builder from(RestRevisionCollection instance)
        {
            Preconditions.checkNotNull(instance, "instance");
            // This appends rather than replaces, so calling from twice, or after adding elements,
            // keeps the earlier elements and can duplicate them.
            addAllRevisions(instance.getRevisions());
            return this;
        }

        /**
         * Adds one element to {@link RestRevisionCollection#getRevisions() revisions} list.
         * @param element A revisions element
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue
        public final Builder addRevisions(RestRevision element)
        {
            // ImmutableList.Builder rejects a null element with NullPointerException at the time
            // of the add.
            this.revisions.add(element);
            return this;
        }

        /**
         * Adds elements to {@link RestRevisionCollection#getRevisions() revisions} list.
         * @param elements An array of revisions elements
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue
        public final Builder addRevisions(RestRevision... elements)
        {
            this.revisions.add(elements);
            return this;
        }


        /**
         * Sets or replaces all elements for {@link RestRevisionCollection#getRevisions() revisions} list.
         * @param elements An iterable of revisions elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("revisions")
        @CanIgnoreReturnValue
        public final Builder revisions(Iterable<? extends RestRevision> elements)
        {
            // A fresh list builder discards everything added before this call.
            this.revisions = ImmutableList.builder();
            return addAllRevisions(elements);
        }

        /**
         * Adds elements to {@link RestRevisionCollection#getRevisions() revisions} list.
         * @param elements An iterable of revisions elements
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue
        public final Builder addAllRevisions(Iterable<? extends RestRevision> elements)
        {
            this.revisions.addAll(elements);
            return this;
        }

        /**
         * Builds a new {@link ImmutableRestRevisionCollection ImmutableRestRevisionCollection}.
         * @return An immutable instance of RestRevisionCollection
         */
        public ImmutableRestRevisionCollection build()
        {
            // Every call builds from the elements added so far, so repeated calls on one builder
            // produce independent collections.
            return new ImmutableRestRevisionCollection(revisions.build());
        }
    }
}
