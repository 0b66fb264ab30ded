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

@ParametersAreNonnullByDefault
@CheckReturnValue
@Immutable
public final class ImmutableRestScheduleSkipRequest
    implements RestScheduleSkipRequest {

  private final Optional<Integer> count;
  private final Optional<Instant> fromTime;
  private final Optional<LocalTimeOrInstant> nextTime;
  private final Optional<Instant> nextRunTime;
  private final boolean dryRun;

  /**
   * There are no null checks here. Every caller must pass non-null Optionals, and all callers do:
   * builder defaults are absent and setters use checkNotNull.
   */
  private ImmutableRestScheduleSkipRequest(
      Optional<Integer> count,
      Optional<Instant> fromTime,
      Optional<LocalTimeOrInstant> nextTime,
      Optional<Instant> nextRunTime,
      boolean dryRun) {
    this.count = count;
    this.fromTime = fromTime;
    this.nextTime = nextTime;
    this.nextRunTime = nextRunTime;
    this.dryRun = dryRun;
  }

  /**
   * @return the value of the {@code count} attribute
   */

  @JsonProperty("count")
  @Override
  public Optional<Integer> getCount() {
    return count;
  }

  /**
   * @return the value of the {@code fromTime} attribute
   */

  @JsonProperty("fromTime")
  @Override
  public Optional<Instant> getFromTime() {
    return fromTime;
  }

  /**
   * @return the value of the {@code nextTime} attribute
   */

  @JsonProperty("nextTime")
  @Override
  public Optional<LocalTimeOrInstant> getNextTime() {
    return nextTime;
  }

  /**
   * @return the value of the {@code nextRunTime} attribute
   */

  @JsonProperty("nextRunTime")
  @Override
  public Optional<Instant> getNextRunTime() {
    return nextRunTime;
  }

  /**
   * @return the value of the {@code dryRun} attribute
   */

  @JsonProperty("dryRun")
  @Override
  public boolean getDryRun() {
    return dryRun;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RestScheduleSkipRequest#getCount() count} attribute.
   * An {@code equals} check is used to compare attribute values.
   * @param value A new value for count
   * @return A modified copy of the {@code this} object
   */

  public final ImmutableRestScheduleSkipRequest withCount(int value) {
    Optional<Integer> newValue = Optional.of(value);
    // Unlike the Instant attributes, count is compared by equals, so the same number returns this
    // even when boxed separately.
    if (this.count.equals(newValue)) return this;
    return new ImmutableRestScheduleSkipRequest(newValue, this.fromTime, this.nextTime, this.nextRunTime, this.dryRun);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link RestScheduleSkipRequest#getCount() count} attribute.
   * An {@code equals} check is used to prevent copying of the same value by returning {@code this}.
   * @param optional An optional value for count
   * @return A modified copy of {@code this} object
   */

  public final ImmutableRestScheduleSkipRequest withCount(Optional<Integer> optional) {
    // A null Optional is rejected with NullPointerException, with the message "count".
    // Optional.absent() is the way to clear the attribute.
    Optional<Integer> value = Preconditions.checkNotNull(optional, "count");
    if (this.count.equals(value)) return this;
    return new ImmutableRestScheduleSkipRequest(value, this.fromTime, this.nextTime, this.nextRunTime, this.dryRun);
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link RestScheduleSkipRequest#getFromTime() fromTime} attribute.
   * @param value The value for fromTime
   * @return A modified copy of {@code this} object
   */

  public final ImmutableRestScheduleSkipRequest withFromTime(Instant value) {
    Optional<Instant> newValue = Optional.of(value);
    // Only the same Instant reference returns this. An equal but distinct Instant still makes a
    // new copy, which equals() then treats as equal to this one. Optional.of throws
    // NullPointerException on null before this check.
    if (this.fromTime.isPresent() && this.fromTime.get() == value) return this;
    return new ImmutableRestScheduleSkipRequest(this.count, newValue, this.nextTime, this.nextRunTime, this.dryRun);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link RestScheduleSkipRequest#getFromTime() fromTime} attribute.
   * A shallow reference equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional An optional value for fromTime
   * @return A modified copy of {@code this} object
   */

  public final ImmutableRestScheduleSkipRequest withFromTime(Optional<Instant> optional) {
    Optional<Instant> value = Preconditions.checkNotNull(optional, "fromTime");
    // There are three outcomes. Both present with the same reference, or both absent, return this.
    // Every other pairing, including present to absent, builds a copy.
    if (this.fromTime.isPresent() && value.isPresent()) {
      if (this.fromTime.get() == value.get()) return this;
    } else if (!this.fromTime.isPresent() && !value.isPresent()){
      return this;
    }
    return new ImmutableRestScheduleSkipRequest(this.count, value, this.nextTime, this.nextRunTime, this.dryRun);
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link RestScheduleSkipRequest#getNextTime() nextTime} attribute.
   * @param value The value for nextTime
   * @return A modified copy of {@code this} object
   */

  public final ImmutableRestScheduleSkipRequest withNextTime(LocalTimeOrInstant value) {
    Optional<LocalTimeOrInstant> newValue = Optional.of(value);
    // This is a reference comparison, like withFromTime. An equal but distinct value still yields
    // a new instance.
    if (this.nextTime.isPresent() && this.nextTime.get() == value) return this;
    return new ImmutableRestScheduleSkipRequest(this.count, this.fromTime, newValue, this.nextRunTime, this.dryRun);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link RestScheduleSkipRequest#getNextTime() nextTime} attribute.
   * A shallow reference equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional An optional value for nextTime
   * @return A modified copy of {@code this} object
   */

  public final ImmutableRestScheduleSkipRequest withNextTime(Optional<LocalTimeOrInstant> optional) {
    Optional<LocalTimeOrInstant> value = Preconditions.checkNotNull(optional, "nextTime");
    if (this.nextTime.isPresent() && value.isPresent()) {
      if (this.nextTime.get() == value.get()) return this;
    } else if (!this.nextTime.isPresent() && !value.isPresent()){
      return this;
    }
    return new ImmutableRestScheduleSkipRequest(this.count, this.fromTime, value, this.nextRunTime, this.dryRun);
  }

  /**
   * Copy the current immutable object by setting a present value for the optional {@link RestScheduleSkipRequest#getNextRunTime() nextRunTime} attribute.
   * @param value The value for nextRunTime
   * @return A modified copy of {@code this} object
   */

  public final ImmutableRestScheduleSkipRequest withNextRunTime(Instant value) {
    Optional<Instant> newValue = Optional.of(value);
    if (this.nextRunTime.isPresent() && this.nextRunTime.get() == value) return this;
    return new ImmutableRestScheduleSkipRequest(this.count, this.fromTime, this.nextTime, newValue, this.dryRun);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link RestScheduleSkipRequest#getNextRunTime() nextRunTime} attribute.
   * A shallow reference equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional An optional value for nextRunTime
   * @return A modified copy of {@code this} object
   */

  public final ImmutableRestScheduleSkipRequest withNextRunTime(Optional<Instant> optional) {
    Optional<Instant> value = Preconditions.checkNotNull(optional, "nextRunTime");
    if (this.nextRunTime.isPresent() && value.isPresent()) {
      if (this.nextRunTime.get() == value.get()) return this;
    } else if (!this.nextRunTime.isPresent() && !value.isPresent()){
      return this;
    }
    return new ImmutableRestScheduleSkipRequest(this.count, this.fromTime, this.nextTime, value, this.dryRun);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RestScheduleSkipRequest#getDryRun() dryRun} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for dryRun
   * @return A modified copy of the {@code this} object
   */

  public final ImmutableRestScheduleSkipRequest withDryRun(boolean value) {
    // An unchanged flag returns this, so no allocation occurs.
    if (this.dryRun == value) return this;
    return new ImmutableRestScheduleSkipRequest(this.count, this.fromTime, this.nextTime, this.nextRunTime, value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableRestScheduleSkipRequest} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ImmutableRestScheduleSkipRequest
        && equalTo((ImmutableRestScheduleSkipRequest) another);
  }

  private boolean equalTo(ImmutableRestScheduleSkipRequest another) {
    // Equality uses Optional.equals, which means value equality of the contents, not the reference
    // checks used by the with* methods.
    return count.equals(another.count)
        && fromTime.equals(another.fromTime)
        && nextTime.equals(another.nextTime)
        && nextRunTime.equals(another.nextRunTime)
        && dryRun == another.dryRun;
  }

  /**
   * Computes a hash code from attributes: {@code count}, {@code fromTime}, {@code nextTime}, {@code nextRunTime}, {@code dryRun}.
   * @return hashCode value
   */

  @Override
  public int hashCode() {
    // Each step multiplies by 17 and adds the next field's hash, so field order changes the result
    // and int overflow wraps silently. For example, if every Optional hashed to 0 and dryRun were
    // true (1231), h = 31·17^5 + 1231 = 44016798.
    int h = 31;
    h = h * 17 + count.hashCode();
    h = h * 17 + fromTime.hashCode();
    h = h * 17 + nextTime.hashCode();
    h = h * 17 + nextRunTime.hashCode();
    h = h * 17 + Booleans.hashCode(dryRun);
    return h;
  }

  /**
   * Prints the immutable value {@code RestScheduleSkipRequest} with attribute values.
   * @return A string representation of the value
   */

  @Override
  public String toString() {
    // With orNull plus omitNullValues, absent attributes are left out of the output. dryRun is
    // always printed.
    return MoreObjects.toStringHelper("RestScheduleSkipRequest")
        .omitNullValues()
        .add("count", count.orNull())
        .add("fromTime", fromTime.orNull())
        .add("nextTime", nextTime.orNull())
        .add("nextRunTime", nextRunTime.orNull())
        .add("dryRun", dryRun)
        .toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  static final class Json implements RestScheduleSkipRequest {
    Optional<Integer> count = Optional.absent();
    Optional<Instant> fromTime = Optional.absent();
    Optional<LocalTimeOrInstant> nextTime = Optional.absent();
    Optional<Instant> nextRunTime = Optional.absent();
    boolean dryRun;
    /**
     * This flag tells an explicit "dryRun": false apart from a missing property, since the
     * primitive defaults to false either way.
     */
    boolean dryRunIsSet;
    @JsonProperty("count")
    public void setCount(Optional<Integer> count) {
      this.count = count;
    }
    @JsonProperty("fromTime")
    public void setFromTime(Optional<Instant> fromTime) {
      this.fromTime = fromTime;
    }
    @JsonProperty("nextTime")
    public void setNextTime(Optional<LocalTimeOrInstant> nextTime) {
      this.nextTime = nextTime;
    }
    @JsonProperty("nextRunTime")
    public void setNextRunTime(Optional<Instant> nextRunTime) {
      this.nextRunTime = nextRunTime;
    }
    @JsonProperty("dryRun")
    public void setDryRun(boolean dryRun) {
      this.dryRun = dryRun;
      this.dryRunIsSet = true;
    }
    /**
     * This type only collects values for fromJson. Every getter throws
     * UnsupportedOperationException, so it must never reach code that reads it through the
     * interface.
     */
    @Override
    public Optional<Integer> getCount() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<Instant> getFromTime() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<LocalTimeOrInstant> getNextTime() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<Instant> getNextRunTime() { throw new UnsupportedOperationException(); }
    @Override
    public boolean getDryRun() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableRestScheduleSkipRequest fromJson(Json json) {
    ImmutableRestScheduleSkipRequest.Builder builder = ImmutableRestScheduleSkipRequest.builder();
    // A setter handed null leaves the field null. Skipping it keeps the builder's absent default,
    // so the instance never holds a null Optional.
    if (json.count != null) {
      builder.count(json.count);
    }
    if (json.fromTime != null) {
      builder.fromTime(json.fromTime);
    }
    if (json.nextTime != null) {
      builder.nextTime(json.nextTime);
    }
    if (json.nextRunTime != null) {
      builder.nextRunTime(json.nextRunTime);
    }
    // A JSON body without "dryRun" leaves dryRunIsSet false, so the builder's required bit stays
    // set and build() throws IllegalStateException. An explicit false is still accepted.
    if (json.dryRunIsSet) {
      builder.dryRun(json.dryRun);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link RestScheduleSkipRequest} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RestScheduleSkipRequest instance
   */

  public static ImmutableRestScheduleSkipRequest copyOf(RestScheduleSkipRequest instance) {
    // An instance that is already immutable is returned as is, not copied.
    if (instance instanceof ImmutableRestScheduleSkipRequest) {
      return (ImmutableRestScheduleSkipRequest) instance;
    }
    // For other implementations, every getter is called once through from(). An implementation
    // whose getters throw, such as Json, cannot be copied this way.
    return ImmutableRestScheduleSkipRequest.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableRestScheduleSkipRequest ImmutableRestScheduleSkipRequest}.
   * @return A new ImmutableRestScheduleSkipRequest builder
   */

  public static ImmutableRestScheduleSkipRequest.Builder builder() {
    return new ImmutableRestScheduleSkipRequest.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRestScheduleSkipRequest ImmutableRestScheduleSkipRequest}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @NotThreadSafe
  public static final class Builder {
    /**
     * This bit marks dryRun as the only required attribute. Adding another required one needs its
     * own bit, and that bit must also be set in initBits' starting value.
     */
    private static final long INIT_BIT_DRY_RUN = 0x1L;
    /**
     * The builder starts with the dryRun bit set, meaning not yet provided.
     */
    private long initBits = 0x1L;

    private Optional<Integer> count = Optional.absent();
    private Optional<Instant> fromTime = Optional.absent();
    private Optional<LocalTimeOrInstant> nextTime = Optional.absent();
    private Optional<Instant> nextRunTime = Optional.absent();
    private boolean dryRun;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code RestScheduleSkipRequest} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */

    @CanIgnoreReturnValue 
    public final Builder from(RestScheduleSkipRequest instance) {
      Preconditions.checkNotNull(instance, "instance");
      // Absent optionals are skipped, so they never overwrite a value already set on this builder.
      Optional<Integer> countOptional = instance.getCount();
      if (countOptional.isPresent()) {
        count(countOptional);
      }
      Optional<Instant> fromTimeOptional = instance.getFromTime();
      if (fromTimeOptional.isPresent()) {
        fromTime(fromTimeOptional);
      }
      Optional<LocalTimeOrInstant> nextTimeOptional = instance.getNextTime();
      if (nextTimeOptional.isPresent()) {
        nextTime(nextTimeOptional);
      }
      Optional<Instant> nextRunTimeOptional = instance.getNextRunTime();
      if (nextRunTimeOptional.isPresent()) {
        nextRunTime(nextRunTimeOptional);
      }
      // dryRun is always copied, which clears its required bit. A builder filled by from() can
      // therefore always build.
      dryRun(instance.getDryRun());
      return this;
    }

    /**
     * Initializes the value for the {@link RestScheduleSkipRequest#getCount() count} attribute.
     * @param count The value for count
     * @return {@code this} builder for use in a chained invocation
     */

    @CanIgnoreReturnValue 
    public final Builder count(int count) {
      // The int is boxed and wrapped here, so this overload can only set count, never clear it.
      this.count = Optional.of(count);
      return this;
    }

    /**
     * Initializes the optional value {@link RestScheduleSkipRequest#getCount() count} to count.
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
     * Initializes the optional value {@link RestScheduleSkipRequest#getFromTime() fromTime} to fromTime.
     * @param fromTime The value for fromTime
     * @return {@code this} builder for use in a chained invocation
     */

    @CanIgnoreReturnValue 
    public final Builder fromTime(Instant fromTime) {
      // Optional.of throws NullPointerException on null. Use the Optional overload with absent()
      // to clear fromTime.
      this.fromTime = Optional.of(fromTime);
      return this;
    }

    /**
     * Initializes the optional value {@link RestScheduleSkipRequest#getFromTime() fromTime} to fromTime.
     * @param fromTime The value for fromTime
     * @return {@code this} builder for use in a chained invocation
     */

    @JsonProperty("fromTime")
    @CanIgnoreReturnValue 
    public final Builder fromTime(Optional<Instant> fromTime) {
      this.fromTime = Preconditions.checkNotNull(fromTime, "fromTime");
      return this;
    }

    /**
     * Initializes the optional value {@link RestScheduleSkipRequest#getNextTime() nextTime} to nextTime.
     * @param nextTime The value for nextTime
     * @return {@code this} builder for use in a chained invocation
     */

    @CanIgnoreReturnValue 
    public final Builder nextTime(LocalTimeOrInstant nextTime) {
      this.nextTime = Optional.of(nextTime);
      return this;
    }

    /**
     * Initializes the optional value {@link RestScheduleSkipRequest#getNextTime() nextTime} to nextTime.
     * @param nextTime The value for nextTime
     * @return {@code this} builder for use in a chained invocation
     */

    @JsonProperty("nextTime")
    @CanIgnoreReturnValue 
    public final Builder nextTime(Optional<LocalTimeOrInstant> nextTime) {
      this.nextTime = Preconditions.checkNotNull(nextTime, "nextTime");
      return this;
    }

    /**
     * Initializes the optional value {@link RestScheduleSkipRequest#getNextRunTime() nextRunTime} to nextRunTime.
     * @param nextRunTime The value for nextRunTime
     * @return {@code this} builder for use in a chained invocation
     */

    @CanIgnoreReturnValue 
    public final Builder nextRunTime(Instant nextRunTime) {
      this.nextRunTime = Optional.of(nextRunTime);
      return this;
    }

    /**
     * Initializes the optional value {@link RestScheduleSkipRequest#getNextRunTime() nextRunTime} to nextRunTime.
     * @param nextRunTime The value for nextRunTime
     * @return {@code this} builder for use in a chained invocation
     */

    @JsonProperty("nextRunTime")
    @CanIgnoreReturnValue 
    public final Builder nextRunTime(Optional<Instant> nextRunTime) {
      this.nextRunTime = Preconditions.checkNotNull(nextRunTime, "nextRunTime");
      return this;
    }

    /**
     * Initializes the value for the {@link RestScheduleSkipRequest#getDryRun() dryRun} attribute.
     * @param dryRun The value for dryRun
     * @return {@code this} builder for use in a chained invocation
     */

    @JsonProperty("dryRun")
    @CanIgnoreReturnValue 
    public final Builder dryRun(boolean dryRun) {
      this.dryRun = dryRun;
      // Clearing the bit records that dryRun was given. Calling this again keeps it cleared.
      initBits &= ~INIT_BIT_DRY_RUN;
      return this;
    }

    /**
     * Builds a new {@link ImmutableRestScheduleSkipRequest ImmutableRestScheduleSkipRequest}.
     * @return An immutable instance of RestScheduleSkipRequest
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */

    public ImmutableRestScheduleSkipRequest build() {
      // A non-zero value means some required bit was never cleared. Today that can only be dryRun.
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableRestScheduleSkipRequest(count, fromTime, nextTime, nextRunTime, dryRun);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = Lists.newArrayList();
      // This lists the name of each attribute whose bit is still set, for the exception message.
      if ((initBits & INIT_BIT_DRY_RUN) != 0) attributes.add("dryRun");
      return "Cannot build RestScheduleSkipRequest, some of required attributes are not set " + attributes;
    }
  }
}
