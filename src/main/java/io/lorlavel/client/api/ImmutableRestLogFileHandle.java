package io.lorlavel.client.api;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.primitives.Longs;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.time.Instant;
import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

/**
 * Value type for one log file entry. Every built instance holds non-null fileName, taskName,
 * fileTime and agentId. It also holds a non-null direct, which is absent rather than null when
 * there is no direct download handle.
 */
@ParametersAreNonnullByDefault
@CheckReturnValue
@Immutable
public final class ImmutableRestLogFileHandle implements RestLogFileHandle {
  private final String fileName;
  private final long fileSize;
  private final String taskName;
  private final Instant fileTime;
  private final String agentId;
  private final Optional<RestDirectDownloadHandle> direct;

  /**
   * Performs no checks itself. The non-null rule is enforced by the Builder and the with* methods,
   * which are its only callers since the constructor is private.
   */
  private ImmutableRestLogFileHandle(
      String fileName,
      long fileSize,
      String taskName,
      Instant fileTime,
      String agentId,
      Optional<RestDirectDownloadHandle> direct) {
    this.fileName = fileName;
    this.fileSize = fileSize;
    this.taskName = taskName;
    this.fileTime = fileTime;
    this.agentId = agentId;
    this.direct = direct;
  }

  /**
   * Log file name
   */
  @JsonProperty("fileName")
  @Override
  public String getFileName() {
    return fileName;
  }

  /**
   * Size of log file
   */
  @JsonProperty("fileSize")
  @Override
  public long getFileSize() {
    return fileSize;
  }

  /**
   * Name of the task
   */
  @JsonProperty("taskName")
  @Override
  public String getTaskName() {
    return taskName;
  }

  /**
   * Time of log file
   */
  @JsonProperty("fileTime")
  @Override
  public Instant getFileTime() {
    return fileTime;
  }

  /**
   * Identifier of the agent
   */
  @JsonProperty("agentId")
  @Override
  public String getAgentId() {
    return agentId;
  }

  /**
   * @return direct download handle if present; otherwise {@code Absent}
   */
  @JsonProperty("direct")
  @Override
  public Optional<RestDirectDownloadHandle> getDirect() {
    return direct;
  }

