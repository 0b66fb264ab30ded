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

import io.lorlavel.client.config.Config;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.util.List;
import java.util.UUID;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

/**
 * Every instance holds non-null values for all reference fields and present-or-absent Optionals,
 * never null ones. Instances are created only through the builder, fromJson, copyOf or a with*
 * method.
 */
@ParametersAreNonnullByDefault
@CheckReturnValue
@Immutable
public final class ImmutableRestSessionAttempt implements RestSessionAttempt {
  private final Id id;
  /**
   * This is either the builder's explicit value or the interface default computed once at
   * construction.
   */
  private final int index;
  private final IdAndName project;
  private final NameOptionalId workflow;
  private final Id sessionId;
  private final UUID sessionUuid;
  private final OffsetDateTime sessionTime;
  /**
   * This is absent when no retry name was given, never null.
   */
  private final Optional<String> retryAttemptName;
  private final boolean done;
  private final boolean success;
  private final boolean cancelRequested;
  private final Config params;
  private final Instant createdAt;
  /**
   * This is absent until a finish time is supplied, never null.
   */
  private final Optional<Instant> finishedAt;

  /**
   * Every reference field copied here has already passed checkNotNull in its setter, and build()
   * has confirmed through initBits that each required one was set.
   */
  private ImmutableRestSessionAttempt(ImmutableRestSessionAttempt.Builder builder) {
    this.id = builder.id;
    this.project = builder.project;
    this.workflow = builder.workflow;
    this.sessionId = builder.sessionId;
    this.sessionUuid = builder.sessionUuid;
    this.sessionTime = builder.sessionTime;
    this.retryAttemptName = builder.retryAttemptName;
    this.done = builder.done;
    this.success = builder.success;
    this.cancelRequested = builder.cancelRequested;
    this.params = builder.params;
    this.createdAt = builder.createdAt;
    this.finishedAt = builder.finishedAt;
    // The builder tracks index in optBits rather than initBits because index is optional. An
    // explicit index of 0 still counts as set and is not replaced by the default.
    if (builder.indexIsSet()) {
      this.index = builder.index;
    } else {
      // Index is assigned last, after every other field, so a default getIndex() in the interface
      // that reads other attributes sees them already filled in. This runs only when the builder
      // never received an index.
      this.index = RestSessionAttempt.super.getIndex();
    }
  }

