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
 * Value type wrapping an ordered list of log file handles. The list is a Guava ImmutableList, so
 * it holds no null elements and cannot be changed through getFiles.
 */
@ParametersAreNonnullByDefault
@CheckReturnValue
@Immutable
public final class ImmutableRestLogFileHandleCollection implements RestLogFileHandleCollection {
  private final ImmutableList<RestLogFileHandle> files;

  private ImmutableRestLogFileHandleCollection(ImmutableList<RestLogFileHandle> files) {
    this.files = files;
  }

  @JsonProperty("files")
  @Override
  public ImmutableList<RestLogFileHandle> getFiles() {
    return files;
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link #getFiles() files}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRestLogFileHandleCollection withFiles(RestLogFileHandle... elements) {
    // The varargs form has no shortcut and always builds a new instance. A null element makes
    // ImmutableList.copyOf throw NullPointerException.
    ImmutableList<RestLogFileHandle> newValue = ImmutableList.copyOf(elements);
    return new ImmutableRestLogFileHandleCollection(newValue);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link #getFiles() files}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of files elements to set
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRestLogFileHandleCollection withFiles(Iterable<? extends RestLogFileHandle> elements) {
    // This is a reference check only. Passing this object's own list returns this, while an equal
    // but distinct iterable still yields a new instance.
    if (this.files == elements) return this;
    ImmutableList<RestLogFileHandle> newValue = ImmutableList.copyOf(elements);
    return new ImmutableRestLogFileHandleCollection(newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableRestLogFileHandleCollection} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRestLogFileHandleCollection
        && equalTo((ImmutableRestLogFileHandleCollection) another);
  }

  private boolean equalTo(ImmutableRestLogFileHandleCollection another) {
    // List equality is element by element, so order matters: the same handles in a different order
    // are not equal.
    return files.equals(another.files);
  }

  /**
   * Computes a hash code from attributes: {@code files}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // For an empty list this gives 31 * 17 + 1 = 528, since an empty list hashes to 1.
    int h = 31;
    h = h * 17 + files.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code RestLogFileHandleCollection} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("RestLogFileHandleCollection")
        .omitNullValues()
        .add("files", files)
        .toString();
  }

  /**
   * JSON binding data class for immutable {@link RestLogFileHandleCollection}.
   * Not supposed to be exposed to the public.
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  static final class Json implements RestLogFileHandleCollection {
    /**
     * Defaults to empty so a payload without a files key deserializes to an empty collection.
     */
    List<RestLogFileHandle> files = ImmutableList.of();

    /**
     * Deprecated. Do not use this method directly (this is for Jackson deserializing). Use {@link ImmutableRestLogFileHandleCollection#getFiles()} instead.
     */
    @JsonProperty("files")
    public void setFiles(List<RestLogFileHandle> files) {
      this.files = files;
    }

    /**
     * Exists only to satisfy the interface; fromJson reads the field directly.
     */
    @Override
    public List<RestLogFileHandle> getFiles() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly if it is possible to use constructor with all required arguments
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableRestLogFileHandleCollection fromJson(Json json) {
    Builder builder = builder();
    // A null list is skipped, leaving the collection empty rather than failing.
    if (json.files != null) {
      builder.addAllFiles(json.files);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link RestLogFileHandleCollection} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RestLogFileHandleCollection instance
   */
  public static ImmutableRestLogFileHandleCollection copyOf(RestLogFileHandleCollection instance) {
    // Returns the same object rather than a copy, since an instance cannot change after
    // construction.
    if (instance instanceof ImmutableRestLogFileHandleCollection) {
      return (ImmutableRestLogFileHandleCollection) instance;
    }
    return ImmutableRestLogFileHandleCollection.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableRestLogFileHandleCollection ImmutableRestLogFileHandleCollection}.
   * <pre>
   * ImmutableRestLogFileHandleCollection.builder()
   *    .addFiles|addAllFiles(io.lorlavel.client.api.RestLogFileHandle) // {@link RestLogFileHandleCollection#getFiles() files} elements
   *    .build();
   * </pre>
   * @return A new ImmutableRestLogFileHandleCollection builder
   */
  public static ImmutableRestLogFileHandleCollection.Builder builder() {
    return new ImmutableRestLogFileHandleCollection.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRestLogFileHandleCollection ImmutableRestLogFileHandleCollection}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @NotThreadSafe
  public static final class Builder {
    /**
     * files(...) replaces this builder wholesale. The add methods append to it in call order and
     * keep duplicates.
     */
    private ImmutableList.Builder<RestLogFileHandle> files = ImmutableList.builder();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code RestLogFileHandleCollection} instance. Collection elements are added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(RestLogFileHandleCollection instance) {
      Preconditions.checkNotNull(instance, "instance");
      // Appends to any elements already added. Call files(...) instead to replace them.
      addAllFiles(instance.getFiles());
      return this;
    }

    /**
     * Adds one element to {@link RestLogFileHandleCollection#getFiles() files} list.
     * @param element A files element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addFiles(RestLogFileHandle element) {
      // ImmutableList.Builder rejects a null element with NullPointerException.
      this.files.add(element);
      return this;
    }

    /**
     * Adds elements to {@link RestLogFileHandleCollection#getFiles() files} list.
     * @param elements An array of files elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addFiles(RestLogFileHandle... elements) {
      this.files.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link RestLogFileHandleCollection#getFiles() files} list.
     * @param elements An iterable of files elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("files")
    @CanIgnoreReturnValue 
    public final Builder files(Iterable<? extends RestLogFileHandle> elements) {
      // A fresh builder discards everything added so far before the new elements are appended.
      this.files = ImmutableList.builder();
      return addAllFiles(elements);
    }

    /**
     * Adds elements to {@link RestLogFileHandleCollection#getFiles() files} list.
     * @param elements An iterable of files elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllFiles(Iterable<? extends RestLogFileHandle> elements) {
      this.files.addAll(elements);
      return this;
    }

    /**
     * Builds a new {@link ImmutableRestLogFileHandleCollection ImmutableRestLogFileHandleCollection}.
     * @return An immutable instance of RestLogFileHandleCollection
     */
    public ImmutableRestLogFileHandleCollection build() {
      // No attribute is required, so an untouched builder builds an empty collection.
      return new ImmutableRestLogFileHandleCollection(files.build());
    }
  }
}