  /**
   * Copy the current immutable object with a new value for the {@link #getFileName() fileName} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for fileName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRestLogFileHandle withFileName(String value) {
    // A null value fails this equals check, so it reaches checkNotNull and throws
    // NullPointerException instead of returning this.
    if (this.fileName.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "fileName");
    return new ImmutableRestLogFileHandle(
        newValue,
        this.fileSize,
        this.taskName,
        this.fileTime,
        this.agentId,
        this.direct);
  }

  /**
   * Copy the current immutable object with a new value for the {@link #getFileSize() fileSize} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for fileSize
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRestLogFileHandle withFileSize(long value) {
    // Equal size returns this. Any other long, including a negative one, is accepted without a
    // range check.
    if (this.fileSize == value) return this;
    return new ImmutableRestLogFileHandle(
        this.fileName,
        value,
        this.taskName,
        this.fileTime,
        this.agentId,
        this.direct);
  }

  /**
   * Copy the current immutable object with a new value for the {@link #getTaskName() taskName} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for taskName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRestLogFileHandle withTaskName(String value) {
    if (this.taskName.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "taskName");
    return new ImmutableRestLogFileHandle(
        this.fileName,
        this.fileSize,
        newValue,
        this.fileTime,
        this.agentId,
        this.direct);
  }

  /**
   * Copy the current immutable object with a new value for the {@link #getFileTime() fileTime} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for fileTime
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRestLogFileHandle withFileTime(Instant value) {
    // This compares references only, so an Instant equal to the current one but held in a
    // different object still produces a new copy.
    if (this.fileTime == value) return this;
    Instant newValue = Preconditions.checkNotNull(value, "fileTime");
    return new ImmutableRestLogFileHandle(
        this.fileName,
        this.fileSize,
        this.taskName,
        newValue,
        this.agentId,
        this.direct);
  }

  /**
   * Copy the current immutable object with a new value for the {@link #getAgentId() agentId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for agentId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRestLogFileHandle withAgentId(String value) {
    if (this.agentId.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "agentId");
    return new ImmutableRestLogFileHandle(
        this.fileName,
        this.fileSize,
        this.taskName,
        this.fileTime,
        newValue,
        this.direct);
  }

  /**
   * Copy the current immutable object with an optional attribute value set.
   * An equality check is used on inner value object, such as optional object attribute, 
   * to prevent copying of the same value by returning {@code this}.
   * @param value The value
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRestLogFileHandle withDirect(RestDirectDownloadHandle value) {
    // Wrapping first means a null handle throws NullPointerException from Optional.of before the
    // identity check runs.
    Optional<RestDirectDownloadHandle> newValue = Optional.of(value);
    // The shortcut uses reference identity, so an equal but distinct handle still yields a new
    // copy, even though equals would treat both results as equal.
    if (this.direct.isPresent() && this.direct.get() == value) return this;
    return new ImmutableRestLogFileHandle(
        this.fileName,
        this.fileSize,
        this.taskName,
        this.fileTime,
        this.agentId,
        newValue);
  }

  /**
   * Copy the current immutable object with an optional value.
   * An equality check is used on inner value object, such as optional object attribute, 
   * to prevent copying of the same value by returning {@code this}.
   * @param optional A value for direct, non-null value being set into the optional
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRestLogFileHandle withDirect(Optional<RestDirectDownloadHandle> optional) {
    Optional<RestDirectDownloadHandle> value = Preconditions.checkNotNull(optional, "direct");
    // Both absent, or both holding the same handle object, keeps this. Every other case builds a
    // copy, including replacing a present handle with absent.
    if (!this.direct.isPresent() && !value.isPresent()) return this;
    if (this.direct.isPresent() && value.isPresent() && this.direct.get() == value.get()) return this;
    return new ImmutableRestLogFileHandle(
        this.fileName,
        this.fileSize,
        this.taskName,
        this.fileTime,
        this.agentId,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableRestLogFileHandle} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRestLogFileHandle
        && equalTo((ImmutableRestLogFileHandle) another);
  }

  private boolean equalTo(ImmutableRestLogFileHandle another) {
    // Unlike the with* shortcuts, this compares fileTime and the direct handle with equals, so
    // copies made from equal but distinct values still compare equal.
    return fileName.equals(another.fileName)
        && fileSize == another.fileSize
        && taskName.equals(another.taskName)
        && fileTime.equals(another.fileTime)
        && agentId.equals(another.agentId)
        && direct.equals(another.direct);
  }

  /**
   * Computes a hash code from attributes: {@code fileName}, {@code fileSize}, {@code taskName}, {@code fileTime}, {@code agentId}, {@code direct}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // Each step multiplies the running value by 17 and adds the next field's hash, wrapping
    // silently on int overflow. Field order matters, so reordering these lines changes every hash.
    int h = 31;
    h = h * 17 + fileName.hashCode();
    // Folds the long into an int by XOR of its high and low 32-bit halves. A size of 5 contributes
    // 5, and sizes that differ only above bit 31 can collide.
    h = h * 17 + Longs.hashCode(fileSize);
    h = h * 17 + taskName.hashCode();
    h = h * 17 + fileTime.hashCode();
    h = h * 17 + agentId.hashCode();
    h = h * 17 + direct.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code RestLogFileHandle} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // Together with omitNullValues, direct.orNull() drops the direct entry from the output
    // entirely when it is absent.
    return MoreObjects.toStringHelper("RestLogFileHandle")
        .omitNullValues()
        .add("fileName", fileName)
        .add("fileSize", fileSize)
        .add("taskName", taskName)
        .add("fileTime", fileTime)
        .add("agentId", agentId)
        .add("direct", direct.orNull())
        .toString();
  }

  /**
   * JSON binding data class for immutable {@link RestLogFileHandle}.
   * Not supposed to be exposed to the public.
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  static final class Json implements RestLogFileHandle {
    /**
     * Field auto-detection is off, so Jackson fills these only through the annotated setters. A
     * null here means the key was missing or null in the JSON.
     */
    @Nullable String fileName;
    long fileSize;
    /**
     * A long defaults to 0, so this flag is the only way to tell a missing fileSize from an
     * explicit 0.
     */
    boolean fileSizeIsSet;
    @Nullable String taskName;
    @Nullable Instant fileTime;
    @Nullable String agentId;
    /**
     * Starts absent so that a payload without a direct key still hands an absent value to the
     * builder.
     */
    Optional<RestDirectDownloadHandle> direct = Optional.absent();

    /**
     * Deprecated. Do not use this method directly (this is for Jackson deserializing). Use {@link ImmutableRestLogFileHandle#getFileName()} instead.
     */
    @JsonProperty("fileName")
    public void setFileName(String fileName) {
      this.fileName = fileName;
    }

    /**
     * Deprecated. Do not use this method directly (this is for Jackson deserializing). Use {@link ImmutableRestLogFileHandle#getFileSize()} instead.
     */
    @JsonProperty("fileSize")
    public void setFileSize(long fileSize) {
      this.fileSize = fileSize;
      this.fileSizeIsSet = true;
    }

