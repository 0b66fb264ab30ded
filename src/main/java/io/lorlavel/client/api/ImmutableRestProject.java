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
import java.util.Arrays;
import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

/**
 * Value type for RestProject. Required fields are never null and the two Optional fields are never
 * null, only absent. Instances come only from the Builder or the with* methods, which enforce
 * this.
 */
@ParametersAreNonnullByDefault
@CheckReturnValue
@Immutable
public final class ImmutableRestProject
    implements RestProject
{
  private final Id id;
  private final String name;
  private final String revision;
  private final Instant createdAt;
  private final Instant updatedAt;
  private final Optional<Instant> deletedAt;
  private final String archiveType;
  private final Optional<byte[]> archiveMd5;

  /**
   * Performs no checks of its own. Every caller must already have rejected nulls, because equals,
   * hashCode and the getters dereference the fields without guarding.
   */
  private ImmutableRestProject(
      Id id,
      String name,
      String revision,
      Instant createdAt,
      Instant updatedAt,
      Optional<Instant> deletedAt,
      String archiveType,
      Optional<byte[]> archiveMd5) {
    this.id = id;
    this.name = name;
    this.revision = revision;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
    this.deletedAt = deletedAt;
    this.archiveType = archiveType;
    this.archiveMd5 = archiveMd5;
  }

  @JsonProperty("id")
  @Override
  public Id getId() {
    return id;
  }

  @JsonProperty("name")
  @Override
  public String getName() {
    return name;
  }

  @JsonProperty("revision")
  @Override
  public String getRevision() {
    return revision;
  }

  @JsonProperty("createdAt")
  @Override
  public Instant getCreatedAt() {
    return createdAt;
  }

  @JsonProperty("updatedAt")
  @Override
  public Instant getUpdatedAt() {
    return updatedAt;
  }

  @JsonProperty("deletedAt")
  @Override
  public Optional<Instant> getDeletedAt() {
    return deletedAt;
  }

  @JsonProperty("archiveType")
  @Override
  public String getArchiveType() {
    return archiveType;
  }

  @JsonProperty("archiveMd5")
  @Override
  public Optional<byte[]> getArchiveMd5() {
    return archiveMd5;
  }

  public final ImmutableRestProject withId(Id value) {
    // Id is compared by reference, so an equal but distinct Id still yields a new, equal instance.
    // A null fails this test and is then rejected by checkNotNull.
    if (this.id == value) return this;
    Id newValue = Preconditions.checkNotNull(value, "id");
    return new ImmutableRestProject(
        newValue,
        this.name,
        this.revision,
        this.createdAt,
        this.updatedAt,
        this.deletedAt,
        this.archiveType,
        this.archiveMd5);
  }

  public final ImmutableRestProject withName(String value) {
    // Compared with equals, so an equal string returns this instance. equals(null) is false, so a
    // null falls through to checkNotNull and throws.
    if (this.name.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "name");
    return new ImmutableRestProject(
        this.id,
        newValue,
        this.revision,
        this.createdAt,
        this.updatedAt,
        this.deletedAt,
        this.archiveType,
        this.archiveMd5);
  }

  public final ImmutableRestProject withRevision(String value) {
    if (this.revision.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "revision");
    return new ImmutableRestProject(
        this.id,
        this.name,
        newValue,
        this.createdAt,
        this.updatedAt,
        this.deletedAt,
        this.archiveType,
        this.archiveMd5);
  }

  public final ImmutableRestProject withCreatedAt(Instant value) {
    // Instants are compared by reference. An equal Instant from a separate parse produces a new
    // instance that is equal to this one.
    if (this.createdAt == value) return this;
    Instant newValue = Preconditions.checkNotNull(value, "createdAt");
    return new ImmutableRestProject(
        this.id,
        this.name,
        this.revision,
        newValue,
        this.updatedAt,
        this.deletedAt,
        this.archiveType,
        this.archiveMd5);
  }

  public final ImmutableRestProject withUpdatedAt(Instant value) {
    if (this.updatedAt == value) return this;
    Instant newValue = Preconditions.checkNotNull(value, "updatedAt");
    return new ImmutableRestProject(
        this.id,
        this.name,
        this.revision,
        this.createdAt,
        newValue,
        this.deletedAt,
        this.archiveType,
        this.archiveMd5);
  }

  public final ImmutableRestProject withDeletedAt(Instant value) {
    // Optional.of throws on null before the comparison runs, so a null Instant is never stored.
    // Use the Optional overload to clear the value.
    Optional<Instant> newValue = Optional.of(value);
    if (this.deletedAt.isPresent() && this.deletedAt.get() == value) return this;
    return new ImmutableRestProject(
        this.id,
        this.name,
        this.revision,
        this.createdAt,
        this.updatedAt,
        newValue,
        this.archiveType,
        this.archiveMd5);
  }

  public final ImmutableRestProject withDeletedAt(Optional<Instant> optional) {
    Optional<Instant> value = Preconditions.checkNotNull(optional, "deletedAt");
    // Absent to absent keeps this instance. Present to present keeps it only when both hold the
    // same Instant reference.
    if (!this.deletedAt.isPresent() && !value.isPresent()) return this;
    if (this.deletedAt.isPresent() && value.isPresent() && this.deletedAt.get() == value.get()) return this;
    return new ImmutableRestProject(
        this.id,
        this.name,
        this.revision,
        this.createdAt,
        this.updatedAt,
        value,
        this.archiveType,
        this.archiveMd5);
  }

  public final ImmutableRestProject withArchiveType(String value) {
    if (this.archiveType.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "archiveType");
    return new ImmutableRestProject(
        this.id,
        this.name,
        this.revision,
        this.createdAt,
        this.updatedAt,
        this.deletedAt,
        newValue,
        this.archiveMd5);
  }

  public final ImmutableRestProject withArchiveMd5(byte[] value) {
    // Optional.of rejects a null array. The shortcut applies only when the very same array object
    // is passed, never for an array with equal contents.
    Optional<byte[]> newValue = Optional.of(value);
    if (this.archiveMd5.isPresent() && this.archiveMd5.get() == value) return this;
    return new ImmutableRestProject(
        this.id,
        this.name,
        this.revision,
        this.createdAt,
        this.updatedAt,
        this.deletedAt,
        this.archiveType,
        newValue);
  }

  public final ImmutableRestProject withArchiveMd5(Optional<byte[]> optional) {
    Optional<byte[]> value = Preconditions.checkNotNull(optional, "archiveMd5");
    if (!this.archiveMd5.isPresent() && !value.isPresent()) return this;
    // Matching arrays by reference here differs from equalTo, which compares contents. Equal
    // contents in a new array still produce a new, equal instance.
    if (this.archiveMd5.isPresent() && value.isPresent() && this.archiveMd5.get() == value.get()) return this;
    return new ImmutableRestProject(
        this.id,
        this.name,
        this.revision,
        this.createdAt,
        this.updatedAt,
        this.deletedAt,
        this.archiveType,
        value);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRestProject
        && equalTo((ImmutableRestProject) another);
  }

  /**
   * archiveMd5 goes through Arrays.equals because Optional.equals would compare the byte arrays by
   * reference. orNull maps absent to null: two absent values are equal, while absent and an empty
   * array are not.
   */
  private boolean equalTo(ImmutableRestProject another) {
    return id.equals(another.id)
        && name.equals(another.name)
        && revision.equals(another.revision)
        && createdAt.equals(another.createdAt)
        && updatedAt.equals(another.updatedAt)
        && deletedAt.equals(another.deletedAt)
        && archiveType.equals(another.archiveType)
        && Arrays.equals(archiveMd5.orNull(), another.archiveMd5.orNull());
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 17 and wraps silently on int overflow. archiveMd5 is hashed by
    // content to stay consistent with equalTo. An absent value contributes 0, while an empty array
    // contributes 1.
    int h = 31;
    h = h * 17 + id.hashCode();
    h = h * 17 + name.hashCode();
    h = h * 17 + revision.hashCode();
    h = h * 17 + createdAt.hashCode();
    h = h * 17 + updatedAt.hashCode();
    h = h * 17 + deletedAt.hashCode();
    h = h * 17 + archiveType.hashCode();
    h = h * 17 + Arrays.hashCode(archiveMd5.orNull());
    return h;
  }

  @Override
  public String toString() {
    // Absent Optionals become null through orNull, and omitNullValues then drops them from the
    // output.
    return MoreObjects.toStringHelper("RestProject")
        .omitNullValues()
        .add("id", id)
        .add("name", name)
        .add("revision", revision)
        .add("createdAt", createdAt)
        .add("updatedAt", updatedAt)
        .add("deletedAt", deletedAt.orNull())
        .add("archiveType", archiveType)
        .add("archiveMd5", archiveMd5.orNull())
        .toString();
  }

  /**
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  static final class Json implements RestProject {
    /**
     * Mutable carrier that Jackson fills through the annotated setters. Field visibility is NONE,
     * so only those setters bind. The getters throw because this type is never read as a
     * RestProject.
     */
    @Nullable Id id;
    @Nullable String name;
    @Nullable String revision;
    @Nullable Instant createdAt;
    @Nullable Instant updatedAt;
    /**
     * Starts absent so a JSON object without this key yields an absent value rather than null.
     */
    Optional<Instant> deletedAt = Optional.absent();
    @Nullable String archiveType;
    Optional<byte[]> archiveMd5 = Optional.absent();

    @JsonProperty("id")
    public void setId(Id id) {
      this.id = id;
    }

    @JsonProperty("name")
    public void setName(String name) {
      this.name = name;
    }

    @JsonProperty("revision")
    public void setRevision(String revision) {
      this.revision = revision;
    }

    @JsonProperty("createdAt")
    public void setCreatedAt(Instant createdAt) {
      this.createdAt = createdAt;
    }

    @JsonProperty("updatedAt")
    public void setUpdatedAt(Instant updatedAt) {
      this.updatedAt = updatedAt;
    }

    @JsonProperty("deletedAt")
    public void setDeletedAt(Optional<Instant> deletedAt) {
      this.deletedAt = deletedAt;
    }

    @JsonProperty("archiveType")
    public void setArchiveType(String archiveType) {
      this.archiveType = archiveType;
    }

    @JsonProperty("archiveMd5")
    public void setArchiveMd5(Optional<byte[]> archiveMd5) {
      this.archiveMd5 = archiveMd5;
    }

    @Override
    public Id getId() { throw new UnsupportedOperationException(); }

    @Override
    public String getName() { throw new UnsupportedOperationException(); }

    @Override
    public String getRevision() { throw new UnsupportedOperationException(); }

    @Override
    public Instant getCreatedAt() { throw new UnsupportedOperationException(); }

    @Override
    public Instant getUpdatedAt() { throw new UnsupportedOperationException(); }

    @Override
    public Optional<Instant> getDeletedAt() { throw new UnsupportedOperationException(); }

    @Override
    public String getArchiveType() { throw new UnsupportedOperationException(); }

    @Override
    public Optional<byte[]> getArchiveMd5() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableRestProject fromJson(Json json) {
    // Jackson binds the whole object into Json first, then calls this. Null fields are skipped, so
    // a missing required key leaves its init bit set and build() throws IllegalStateException
    // naming it. A null Optional falls back to absent.
    Builder builder = builder();
    if (json.id != null) {
      builder.id(json.id);
    }
    if (json.name != null) {
      builder.name(json.name);
    }
    if (json.revision != null) {
      builder.revision(json.revision);
    }
    if (json.createdAt != null) {
      builder.createdAt(json.createdAt);
    }
    if (json.updatedAt != null) {
      builder.updatedAt(json.updatedAt);
    }
    if (json.deletedAt != null) {
      builder.deletedAt(json.deletedAt);
    }
    if (json.archiveType != null) {
      builder.archiveType(json.archiveType);
    }
    if (json.archiveMd5 != null) {
      builder.archiveMd5(json.archiveMd5);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link RestProject} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RestProject instance
   */
  public static ImmutableRestProject copyOf(RestProject instance) {
    // Values already of this type are returned as-is. Any other value is read through its getters,
    // and a null required getter makes the builder throw NullPointerException.
    if (instance instanceof ImmutableRestProject) {
      return (ImmutableRestProject) instance;
    }
    return ImmutableRestProject.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableRestProject ImmutableRestProject}.
   * <pre>
   * ImmutableRestProject.builder()
   *    .id(io.lorlavel.client.api.Id) // required {@link RestProject#getId() id}
   *    .name(String) // required {@link RestProject#getName() name}
   *    .revision(String) // required {@link RestProject#getRevision() revision}
   *    .createdAt(java.time.Instant) // required {@link RestProject#getCreatedAt() createdAt}
   *    .updatedAt(java.time.Instant) // required {@link RestProject#getUpdatedAt() updatedAt}
   *    .deletedAt(java.time.Instant) // optional {@link RestProject#getDeletedAt() deletedAt}
   *    .archiveType(String) // required {@link RestProject#getArchiveType() archiveType}
   *    .archiveMd5(byte[]) // optional {@link RestProject#getArchiveMd5() archiveMd5}
   *    .build();
   * </pre>
   * @return A new ImmutableRestProject builder
   */
  public static ImmutableRestProject.Builder builder() {
    return new ImmutableRestProject.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRestProject ImmutableRestProject}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @NotThreadSafe
  public static final class Builder {
    /**
     * One bit per required attribute. Optional attributes have no bit because they default to
     * absent.
     */
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_NAME = 0x2L;
    private static final long INIT_BIT_REVISION = 0x4L;
    private static final long INIT_BIT_CREATED_AT = 0x8L;
    private static final long INIT_BIT_UPDATED_AT = 0x10L;
    private static final long INIT_BIT_ARCHIVE_TYPE = 0x20L;
    /**
     * 0x3f = 1+2+4+8+16+32, so all six required bits start set. A new required attribute needs the
     * next bit (0x40) and a wider mask here.
     */
    private long initBits = 0x3fL;

    private @Nullable Id id;
    private @Nullable String name;
    private @Nullable String revision;
    private @Nullable Instant createdAt;
    private @Nullable Instant updatedAt;
    private Optional<Instant> deletedAt = Optional.absent();
    private @Nullable String archiveType;
    private Optional<byte[]> archiveMd5 = Optional.absent();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code RestProject} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(RestProject instance) {
      // Required values always overwrite what the builder held. Optional values are copied only
      // when present, so an absent one in the source leaves an earlier deletedAt or archiveMd5 in
      // this builder untouched.
      Preconditions.checkNotNull(instance, "instance");
      id(instance.getId());
      name(instance.getName());
      revision(instance.getRevision());
      createdAt(instance.getCreatedAt());
      updatedAt(instance.getUpdatedAt());
      Optional<Instant> deletedAtOptional = instance.getDeletedAt();
      if (deletedAtOptional.isPresent()) {
        deletedAt(deletedAtOptional);
      }
      archiveType(instance.getArchiveType());
      Optional<byte[]> archiveMd5Optional = instance.getArchiveMd5();
      if (archiveMd5Optional.isPresent()) {
        archiveMd5(archiveMd5Optional);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link RestProject#getId() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("id")
    @CanIgnoreReturnValue 
    public final Builder id(Id id) {
      this.id = Preconditions.checkNotNull(id, "id");
      // Clearing an already cleared bit is harmless, so setting a value twice simply keeps the
      // last one.
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link RestProject#getName() name} attribute.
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
     * Initializes the value for the {@link RestProject#getRevision() revision} attribute.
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
     * Initializes the value for the {@link RestProject#getCreatedAt() createdAt} attribute.
     * @param createdAt The value for createdAt 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("createdAt")
    @CanIgnoreReturnValue 
    public final Builder createdAt(Instant createdAt) {
      this.createdAt = Preconditions.checkNotNull(createdAt, "createdAt");
      initBits &= ~INIT_BIT_CREATED_AT;
      return this;
    }

    /**
     * Initializes the value for the {@link RestProject#getUpdatedAt() updatedAt} attribute.
     * @param updatedAt The value for updatedAt 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("updatedAt")
    @CanIgnoreReturnValue 
    public final Builder updatedAt(Instant updatedAt) {
      this.updatedAt = Preconditions.checkNotNull(updatedAt, "updatedAt");
      initBits &= ~INIT_BIT_UPDATED_AT;
      return this;
    }

    /**
     * Initializes the optional value {@link RestProject#getDeletedAt() deletedAt} to deletedAt.
     * @param deletedAt The value for deletedAt
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder deletedAt(Instant deletedAt) {
      // Optional.of throws on null. Use the Optional overload to reset to absent.
      this.deletedAt = Optional.of(deletedAt);
      return this;
    }

    /**
     * Initializes the optional value {@link RestProject#getDeletedAt() deletedAt} to deletedAt.
     * @param deletedAt The value for deletedAt
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("deletedAt")
    @CanIgnoreReturnValue 
    public final Builder deletedAt(Optional<Instant> deletedAt) {
      this.deletedAt = Preconditions.checkNotNull(deletedAt, "deletedAt");
      return this;
    }

    /**
     * Initializes the value for the {@link RestProject#getArchiveType() archiveType} attribute.
     * @param archiveType The value for archiveType 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("archiveType")
    @CanIgnoreReturnValue 
    public final Builder archiveType(String archiveType) {
      this.archiveType = Preconditions.checkNotNull(archiveType, "archiveType");
      initBits &= ~INIT_BIT_ARCHIVE_TYPE;
      return this;
    }

    /**
     * Initializes the optional value {@link RestProject#getArchiveMd5() archiveMd5} to archiveMd5.
     * @param archiveMd5 The value for archiveMd5
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder archiveMd5(byte[] archiveMd5) {
      this.archiveMd5 = Optional.of(archiveMd5);
      return this;
    }

    /**
     * Initializes the optional value {@link RestProject#getArchiveMd5() archiveMd5} to archiveMd5.
     * @param archiveMd5 The value for archiveMd5
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("archiveMd5")
    @CanIgnoreReturnValue 
    public final Builder archiveMd5(Optional<byte[]> archiveMd5) {
      this.archiveMd5 = Preconditions.checkNotNull(archiveMd5, "archiveMd5");
      return this;
    }

    /**
     * Builds a new {@link ImmutableRestProject ImmutableRestProject}.
     * @return An immutable instance of RestProject
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableRestProject build() {
      // Any remaining bit means a required attribute was never set. For example, after only id and
      // name initBits is 0x3c, and the message lists revision, createdAt, updatedAt and
      // archiveType.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableRestProject(
          id,
          name,
          revision,
          createdAt,
          updatedAt,
          deletedAt,
          archiveType,
          archiveMd5);
    }

    /**
     * Missing names are listed in declaration order, whatever order the setters were called in.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_NAME) != 0) attributes.add("name");
      if ((initBits & INIT_BIT_REVISION) != 0) attributes.add("revision");
      if ((initBits & INIT_BIT_CREATED_AT) != 0) attributes.add("createdAt");
      if ((initBits & INIT_BIT_UPDATED_AT) != 0) attributes.add("updatedAt");
      if ((initBits & INIT_BIT_ARCHIVE_TYPE) != 0) attributes.add("archiveType");
      return "Cannot build RestProject, some of required attributes are not set " + attributes;
    }
  }
}
