package io.lorlavel.client.api;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

/**
 * Value type holding only the name of a log file. fileName is never null in a built instance.
 */
@ParametersAreNonnullByDefault
@CheckReturnValue
@Immutable
public final class ImmutableRestLogFilePutResult implements RestLogFilePutResult {
  private final String fileName;

  /**
   * No null check here; the Builder and withFileName are the only callers, and both reject null.
   */
  private ImmutableRestLogFilePutResult(String fileName) {
    this.fileName = fileName;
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
   * Copy the current immutable object with a new value for the {@link #getFileName() fileName} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for fileName
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRestLogFilePutResult withFileName(String value) {
    // A null value fails this equals check and then throws NullPointerException from checkNotNull.
    if (this.fileName.equals(value)) return this;
    String newValue = Preconditions.checkNotNull(value, "fileName");
    return new ImmutableRestLogFilePutResult(newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableRestLogFilePutResult} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRestLogFilePutResult
        && equalTo((ImmutableRestLogFilePutResult) another);
  }

  private boolean equalTo(ImmutableRestLogFilePutResult another) {
    return fileName.equals(another.fileName);
  }

  /**
   * Computes a hash code from attributes: {@code fileName}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // This uses the same scheme as the other value types: 31 * 17 + fileName.hashCode(). For
    // example, a name "a" (hash 97) gives 624.
    int h = 31;
    h = h * 17 + fileName.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code RestLogFilePutResult} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("RestLogFilePutResult")
        .omitNullValues()
        .add("fileName", fileName)
        .toString();
  }

  /**
   * JSON binding data class for immutable {@link RestLogFilePutResult}.
   * Not supposed to be exposed to the public.
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  static final class Json implements RestLogFilePutResult {
    /**
     * Stays null when the JSON has no fileName key or gives it a null value.
     */
    @Nullable String fileName;

    /**
     * Deprecated. Do not use this method directly (this is for Jackson deserializing). Use {@link ImmutableRestLogFilePutResult#getFileName()} instead.
     */
    @JsonProperty("fileName")
    public void setFileName(String fileName) {
      this.fileName = fileName;
    }

    @Override
    public String getFileName() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly if it is possible to use constructor with all required arguments
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableRestLogFilePutResult fromJson(Json json) {
    Builder builder = builder();
    // Skipping a null name leaves the init bit set, so build() throws IllegalStateException naming
    // fileName.
    if (json.fileName != null) {
      builder.fileName(json.fileName);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link RestLogFilePutResult} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RestLogFilePutResult instance
   */
  public static ImmutableRestLogFilePutResult copyOf(RestLogFilePutResult instance) {
    // Returned as is, since an immutable instance cannot change after construction.
    if (instance instanceof ImmutableRestLogFilePutResult) {
      return (ImmutableRestLogFilePutResult) instance;
    }
    return ImmutableRestLogFilePutResult.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableRestLogFilePutResult ImmutableRestLogFilePutResult}.
   * <pre>
   * ImmutableRestLogFilePutResult.builder()
   *    .fileName(String) // required {@link RestLogFilePutResult#getFileName() fileName}
   *    .build();
   * </pre>
   * @return A new ImmutableRestLogFilePutResult builder
   */
  public static ImmutableRestLogFilePutResult.Builder builder() {
    return new ImmutableRestLogFilePutResult.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRestLogFilePutResult ImmutableRestLogFilePutResult}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_FILE_NAME = 0x1L;
    /**
     * Starts with the only required bit set, so build() fails until fileName has been called.
     */
    private long initBits = 0x1L;

    private @Nullable String fileName;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code RestLogFilePutResult} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(RestLogFilePutResult instance) {
      Preconditions.checkNotNull(instance, "instance");
      // A null name from the source instance throws NullPointerException here.
      fileName(instance.getFileName());
      return this;
    }

    /**
     * Initializes the value for the {@link RestLogFilePutResult#getFileName() fileName} attribute.
     * @param fileName The value for fileName 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("fileName")
    @CanIgnoreReturnValue 
    public final Builder fileName(String fileName) {
      this.fileName = Preconditions.checkNotNull(fileName, "fileName");
      initBits &= ~INIT_BIT_FILE_NAME;
      return this;
    }

    /**
     * Builds a new {@link ImmutableRestLogFilePutResult ImmutableRestLogFilePutResult}.
     * @return An immutable instance of RestLogFilePutResult
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableRestLogFilePutResult build() {
      // When the name was never given, the message ends with "not set [fileName]".
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableRestLogFilePutResult(fileName);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_FILE_NAME) != 0) attributes.add("fileName");
      return "Cannot build RestLogFilePutResult, some of required attributes are not set " + attributes;
    }
  }
}
