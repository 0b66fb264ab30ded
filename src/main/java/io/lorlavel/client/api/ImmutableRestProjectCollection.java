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
 * Value type holding an immutable list of projects. Element order is kept, and equality and
 * hashing follow the list.
 */
@ParametersAreNonnullByDefault
@CheckReturnValue
@Immutable
public final class ImmutableRestProjectCollection
    implements RestProjectCollection
{
  private final ImmutableList<RestProject> projects;

  private ImmutableRestProjectCollection(ImmutableList<RestProject> projects) {
    this.projects = projects;
  }

  @JsonProperty("projects")
  @Override
  public ImmutableList<RestProject> getProjects() {
    return projects;
  }

  /**
   * Always builds a new instance, even when the elements equal the current ones.
   */
  public final ImmutableRestProjectCollection withProjects(RestProject... elements) {
    ImmutableList<RestProject> newValue = ImmutableList.copyOf(elements);
    return new ImmutableRestProjectCollection(newValue);
  }

  public final ImmutableRestProjectCollection withProjects(Iterable<? extends RestProject> elements) {
    // Only the identical list object returns this. Any other iterable is copied into a new
    // instance.
    if (this.projects == elements) return this;
    ImmutableList<RestProject> newValue = ImmutableList.copyOf(elements);
    return new ImmutableRestProjectCollection(newValue);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRestProjectCollection
        && equalTo((ImmutableRestProjectCollection) another);
  }

  private boolean equalTo(ImmutableRestProjectCollection another) {
    // Element-wise list equality, so the result depends on each RestProject's own equals, in
    // order.
    return projects.equals(another.projects);
  }

  @Override
  public int hashCode() {
    int h = 31;
    // For example, an empty list hashes to 1, so h = 31 * 17 + 1 = 528.
    h = h * 17 + projects.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper("RestProjectCollection")
        .omitNullValues()
        .add("projects", projects)
        .toString();
  }

  /**
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  static final class Json implements RestProjectCollection {
    /**
     * Defaults to an empty list so that a missing "projects" key yields an empty collection.
     */
    List<RestProject> projects = ImmutableList.of();

    @JsonProperty("projects")
    public void setProjects(List<RestProject> projects) {
      this.projects = projects;
    }

    @Override
    public List<RestProject> getProjects() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableRestProjectCollection fromJson(Json json) {
    // A null list is skipped, giving an empty collection. There are no required attributes, so
    // build() cannot fail here.
    Builder builder = builder();
    if (json.projects != null) {
      builder.addAllProjects(json.projects);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link RestProjectCollection} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RestProjectCollection instance
   */
  public static ImmutableRestProjectCollection copyOf(RestProjectCollection instance) {
    // Values already of this type are returned without copying. Others are rebuilt from
    // getProjects().
    if (instance instanceof ImmutableRestProjectCollection) {
      return (ImmutableRestProjectCollection) instance;
    }
    return ImmutableRestProjectCollection.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableRestProjectCollection ImmutableRestProjectCollection}.
   * <pre>
   * ImmutableRestProjectCollection.builder()
   *    .addProjects|addAllProjects(io.lorlavel.client.api.RestProject) // {@link RestProjectCollection#getProjects() projects} elements
   *    .build();
   * </pre>
   * @return A new ImmutableRestProjectCollection builder
   */
  public static ImmutableRestProjectCollection.Builder builder() {
    return new ImmutableRestProjectCollection.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRestProjectCollection ImmutableRestProjectCollection}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @NotThreadSafe
  public static final class Builder {
    private ImmutableList.Builder<RestProject> projects = ImmutableList.builder();

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code RestProjectCollection} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(RestProjectCollection instance) {
      Preconditions.checkNotNull(instance, "instance");
      // Appends rather than replaces. Calling from twice, or after addProjects, duplicates
      // elements.
      addAllProjects(instance.getProjects());
      return this;
    }

    /**
     * Adds one element to {@link RestProjectCollection#getProjects() projects} list.
     * @param element A projects element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addProjects(RestProject element) {
      // ImmutableList.Builder rejects null elements with NullPointerException.
      this.projects.add(element);
      return this;
    }

    /**
     * Adds elements to {@link RestProjectCollection#getProjects() projects} list.
     * @param elements An array of projects elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addProjects(RestProject... elements) {
      this.projects.add(elements);
      return this;
    }


    /**
     * Sets or replaces all elements for {@link RestProjectCollection#getProjects() projects} list.
     * @param elements An iterable of projects elements
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("projects")
    @CanIgnoreReturnValue 
    public final Builder projects(Iterable<? extends RestProject> elements) {
      // Discards everything added so far before adding the new elements. This is the method
      // Jackson binds for "projects".
      this.projects = ImmutableList.builder();
      return addAllProjects(elements);
    }

    /**
     * Adds elements to {@link RestProjectCollection#getProjects() projects} list.
     * @param elements An iterable of projects elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllProjects(Iterable<? extends RestProject> elements) {
      this.projects.addAll(elements);
      return this;
    }

    /**
     * Builds a new {@link ImmutableRestProjectCollection ImmutableRestProjectCollection}.
     * @return An immutable instance of RestProjectCollection
     */
    public ImmutableRestProjectCollection build() {
      // With nothing added this returns an empty list. The builder stays usable for further
      // additions afterwards.
      return new ImmutableRestProjectCollection(projects.build());
    }
  }
}