  /**
   * This constructor performs no validation. Callers must pass values that the builder or a with*
   * method has already null-checked, because equals, hashCode and toString dereference every
   * reference field.
   */
  private ImmutableRestSessionAttempt(
      Id id,
      int index,
      IdAndName project,
      NameOptionalId workflow,
      Id sessionId,
      UUID sessionUuid,
      OffsetDateTime sessionTime,
      Optional<String> retryAttemptName,
      boolean done,
      boolean success,
      boolean cancelRequested,
      Config params,
      Instant createdAt,
      Optional<Instant> finishedAt) {
    this.id = id;
    this.index = index;
    this.project = project;
    this.workflow = workflow;
    this.sessionId = sessionId;
    this.sessionUuid = sessionUuid;
    this.sessionTime = sessionTime;
    this.retryAttemptName = retryAttemptName;
    this.done = done;
    this.success = success;
    this.cancelRequested = cancelRequested;
    this.params = params;
    this.createdAt = createdAt;
    this.finishedAt = finishedAt;
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @JsonProperty("id")
  @Override
  public Id getId() {
    return id;
  }

  /**
   * @return The value of the {@code index} attribute
   */
  @JsonProperty("index")
  @Override
  public int getIndex() {
    return index;
  }

  /**
   * @return The value of the {@code project} attribute
   */
  @JsonProperty("project")
  @Override
  public IdAndName getProject() {
    return project;
  }

  /**
   * @return The value of the {@code workflow} attribute
   */
  @JsonProperty("workflow")
  @Override
  public NameOptionalId getWorkflow() {
    return workflow;
  }

  /**
   * @return The value of the {@code sessionId} attribute
   */
  @JsonProperty("sessionId")
  @Override
  public Id getSessionId() {
    return sessionId;
  }

  /**
   * @return The value of the {@code sessionUuid} attribute
   */
  @JsonProperty("sessionUuid")
  @Override
  public UUID getSessionUuid() {
    return sessionUuid;
  }

  /**
   * @return The value of the {@code sessionTime} attribute
   */
  @JsonProperty("sessionTime")
  @Override
  public OffsetDateTime getSessionTime() {
    return sessionTime;
  }

  /**
   * @return The value of the {@code retryAttemptName} attribute
   */
  @JsonProperty("retryAttemptName")
  @Override
  public Optional<String> getRetryAttemptName() {
    return retryAttemptName;
  }

  /**
   * @return The value of the {@code done} attribute
   */
  @JsonProperty("done")
  @Override
  public boolean getDone() {
    return done;
  }

  /**
   * @return The value of the {@code success} attribute
   */
  @JsonProperty("success")
  @Override
  public boolean getSuccess() {
    return success;
  }

  /**
   * @return The value of the {@code cancelRequested} attribute
   */
  @JsonProperty("cancelRequested")
  @Override
  public boolean getCancelRequested() {
    return cancelRequested;
  }

  /**
   * @return The value of the {@code params} attribute
   */
  @JsonProperty("params")
  @Override
  public Config getParams() {
    return params;
  }

  /**
   * @return The value of the {@code createdAt} attribute
   */
  @JsonProperty("createdAt")
  @Override
  public Instant getCreatedAt() {
    return createdAt;
  }

  /**
   * @return The value of the {@code finishedAt} attribute
   */
  @JsonProperty("finishedAt")
  @Override
  public Optional<Instant> getFinishedAt() {
    return finishedAt;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RestSessionAttempt#getId() id} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRestSessionAttempt withId(Id value) {
    // The reference check runs before the null check. Since id is never null in a built instance,
    // withId(null) always reaches checkNotNull and throws NullPointerException.
    if (this.id == value) return this;
    Id newValue = Preconditions.checkNotNull(value, "id");
    return new ImmutableRestSessionAttempt(
        newValue,
        this.index,
        this.project,
        this.workflow,
        this.sessionId,
        this.sessionUuid,
        this.sessionTime,
        this.retryAttemptName,
        this.done,
        this.success,
        this.cancelRequested,
        this.params,
        this.createdAt,
        this.finishedAt);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RestSessionAttempt#getIndex() index} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for index
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRestSessionAttempt withIndex(int value) {
    // Passing the current index returns this, including when the current value came from the
    // interface default.
    if (this.index == value) return this;
    return new ImmutableRestSessionAttempt(
        this.id,
        value,
        this.project,
        this.workflow,
        this.sessionId,
        this.sessionUuid,
        this.sessionTime,
        this.retryAttemptName,
        this.done,
        this.success,
        this.cancelRequested,
        this.params,
        this.createdAt,
        this.finishedAt);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RestSessionAttempt#getProject() project} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for project
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRestSessionAttempt withProject(IdAndName value) {
    if (this.project == value) return this;
    IdAndName newValue = Preconditions.checkNotNull(value, "project");
    return new ImmutableRestSessionAttempt(
        this.id,
        this.index,
        newValue,
        this.workflow,
        this.sessionId,
        this.sessionUuid,
        this.sessionTime,
        this.retryAttemptName,
        this.done,
        this.success,
        this.cancelRequested,
        this.params,
        this.createdAt,
        this.finishedAt);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RestSessionAttempt#getWorkflow() workflow} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for workflow
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRestSessionAttempt withWorkflow(NameOptionalId value) {
    if (this.workflow == value) return this;
    NameOptionalId newValue = Preconditions.checkNotNull(value, "workflow");
    return new ImmutableRestSessionAttempt(
        this.id,
        this.index,
        this.project,
        newValue,
        this.sessionId,
        this.sessionUuid,
        this.sessionTime,
        this.retryAttemptName,
        this.done,
        this.success,
        this.cancelRequested,
        this.params,
        this.createdAt,
        this.finishedAt);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RestSessionAttempt#getSessionId() sessionId} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sessionId
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRestSessionAttempt withSessionId(Id value) {
    if (this.sessionId == value) return this;
    Id newValue = Preconditions.checkNotNull(value, "sessionId");
    return new ImmutableRestSessionAttempt(
        this.id,
        this.index,
        this.project,
        this.workflow,
        newValue,
        this.sessionUuid,
        this.sessionTime,
        this.retryAttemptName,
        this.done,
        this.success,
        this.cancelRequested,
        this.params,
        this.createdAt,
        this.finishedAt);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RestSessionAttempt#getSessionUuid() sessionUuid} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sessionUuid
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRestSessionAttempt withSessionUuid(UUID value) {
    if (this.sessionUuid == value) return this;
    UUID newValue = Preconditions.checkNotNull(value, "sessionUuid");
    return new ImmutableRestSessionAttempt(
        this.id,
        this.index,
        this.project,
        this.workflow,
        this.sessionId,
        newValue,
        this.sessionTime,
        this.retryAttemptName,
        this.done,
        this.success,
        this.cancelRequested,
        this.params,
        this.createdAt,
        this.finishedAt);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RestSessionAttempt#getSessionTime() sessionTime} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for sessionTime
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRestSessionAttempt withSessionTime(OffsetDateTime value) {
    if (this.sessionTime == value) return this;
    OffsetDateTime newValue = Preconditions.checkNotNull(value, "sessionTime");
    return new ImmutableRestSessionAttempt(
        this.id,
        this.index,
        this.project,
        this.workflow,
        this.sessionId,
        this.sessionUuid,
        newValue,
        this.retryAttemptName,
        this.done,
        this.success,
        this.cancelRequested,
        this.params,
        this.createdAt,
        this.finishedAt);
  }

  /**
   * Copy the current immutable object with an optional value for {@link RestSessionAttempt#getRetryAttemptName() retryAttemptName}.
   * An equality check is used on the optional value to prevent copying of the same value by returning {@code this}.
   * @param value The value for retryAttemptName
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRestSessionAttempt withRetryAttemptName(String value) {
    // Optional.of rejects null with NullPointerException, so this overload can never clear the
    // attribute. Pass Optional.absent() to the Optional overload for that. Equality here uses
    // equals(), so an equal string returns this.
    Optional<String> newValue = Optional.of(value);
    if (this.retryAttemptName.equals(newValue)) return this;
    return new ImmutableRestSessionAttempt(
        this.id,
        this.index,
        this.project,
        this.workflow,
        this.sessionId,
        this.sessionUuid,
        this.sessionTime,
        newValue,
        this.done,
        this.success,
        this.cancelRequested,
        this.params,
        this.createdAt,
        this.finishedAt);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link RestSessionAttempt#getRetryAttemptName() retryAttemptName} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for retryAttemptName
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRestSessionAttempt withRetryAttemptName(Optional<String> optional) {
    Optional<String> value = Preconditions.checkNotNull(optional, "retryAttemptName");
    // The comparison is by equals(), so an equal Optional returns this even when it is a different
    // instance.
    if (this.retryAttemptName.equals(value)) return this;
    return new ImmutableRestSessionAttempt(
        this.id,
        this.index,
        this.project,
        this.workflow,
        this.sessionId,
        this.sessionUuid,
        this.sessionTime,
        value,
        this.done,
        this.success,
        this.cancelRequested,
        this.params,
        this.createdAt,
        this.finishedAt);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RestSessionAttempt#getDone() done} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for done
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRestSessionAttempt withDone(boolean value) {
    // Setting the current value returns this instead of allocating a copy; the same holds for
    // success and cancelRequested.
    if (this.done == value) return this;
    return new ImmutableRestSessionAttempt(
        this.id,
        this.index,
        this.project,
        this.workflow,
        this.sessionId,
        this.sessionUuid,
        this.sessionTime,
        this.retryAttemptName,
        value,
        this.success,
        this.cancelRequested,
        this.params,
        this.createdAt,
        this.finishedAt);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RestSessionAttempt#getSuccess() success} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for success
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRestSessionAttempt withSuccess(boolean value) {
    if (this.success == value) return this;
    return new ImmutableRestSessionAttempt(
        this.id,
        this.index,
        this.project,
        this.workflow,
        this.sessionId,
        this.sessionUuid,
        this.sessionTime,
        this.retryAttemptName,
        this.done,
        value,
        this.cancelRequested,
        this.params,
        this.createdAt,
        this.finishedAt);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RestSessionAttempt#getCancelRequested() cancelRequested} attribute.
   * A value strict bits equality used to compare attribute values.
   * @param value A new value for cancelRequested
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRestSessionAttempt withCancelRequested(boolean value) {
    if (this.cancelRequested == value) return this;
    return new ImmutableRestSessionAttempt(
        this.id,
        this.index,
        this.project,
        this.workflow,
        this.sessionId,
        this.sessionUuid,
        this.sessionTime,
        this.retryAttemptName,
        this.done,
        this.success,
        value,
        this.params,
        this.createdAt,
        this.finishedAt);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RestSessionAttempt#getParams() params} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for params
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRestSessionAttempt withParams(Config value) {
    // This is a reference check only. An equal but distinct Config still produces a new copy with
    // the new reference.
    if (this.params == value) return this;
    Config newValue = Preconditions.checkNotNull(value, "params");
    return new ImmutableRestSessionAttempt(
        this.id,
        this.index,
        this.project,
        this.workflow,
        this.sessionId,
        this.sessionUuid,
        this.sessionTime,
        this.retryAttemptName,
        this.done,
        this.success,
        this.cancelRequested,
        newValue,
        this.createdAt,
        this.finishedAt);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link RestSessionAttempt#getCreatedAt() createdAt} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for createdAt
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableRestSessionAttempt withCreatedAt(Instant value) {
    if (this.createdAt == value) return this;
    Instant newValue = Preconditions.checkNotNull(value, "createdAt");
    return new ImmutableRestSessionAttempt(
        this.id,
        this.index,
        this.project,
        this.workflow,
        this.sessionId,
        this.sessionUuid,
        this.sessionTime,
        this.retryAttemptName,
        this.done,
        this.success,
        this.cancelRequested,
        this.params,
        newValue,
        this.finishedAt);
  }

  /**
   * Copy the current immutable object with an optional value for {@link RestSessionAttempt#getFinishedAt() finishedAt}.
   * A shallow reference equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param value The value for finishedAt
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRestSessionAttempt withFinishedAt(Instant value) {
    Optional<Instant> newValue = Optional.of(value);
    // Unlike withRetryAttemptName, this compares the inner Instant by reference. An equal but
    // distinct Instant therefore still yields a new copy. Optional.of has already thrown
    // NullPointerException for a null value before this check runs.
    if (this.finishedAt.isPresent() && this.finishedAt.get() == value) return this;
    return new ImmutableRestSessionAttempt(
        this.id,
        this.index,
        this.project,
        this.workflow,
        this.sessionId,
        this.sessionUuid,
        this.sessionTime,
        this.retryAttemptName,
        this.done,
        this.success,
        this.cancelRequested,
        this.params,
        this.createdAt,
        newValue);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link RestSessionAttempt#getFinishedAt() finishedAt} attribute.
   * A shallow reference equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for finishedAt
   * @return A modified copy of {@code this} object
   */
  public final ImmutableRestSessionAttempt withFinishedAt(Optional<Instant> optional) {
    Optional<Instant> value = Preconditions.checkNotNull(optional, "finishedAt");
    // Two absent values count as unchanged and return this. Two present values count as unchanged
    // only when they are the same Instant reference. Any other combination, including clearing a
    // present value with Optional.absent(), builds a copy.
    if (!this.finishedAt.isPresent() && !value.isPresent()) return this;
    if (this.finishedAt.isPresent() && value.isPresent() && this.finishedAt.get() == value.get()) return this;
    return new ImmutableRestSessionAttempt(
        this.id,
        this.index,
        this.project,
        this.workflow,
        this.sessionId,
        this.sessionUuid,
        this.sessionTime,
        this.retryAttemptName,
        this.done,
        this.success,
        this.cancelRequested,
        this.params,
        this.createdAt,
        value);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableRestSessionAttempt} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    // Only another ImmutableRestSessionAttempt can be equal. Other RestSessionAttempt
    // implementations with identical values compare unequal; run them through copyOf first.
    if (this == another) return true;
    return another instanceof ImmutableRestSessionAttempt
        && equalTo((ImmutableRestSessionAttempt) another);
  }

  private boolean equalTo(ImmutableRestSessionAttempt another) {
    // No null checks are needed because every reference field, including the Optionals, is
    // non-null in any instance that a builder or with* method produced.
    return id.equals(another.id)
        && index == another.index
        && project.equals(another.project)
        && workflow.equals(another.workflow)
        && sessionId.equals(another.sessionId)
        && sessionUuid.equals(another.sessionUuid)
        && sessionTime.equals(another.sessionTime)
        && retryAttemptName.equals(another.retryAttemptName)
        && done == another.done
        && success == another.success
        && cancelRequested == another.cancelRequested
        && params.equals(another.params)
        && createdAt.equals(another.createdAt)
        && finishedAt.equals(another.finishedAt);
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code index}, {@code project}, {@code workflow}, {@code sessionId}, {@code sessionUuid}, {@code sessionTime}, {@code retryAttemptName}, {@code done}, {@code success}, {@code cancelRequested}, {@code params}, {@code createdAt}, {@code finishedAt}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    // The hash starts at 31 and folds in each attribute as h = h * 17 + part, in the same
    // attribute order as equalTo. For example, after id the value is 527 + id.hashCode(). Overflow
    // wraps silently. Boolean parts contribute 1231 for true and 1237 for false.
    int h = 31;
    h = h * 17 + id.hashCode();
    h = h * 17 + index;
    h = h * 17 + project.hashCode();
    h = h * 17 + workflow.hashCode();
    h = h * 17 + sessionId.hashCode();
    h = h * 17 + sessionUuid.hashCode();
    h = h * 17 + sessionTime.hashCode();
    h = h * 17 + retryAttemptName.hashCode();
    h = h * 17 + Booleans.hashCode(done);
    h = h * 17 + Booleans.hashCode(success);
    h = h * 17 + Booleans.hashCode(cancelRequested);
    h = h * 17 + params.hashCode();
    h = h * 17 + createdAt.hashCode();
    h = h * 17 + finishedAt.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code RestSessionAttempt} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    // Absent optionals are turned into null by orNull(), and omitNullValues() then drops them, so
    // an attempt without finishedAt prints no finishedAt entry at all.
    return MoreObjects.toStringHelper("RestSessionAttempt")
        .omitNullValues()
        .add("id", id)
        .add("index", index)
        .add("project", project)
        .add("workflow", workflow)
        .add("sessionId", sessionId)
        .add("sessionUuid", sessionUuid)
        .add("sessionTime", sessionTime)
        .add("retryAttemptName", retryAttemptName.orNull())
        .add("done", done)
        .add("success", success)
        .add("cancelRequested", cancelRequested)
        .add("params", params)
        .add("createdAt", createdAt)
        .add("finishedAt", finishedAt.orNull())
        .toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  static final class Json implements RestSessionAttempt {
    @Nullable Id id;
    int index;
    /**
     * These primitive fields cannot hold null, so a separate flag records whether the JSON
     * supplied them. Without the flag, an absent "done" would be indistinguishable from false.
     */
    boolean indexIsSet;
    @Nullable IdAndName project;
    @Nullable NameOptionalId workflow;
    @Nullable Id sessionId;
    @Nullable UUID sessionUuid;
    @Nullable OffsetDateTime sessionTime;
    /**
     * The Optional fields default to absent so that a property missing from the JSON reads as
     * absent rather than null.
     */
    Optional<String> retryAttemptName = Optional.absent();
    boolean done;
    boolean doneIsSet;
    boolean success;
    boolean successIsSet;
    boolean cancelRequested;
    boolean cancelRequestedIsSet;
    @Nullable Config params;
    @Nullable Instant createdAt;
    Optional<Instant> finishedAt = Optional.absent();
    @JsonProperty("id")
    public void setId(Id id) {
      this.id = id;
    }
    @JsonProperty("index")
    public void setIndex(int index) {
      this.index = index;
      this.indexIsSet = true;
    }
    @JsonProperty("project")
    public void setProject(IdAndName project) {
      this.project = project;
    }
    @JsonProperty("workflow")
    public void setWorkflow(NameOptionalId workflow) {
      this.workflow = workflow;
    }
    @JsonProperty("sessionId")
    public void setSessionId(Id sessionId) {
      this.sessionId = sessionId;
    }
    @JsonProperty("sessionUuid")
    public void setSessionUuid(UUID sessionUuid) {
      this.sessionUuid = sessionUuid;
    }
    @JsonProperty("sessionTime")
    public void setSessionTime(OffsetDateTime sessionTime) {
      this.sessionTime = sessionTime;
    }
    @JsonProperty("retryAttemptName")
    public void setRetryAttemptName(Optional<String> retryAttemptName) {
      this.retryAttemptName = retryAttemptName;
    }
    @JsonProperty("done")
    public void setDone(boolean done) {
      this.done = done;
      this.doneIsSet = true;
    }
    @JsonProperty("success")
    public void setSuccess(boolean success) {
      this.success = success;
      this.successIsSet = true;
    }
    @JsonProperty("cancelRequested")
    public void setCancelRequested(boolean cancelRequested) {
      this.cancelRequested = cancelRequested;
      this.cancelRequestedIsSet = true;
    }
    @JsonProperty("params")
    public void setParams(Config params) {
      this.params = params;
    }
    @JsonProperty("createdAt")
    public void setCreatedAt(Instant createdAt) {
      this.createdAt = createdAt;
    }
    @JsonProperty("finishedAt")
    public void setFinishedAt(Optional<Instant> finishedAt) {
      this.finishedAt = finishedAt;
    }
    /**
     * The accessors are never meant to be called on this holder; only the setters and fields are
     * used, by fromJson.
     */
    @Override
    public Id getId() { throw new UnsupportedOperationException(); }
    @Override
    public int getIndex() { throw new UnsupportedOperationException(); }
    @Override
    public IdAndName getProject() { throw new UnsupportedOperationException(); }
    @Override
    public NameOptionalId getWorkflow() { throw new UnsupportedOperationException(); }
    @Override
    public Id getSessionId() { throw new UnsupportedOperationException(); }
    @Override
    public UUID getSessionUuid() { throw new UnsupportedOperationException(); }
    @Override
    public OffsetDateTime getSessionTime() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<String> getRetryAttemptName() { throw new UnsupportedOperationException(); }
    @Override
    public boolean getDone() { throw new UnsupportedOperationException(); }
    @Override
    public boolean getSuccess() { throw new UnsupportedOperationException(); }
    @Override
    public boolean getCancelRequested() { throw new UnsupportedOperationException(); }
    @Override
    public Config getParams() { throw new UnsupportedOperationException(); }
    @Override
    public Instant getCreatedAt() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<Instant> getFinishedAt() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableRestSessionAttempt fromJson(Json json) {
    // Only values that actually arrived in the JSON are forwarded. A missing required property
    // leaves its init bit set, so build() throws IllegalStateException naming it. A missing index
    // falls back to the interface default.
    ImmutableRestSessionAttempt.Builder builder = ImmutableRestSessionAttempt.builder();
    if (json.id != null) {
      builder.id(json.id);
    }
    if (json.indexIsSet) {
      builder.index(json.index);
    }
    if (json.project != null) {
      builder.project(json.project);
    }
    if (json.workflow != null) {
      builder.workflow(json.workflow);
    }
    if (json.sessionId != null) {
      builder.sessionId(json.sessionId);
    }
    if (json.sessionUuid != null) {
      builder.sessionUuid(json.sessionUuid);
    }
    if (json.sessionTime != null) {
      builder.sessionTime(json.sessionTime);
    }
    // The field starts as Optional.absent(), so this is false only when the setter itself received
    // null. Skipping it keeps the builder's absent default instead of letting checkNotNull throw.
    if (json.retryAttemptName != null) {
      builder.retryAttemptName(json.retryAttemptName);
    }
    if (json.doneIsSet) {
      builder.done(json.done);
    }
    if (json.successIsSet) {
      builder.success(json.success);
    }
    if (json.cancelRequestedIsSet) {
      builder.cancelRequested(json.cancelRequested);
    }
    if (json.params != null) {
      builder.params(json.params);
    }
    if (json.createdAt != null) {
      builder.createdAt(json.createdAt);
    }
    if (json.finishedAt != null) {
      builder.finishedAt(json.finishedAt);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link RestSessionAttempt} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable RestSessionAttempt instance
   */
  public static ImmutableRestSessionAttempt copyOf(RestSessionAttempt instance) {
    // An instance that is already immutable is returned as is, with no copy made. Any other
    // implementation is read through its getters, so each getter must return non-null values or
    // from() throws NullPointerException.
    if (instance instanceof ImmutableRestSessionAttempt) {
      return (ImmutableRestSessionAttempt) instance;
    }
    return ImmutableRestSessionAttempt.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableRestSessionAttempt ImmutableRestSessionAttempt}.
   * <pre>
   * ImmutableRestSessionAttempt.builder()
   *    .id(Id) // required {@link RestSessionAttempt#getId() id}
   *    .index(int) // optional {@link RestSessionAttempt#getIndex() index}
   *    .project(io.lorlavel.client.api.IdAndName) // required {@link RestSessionAttempt#getProject() project}
   *    .workflow(io.lorlavel.client.api.NameOptionalId) // required {@link RestSessionAttempt#getWorkflow() workflow}
   *    .sessionId(Id) // required {@link RestSessionAttempt#getSessionId() sessionId}
   *    .sessionUuid(UUID) // required {@link RestSessionAttempt#getSessionUuid() sessionUuid}
   *    .sessionTime(java.time.OffsetDateTime) // required {@link RestSessionAttempt#getSessionTime() sessionTime}
   *    .retryAttemptName(String) // optional {@link RestSessionAttempt#getRetryAttemptName() retryAttemptName}
   *    .done(boolean) // required {@link RestSessionAttempt#getDone() done}
   *    .success(boolean) // required {@link RestSessionAttempt#getSuccess() success}
   *    .cancelRequested(boolean) // required {@link RestSessionAttempt#getCancelRequested() cancelRequested}
   *    .params(io.lorlavel.client.config.Config) // required {@link RestSessionAttempt#getParams() params}
   *    .createdAt(java.time.Instant) // required {@link RestSessionAttempt#getCreatedAt() createdAt}
   *    .finishedAt(java.time.Instant) // optional {@link RestSessionAttempt#getFinishedAt() finishedAt}
   *    .build();
   * </pre>
   * @return A new ImmutableRestSessionAttempt builder
   */
  public static ImmutableRestSessionAttempt.Builder builder() {
    // Each call returns a fresh builder with all 11 required attributes marked unset.
    return new ImmutableRestSessionAttempt.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableRestSessionAttempt ImmutableRestSessionAttempt}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_PROJECT = 0x2L;
    private static final long INIT_BIT_WORKFLOW = 0x4L;
    private static final long INIT_BIT_SESSION_ID = 0x8L;
    private static final long INIT_BIT_SESSION_UUID = 0x10L;
    private static final long INIT_BIT_SESSION_TIME = 0x20L;
    private static final long INIT_BIT_DONE = 0x40L;
    private static final long INIT_BIT_SUCCESS = 0x80L;
    private static final long INIT_BIT_CANCEL_REQUESTED = 0x100L;
    private static final long INIT_BIT_PARAMS = 0x200L;
    private static final long INIT_BIT_CREATED_AT = 0x400L;
    /**
     * This shares the value 0x1 with INIT_BIT_ID but is only ever tested against optBits, so the
     * two never collide.
     */
    private static final long OPT_BIT_INDEX = 0x1L;
    /**
     * The 11 required attributes occupy bits 0x1 through 0x400, so all of them start unset:
     * 0x1+0x2+...+0x400 = 0x7ff. Each required setter clears its own bit, and build() succeeds
     * only when the word reaches 0. A new required attribute needs a new bit here and in this
     * mask.
     */
    private long initBits = 0x7ffL;
    private long optBits;

    private @Nullable Id id;
    private int index;
    private @Nullable IdAndName project;
    private @Nullable NameOptionalId workflow;
    private @Nullable Id sessionId;
    private @Nullable UUID sessionUuid;
    private @Nullable OffsetDateTime sessionTime;
    private Optional<String> retryAttemptName = Optional.absent();
    private boolean done;
    private boolean success;
    private boolean cancelRequested;
    private @Nullable Config params;
    private @Nullable Instant createdAt;
    private Optional<Instant> finishedAt = Optional.absent();

    /**
     * The constructor is private, so builders are obtained only through builder().
     */
    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code RestSessionAttempt} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final ImmutableRestSessionAttempt.Builder from(RestSessionAttempt instance) {
      // Required values from the instance always overwrite this builder's values. Index is always
      // set too, so the interface default is never applied to a builder filled by from().
      Preconditions.checkNotNull(instance, "instance");
      id(instance.getId());
      index(instance.getIndex());
      project(instance.getProject());
      workflow(instance.getWorkflow());
      sessionId(instance.getSessionId());
      sessionUuid(instance.getSessionUuid());
      sessionTime(instance.getSessionTime());
      // An absent retryAttemptName on the source leaves any value already in this builder
      // untouched instead of clearing it.
      Optional<String> retryAttemptNameOptional = instance.getRetryAttemptName();
      if (retryAttemptNameOptional.isPresent()) {
        retryAttemptName(retryAttemptNameOptional);
      }
      done(instance.getDone());
      success(instance.getSuccess());
      cancelRequested(instance.getCancelRequested());
      params(instance.getParams());
      createdAt(instance.getCreatedAt());
      // An absent finishedAt on the source likewise keeps a value already in the builder.
      Optional<Instant> finishedAtOptional = instance.getFinishedAt();
      if (finishedAtOptional.isPresent()) {
        finishedAt(finishedAtOptional);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link RestSessionAttempt#getId() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("id")
    @CanIgnoreReturnValue 
    public final ImmutableRestSessionAttempt.Builder id(Id id) {
      // A null argument throws NullPointerException here, and the init bit stays set. A second
      // call overwrites the value; clearing the bit again has no effect.
      this.id = Preconditions.checkNotNull(id, "id");
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link RestSessionAttempt#getIndex() index} attribute.
     * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link RestSessionAttempt#getIndex() index}.</em>
     * @param index The value for index 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("index")
    @CanIgnoreReturnValue 
    public final ImmutableRestSessionAttempt.Builder index(int index) {
      this.index = index;
      // This flag is set instead of an init bit because build() must not fail when index is
      // missing.
      optBits |= OPT_BIT_INDEX;
      return this;
    }

    /**
     * Initializes the value for the {@link RestSessionAttempt#getProject() project} attribute.
     * @param project The value for project 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("project")
    @CanIgnoreReturnValue 
    public final ImmutableRestSessionAttempt.Builder project(IdAndName project) {
      this.project = Preconditions.checkNotNull(project, "project");
      initBits &= ~INIT_BIT_PROJECT;
      return this;
    }

    /**
     * Initializes the value for the {@link RestSessionAttempt#getWorkflow() workflow} attribute.
     * @param workflow The value for workflow 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("workflow")
    @CanIgnoreReturnValue 
    public final ImmutableRestSessionAttempt.Builder workflow(NameOptionalId workflow) {
      this.workflow = Preconditions.checkNotNull(workflow, "workflow");
      initBits &= ~INIT_BIT_WORKFLOW;
      return this;
    }

    /**
     * Initializes the value for the {@link RestSessionAttempt#getSessionId() sessionId} attribute.
     * @param sessionId The value for sessionId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("sessionId")
    @CanIgnoreReturnValue 
    public final ImmutableRestSessionAttempt.Builder sessionId(Id sessionId) {
      this.sessionId = Preconditions.checkNotNull(sessionId, "sessionId");
      initBits &= ~INIT_BIT_SESSION_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link RestSessionAttempt#getSessionUuid() sessionUuid} attribute.
     * @param sessionUuid The value for sessionUuid 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("sessionUuid")
    @CanIgnoreReturnValue 
    public final ImmutableRestSessionAttempt.Builder sessionUuid(UUID sessionUuid) {
      this.sessionUuid = Preconditions.checkNotNull(sessionUuid, "sessionUuid");
      initBits &= ~INIT_BIT_SESSION_UUID;
      return this;
    }

    /**
     * Initializes the value for the {@link RestSessionAttempt#getSessionTime() sessionTime} attribute.
     * @param sessionTime The value for sessionTime 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("sessionTime")
    @CanIgnoreReturnValue 
    public final ImmutableRestSessionAttempt.Builder sessionTime(OffsetDateTime sessionTime) {
      this.sessionTime = Preconditions.checkNotNull(sessionTime, "sessionTime");
      initBits &= ~INIT_BIT_SESSION_TIME;
      return this;
    }

    /**
     * Initializes the optional value {@link RestSessionAttempt#getRetryAttemptName() retryAttemptName} to retryAttemptName.
     * @param retryAttemptName The value for retryAttemptName
     * @return {@code this} builder for chained invocation
     */
    @CanIgnoreReturnValue 
    public final ImmutableRestSessionAttempt.Builder retryAttemptName(String retryAttemptName) {
      // Optional.of rejects null, so this overload cannot reset the value to absent. Use the
      // Optional overload with Optional.absent() for that.
      this.retryAttemptName = Optional.of(retryAttemptName);
      return this;
    }

    /**
     * Initializes the optional value {@link RestSessionAttempt#getRetryAttemptName() retryAttemptName} to retryAttemptName.
     * @param retryAttemptName The optional value retryAttemptName
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("retryAttemptName")
    @CanIgnoreReturnValue 
    public final ImmutableRestSessionAttempt.Builder retryAttemptName(Optional<String> retryAttemptName) {
      // An explicit Optional.absent() clears a retryAttemptName set earlier on this builder.
      this.retryAttemptName = Preconditions.checkNotNull(retryAttemptName, "retryAttemptName");
      return this;
    }

    /**
     * Initializes the value for the {@link RestSessionAttempt#getDone() done} attribute.
     * @param done The value for done 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("done")
    @CanIgnoreReturnValue 
    public final ImmutableRestSessionAttempt.Builder done(boolean done) {
      this.done = done;
      // Primitive attributes still carry an init bit, because false is also the field's default
      // and could not otherwise be told apart from "not set".
      initBits &= ~INIT_BIT_DONE;
      return this;
    }

    /**
     * Initializes the value for the {@link RestSessionAttempt#getSuccess() success} attribute.
     * @param success The value for success 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("success")
    @CanIgnoreReturnValue 
    public final ImmutableRestSessionAttempt.Builder success(boolean success) {
      this.success = success;
      initBits &= ~INIT_BIT_SUCCESS;
      return this;
    }

    /**
     * Initializes the value for the {@link RestSessionAttempt#getCancelRequested() cancelRequested} attribute.
     * @param cancelRequested The value for cancelRequested 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("cancelRequested")
    @CanIgnoreReturnValue 
    public final ImmutableRestSessionAttempt.Builder cancelRequested(boolean cancelRequested) {
      this.cancelRequested = cancelRequested;
      initBits &= ~INIT_BIT_CANCEL_REQUESTED;
      return this;
    }

    /**
     * Initializes the value for the {@link RestSessionAttempt#getParams() params} attribute.
     * @param params The value for params 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("params")
    @CanIgnoreReturnValue 
    public final ImmutableRestSessionAttempt.Builder params(Config params) {
      this.params = Preconditions.checkNotNull(params, "params");
      initBits &= ~INIT_BIT_PARAMS;
      return this;
    }

    /**
     * Initializes the value for the {@link RestSessionAttempt#getCreatedAt() createdAt} attribute.
     * @param createdAt The value for createdAt 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("createdAt")
    @CanIgnoreReturnValue 
    public final ImmutableRestSessionAttempt.Builder createdAt(Instant createdAt) {
      this.createdAt = Preconditions.checkNotNull(createdAt, "createdAt");
      initBits &= ~INIT_BIT_CREATED_AT;
      return this;
    }

    /**
     * Initializes the optional value {@link RestSessionAttempt#getFinishedAt() finishedAt} to finishedAt.
     * @param finishedAt The value for finishedAt
     * @return {@code this} builder for chained invocation
     */
    @CanIgnoreReturnValue 
    public final ImmutableRestSessionAttempt.Builder finishedAt(Instant finishedAt) {
      // Null is rejected by Optional.of; to reset to absent, pass Optional.absent() to the
      // Optional overload.
      this.finishedAt = Optional.of(finishedAt);
      return this;
    }

    /**
     * Initializes the optional value {@link RestSessionAttempt#getFinishedAt() finishedAt} to finishedAt.
     * @param finishedAt The optional value finishedAt
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("finishedAt")
    @CanIgnoreReturnValue 
    public final ImmutableRestSessionAttempt.Builder finishedAt(Optional<Instant> finishedAt) {
      // An explicit Optional.absent() here clears a finishedAt set earlier on this builder, while
      // a null throws NullPointerException.
      this.finishedAt = Preconditions.checkNotNull(finishedAt, "finishedAt");
      return this;
    }

    /**
     * Builds a new {@link ImmutableRestSessionAttempt ImmutableRestSessionAttempt}.
     * @return An immutable instance of RestSessionAttempt
     * @throws IllegalStateException if any required attributes are missing
     */
    public ImmutableRestSessionAttempt build() {
      // For example, if every setter except params was called, initBits is 0x200, and the message
      // lists [params].
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      // The new instance takes the builder's current references. Later setter calls on this
      // builder reassign its fields and do not affect instances already built.
      return new ImmutableRestSessionAttempt(this);
    }

    /**
     * This is true once index(int) has been called with any value, including 0.
     */
    private boolean indexIsSet() {
      return (optBits & OPT_BIT_INDEX) != 0;
    }

    private String formatRequiredAttributesMessage() {
      // The names are collected in bit order. With id and createdAt missing, the message ends with
      // "[id, createdAt]".
      List<String> attributes = Lists.newArrayList();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_PROJECT) != 0) attributes.add("project");
      if ((initBits & INIT_BIT_WORKFLOW) != 0) attributes.add("workflow");
      if ((initBits & INIT_BIT_SESSION_ID) != 0) attributes.add("sessionId");
      if ((initBits & INIT_BIT_SESSION_UUID) != 0) attributes.add("sessionUuid");
      if ((initBits & INIT_BIT_SESSION_TIME) != 0) attributes.add("sessionTime");
      if ((initBits & INIT_BIT_DONE) != 0) attributes.add("done");
      if ((initBits & INIT_BIT_SUCCESS) != 0) attributes.add("success");
      if ((initBits & INIT_BIT_CANCEL_REQUESTED) != 0) attributes.add("cancelRequested");
      if ((initBits & INIT_BIT_PARAMS) != 0) attributes.add("params");
      if ((initBits & INIT_BIT_CREATED_AT) != 0) attributes.add("createdAt");
      return "Cannot build RestSessionAttempt, some of required attributes are not set " + attributes;
    }
  }
}
