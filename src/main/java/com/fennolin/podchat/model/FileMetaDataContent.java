package com.fennolin.podchat.model;

/**
 * A chat model that Gson fills field by field (its generated adapter FileMetaDataContentAdapter).
 */
public class FileMetaDataContent {
    public String hashCode;
    public Long id;
    public String link;
    public String mimeType;
    public String name;
    public String originalName;
    public Long size;
}
