package com.fennolin.podchat.cachemodel;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Cache row: a downloaded file or image, found again by its hash code.
 */
@Entity
public class CacheFile {
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String localUri;
    private String url;
    private String hashCode;
    private Float quality;

    public CacheFile(String localUri, String url, String hashCode, Float quality) {
        this.localUri = localUri;
        this.url = url;
        this.hashCode = hashCode;
        this.quality = quality;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getLocalUri() {
        return localUri;
    }

    public String getUrl() {
        return url;
    }

    public String getHashCode() {
        return hashCode;
    }

    public Float getQuality() {
        return quality;
    }
}
