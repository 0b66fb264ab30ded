/*
 * Wraps one non-null URL string as a JSON object with a single "url" property; Jackson builds it
 * through of, and equality, hashing and toString all depend on the URL alone.
 */
package io.lorlavel.client.api;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

/**
 * The URL that a log file can be downloaded from directly.
 */
public final class RestDirectDownloadHandle
{
    private final String url;

    /**
     * A JSON object that lacks "url" reaches this point with null and fails in checkNotNull, so no
     * handle exists without a URL.
     */
    private RestDirectDownloadHandle(String url)
    {
        this.url = Preconditions.checkNotNull(url, "url");
    }

    @JsonCreator
    public static RestDirectDownloadHandle of(@JsonProperty("url") String url)
    {
        return new RestDirectDownloadHandle(url);
    }

    @JsonProperty("url")
    public String getUrl()
    {
        return url;
    }

    @Override
    public boolean equals(Object another)
    {
        return another instanceof RestDirectDownloadHandle && url.equals(((RestDirectDownloadHandle) another).url);
    }

    @Override
    public int hashCode()
    {
        return url.hashCode();
    }

    @Override
    public String toString()
    {
        return MoreObjects.toStringHelper("RestDirectDownloadHandle")
                .add("url", url)
                .toString();
    }
}