    /**
     * Deprecated. Do not use this method directly (this is for Jackson deserializing). Use {@link ImmutableRestLogFileHandle#getTaskName()} instead.
     */
    @JsonProperty("taskName")
    public void setTaskName(String taskName) {
      this.taskName = taskName;
    }

    /**
     * Deprecated. Do not use this method directly (this is for Jackson deserializing). Use {@link ImmutableRestLogFileHandle#getFileTime()} instead.
     */
    @JsonProperty("fileTime")
    public void setFileTime(Instant fileTime) {
      this.fileTime = fileTime;
    }

    /**
     * Deprecated. Do not use this method directly (this is for Jackson deserializing). Use {@link ImmutableRestLogFileHandle#getAgentId()} instead.
     */
    @JsonProperty("agentId")
    public void setAgentId(String agentId) {
      this.agentId = agentId;
    }

    /**
     * Deprecated. Do not use this method directly (this is for Jackson deserializing). Use {@link ImmutableRestLogFileHandle#getDirect()} instead.
     */
    @JsonProperty("direct")
    public void setDirect(Optional<RestDirectDownloadHandle> direct) {
      this.direct = direct;
    }

    /**
     * These getters exist only to satisfy the interface. fromJson reads the fields directly, and
     * this object must not be used as a RestLogFileHandle.
     */
    @Override
    public String getFileName() { throw new UnsupportedOperationException(); }

    @Override
    public long getFileSize() { throw new UnsupportedOperationException(); }

    @Override
    public String getTaskName() { throw new UnsupportedOperationException(); }

    @Override
    public Instant getFileTime() { throw new UnsupportedOperationException(); }

    @Override
    public String getAgentId() { throw new UnsupportedOperationException(); }

