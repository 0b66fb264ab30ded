package io.lorlavel.client.api;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.primitives.Booleans;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import io.lorlavel.client.config.Config;

import java.time.Instant;
import java.util.List;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

/**
 * Instances come only from Builder.build(), fromJson and the with* copies. Every copy method
 * returns this when its shallow check finds no change, so callers cannot rely on getting a
 * distinct object back.
 */
@ParametersAreNonnullByDefault
@CheckReturnValue
@Immutable
public final class ImmutableRestTask
        implements RestTask
{
    private final Id id;
    private final String fullName;
    private final Optional<Id> parentId;
    private final Config config;
    private final ImmutableList<Id> upstreams;
    private final boolean isGroup;
    private final String state;
    private final boolean cancelRequested;
    private final Config exportParams;
    private final Config storeParams;
    private final Config stateParams;
    private final Instant updatedAt;
    private final Optional<Instant> retryAt;
    private final Optional<Instant> startedAt;
    private final Config error;

    /**
     * Relies on build() having verified that every required field was set, so none of the
     * non-optional fields is null here.
     */
    private ImmutableRestTask(Builder builder) {
        this.id = builder.id;
        this.fullName = builder.fullName;
        this.parentId = builder.parentId;
        this.config = builder.config;
        // The list is built at this point, so elements added to the same Builder afterwards do not
        // reach this instance.
        this.upstreams = builder.upstreams.build();
        this.isGroup = builder.isGroup;
        this.state = builder.state;
        this.exportParams = builder.exportParams;
        this.storeParams = builder.storeParams;
        this.stateParams = builder.stateParams;
        this.updatedAt = builder.updatedAt;
        this.retryAt = builder.retryAt;
        this.startedAt = builder.startedAt;
        this.error = builder.error;
        // Assigned last, so every other field is already set when the RestTask default is invoked
        // on this instance. When the builder never received cancelRequested, the default decides.
        // An explicit false from the builder is kept as false.
        this.cancelRequested = builder.cancelRequestedIsSet()
            ? builder.cancelRequested
            : RestTask.super.getCancelRequested();
    }

    /**
     * Takes values as they are, with no null checks. Only the with* methods call it, and they pass
     * fields of this instance or values they have already checked.
     */
    private ImmutableRestTask(
            Id id,
            String fullName,
            Optional<Id> parentId,
            Config config,
            ImmutableList<Id> upstreams,
            boolean isGroup,
            String state,
            boolean cancelRequested,
            Config exportParams,
            Config storeParams,
            Config stateParams,
            Instant updatedAt,
            Optional<Instant> retryAt,
            Optional<Instant> startedAt,
            Config error) {
        this.id = id;
        this.fullName = fullName;
        this.parentId = parentId;
        this.config = config;
        this.upstreams = upstreams;
        this.isGroup = isGroup;
        this.state = state;
        this.cancelRequested = cancelRequested;
        this.exportParams = exportParams;
        this.storeParams = storeParams;
        this.stateParams = stateParams;
        this.updatedAt = updatedAt;
        this.retryAt = retryAt;
        this.startedAt = startedAt;
        this.error = error;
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
     * @return The value of the {@code fullName} attribute
     */
    @JsonProperty("fullName")
    @Override
    public String getFullName() {
        return fullName;
    }

    /**
     * @return The value of the {@code parentId} attribute
     */
    @JsonProperty("parentId")
    @Override
    public Optional<Id> getParentId() {
        return parentId;
    }

    /**
     * @return The value of the {@code config} attribute
     */
    @JsonProperty("config")
    @Override
    public Config getConfig() {
        return config;
    }

    @JsonProperty("upstreams")
    @Override
    public ImmutableList<Id> getUpstreams() {
        return upstreams;
    }

    @JsonProperty("isGroup")
    @Override
    public boolean isGroup() {
        return isGroup;
    }

    /**
     * @return The value of the {@code state} attribute
     */
    @JsonProperty("state")
    @Override
    public String getState() {
        return state;
    }

    @JsonProperty("cancelRequested")
    @Override
    public boolean getCancelRequested() {
        return cancelRequested;
    }

    /**
     * @return The value of the {@code exportParams} attribute
     */
    @JsonProperty("exportParams")
    @Override
    public Config getExportParams() {
        return exportParams;
    }

    /**
     * @return The value of the {@code storeParams} attribute
     */
    @JsonProperty("storeParams")
    @Override
    public Config getStoreParams() {
        return storeParams;
    }

    /**
     * @return The value of the {@code stateParams} attribute
     */
    @JsonProperty("stateParams")
    @Override
    public Config getStateParams() {
        return stateParams;
    }

    /**
     * @return The value of the {@code updatedAt} attribute
     */
    @JsonProperty("updatedAt")
    @Override
    public Instant getUpdatedAt() {
        return updatedAt;
    }

    /**
     * @return The value of the {@code retryAt} attribute
     */
    @JsonProperty("retryAt")
    @Override
    public Optional<Instant> getRetryAt() {
        return retryAt;
    }

    /**
     * @return The value of the {@code startedAt} attribute
     */
    @JsonProperty("startedAt")
    @Override
    public Optional<Instant> getStartedAt() {
        return startedAt;
    }

    /**
     * @return The value of the {@code error} attribute
     */
    @JsonProperty("error")
    @Override
    public Config getError() {
        return error;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link RestTask#getId() id} attribute.
     * A value strict check is applied on the supplied value.
     * @param value A new value for id
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableRestTask withId(Id value) {
        // The reference comparison comes first, so passing the current id returns this. A null
        // value fails the comparison and then throws NullPointerException with the message "id".
        // An equal but distinct Id still produces a copy.
        if (this.id == value) return this;
        Id newValue = Preconditions.checkNotNull(value, "id");
        return new ImmutableRestTask(
            newValue,
            this.fullName,
            this.parentId,
            this.config,
            this.upstreams,
            this.isGroup,
            this.state,
            this.cancelRequested,
            this.exportParams,
            this.storeParams,
            this.stateParams,
            this.updatedAt,
            this.retryAt,
            this.startedAt,
            this.error);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link RestTask#getFullName() fullName} attribute.
     * A value strict check is applied on the supplied value.
     * @param value A new value for fullName
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableRestTask withFullName(String value) {
        // Uses equals rather than ==, so an equal string returns this. Null gives false and then
        // throws at the null check.
        if (this.fullName.equals(value)) return this;
        String newValue = Preconditions.checkNotNull(value, "fullName");
        return new ImmutableRestTask(
            this.id,
            newValue,
            this.parentId,
            this.config,
            this.upstreams,
            this.isGroup,
            this.state,
            this.cancelRequested,
            this.exportParams,
            this.storeParams,
            this.stateParams,
            this.updatedAt,
            this.retryAt,
            this.startedAt,
            this.error);
    }

    /**
     * Copy the current immutable object by setting a <i>present</i> value for the optional {@link RestTask#getParentId() parentId} attribute.
     * A shallow reference equality check is used on unboxed value of present optional to prevent copying of unchanged values.
     * @param value The value for parentId
     * @return A modified copy of {@code this} object
     */
    public final ImmutableRestTask withParentId(Id value) {
        // Optional.of runs before the comparison, so a null value throws NullPointerException. The
        // check is by reference on the contained Id, and an absent current value always produces a
        // copy.
        Optional<Id> newValue = Optional.of(value);
        if (this.parentId.isPresent() && this.parentId.get() == value) return this;
        return new ImmutableRestTask(
            this.id,
            this.fullName,
            newValue,
            this.config,
            this.upstreams,
            this.isGroup,
            this.state,
            this.cancelRequested,
            this.exportParams,
            this.storeParams,
            this.stateParams,
            this.updatedAt,
            this.retryAt,
            this.startedAt,
            this.error);
    }

    /**
     * Copy the current immutable object by setting value for the optional {@link RestTask#getParentId() parentId} attribute.
     * An equality check is used on unboxed optional value to prevent copying of unchanged values
     * @param optional A value for parentId
     * @return A modified copy of {@code this} object
     */
    public final ImmutableRestTask withParentId(Optional<Id> optional) {
        // Copies only when presence changes or the reference differs: present to absent, absent to
        // present, or two present Ids that are not the same object. Both absent returns this. A
        // null Optional throws first.
        Optional<Id> value = Preconditions.checkNotNull(optional, "parentId");
        if (this.parentId.isPresent() && !value.isPresent() ||
            !this.parentId.isPresent() && value.isPresent() ||
            this.parentId.isPresent() && value.isPresent() && this.parentId.get() != value.get()) {
            return new ImmutableRestTask(
                this.id,
                this.fullName,
                value,
                this.config,
                this.upstreams,
                this.isGroup,
                this.state,
                this.cancelRequested,
                this.exportParams,
                this.storeParams,
                this.stateParams,
                this.updatedAt,
                this.retryAt,
                this.startedAt,
                this.error);
        }
        return this;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link RestTask#getConfig() config} attribute.
     * A value strict check is applied on the supplied value.
     * @param value A new value for config
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableRestTask withConfig(Config value) {
        // Compares by reference only, so an equal but distinct Config yields a new instance.
        if (this.config == value) return this;
        Config newValue = Preconditions.checkNotNull(value, "config");
        return new ImmutableRestTask(
            this.id,
            this.fullName,
            this.parentId,
            newValue,
            this.upstreams,
            this.isGroup,
            this.state,
            this.cancelRequested,
            this.exportParams,
            this.storeParams,
            this.stateParams,
            this.updatedAt,
            this.retryAt,
            this.startedAt,
            this.error);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link RestTask#getUpstreams() upstreams}.
     * @param elements The elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableRestTask withUpstreams(Id... elements) {
        // Has no shortcut and always returns a new instance, even for the same elements.
        // ImmutableList.copyOf rejects null elements with NullPointerException.
        ImmutableList<Id> newValue = ImmutableList.copyOf(elements);
        return new ImmutableRestTask(
            this.id,
            this.fullName,
            this.parentId,
            this.config,
            newValue,
            this.isGroup,
            this.state,
            this.cancelRequested,
            this.exportParams,
            this.storeParams,
            this.stateParams,
            this.updatedAt,
            this.retryAt,
            this.startedAt,
            this.error);
    }

    /**
     * Copy the current immutable object with elements that replace the content of {@link RestTask#getUpstreams() upstreams}.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     * @param elements An iterable of upstreams elements to set
     * @return A modified copy of {@code this} object
     */
    public final ImmutableRestTask withUpstreams(Iterable<? extends Id> elements) {
        // Returns this only when given this task's own upstreams list. Any other iterable is
        // copied, even one with the same elements.
        if (this.upstreams == elements) return this;
        ImmutableList<Id> newValue = ImmutableList.copyOf(elements);
        return new ImmutableRestTask(
            this.id,
            this.fullName,
            this.parentId,
            this.config,
            newValue,
            this.isGroup,
            this.state,
            this.cancelRequested,
            this.exportParams,
            this.storeParams,
            this.stateParams,
            this.updatedAt,
            this.retryAt,
            this.startedAt,
            this.error);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link RestTask#isGroup() isGroup} attribute.
     * A primitive value is compared to current to prevent creating a copy of the same value.
     * @param value A new value for isGroup
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableRestTask withIsGroup(boolean value) {
        if (this.isGroup == value) return this;
        return new ImmutableRestTask(
            this.id,
            this.fullName,
            this.parentId,
            this.config,
            this.upstreams,
            value,
            this.state,
            this.cancelRequested,
            this.exportParams,
            this.storeParams,
            this.stateParams,
            this.updatedAt,
            this.retryAt,
            this.startedAt,
            this.error);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link RestTask#getState() state} attribute.
     * A value strict check is applied on the supplied value.
     * @param value A new value for state
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableRestTask withState(String value) {
        // Uses equals as withFullName does. A null value throws after the comparison.
        if (this.state.equals(value)) return this;
        String newValue = Preconditions.checkNotNull(value, "state");
        return new ImmutableRestTask(
            this.id,
            this.fullName,
            this.parentId,
            this.config,
            this.upstreams,
            this.isGroup,
            newValue,
            this.cancelRequested,
            this.exportParams,
            this.storeParams,
            this.stateParams,
            this.updatedAt,
            this.retryAt,
            this.startedAt,
            this.error);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link RestTask#getCancelRequested() cancelRequested} attribute.
     * A primitive value is compared to current to prevent creating a copy of the same value.
     * @param value A new value for cancelRequested
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableRestTask withCancelRequested(boolean value) {
        if (this.cancelRequested == value) return this;
        return new ImmutableRestTask(
            this.id,
            this.fullName,
            this.parentId,
            this.config,
            this.upstreams,
            this.isGroup,
            this.state,
            value,
            this.exportParams,
            this.storeParams,
            this.stateParams,
            this.updatedAt,
            this.retryAt,
            this.startedAt,
            this.error);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link RestTask#getExportParams() exportParams} attribute.
     * A value strict check is applied on the supplied value.
     * @param value A new value for exportParams
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableRestTask withExportParams(Config value) {
        // Like the other Config fields, this compares by reference, not by equals.
        if (this.exportParams == value) return this;
        Config newValue = Preconditions.checkNotNull(value, "exportParams");
        return new ImmutableRestTask(
            this.id,
            this.fullName,
            this.parentId,
            this.config,
            this.upstreams,
            this.isGroup,
            this.state,
            this.cancelRequested,
            newValue,
            this.storeParams,
            this.stateParams,
            this.updatedAt,
            this.retryAt,
            this.startedAt,
            this.error);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link RestTask#getStoreParams() storeParams} attribute.
     * A value strict check is applied on the supplied value.
     * @param value A new value for storeParams
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableRestTask withStoreParams(Config value) {
        if (this.storeParams == value) return this;
        Config newValue = Preconditions.checkNotNull(value, "storeParams");
        return new ImmutableRestTask(
            this.id,
            this.fullName,
            this.parentId,
            this.config,
            this.upstreams,
            this.isGroup,
            this.state,
            this.cancelRequested,
            this.exportParams,
            newValue,
            this.stateParams,
            this.updatedAt,
            this.retryAt,
            this.startedAt,
            this.error);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link RestTask#getStateParams() stateParams} attribute.
     * A value strict check is applied on the supplied value.
     * @param value A new value for stateParams
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableRestTask withStateParams(Config value) {
        if (this.stateParams == value) return this;
        Config newValue = Preconditions.checkNotNull(value, "stateParams");
        return new ImmutableRestTask(
            this.id,
            this.fullName,
            this.parentId,
            this.config,
            this.upstreams,
            this.isGroup,
            this.state,
            this.cancelRequested,
            this.exportParams,
            this.storeParams,
            newValue,
            this.updatedAt,
            this.retryAt,
            this.startedAt,
            this.error);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link RestTask#getUpdatedAt() updatedAt} attribute.
     * A value strict check is applied on the supplied value.
     * @param value A new value for updatedAt
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableRestTask withUpdatedAt(Instant value) {
        // Instant is compared by reference, so an equal Instant from another source still produces
        // a copy.
        if (this.updatedAt == value) return this;
        Instant newValue = Preconditions.checkNotNull(value, "updatedAt");
        return new ImmutableRestTask(
            this.id,
            this.fullName,
            this.parentId,
            this.config,
            this.upstreams,
            this.isGroup,
            this.state,
            this.cancelRequested,
            this.exportParams,
            this.storeParams,
            this.stateParams,
            newValue,
            this.retryAt,
            this.startedAt,
            this.error);
    }

    /**
     * Copy the current immutable object by setting a <i>present</i> value for the optional {@link RestTask#getRetryAt() retryAt} attribute.
     * A shallow reference equality check is used on unboxed value of present optional to prevent copying of unchanged values.
     * @param value The value for retryAt
     * @return A modified copy of {@code this} object
     */
    public final ImmutableRestTask withRetryAt(Instant value) {
        // Follows the same rules as withParentId(Id): a null value throws, and only the same
        // Instant object returns this.
        Optional<Instant> newValue = Optional.of(value);
        if (this.retryAt.isPresent() && this.retryAt.get() == value) return this;
        return new ImmutableRestTask(
            this.id,
            this.fullName,
            this.parentId,
            this.config,
            this.upstreams,
            this.isGroup,
            this.state,
            this.cancelRequested,
            this.exportParams,
            this.storeParams,
            this.stateParams,
            this.updatedAt,
            newValue,
            this.startedAt,
            this.error);
    }

    /**
     * Copy the current immutable object by setting value for the optional {@link RestTask#getRetryAt() retryAt} attribute.
     * An equality check is used on unboxed optional value to prevent copying of unchanged values
     * @param optional A value for retryAt
     * @return A modified copy of {@code this} object
     */
    public final ImmutableRestTask withRetryAt(Optional<Instant> optional) {
        // Follows the same presence-and-reference rules as withParentId(Optional).
        Optional<Instant> value = Preconditions.checkNotNull(optional, "retryAt");
        if (this.retryAt.isPresent() && !value.isPresent() ||
            !this.retryAt.isPresent() && value.isPresent() ||
            this.retryAt.isPresent() && value.isPresent() && this.retryAt.get() != value.get()) {
            return new ImmutableRestTask(
                this.id,
                this.fullName,
                this.parentId,
                this.config,
                this.upstreams,
                this.isGroup,
                this.state,
                this.cancelRequested,
                this.exportParams,
                this.storeParams,
                this.stateParams,
                this.updatedAt,
                value,
                this.startedAt,
                this.error);
        }
        return this;
    }

    /**
     * Copy the current immutable object by setting a <i>present</i> value for the optional {@link RestTask#getStartedAt() startedAt} attribute.
     * A shallow reference equality check is used on unboxed value of present optional to prevent copying of unchanged values.
     * @param value The value for startedAt
     * @return A modified copy of {@code this} object
     */
    public final ImmutableRestTask withStartedAt(Instant value) {
        // Follows the same rules as withParentId(Id): a null value throws, and only the same
        // Instant object returns this.
        Optional<Instant> newValue = Optional.of(value);
        if (this.startedAt.isPresent() && this.startedAt.get() == value) return this;
        return new ImmutableRestTask(
            this.id,
            this.fullName,
            this.parentId,
            this.config,
            this.upstreams,
            this.isGroup,
            this.state,
            this.cancelRequested,
            this.exportParams,
            this.storeParams,
            this.stateParams,
            this.updatedAt,
            this.retryAt,
            newValue,
            this.error);
    }

    /**
     * Copy the current immutable object by setting value for the optional {@link RestTask#getStartedAt() startedAt} attribute.
     * An equality check is used on unboxed optional value to prevent copying of unchanged values
     * @param optional A value for startedAt
     * @return A modified copy of {@code this} object
     */
    public final ImmutableRestTask withStartedAt(Optional<Instant> optional) {
        // Follows the same presence-and-reference rules as withParentId(Optional).
        Optional<Instant> value = Preconditions.checkNotNull(optional, "startedAt");
        if (this.startedAt.isPresent() && !value.isPresent() ||
            !this.startedAt.isPresent() && value.isPresent() ||
            this.startedAt.isPresent() && value.isPresent() && this.startedAt.get() != value.get()) {
            return new ImmutableRestTask(
                this.id,
                this.fullName,
                this.parentId,
                this.config,
                this.upstreams,
                this.isGroup,
                this.state,
                this.cancelRequested,
                this.exportParams,
                this.storeParams,
                this.stateParams,
                this.updatedAt,
                this.retryAt,
                value,
                this.error);
        }
        return this;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link RestTask#getError() error} attribute.
     * A value strict check is applied on the supplied value.
     * @param value A new value for error
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableRestTask withError(Config value) {
        if (this.error == value) return this;
        Config newValue = Preconditions.checkNotNull(value, "error");
        return new ImmutableRestTask(
            this.id,
            this.fullName,
            this.parentId,
            this.config,
            this.upstreams,
            this.isGroup,
            this.state,
            this.cancelRequested,
            this.exportParams,
            this.storeParams,
            this.stateParams,
            this.updatedAt,
            this.retryAt,
            this.startedAt,
            newValue);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableRestTask} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(@Nullable Object another) {
        // The identity check is a shortcut. instanceof also yields false for null, so null is
        // never equal.
        if (this == another) return true;
        return another instanceof ImmutableRestTask
            && equalTo((ImmutableRestTask) another);
    }

    /**
     * Compares every field with equals. Two tasks holding equal but distinct Config objects are
     * equal here, even though withConfig treats such a value as a change and copies.
     */
    private boolean equalTo(ImmutableRestTask another) {
        return id.equals(another.id)
            && fullName.equals(another.fullName)
            && parentId.equals(another.parentId)
            && config.equals(another.config)
            && upstreams.equals(another.upstreams)
            && isGroup == another.isGroup
            && state.equals(another.state)
            && cancelRequested == another.cancelRequested
            && exportParams.equals(another.exportParams)
            && storeParams.equals(another.storeParams)
            && stateParams.equals(another.stateParams)
            && updatedAt.equals(another.updatedAt)
            && retryAt.equals(another.retryAt)
            && startedAt.equals(another.startedAt)
            && error.equals(another.error);
    }

    /**
     * Computes a hash code from attributes: {@code id}, {@code fullName}, {@code parentId}, {@code config}, {@code upstreams}, {@code isGroup}, {@code state}, {@code cancelRequested}, {@code exportParams}, {@code storeParams}, {@code stateParams}, {@code updatedAt}, {@code retryAt}, {@code startedAt}, {@code error}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Starts at 31 and folds each field in as h * 17 + hash, in declaration order. Int
        // overflow wraps without error. After the first step h = 527 + id.hashCode(). The set of
        // fields must match equalTo, so equal tasks get equal hashes.
        int h = 31;
        h = h * 17 + id.hashCode();
        h = h * 17 + fullName.hashCode();
        h = h * 17 + parentId.hashCode();
        h = h * 17 + config.hashCode();
        h = h * 17 + upstreams.hashCode();
        h = h * 17 + Booleans.hashCode(isGroup);
        h = h * 17 + state.hashCode();
        h = h * 17 + Booleans.hashCode(cancelRequested);
        h = h * 17 + exportParams.hashCode();
        h = h * 17 + storeParams.hashCode();
        h = h * 17 + stateParams.hashCode();
        h = h * 17 + updatedAt.hashCode();
        h = h * 17 + retryAt.hashCode();
        h = h * 17 + startedAt.hashCode();
        h = h * 17 + error.hashCode();
        return h;
    }

    /**
     * Prints the immutable value {@code RestTask} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        // orNull turns absent optionals into null so omitNullValues drops them from the text.
        // Required fields are never null after build(), so they always print.
        return MoreObjects.toStringHelper("RestTask")
            .omitNullValues()
            .add("id", id)
            .add("fullName", fullName)
            .add("parentId", parentId.orNull())
            .add("config", config)
            .add("upstreams", upstreams)
            .add("isGroup", isGroup)
            .add("state", state)
            .add("cancelRequested", cancelRequested)
            .add("exportParams", exportParams)
            .add("storeParams", storeParams)
            .add("stateParams", stateParams)
            .add("updatedAt", updatedAt)
            .add("retryAt", retryAt.orNull())
            .add("startedAt", startedAt.orNull())
            .add("error", error)
            .toString();
    }

    /**
     * Utility type used to correctly read immutable object from JSON representation.
     * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
     */
    @Deprecated
    @JsonDeserialize
    @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
    static final class Json
            implements RestTask
    {
        /**
         * Fields start null, absent or empty so fromJson can tell which keys the JSON held. Field
         * visibility NONE means Jackson binds only through the annotated setters, never these
         * fields directly.
         */
        @Nullable Id id;
        @Nullable String fullName;
        Optional<Id> parentId = Optional.absent();
        @Nullable Config config;
        List<Id> upstreams = ImmutableList.of();
        boolean isGroup;
        /**
         * Tells a missing "isGroup" key apart from an explicit false. Without it a missing key
         * would become false silently, instead of leaving the required bit set so that build()
         * throws.
         */
        boolean isGroupIsSet;
        @Nullable String state;
        boolean cancelRequested;
        /**
         * Plays the same role for cancelRequested. Its value is passed on only when the key
         * appeared; otherwise the RestTask default applies.
         */
        boolean cancelRequestedIsSet;
        @Nullable Config exportParams;
        @Nullable Config storeParams;
        @Nullable Config stateParams;
        @Nullable Instant updatedAt;
        Optional<Instant> retryAt = Optional.absent();
        Optional<Instant> startedAt = Optional.absent();
        @Nullable Config error;

        @JsonProperty("id")
        public void setId(Id id) {
            this.id = id;
        }

        @JsonProperty("fullName")
        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        @JsonProperty("parentId")
        public void setParentId(Optional<Id> parentId) {
            this.parentId = parentId;
        }

        @JsonProperty("config")
        public void setConfig(Config config) {
            this.config = config;
        }

        @JsonProperty("upstreams")
        public void setUpstreams(List<Id> upstreams) {
            this.upstreams = upstreams;
        }

        @JsonProperty("isGroup")
        public void setIsGroup(boolean isGroup) {
            this.isGroup = isGroup;
            this.isGroupIsSet = true;
        }

        @JsonProperty("state")
        public void setState(String state) {
            this.state = state;
        }

        @JsonProperty("cancelRequested")
        public void setCancelRequested(boolean cancelRequested) {
            this.cancelRequested = cancelRequested;
            this.cancelRequestedIsSet = true;
        }

        @JsonProperty("exportParams")
        public void setExportParams(Config exportParams) {
            this.exportParams = exportParams;
        }

        @JsonProperty("storeParams")
        public void setStoreParams(Config storeParams) {
            this.storeParams = storeParams;
        }

        @JsonProperty("stateParams")
        public void setStateParams(Config stateParams) {
            this.stateParams = stateParams;
        }

        @JsonProperty("updatedAt")
        public void setUpdatedAt(Instant updatedAt) {
            this.updatedAt = updatedAt;
        }

        @JsonProperty("retryAt")
        public void setRetryAt(Optional<Instant> retryAt) {
            this.retryAt = retryAt;
        }

        @JsonProperty("startedAt")
        public void setStartedAt(Optional<Instant> startedAt) {
            this.startedAt = startedAt;
        }

        @JsonProperty("error")
        public void setError(Config error) {
            this.error = error;
        }

        /**
         * The accessors exist only to satisfy RestTask, and each throws
         * UnsupportedOperationException. Values are read through fromJson, never through a Json.
         */
        @Override
        public Id getId() { throw new UnsupportedOperationException(); }

        @Override
        public String getFullName() { throw new UnsupportedOperationException(); }

        @Override
        public Optional<Id> getParentId() { throw new UnsupportedOperationException(); }

        @Override
        public Config getConfig() { throw new UnsupportedOperationException(); }

        @Override
        public List<Id> getUpstreams() { throw new UnsupportedOperationException(); }

        @Override
        public boolean isGroup() { throw new UnsupportedOperationException(); }

        @Override
        public String getState() { throw new UnsupportedOperationException(); }

        @Override
        public boolean getCancelRequested() { throw new UnsupportedOperationException(); }

        @Override
        public Config getExportParams() { throw new UnsupportedOperationException(); }

        @Override
        public Config getStoreParams() { throw new UnsupportedOperationException(); }

        @Override
        public Config getStateParams() { throw new UnsupportedOperationException(); }

        @Override
        public Instant getUpdatedAt() { throw new UnsupportedOperationException(); }

        @Override
        public Optional<Instant> getRetryAt() { throw new UnsupportedOperationException(); }

        @Override
        public Optional<Instant> getStartedAt() { throw new UnsupportedOperationException(); }

        @Override
        public Config getError() { throw new UnsupportedOperationException(); }
    }

    /**
     * @param json A JSON-bindable data structure
     * @deprecated The {@link Json} can be bound with <em>Jackson</em>.
     *             Do not call from user code.
     * @return An immutable value type
     */
    @Deprecated
    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    static ImmutableRestTask fromJson(Json json) {
        // A field is passed on only when the JSON supplied it. A missing or null required field
        // leaves its bit set, and build() then throws IllegalStateException naming every missing
        // field at once.
        Builder builder = builder();
        if (json.id != null) {
            builder.id(json.id);
        }
        if (json.fullName != null) {
            builder.fullName(json.fullName);
        }
        // A JSON null reaching the setter would make this null. Skipping it keeps the builder's
        // absent default instead of failing the builder's null check.
        if (json.parentId != null) {
            builder.parentId(json.parentId);
        }
        if (json.config != null) {
            builder.config(json.config);
        }
        // A null list is treated like an empty one, because Json already starts with an empty
        // list.
        if (json.upstreams != null) {
            builder.addAllUpstreams(json.upstreams);
        }
        if (json.isGroupIsSet) {
            builder.isGroup(json.isGroup);
        }
        if (json.state != null) {
            builder.state(json.state);
        }
        if (json.cancelRequestedIsSet) {
            builder.cancelRequested(json.cancelRequested);
        }
        if (json.exportParams != null) {
            builder.exportParams(json.exportParams);
        }
        if (json.storeParams != null) {
            builder.storeParams(json.storeParams);
        }
        if (json.stateParams != null) {
            builder.stateParams(json.stateParams);
        }
        if (json.updatedAt != null) {
            builder.updatedAt(json.updatedAt);
        }
        if (json.retryAt != null) {
            builder.retryAt(json.retryAt);
        }
        if (json.startedAt != null) {
            builder.startedAt(json.startedAt);
        }
        if (json.error != null) {
            builder.error(json.error);
        }
        return builder.build();
    }

    /**
     * Creates an immutable copy of a {@link RestTask} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     * @param instance The instance to copy
     * @return A copied immutable RestTask instance
     */
    public static ImmutableRestTask copyOf(RestTask instance) {
        // An ImmutableRestTask is returned itself, not copied. Any other RestTask is read through
        // its accessors. A null from a required accessor throws NullPointerException in the
        // matching builder setter.
        if (instance instanceof ImmutableRestTask) {
            return (ImmutableRestTask) instance;
        }
        return ImmutableRestTask.builder()
            .from(instance)
            .build();
    }

    /**
     * Creates a builder for {@link ImmutableRestTask ImmutableRestTask}.
     * <pre>
     * ImmutableRestTask.builder()
     *    .id(io.lorlavel.client.api.Id) // required {@link RestTask#getId() id}
     *    .fullName(String) // required {@link RestTask#getFullName() fullName}
     *    .parentId(io.lorlavel.client.api.Id) // optional {@link RestTask#getParentId() parentId}
     *    .config(io.lorlavel.client.config.Config) // required {@link RestTask#getConfig() config}
     *    .addUpstreams|addAllUpstreams(io.lorlavel.client.api.Id) // {@link RestTask#getUpstreams() upstreams} elements
     *    .isGroup(boolean) // required {@link RestTask#isGroup() isGroup}
     *    .state(String) // required {@link RestTask#getState() state}
     *    .cancelRequested(boolean) // optional {@link RestTask#getCancelRequested() cancelRequested}
     *    .exportParams(io.lorlavel.client.config.Config) // required {@link RestTask#getExportParams() exportParams}
     *    .storeParams(io.lorlavel.client.config.Config) // required {@link RestTask#getStoreParams() storeParams}
     *    .stateParams(io.lorlavel.client.config.Config) // required {@link RestTask#getStateParams() stateParams}
     *    .updatedAt(java.time.Instant) // required {@link RestTask#getUpdatedAt() updatedAt}
     *    .retryAt(java.time.Instant) // optional {@link RestTask#getRetryAt() retryAt}
     *    .startedAt(java.time.Instant) // optional {@link RestTask#getStartedAt() startedAt}
     *    .error(io.lorlavel.client.config.Config) // required {@link RestTask#getError() error}
     *    .build();
     * </pre>
     * @return A new ImmutableRestTask builder
     */
    public static Builder builder() {
        return new ImmutableRestTask.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableRestTask ImmutableRestTask}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    @NotThreadSafe
    public static final class Builder {
        /**
         * Each required field owns one bit of initBits. The ten values must stay distinct powers
         * of two, and the initial 0x3ff must cover exactly these bits. Otherwise build() either
         * never passes or lets a field through unset.
         */
        private static final long INIT_BIT_ID = 0x1L;
        private static final long INIT_BIT_FULL_NAME = 0x2L;
        private static final long INIT_BIT_CONFIG = 0x4L;
        private static final long INIT_BIT_IS_GROUP = 0x8L;
        private static final long INIT_BIT_STATE = 0x10L;
        private static final long INIT_BIT_EXPORT_PARAMS = 0x20L;
        private static final long INIT_BIT_STORE_PARAMS = 0x40L;
        private static final long INIT_BIT_STATE_PARAMS = 0x80L;
        private static final long INIT_BIT_UPDATED_AT = 0x100L;
        private static final long INIT_BIT_ERROR = 0x200L;
        /**
         * Kept in optBits, not initBits, so sharing the value 0x1 with INIT_BIT_ID causes no
         * clash. It records only that cancelRequested was given, not its value.
         */
        private static final long OPT_BIT_CANCEL_REQUESTED = 0x1L;
        /**
         * Starts with all ten required bits set, 0x1 through 0x200, which gives 0x3ff. Each
         * required setter clears its own bit, and build() accepts only zero. For example, after
         * id() and config() the value is 0x3ff & ~0x1 & ~0x4 = 0x3fa, and build() reports the
         * eight names still missing. Setting a field twice clears the same bit again and changes
         * nothing.
         */
        private long initBits = 0x3ffL;
        /**
         * Stays zero until cancelRequested() is called. The constructor reads it to choose between
         * the given value and the RestTask default.
         */
        private long optBits;

        private @Nullable Id id;
        private @Nullable String fullName;
        private Optional<Id> parentId = Optional.absent();
        private @Nullable Config config;
        private ImmutableList.Builder<Id> upstreams = ImmutableList.builder();
        private boolean isGroup;
        private @Nullable String state;
        private boolean cancelRequested;
        private @Nullable Config exportParams;
        private @Nullable Config storeParams;
        private @Nullable Config stateParams;
        private @Nullable Instant updatedAt;
        private Optional<Instant> retryAt = Optional.absent();
        private Optional<Instant> startedAt = Optional.absent();
        private @Nullable Config error;

        /**
         * Private, so a Builder can only be obtained through builder().
         */
        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code RestTask} instance.
         * Regular attribute values will be replaced with those from the given instance.
         * Absent optional values will not replace present values.
         * Collection elements and entries will be added, not replaced.
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue 
        public final Builder from(RestTask instance) {
            // Required fields are overwritten. Absent optionals leave whatever the builder already
            // holds. Upstreams are appended to elements already added, so calling from twice with
            // the same instance doubles the list.
            Preconditions.checkNotNull(instance, "instance");
            id(instance.getId());
            fullName(instance.getFullName());
            Optional<Id> parentIdOptional = instance.getParentId();
            if (parentIdOptional.isPresent()) {
                parentId(parentIdOptional);
            }
            config(instance.getConfig());
            addAllUpstreams(instance.getUpstreams());
            isGroup(instance.isGroup());
            state(instance.getState());
            // Always copied explicitly, so the result keeps the source's value rather than the
            // RestTask default.
            cancelRequested(instance.getCancelRequested());
            exportParams(instance.getExportParams());
            storeParams(instance.getStoreParams());
            stateParams(instance.getStateParams());
            updatedAt(instance.getUpdatedAt());
            Optional<Instant> retryAtOptional = instance.getRetryAt();
            if (retryAtOptional.isPresent()) {
                retryAt(retryAtOptional);
            }
            Optional<Instant> startedAtOptional = instance.getStartedAt();
            if (startedAtOptional.isPresent()) {
                startedAt(startedAtOptional);
            }
            error(instance.getError());
            return this;
        }

        /**
         * Initializes the value for the {@link RestTask#getId() id} attribute.
         * @param id The value for id 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("id")
        @CanIgnoreReturnValue 
        public final Builder id(Id id) {
            this.id = Preconditions.checkNotNull(id, "id");
            initBits &= ~INIT_BIT_ID;
            return this;
        }

        /**
         * Initializes the value for the {@link RestTask#getFullName() fullName} attribute.
         * @param fullName The value for fullName 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("fullName")
        @CanIgnoreReturnValue 
        public final Builder fullName(String fullName) {
            this.fullName = Preconditions.checkNotNull(fullName, "fullName");
            initBits &= ~INIT_BIT_FULL_NAME;
            return this;
        }

        /**
         * Initializes the optional value {@link RestTask#getParentId() parentId} to parentId.
         * @param parentId The value for parentId
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue 
        public final Builder parentId(Id parentId) {
            // Optional.of rejects null, so this overload cannot clear the field. Passing
            // Optional.absent() to the other overload does that.
            this.parentId = Optional.of(parentId);
            return this;
        }

        /**
         * Sets or replaces the value for the {@link RestTask#getParentId() parentId} attribute.
         * An explicit {@code Optional} object is used to tell the builder that it should be set to the absent state.
         * @param parentId The value for parentId
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("parentId")
        @CanIgnoreReturnValue 
        public final Builder parentId(Optional<Id> parentId) {
            // A null Optional throws. Optional.absent() clears a value set earlier.
            this.parentId = Preconditions.checkNotNull(parentId, "parentId");
            return this;
        }

        /**
         * Initializes the value for the {@link RestTask#getConfig() config} attribute.
         * @param config The value for config 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("config")
        @CanIgnoreReturnValue 
        public final Builder config(Config config) {
            this.config = Preconditions.checkNotNull(config, "config");
            initBits &= ~INIT_BIT_CONFIG;
            return this;
        }

        /**
         * Adds one element to {@link RestTask#getUpstreams() upstreams} list.
         * @param element A upstreams element
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue 
        public final Builder addUpstreams(Id element) {
            // ImmutableList.Builder rejects a null element immediately with NullPointerException.
            this.upstreams.add(element);
            return this;
        }

        /**
         * Adds elements to {@link RestTask#getUpstreams() upstreams} list.
         * @param elements An array of upstreams elements
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue 
        public final Builder addUpstreams(Id... elements) {
            this.upstreams.add(elements);
            return this;
        }

        /**
         * Sets or replaces all elements for {@link RestTask#getUpstreams() upstreams} list.
         * @param elements An iterable of upstreams elements
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("upstreams")
        @CanIgnoreReturnValue 
        public final Builder upstreams(Iterable<? extends Id> elements) {
            // A fresh list builder discards elements added before. addAllUpstreams on its own only
            // appends.
            this.upstreams = ImmutableList.builder();
            return addAllUpstreams(elements);
        }

        /**
         * Adds elements to {@link RestTask#getUpstreams() upstreams} list.
         * @param elements An iterable of upstreams elements
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue 
        public final Builder addAllUpstreams(Iterable<? extends Id> elements) {
            this.upstreams.addAll(elements);
            return this;
        }

        /**
         * Initializes the value for the {@link RestTask#isGroup() isGroup} attribute.
         * @param isGroup The value for isGroup 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("isGroup")
        @CanIgnoreReturnValue 
        public final Builder isGroup(boolean isGroup) {
            this.isGroup = isGroup;
            initBits &= ~INIT_BIT_IS_GROUP;
            return this;
        }

        /**
         * Initializes the value for the {@link RestTask#getState() state} attribute.
         * @param state The value for state 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("state")
        @CanIgnoreReturnValue 
        public final Builder state(String state) {
            this.state = Preconditions.checkNotNull(state, "state");
            initBits &= ~INIT_BIT_STATE;
            return this;
        }

        /**
         * Initializes the value for the {@link RestTask#getCancelRequested() cancelRequested} attribute.
         * <p><em>If not set, this attribute will have a default value as returned by the initializer of {@link RestTask#getCancelRequested() cancelRequested}.</em>
         * @param cancelRequested The value for cancelRequested 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("cancelRequested")
        @CanIgnoreReturnValue 
        public final Builder cancelRequested(boolean cancelRequested) {
            this.cancelRequested = cancelRequested;
            // Marks that a value was given, so an explicit false is not mistaken for unset.
            optBits |= OPT_BIT_CANCEL_REQUESTED;
            return this;
        }

        /**
         * Initializes the value for the {@link RestTask#getExportParams() exportParams} attribute.
         * @param exportParams The value for exportParams 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("exportParams")
        @CanIgnoreReturnValue 
        public final Builder exportParams(Config exportParams) {
            this.exportParams = Preconditions.checkNotNull(exportParams, "exportParams");
            initBits &= ~INIT_BIT_EXPORT_PARAMS;
            return this;
        }

        /**
         * Initializes the value for the {@link RestTask#getStoreParams() storeParams} attribute.
         * @param storeParams The value for storeParams 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("storeParams")
        @CanIgnoreReturnValue 
        public final Builder storeParams(Config storeParams) {
            this.storeParams = Preconditions.checkNotNull(storeParams, "storeParams");
            initBits &= ~INIT_BIT_STORE_PARAMS;
            return this;
        }

        /**
         * Initializes the value for the {@link RestTask#getStateParams() stateParams} attribute.
         * @param stateParams The value for stateParams 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("stateParams")
        @CanIgnoreReturnValue 
        public final Builder stateParams(Config stateParams) {
            this.stateParams = Preconditions.checkNotNull(stateParams, "stateParams");
            initBits &= ~INIT_BIT_STATE_PARAMS;
            return this;
        }

        /**
         * Initializes the value for the {@link RestTask#getUpdatedAt() updatedAt} attribute.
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
         * Initializes the optional value {@link RestTask#getRetryAt() retryAt} to retryAt.
         * @param retryAt The value for retryAt
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue 
        public final Builder retryAt(Instant retryAt) {
            // Optional.of rejects null. Use retryAt(Optional.absent()) to clear.
            this.retryAt = Optional.of(retryAt);
            return this;
        }

        /**
         * Sets or replaces the value for the {@link RestTask#getRetryAt() retryAt} attribute.
         * An explicit {@code Optional} object is used to tell the builder that it should be set to the absent state.
         * @param retryAt The value for retryAt
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("retryAt")
        @CanIgnoreReturnValue 
        public final Builder retryAt(Optional<Instant> retryAt) {
            this.retryAt = Preconditions.checkNotNull(retryAt, "retryAt");
            return this;
        }

        /**
         * Initializes the optional value {@link RestTask#getStartedAt() startedAt} to startedAt.
         * @param startedAt The value for startedAt
         * @return {@code this} builder for use in a chained invocation
         */
        @CanIgnoreReturnValue 
        public final Builder startedAt(Instant startedAt) {
            // Optional.of rejects null. Use startedAt(Optional.absent()) to clear.
            this.startedAt = Optional.of(startedAt);
            return this;
        }

        /**
         * Sets or replaces the value for the {@link RestTask#getStartedAt() startedAt} attribute.
         * An explicit {@code Optional} object is used to tell the builder that it should be set to the absent state.
         * @param startedAt The value for startedAt
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("startedAt")
        @CanIgnoreReturnValue 
        public final Builder startedAt(Optional<Instant> startedAt) {
            this.startedAt = Preconditions.checkNotNull(startedAt, "startedAt");
            return this;
        }

        /**
         * Initializes the value for the {@link RestTask#getError() error} attribute.
         * @param error The value for error 
         * @return {@code this} builder for use in a chained invocation
         */
        @JsonProperty("error")
        @CanIgnoreReturnValue 
        public final Builder error(Config error) {
            this.error = Preconditions.checkNotNull(error, "error");
            initBits &= ~INIT_BIT_ERROR;
            return this;
        }

        /**
         * Builds a new {@link ImmutableRestTask ImmutableRestTask}.
         * @return An immutable instance of RestTask
         * @throws java.lang.IllegalStateException if any required attributes are missing
         */
        public ImmutableRestTask build() {
            // initBits is zero only when all ten required setters have run at least once.
            // Optionals, cancelRequested and upstreams may stay unset or empty.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableRestTask(this);
        }

        private boolean cancelRequestedIsSet() {
            return (optBits & OPT_BIT_CANCEL_REQUESTED) != 0;
        }

        /**
         * Names the missing fields in bit order. For example, with only id and config set, the
         * message ends with [fullName, isGroup, state, exportParams, storeParams, stateParams,
         * updatedAt, error].
         */
        private String formatRequiredAttributesMessage() {
            List<String> attributes = Lists.newArrayList();
            if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
            if ((initBits & INIT_BIT_FULL_NAME) != 0) attributes.add("fullName");
            if ((initBits & INIT_BIT_CONFIG) != 0) attributes.add("config");
            if ((initBits & INIT_BIT_IS_GROUP) != 0) attributes.add("isGroup");
            if ((initBits & INIT_BIT_STATE) != 0) attributes.add("state");
            if ((initBits & INIT_BIT_EXPORT_PARAMS) != 0) attributes.add("exportParams");
            if ((initBits & INIT_BIT_STORE_PARAMS) != 0) attributes.add("storeParams");
            if ((initBits & INIT_BIT_STATE_PARAMS) != 0) attributes.add("stateParams");
            if ((initBits & INIT_BIT_UPDATED_AT) != 0) attributes.add("updatedAt");
            if ((initBits & INIT_BIT_ERROR) != 0) attributes.add("error");
            return "Cannot build RestTask, some of required attributes are not set " + attributes;
        }
    }
}
