/*
 * Serializes and deserializes History objects for Gson by hand rather than by reflection. write
 * emits one object entry per field, naming each entry through NameWriter with a numeric id and
 * encoding the value with the adapter GsonAdapters picks. read walks the object, turns each name
 * into an id through NameReader and dispatches on it. The write and read numbers for the same
 * field differ (count is written with 482 but read as 474), so changing a field means keeping both
 * numbers consistent with those helpers.
 */
package o;

import com.fennolin.podchat.mainmodel.History;
import com.fennolin.podchat.mainmodel.NosqlSearchMetadataCriteria;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class HistoryTypeAdapter extends TypeAdapter implements AdapterMarker {
  /**
   * The Gson instance both supplies the value adapters and is checked by the exposure gate before
   * every field.
   */
  private Gson gson;
  /**
   * Turns each incoming property name into the id that read switches on.
   */
  private NameReader nameReader;
  /**
   * Writes the property name for a given numeric id.
   */
  private NameWriter nameWriter;
  public HistoryTypeAdapter(Gson gson, NameReader nameReader, NameWriter nameWriter) {
    this.gson = gson;
    this.nameReader = nameReader;
    this.nameWriter = nameWriter;
  }
  /**
   * Fields are written in alphabetical order of their Java names, each behind the same exposure
   * gate.
   */
  public final void write(JsonWriter out, Object value) throws IOException {
    // A null History is written as JSON null, not as an empty object.
    if (value == null) {
      out.nullValue();
      return;
    }
    History instance = (History) value;
    Gson gson = this.gson;
    NameWriter nameWriter = this.nameWriter;
    out.beginObject();
    // When requireExpose(gson) is true, this field and every other field are skipped, and the
    // output is just an empty object.
    if (!GsonExcluderAccess.requireExpose(gson)) {
      nameWriter.writeFieldId(out, 482);
      // The primitive class token is passed along with the boxed value, and adapterFor uses both
      // to choose the adapter. A null Long is passed to that adapter unchanged.
      Class<Long> type = (Class) long.class;
      Long l = instance.count;
      GsonAdapters.adapterFor(gson, type, l).write(out, l);
    }
    if (!GsonExcluderAccess.requireExpose(gson)) {
      nameWriter.writeFieldId(out, 585);
      Class<Long> type2 = (Class) long.class;
      Long l2 = instance.firstMessageId;
      GsonAdapters.adapterFor(gson, type2, l2).write(out, l2);
    }
    if (!GsonExcluderAccess.requireExpose(gson)) {
      nameWriter.writeFieldId(out, 473);
      Class<Long> type3 = (Class) long.class;
      Long l3 = instance.fromTime;
      GsonAdapters.adapterFor(gson, type3, l3).write(out, l3);
    }
    if (!GsonExcluderAccess.requireExpose(gson)) {
      nameWriter.writeFieldId(out, 37);
      Class<Long> type4 = (Class) long.class;
      Long l4 = instance.fromTimeNanos;
      GsonAdapters.adapterFor(gson, type4, l4).write(out, l4);
    }
    // Reference-typed fields get an extra test that compares the field with the History itself
    // before the exposure gate.
    if ((Object) instance != instance.hashtag && !GsonExcluderAccess.requireExpose(gson)) {
      nameWriter.writeFieldId(out, 68);
      Class<String> type5 = (Class) String.class;
      String str = instance.hashtag;
      GsonAdapters.adapterFor(gson, type5, str).write(out, str);
    }
    if (!GsonExcluderAccess.requireExpose(gson)) {
      nameWriter.writeFieldId(out, 623);
      Class<Long> type6 = (Class) long.class;
      Long l5 = instance.id;
      GsonAdapters.adapterFor(gson, type6, l5).write(out, l5);
    }
    if (!GsonExcluderAccess.requireExpose(gson)) {
      nameWriter.writeFieldId(out, 349);
      Class<Long> type7 = (Class) long.class;
      Long l6 = instance.lastMessageId;
      GsonAdapters.adapterFor(gson, type7, l6).write(out, l6);
    }
    if (!GsonExcluderAccess.requireExpose(gson)) {
      nameWriter.writeFieldId(out, 247);
      Class<Integer> type8 = (Class) int.class;
      Integer num = instance.messageType;
      GsonAdapters.adapterFor(gson, type8, num).write(out, num);
    }
    if ((Object) instance != instance.metadataCriteria && !GsonExcluderAccess.requireExpose(gson)) {
      nameWriter.writeFieldId(out, 11);
      Class<NosqlSearchMetadataCriteria> type9 = (Class) NosqlSearchMetadataCriteria.class;
      NosqlSearchMetadataCriteria nosqlSearchMetadataCriteria = instance.metadataCriteria;
      GsonAdapters.adapterFor(gson, type9, nosqlSearchMetadataCriteria).write(out, nosqlSearchMetadataCriteria);
    }
    if (!GsonExcluderAccess.requireExpose(gson)) {
      nameWriter.writeFieldId(out, 148);
      Class<Long> type10 = (Class) long.class;
      Long l7 = instance.offset;
      GsonAdapters.adapterFor(gson, type10, l7).write(out, l7);
    }
    if ((Object) instance != instance.order && !GsonExcluderAccess.requireExpose(gson)) {
      nameWriter.writeFieldId(out, 286);
      Class<String> type11 = (Class) String.class;
      String str2 = instance.order;
      GsonAdapters.adapterFor(gson, type11, str2).write(out, str2);
    }
    if ((Object) instance != instance.query && !GsonExcluderAccess.requireExpose(gson)) {
      nameWriter.writeFieldId(out, 556);
      Class<String> type12 = (Class) String.class;
      String str3 = instance.query;
      GsonAdapters.adapterFor(gson, type12, str3).write(out, str3);
    }
    if (!GsonExcluderAccess.requireExpose(gson)) {
      nameWriter.writeFieldId(out, 291);
      Class<Long> type13 = (Class) long.class;
      Long l8 = instance.toTime;
      GsonAdapters.adapterFor(gson, type13, l8).write(out, l8);
    }
    if (!GsonExcluderAccess.requireExpose(gson)) {
      nameWriter.writeFieldId(out, 520);
      Class<Long> type14 = (Class) long.class;
      Long l9 = instance.toTimeNanos;
      GsonAdapters.adapterFor(gson, type14, l9).write(out, l9);
    }
    if ((Object) instance != instance.uniqueIds && !GsonExcluderAccess.requireExpose(gson)) {
      nameWriter.writeFieldId(out, 158);
      Class type15 = (Class) String[].class;
      String[] strArr = instance.uniqueIds;
      GsonAdapters.adapterFor(gson, type15, strArr).write(out, strArr);
    }
    // The object is closed even when every field was skipped.
    out.endObject();
  }

  /**
   * JSON null yields null. Otherwise a fresh History is filled in, so any property missing from
   * the input keeps the value History's constructor leaves.
   */
  public final Object read(JsonReader in) throws IOException {
    boolean nextString;
    if (in.peek() == JsonToken.NULL) {
      in.skipValue();
      return null;
    }
    History instance = new History();
    Gson gson = this.gson;
    NameReader nameReader = this.nameReader;
    in.beginObject();
    while (in.hasNext()) {
      // The name is consumed first, so the following peek looks at the value itself.
      int readFieldId = nameReader.readFieldId(in);
      // Despite its name, nextString is true for any non-null value, whether number, string, array
      // or object.
      if (in.peek() != JsonToken.NULL) {
        nextString = true;
      } else {
        nextString = false;
      }
      if (!GsonExcluderAccess.requireExpose(gson)) {
        // If a name appears twice, the later value overwrites the earlier one.
        switch (readFieldId) {
          case 10:
            if (nextString) {
              instance.fromTime = gson.getAdapter(Long.class).read(in);
              break;
            } else {
              // For numeric fields, a JSON null is only consumed, and the field keeps its current
              // value.
              in.nextNull();
              break;
            }
          case 99:
            if (nextString) {
              instance.order = gson.getAdapter(String.class).read(in);
              break;
            } else {
              // Reference fields are explicitly cleared on JSON null, unlike the numeric fields.
              instance.order = null;
              in.nextNull();
              break;
            }
          case 179:
            if (nextString) {
              instance.toTimeNanos = gson.getAdapter(Long.class).read(in);
              break;
            } else {
              in.nextNull();
              break;
            }
          case 189:
            if (nextString) {
              instance.lastMessageId = gson.getAdapter(Long.class).read(in);
              break;
            } else {
              in.nextNull();
              break;
            }
          case 202:
            if (nextString) {
              instance.offset = gson.getAdapter(Long.class).read(in);
              break;
            } else {
              in.nextNull();
              break;
            }
          case 262:
            if (nextString) {
              instance.messageType = gson.getAdapter(Integer.class).read(in);
              break;
            } else {
              in.nextNull();
              break;
            }
          case 281:
            if (nextString) {
              instance.hashtag = gson.getAdapter(String.class).read(in);
              break;
            } else {
              instance.hashtag = null;
              in.nextNull();
              break;
            }
          case 319:
            if (nextString) {
              instance.metadataCriteria = gson.getAdapter(NosqlSearchMetadataCriteria.class).read(in);
              break;
            } else {
              instance.metadataCriteria = null;
              in.nextNull();
              break;
            }
          case 329:
            if (nextString) {
              instance.query = gson.getAdapter(String.class).read(in);
              break;
            } else {
              instance.query = null;
              in.nextNull();
              break;
            }
          case 345:
            if (nextString) {
              instance.fromTimeNanos = gson.getAdapter(Long.class).read(in);
              break;
            } else {
              in.nextNull();
              break;
            }
          case 392:
            if (nextString) {
              instance.id = gson.getAdapter(Long.class).read(in);
              break;
            } else {
              in.nextNull();
              break;
            }
          case 426:
            if (nextString) {
              instance.toTime = gson.getAdapter(Long.class).read(in);
              break;
            } else {
              in.nextNull();
              break;
            }
          case 474:
            if (nextString) {
              instance.count = gson.getAdapter(Long.class).read(in);
              break;
            } else {
              in.nextNull();
              break;
            }
          case 479:
            if (nextString) {
              instance.uniqueIds = gson.getAdapter(String[].class).read(in);
              break;
            } else {
              instance.uniqueIds = null;
              in.nextNull();
              break;
            }
          case 628:
            if (nextString) {
              instance.firstMessageId = gson.getAdapter(Long.class).read(in);
              break;
            } else {
              in.nextNull();
              break;
            }
          // Unknown ids are skipped, so extra properties do not break parsing.
          default:
            in.skipValue();
            break;
        }
      } else {
        // With the exposure gate active, every value is discarded and the History keeps only its
        // defaults.
        in.skipValue();
      }
    }
    // Closing the object requires every value above to have been consumed or skipped.
    in.endObject();
    return instance;
  }
}
