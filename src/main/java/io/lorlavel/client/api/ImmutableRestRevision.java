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

import io.lorlavel.client.config.Config;

import java.time.Instant;
import java.util.Arrays;
import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

/**
 * Immutable value for one revision. revision, createdAt and archiveType are never null. archiveMd5
 * and userInfo are Guava Optionals that are absent rather than null. The archiveMd5 array is held
 * as passed in, so callers must not write to it after handing it over.
 */
@ParametersAreNonnullByDefault
@Immutable
@CheckReturnValue
public final class ImmutableRestRevision
    implements RestRevision
{
    private final String revision;
    private final Instant createdAt;
    private final String archiveType;
    /**
     * Compared by array content in equalTo and hashCode, but by array identity in the
     * withArchiveMd5 methods.
     */
    private final Optional<byte[]> archiveMd5;
    private final Optional<Config> userInfo;

    private ImmutableRestRevision(
        String revision,
        Instant createdAt,
        String archiveType,
        Optional<byte[]> archiveMd5,
        Optional<Config> userInfo)
    {
        this.revision = revision;
        this.createdAt = createdAt;
        this.archiveType = archiveType;
        this.archiveMd5 = archiveMd5;
        this.userInfo = userInfo;
    }

    /**
     * @return The value of the {@code revision} attribute
     */
    @JsonProperty("revision")
    @Override
    public String getRevision()
    {
        return revision;
    }

    /**
     * @return The value of the {@code createdAt} attribute
     */
    @JsonProperty("createdAt")
    @Override
    public Instant getCreatedAt()
    {
        return createdAt;
    }

    /**
     * @return The value of the {@code archiveType} attribute
     */
    @JsonProperty("archiveType")
    @Override
    public String getArchiveType()
    {
        return archiveType;
    }

    /**
     * @return The value of the {@code archiveMd5} attribute
     */
    @JsonProperty("archiveMd5")
    @Override
    public Optional<byte[]> getArchiveMd5()
    {
        return archiveMd5;
    }

    /**
     * @return The value of the {@code userInfo} attribute
     */
    @JsonProperty("userInfo")
    @Override
    public Optional<Config> getUserInfo()
    {
        return userInfo;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link RestRevision#getRevision() revision} attribute. A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for revision
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableRestRevision withRevision(String value)
    {
        // The comparison runs before the null check because this.revision is never null. A null
        // argument fails equals and then throws NullPointerException from checkNotNull.
        if (this.revision.equals(value)) return this;
        String newValue = Preconditions.checkNotNull(value, "revision");
        return new ImmutableRestRevision(newValue, this.createdAt, this.archiveType, this.archiveMd5, this.userInfo);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link RestRevision#getCreatedAt() createdAt} attribute. A reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for createdAt
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableRestRevision withCreatedAt(Instant value)
    {
        // Reference comparison only. An equal but distinct Instant still builds a new instance,
        // which then equals this one.
        if (this.createdAt == value) return this;
        Instant newValue = Preconditions.checkNotNull(value, "createdAt");
        return new ImmutableRestRevision(this.revision, newValue, this.archiveType, this.archiveMd5, this.userInfo);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link RestRevision#getArchiveType() archiveType} attribute. A value equality check is used to prevent copying of the same value by returning {@code this}.
     * @param value A new value for archiveType
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableRestRevision withArchiveType(String value)
    {
        // As in withRevision, a null argument gets past equals and is rejected by checkNotNull.
        if (this.archiveType.equals(value)) return this;
        String newValue = Preconditions.checkNotNull(value, "archiveType");
        return new ImmutableRestRevision(this.revision, this.createdAt, newValue, this.archiveMd5, this.userInfo);
    }

    /**
     * Copy the current immutable object by setting a present value for the optional {@link RestRevision#getArchiveMd5() archiveMd5} attribute.
     * @param value The value for archiveMd5
     * @return A modified copy of {@code this} object
     */
    public final ImmutableRestRevision withArchiveMd5(byte[] value)
    {
        // Optional.of throws NullPointerException on null before any comparison. Only the very
        // same array returns this. An array with identical bytes yields a new instance that is
        // equal to this one.
        Optional<byte[]> newValue = Optional.of(value);
        if (this.archiveMd5.isPresent() &&
            this.archiveMd5.get() == value) return this;
        return new ImmutableRestRevision(this.revision, this.createdAt, this.archiveType, newValue, this.userInfo);
    }

    /**
     * Copy the current immutable object with an optional value for the {@link RestRevision#getArchiveMd5() archiveMd5} attribute.
     * A simple reference equality check is used on boxed value to prevent copying of the same value by returning {@code this}.
     * @param optional A value for archiveMd5
     * @return A modified copy of {@code this} object
     */
    public final ImmutableRestRevision withArchiveMd5(Optional<byte[]> optional)
    {
        Optional<byte[]> newValue = Preconditions.checkNotNull(optional, "archiveMd5");
        // Two absent values count as unchanged. A present value counts as unchanged only when it
        // is the same array reference.
        if (!this.archiveMd5.isPresent() && !newValue.isPresent()) return this;
        if (this.archiveMd5.isPresent() && newValue.isPresent() && this.archiveMd5.get() == newValue.get()) return this;
        return new ImmutableRestRevision(this.revision, this.createdAt, this.archiveType, newValue, this.userInfo);
    }

    /**
     * Copy the current immutable object by setting a present value for the optional {@link RestRevision#getUserInfo() userInfo} attribute.
     * @param value The value for userInfo
     * @return A modified copy of {@code this} object
     */
    public final ImmutableRestRevision withUserInfo(Config value)
    {
        // Optional.of rejects null before the identity check. An equal but distinct Config still
        // produces a copy.
        Optional<Config> newValue = Optional.of(value);
        if (this.userInfo.isPresent() &&
            this.userInfo.get() == value) return this;
        return new ImmutableRestRevision(this.revision, this.createdAt, this.archiveType, this.archiveMd5, newValue);
    }

    /**
     * Copy the current immutable object with an optional value for the {@link RestRevision#getUserInfo() userInfo} attribute.
     * A simple reference equality check is used on boxed value to prevent copying of the same value by returning {@code this}.
     * @param optional A value for userInfo
     * @return A modified copy of {@code this} object
     */
    public final ImmutableRestRevision withUserInfo(Optional<Config> optional)
    {
        Optional<Config> newValue = Preconditions.checkNotNull(optional, "userInfo");
        // Same rule as withArchiveMd5(Optional): both absent, or the same Config reference,
        // returns this.
        if (!this.userInfo.isPresent() && !newValue.isPresent()) return this;
        if (this.userInfo.isPresent() && newValue.isPresent() && this.userInfo.get() == newValue.get()) return this;
        return new ImmutableRestRevision(this.revision, this.createdAt, this.archiveType, this.archiveMd5, newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableRestRevision} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(@Nullable Object another)
    {
        if (this == another) return true;
        return another instanceof ImmutableRestRevision
            && equalTo((ImmutableRestRevision) another);
    }

    /**
     * archiveMd5 goes through Arrays.equals because Optional.equals would compare the arrays by
     * identity. orNull turns an absent value into null: two absent values match, and absent
     * against present does not.
     */
    private boolean equalTo(ImmutableRestRevision another)
    {
        return revision.equals(another.revision)
            && createdAt.equals(another.createdAt)
            && archiveType.equals(another.archiveType)
            && Arrays.equals(archiveMd5.orNull(), another.archiveMd5.orNull())
            && userInfo.equals(another.userInfo);
    }

    /**
     * Computes a hash code from attributes: {@code revision}, {@code createdAt}, {@code archiveType}, {@code archiveMd5}, {@code userInfo}.
     * @return hashCode value
     */
    @Override
    public int hashCode()
    {
        // Seed 31, multiplier 17, int overflow wraps. Arrays.hashCode(null) is 0, so an absent
        // archiveMd5 adds 0 at its step. Hashing the array by content keeps hashCode consistent
        // with equalTo.
        int h = 31;
        h = h * 17 + revision.hashCode();
        h = h * 17 + createdAt.hashCode();
        h = h * 17 + archiveType.hashCode();
        h = h * 17 + Arrays.hashCode(archiveMd5.orNull());
        h = h * 17 + userInfo.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code RestRevision} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString()
    {
        // omitNullValues together with orNull leaves absent optional attributes out of the output
        // entirely.
        return MoreObjects.toStringHelper("RestRevision")
            .omitNullValues()
            .add("revision", revision)
            .add("createdAt", createdAt)
            .add("archiveType", archiveType)
            .add("archiveMd5", archiveMd5.orNull())
            .add("userInfo", userInfo.orNull())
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
        implements RestRevision
    {
        /**
         * Mutable holder that Jackson fills through the setters. Required fields stay null when
         * their key is missing. The optionals start absent, so a missing key leaves them absent.
         */
        @Nullable String revision;
        @Nullable Instant createdAt;
        @Nullable String archiveType;
        Optional<byte[]> archiveMd5 = Optional.absent();
        Optional<Config> userInfo = Optional.absent();
        @JsonProperty("revision")
        public void setRevision(String revision)
        {
            this.revision = revision;
        }
        @JsonProperty("createdAt")
        public void setCreatedAt(Instant createdAt)
        {
            this.createdAt = createdAt;
        }
        @JsonProperty("archiveType")
        public void setArchiveType(String archiveType)
        {
            this.archiveType = archiveType;
        }
        @JsonProperty("archiveMd5")
        public void setArchiveMd5(Optional<byte[]> archiveMd5)
        {
            // If this is ever called with null, fromJson skips the field and the builder keeps its
            // absent default.
            this.archiveMd5 = archiveMd5;
        }
        @JsonProperty("userInfo")
        public void setUserInfo(Optional<Config> userInfo)
        {
            this.userInfo = userInfo;
        }
        /**
         * The getters exist only to satisfy the interface. The holder is read only through its
         * fields in fromJson.
         */
        @Override
        public String getRevision() { throw new UnsupportedOperationException(); }
        @Override
        public Instant getCreatedAt() { throw new UnsupportedOperationException(); }
        @Override
        public String getArchiveType() { throw new UnsupportedOperationException(); }
        @Override
        public Optional<byte[]> getArchiveMd5() { throw new UnsupportedOperationException(); }
        @Override
        public Optional<Config> getUserInfo() { throw new UnsupportedOperationException(); }
    }

    /**
     * @param json A JSON-bindable data structure
     * @return An immutable value type
     * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    static ImmutableRestRevision fromJson(Json json)
    {
        // Only non-null fields reach the builder, so a missing required key surfaces as
        // IllegalStateException from build. For example, JSON with only "revision" fails with the
        // list [createdAt, archiveType].
        ImmutableRestRevision.Builder builder = ImmutableRestRevision.builder();
        if (json.revision != null) {
            builder.revision(json.revision);
        }
        if (json.createdAt != null) {
            builder.createdAt(json.createdAt);
        }
        if (json.archiveType != null) {
            builder.archiveType(json.archiveType);
        }
        if (json.archiveMd5 != null) {
            builder.archiveMd5(json.archiveMd5);
        }
        if (json.userInfo != null) {
            builder.userInfo(json.userInfo);
        }
        return builder.build();
    }

    /**
     * Creates an immutable copy of a {@link RestRevision} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable RestRevision instance
     */
    public static ImmutableRestRevision copyOf(RestRevision instance)
    {
        // An existing ImmutableRestRevision is returned without copying. Any other implementation
        // is read through its getters, and a null required value throws NullPointerException in
        // the builder.
        if (instance instanceof ImmutableRestRevision) {
            return (ImmutableRestRevision) instance;
        }
        return ImmutableRestRevision.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableRestRevision ImmutableRestRevision}.
     * @return A new ImmutableRestRevision builder
     */
    public static ImmutableRestRevision.Builder builder()
    {
        return new ImmutableRestRevision.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableRestRevision ImmutableRestRevision}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @NotThreadSafe
    public static final class Builder
    {
        /**
         * One bit per required attribute. initBits starts at 0x7, meaning all three are unset, and
         * each setter clears its bit. For example, after revision and archiveType are set,
         * initBits is 0x2 and only createdAt is reported missing.
         */
        private static final long INIT_BIT_REVISION = 0x1L;
        private static final long INIT_BIT_CREATED_AT = 0x2L;
        private static final long INIT_BIT_ARCHIVE_TYPE = 0x4L;
        private long initBits = 0x7L;

        private @Nullable String revision;
        private @Nullable Instant createdAt;
        private @Nullable String archiveType;
        private Optional<byte[]> archiveMd5 = Optional.absent();
        private Optional<Config> userInfo = Optional.absent();

        private Builder()
        {
        }

        /**
         * Fill a builder with attribute values from the provided {@code RestRevision} instance.
         * <em>Regular attribute values will be replaced with those from the given instance.</em>
         * Absent optional values will not replace present values.
         * <em>{@code null} values from the given instance for non-optional attributes are not permitted.</em>
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue
        public final Builder from(RestRevision instance)
        {
            // Required attributes are always overwritten. Optionals are copied only when present,
            // so an absent value never clears one set earlier on this builder.
            Preconditions.checkNotNull(instance, "instance");
            revision(instance.getRevision());
            createdAt(instance.getCreatedAt());
            archiveType(instance.getArchiveType());
            Optional<byte[]> archiveMd5Optional = instance.getArchiveMd5();
            if (archiveMd5Optional.isPresent()) {
                archiveMd5(archiveMd5Optional);
            }
            Optional<Config> userInfoOptional = instance.getUserInfo();
            if (userInfoOptional.isPresent()) {
                userInfo(userInfoOptional);
            }
            return this;
        }

        /**
         * Initializes the value for the {@link RestRevision#getRevision() revision} attribute.
         * @param revision The value for revision
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("revision")
        @CanIgnoreReturnValue
        public final Builder revision(String revision)
        {
            // The null check runs before the bit is cleared, so a rejected null leaves the
            // attribute counted as unset.
            this.revision = Preconditions.checkNotNull(revision, "revision");
            initBits &= ~INIT_BIT_REVISION;
            return this;
        }

        /**
         * Initializes the value for the {@link RestRevision#getCreatedAt() createdAt} attribute.
         * @param createdAt The value for createdAt
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("createdAt")
        @CanIgnoreReturnValue
        public final Builder createdAt(Instant createdAt)
        {
            this.createdAt = Preconditions.checkNotNull(createdAt, "createdAt");
            initBits &= ~INIT_BIT_CREATED_AT;
            return this;
        }

        /**
         * Initializes the value for the {@link RestRevision#getArchiveType() archiveType} attribute.
         * @param archiveType The value for archiveType
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("archiveType")
        @CanIgnoreReturnValue
        public final Builder archiveType(String archiveType)
        {
            this.archiveType = Preconditions.checkNotNull(archiveType, "archiveType");
            initBits &= ~INIT_BIT_ARCHIVE_TYPE;
            return this;
        }

        /**
         * Initializes the optional value {@link RestRevision#getArchiveMd5() archiveMd5} to archiveMd5.
         * @param archiveMd5 The value for archiveMd5
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue
        public final Builder archiveMd5(byte[] archiveMd5)
        {
            // Optional.of throws NullPointerException on null. Use the Optional overload to set an
            // absent value.
            this.archiveMd5 = Optional.of(archiveMd5);
            return this;
        }

        /**
         * Sets or replaces the value for the {@link RestRevision#getArchiveMd5() archiveMd5} attribute.
         * @param archiveMd5 The value for archiveMd5
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("archiveMd5")
        @CanIgnoreReturnValue
        public final Builder archiveMd5(Optional<byte[]> archiveMd5)
        {
            // Unlike from, this replaces the current value even when the argument is absent.
            this.archiveMd5 = Preconditions.checkNotNull(archiveMd5, "archiveMd5");
            return this;
        }

        /**
         * Initializes the optional value {@link RestRevision#getUserInfo() userInfo} to userInfo.
         * @param userInfo The value for userInfo
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue
        public final Builder userInfo(Config userInfo)
        {
            // Optional.of throws NullPointerException on null.
            this.userInfo = Optional.of(userInfo);
            return this;
        }

        /**
         * Sets or replaces the value for the {@link RestRevision#getUserInfo() userInfo} attribute.
         * @param userInfo The value for userInfo
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("userInfo")
        @CanIgnoreReturnValue
        public final Builder userInfo(Optional<Config> userInfo)
        {
            // Replaces the current value, including with absent.
            this.userInfo = Preconditions.checkNotNull(userInfo, "userInfo");
            return this;
        }

        /**
         * Builds a new {@link ImmutableRestRevision ImmutableRestRevision}.
         * @return An immutable instance of RestRevision
         * @throws IllegalStateException if any required attributes are missing
         */
        public ImmutableRestRevision build()
        {
            // Any set bit means at least one required attribute was never given a value.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            // The builder's current values are passed straight to the constructor. Later builder
            // calls do not affect the instance already built.
            return new ImmutableRestRevision(revision, createdAt, archiveType, archiveMd5, userInfo);
        }

        /**
         * Names are listed in fixed order: revision, createdAt, archiveType. Only the names whose
         * bits are still set appear.
         */
        private String formatRequiredAttributesMessage()
        {
            List<String> attributes = Lists.newArrayList();
            if ((initBits & INIT_BIT_REVISION) != 0) attributes.add("revision");
            if ((initBits & INIT_BIT_CREATED_AT) != 0) attributes.add("createdAt");
            if ((initBits & INIT_BIT_ARCHIVE_TYPE) != 0) attributes.add("archiveType");
            return "Cannot build RestRevision, some of required attributes are not set " + attributes;
        }
    }
}
