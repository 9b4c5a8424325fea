package com.fennolin.podchat.chat.user.profile;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import o.FieldNameReader;
import o.FieldNameWriter;

/**
 * For its callers (the Room DAO ThreadDao_Impl, the ChatProfileVO table of
 * AppDatabase_Impl, and its Gson adapter o.ChatProfileVOTypeAdapter): a chat user's profile, its
 * owner id, bio and metadata. The adapter's field-name helpers map names to the numeric ids of a
 * table that is not in the source, so the JSON is read and written by the field names themselves.
 */
public class ChatProfileVO {
    private long id;
    private String bio;
    private String metadata;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getBio() {
        return bio;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public String getMetadata() {
        return metadata;
    }

    public void setMetadata(String metadata) {
        this.metadata = metadata;
    }

    /** Writes the profile as one JSON object: "id", then "bio" and "metadata" where set. */
    public final void writeJson(Gson gson, JsonWriter writer, FieldNameWriter names) throws IOException {
        writer.beginObject();
        writer.name("id").value(id);
        if (bio != null) {
            writer.name("bio").value(bio);
        }
        if (metadata != null) {
            writer.name("metadata").value(metadata);
        }
        writer.endObject();
    }

    /** Reads one JSON object into this profile; unknown fields and JSON nulls are skipped. */
    public final void readJson(Gson gson, JsonReader reader, FieldNameReader names) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                continue;
            }
            switch (name) {
                case "id":
                    id = reader.nextLong();
                    break;
                case "bio":
                    bio = reader.nextString();
                    break;
                case "metadata":
                    metadata = reader.nextString();
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
    }
}
