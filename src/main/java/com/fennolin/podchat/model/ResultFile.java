package com.fennolin.podchat.model;

/**
 * A chat model that Gson fills field by field (its generated adapter ResultFileTypeAdapter).
 */
public class ResultFile {
    public String description;
    public String hashCode;
    public Long id;
    public String name;
    public Long size;
    public String url;
}
