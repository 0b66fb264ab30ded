/*
 * Parses a time string by trying Instant first and LocalDateTime second, keeps whichever
 * succeeded, and prints it back as that same kind, so a value round-trips through JSON as text.
 */
package io.lorlavel.client.api;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.common.base.Preconditions;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.Temporal;

/**
 * A point in time given either as an instant ({@code 2016-01-02T03:04:05Z}) or as a local
 * date-time with no offset ({@code 2016-01-02T03:04:05}); it is written back in the form it was given.
 */
public final class LocalTimeOrInstant
{
    /**
     * Holds either an Instant or a LocalDateTime; the factory methods admit no other Temporal.
     */
    private final Temporal value;

    private LocalTimeOrInstant(Temporal value)
    {
        this.value = Preconditions.checkNotNull(value, "value");
    }

    public static LocalTimeOrInstant of(Instant instant)
    {
        return new LocalTimeOrInstant(instant);
    }

    public static LocalTimeOrInstant of(LocalDateTime localTime)
    {
        return new LocalTimeOrInstant(localTime);
    }

    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    public static LocalTimeOrInstant fromString(String text)
    {
        try {
            return of(Instant.parse(text));
        }
        catch (DateTimeParseException notInstant) {
            try {
                return of(LocalDateTime.parse(text));
            }
            catch (DateTimeParseException notLocalTime) {
                throw new IllegalArgumentException("Neither an instant nor a local time: " + text);
            }
        }
    }

    @JsonValue
    @Override
    public String toString()
    {
        // ISO_LOCAL_DATE_TIME writes the seconds even when they are zero, giving
        // 2016-01-02T03:04:00 where LocalDateTime.toString would give 2016-01-02T03:04.
        if (value instanceof LocalDateTime) {
            return DateTimeFormatter.ISO_LOCAL_DATE_TIME.format(value);
        }
        return value.toString();
    }

    @Override
    public boolean equals(Object another)
    {
        // An instant never equals a local time, even one with the same digits.
        return another instanceof LocalTimeOrInstant && value.equals(((LocalTimeOrInstant) another).value);
    }

    @Override
    public int hashCode()
    {
        return value.hashCode();
    }
}