    @Override
    public Optional<RestDirectDownloadHandle> getDirect() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly if it is possible to use constructor with all required arguments
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableRestLogFileHandle fromJson(Json json) {
    // Only attributes that arrived are passed on. A missing required key leaves its init bit set,
    // so build() throws IllegalStateException listing it rather than storing null.
    Builder builder = builder();
    if (json.fileName != null) {
      builder.fileName(json.fileName);
    }
    if (json.fileSizeIsSet) {
      builder.fileSize(json.fileSize);
    }
    if (json.taskName != null) {
      builder.taskName(json.taskName);
    }
    if (json.fileTime != null) {
      builder.fileTime(json.fileTime);
    }
    if (json.agentId != null) {
      builder.agentId(json.agentId);
    }
    // Skipping a null here keeps the builder's absent default if setDirect was handed null.
    if (json.direct != null) {
      builder.direct(json.direct);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link RestLogFileHandle} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RestLogFileHandle instance
   */
  public static ImmutableRestLogFileHandle copyOf(RestLogFileHandle instance) {
    // Returns the same object rather than a copy, because an instance of this class cannot change
    // after construction.
    if (instance instanceof ImmutableRestLogFileHandle) {
      return (ImmutableRestLogFileHandle) instance;
    }
    // If any accessor of the source returns null for a required attribute, the builder throws
    // NullPointerException.
    return ImmutableRestLogFileHandle.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableRestLogFileHandle ImmutableRestLogFileHandle}.
   * <pre>
   * ImmutableRestLogFileHandle.builder()
   *    .fileName(String) // required {@link RestLogFileHandle#getFileName() fileName}
   *    .fileSize(long) // required {@link RestLogFileHandle#getFileSize() fileSize}
   *    .taskName(String) // required {@link RestLogFileHandle#getTaskName() taskName}
   *    .fileTime(Instant) // required {@link RestLogFileHandle#getFileTime() fileTime}
   *    .agentId(String) // required {@link RestLogFileHandle#getAgentId() agentId}
   *    .direct(RestDirectDownloadHandle) // optional {@link RestLogFileHandle#getDirect() direct}
   *    .build();
   * </pre>
   * @return A new ImmutableRestLogFileHandle builder
   */
  public static ImmutableRestLogFileHandle.Builder builder() {
    return new ImmutableRestLogFileHandle.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRestLogFileHandle ImmutableRestLogFileHandle}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @NotThreadSafe
  public static final class Builder {
    /**
     * There is one bit per required attribute. direct has no bit because it defaults to absent.
     */
    private static final long INIT_BIT_FILE_NAME = 0x1L;
    private static final long INIT_BIT_FILE_SIZE = 0x2L;
    private static final long INIT_BIT_TASK_NAME = 0x4L;
    private static final long INIT_BIT_FILE_TIME = 0x8L;
    private static final long INIT_BIT_AGENT_ID = 0x10L;
    /**
     * 0x1f sets all five bits, so a new builder counts every required attribute as missing.
     */
    private long initBits = 0x1fL;

    private @Nullable String fileName;
    private long fileSize;
    private @Nullable String taskName;
    private @Nullable Instant fileTime;
    private @Nullable String agentId;
    private Optional<RestDirectDownloadHandle> direct = Optional.absent();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code RestLogFileHandle} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(RestLogFileHandle instance) {
      // Required attributes are always overwritten. direct is copied only when present, so an
      // absent source keeps any direct value already set on this builder.
      Preconditions.checkNotNull(instance, "instance");
      fileName(instance.getFileName());
      fileSize(instance.getFileSize());
      taskName(instance.getTaskName());
      fileTime(instance.getFileTime());
      agentId(instance.getAgentId());
      Optional<RestDirectDownloadHandle> directOptional = instance.getDirect();
      if (directOptional.isPresent()) {
        direct(directOptional);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link RestLogFileHandle#getFileName() fileName} attribute.
     * @param fileName The value for fileName 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("fileName")
    @CanIgnoreReturnValue 
    public final Builder fileName(String fileName) {
      this.fileName = Preconditions.checkNotNull(fileName, "fileName");
      // Clearing an already cleared bit changes nothing, so setting an attribute twice keeps the
      // last value.
      initBits &= ~INIT_BIT_FILE_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link RestLogFileHandle#getFileSize() fileSize} attribute.
     * @param fileSize The value for fileSize 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("fileSize")
    @CanIgnoreReturnValue 
    public final Builder fileSize(long fileSize) {
      this.fileSize = fileSize;
      initBits &= ~INIT_BIT_FILE_SIZE;
      return this;
    }

    /**
     * Initializes the value for the {@link RestLogFileHandle#getTaskName() taskName} attribute.
     * @param taskName The value for taskName 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("taskName")
    @CanIgnoreReturnValue 
    public final Builder taskName(String taskName) {
      this.taskName = Preconditions.checkNotNull(taskName, "taskName");
      initBits &= ~INIT_BIT_TASK_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link RestLogFileHandle#getFileTime() fileTime} attribute.
     * @param fileTime The value for fileTime 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("fileTime")
    @CanIgnoreReturnValue 
    public final Builder fileTime(Instant fileTime) {
      this.fileTime = Preconditions.checkNotNull(fileTime, "fileTime");
      initBits &= ~INIT_BIT_FILE_TIME;
      return this;
    }

    /**
     * Initializes the value for the {@link RestLogFileHandle#getAgentId() agentId} attribute.
     * @param agentId The value for agentId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("agentId")
    @CanIgnoreReturnValue 
    public final Builder agentId(String agentId) {
      this.agentId = Preconditions.checkNotNull(agentId, "agentId");
      initBits &= ~INIT_BIT_AGENT_ID;
      return this;
    }

    /**
     * Initializes the optional value {@link RestLogFileHandle#getDirect() direct} to direct.
     * @param direct The value for direct
     * @return {@code this} builder for chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder direct(RestDirectDownloadHandle direct) {
      // Optional.of throws NullPointerException for null. To clear direct, use the Optional
      // overload with an absent value.
      this.direct = Optional.of(direct);
      return this;
    }

    /**
     * Sets or replaces the optional value for {@link RestLogFileHandle#getDirect() direct}.
     * @param direct The value for direct
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("direct")
    @CanIgnoreReturnValue 
    public final Builder direct(Optional<RestDirectDownloadHandle> direct) {
      this.direct = Preconditions.checkNotNull(direct, "direct");
      return this;
    }

    /**
     * Builds a new {@link ImmutableRestLogFileHandle ImmutableRestLogFileHandle}.
     * @return An immutable instance of RestLogFileHandle
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableRestLogFileHandle build() {
      // Any remaining bit means a required setter was never called. For example, after only
      // fileName and fileSize, initBits is 0x1c and the message lists taskName, fileTime and
      // agentId.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableRestLogFileHandle(
          fileName,
          fileSize,
          taskName,
          fileTime,
          agentId,
          direct);
    }

    /**
     * Bits are checked in declaration order, so the missing names always appear in the same order.
     */
    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_FILE_NAME) != 0) attributes.add("fileName");
      if ((initBits & INIT_BIT_FILE_SIZE) != 0) attributes.add("fileSize");
      if ((initBits & INIT_BIT_TASK_NAME) != 0) attributes.add("taskName");
      if ((initBits & INIT_BIT_FILE_TIME) != 0) attributes.add("fileTime");
      if ((initBits & INIT_BIT_AGENT_ID) != 0) attributes.add("agentId");
      return "Cannot build RestLogFileHandle, some of required attributes are not set " + attributes;
    }
  }
}
