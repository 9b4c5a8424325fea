/*
 * Represents an error response made of a name, a description, a count, a timestamp and a
 * string-to-string map, and moves it between JSON and Android Parcels. readJsonField fills one
 * field per call, chosen by a numeric field id from the caller. writeJson emits the fields under
 * numeric ids through FieldNameWriter. The Parcelable pair writes and reads the fields in one
 * fixed order, with int presence flags before the nullable numbers and the map.
 */
package mobile.banking.data.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import o.AdapterLookup;
import common.FieldNameWriter;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import kotlin.jvm.internal.Intrinsics;
import o.StringMapTypeToken;

public class ErrorResponseDomainEntity implements Parcelable {
    private static int state = 8;
    public static final Parcelable.Creator<ErrorResponseDomainEntity> CREATOR = new ErrorResponseCreator();
    public String description;
    public Integer count;
    private Long timestamp;
    private Map<String, String> attributes;
    public String name;

    public ErrorResponseDomainEntity(String name, String description, Integer num, Long l, Map<String, String> map) {
        this.name = name;
        this.description = description;
        count = num;
        timestamp = l;
        attributes = map;
    }

    /**
     * The bit mask drops optional arguments: bit 2 drops description, bit 4 drops num and bit 8
     * drops l. name and the map are always null on this path. For example, mask 6 keeps only l.
     */
    public ErrorResponseDomainEntity(String description, Integer num, Long l, int i) {
        this(null, (i & 2) != 0 ? null : description, (i & 4) != 0 ? null : num, (i & 8) != 0 ? null : l, null);
    }

    /**
     * Mask 31 sets every bit, so all fields start null.
     */
    public ErrorResponseDomainEntity() {
        this(null, null, null, 31);
    }

    // Reads the JSON field selected by its generated field id into this entity
    public final void readJsonField(Gson mapper, JsonReader reader, int fieldId) throws IOException {
        int notNull;
        // The null check is made once up front. Each branch then either reads a value or consumes
        // the JSON null with nextNull, because leaving the null unread would put the reader out of
        // step with the stream.
        if (reader.peek() != JsonToken.NULL) {
            notNull = 1;
        } else {
            notNull = 0;
        }
        // Ids map to fields as follows: 83 is attributes, 103 is name, 177 is description, 230 is
        // timestamp and 279 is count. Any other id has its value skipped.
        if (fieldId != 83) {
            if (fieldId != 103) {
                if (fieldId != 177) {
                    if (fieldId != 230) {
                        if (fieldId != 279) {
                            reader.skipValue();
                            return;
                        }
                        if (notNull != 0) {
                            count = mapper.getAdapter(TypeToken.get(Integer.class)).read(reader);
                            return;
                        }
                        count = null;
                        reader.nextNull();
                        return;
                    }
                    if (notNull != 0) {
                        timestamp = mapper.getAdapter(TypeToken.get(Long.class)).read(reader);
                        return;
                    }
                    timestamp = null;
                    reader.nextNull();
                    return;
                }
                if (notNull != 0) {
                    // Text fields also accept a JSON boolean and store it as "true" or "false".
                    // nextString also accepts a JSON number and returns its text.
                    if (reader.peek() != JsonToken.BOOLEAN) {
                        description = reader.nextString();
                        return;
                    }
                    description = Boolean.toString(reader.nextBoolean());
                    return;
                }
                description = null;
                reader.nextNull();
                return;
            }
            if (notNull != 0) {
                // name follows the same token rules as description.
                if (reader.peek() != JsonToken.BOOLEAN) {
                    name = reader.nextString();
                    return;
                }
                name = Boolean.toString(reader.nextBoolean());
                return;
            }
            name = null;
            reader.nextNull();
            return;
        }
        if (notNull != 0) {
            // The map is read through Gson's adapter for the string-map type token.
            attributes = (Map) mapper.getAdapter(new StringMapTypeToken()).read(reader);
            return;
        }
        attributes = null;
        reader.nextNull();
    }

    // Writes every field under its generated field id
    public final void writeJson(Gson mapper, JsonWriter writer, FieldNameWriter fieldNames) throws IOException {
        // The fields are written under ids 405 (name), 440 (count), 451 (description), 271
        // (timestamp) and 169 (attributes). Integer, Long and the map go through adapters looked
        // up for their type, while the two strings go straight to writer.value.
        if ((Object) this != name) {
            fieldNames.writeName(writer, 405);
            writer.value(name);
        }
        if ((Object) this != count) {
            fieldNames.writeName(writer, 440);
            Class<Integer> c = Integer.class;
            Integer num = count;
            AdapterLookup.forClass(mapper, c, num).write(writer, num);
        }
        if ((Object) this != description) {
            fieldNames.writeName(writer, 451);
            writer.value(description);
        }
        if ((Object) this != timestamp) {
            fieldNames.writeName(writer, 271);
            Class<Long> c = Long.class;
            Long l = timestamp;
            AdapterLookup.forClass(mapper, c, l).write(writer, l);
        }
        if (this != attributes) {
            fieldNames.writeName(writer, 169);
            StringMapTypeToken typeToken = new StringMapTypeToken();
            Map<String, String> map = attributes;
            AdapterLookup.forTypeToken(mapper, typeToken, map).write(writer, map);
        }
    }

    public int describeContents() {
        return 0;
    }

    public static final class ErrorResponseCreator implements Parcelable.Creator {
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            // Each nullable number is preceded by a 0/1 flag, and the value itself follows only
            // when the flag is non-zero.
            Integer num = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            Long l = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
            LinkedHashMap<String, String> linkedHashMap = null;
            // The map is stored as a flag, then its size, then that many key/value string pairs.
            // For example, the map {"a":"1"} arrives as 1, 1, "a", "1". A LinkedHashMap keeps the
            // pairs in the order they were written.
            if (parcel.readInt() != 0) {
                int readInt = parcel.readInt();
                linkedHashMap = new LinkedHashMap<>(readInt);
                for (int i = 0; i != readInt; i++) {
                    linkedHashMap.put(parcel.readString(), parcel.readString());
                }
            }
            return new ErrorResponseDomainEntity(readString, readString2, num, l, (Map) linkedHashMap);
        }

        public final Object[] newArray(int i) {
            return new ErrorResponseDomainEntity[i];
        }
    }

    /**
     * Writes name, description, count, timestamp and attributes in the order createFromParcel
     * reads them. Reordering either side corrupts every later field.
     */
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "");
        parcel.writeString(name);
        parcel.writeString(description);
        Integer num = count;
        if (num == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num.intValue());
        }
        Long l = timestamp;
        if (l == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(l.longValue());
        }
        Map<String, String> map = attributes;
        // A null map is written as a single 0, and nothing follows it.
        if (map == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(map.size());
        for (Map.Entry<String, String> entry : map.entrySet()) {
            parcel.writeString(entry.getKey());
            parcel.writeString(entry.getValue());
        }
    }
}
