/*
 * Serializes and deserializes CustomersRelation with Gson. Property names are written and read as
 * numeric ids through FieldNameWriter and FieldNameReader. The write side emits the four
 * properties only when GsonExcluderAccess.requireExpose returns false. The read side fills
 * matching fields and skips everything else, so property order and unknown names do not matter.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import mobile.banking.rest.entity.CustomersRelation;

public final class CustomersRelationAdapter extends TypeAdapter implements AdapterMarker {

    private FieldNameReader fieldNameReader;
    private Gson gson;
    private FieldNameWriter fieldNameWriter;

    public CustomersRelationAdapter(Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        super();
        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        final CustomersRelation bean = (CustomersRelation) value;
        final Gson gson = this.gson;
        final FieldNameWriter fnw = this.fieldNameWriter;
        out.beginObject();
        if (!GsonExcluderAccess.requireExpose(gson)) {
            fnw.writeName(out, 43);
            // The adapter is chosen by TypeAdapters.forClass from the declared type and the
            // current field value.
            final TypeAdapter t = TypeAdapters.forClass(gson, String.class, bean.customerName);
            t.write(out, bean.customerName);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            fnw.writeName(out, 671);
            final TypeAdapter t = TypeAdapters.forClass(gson, String.class, bean.customerNumber);
            t.write(out, bean.customerNumber);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            fnw.writeName(out, 1);
            final TypeAdapter t = TypeAdapters.forClass(gson, int.class, bean.relation);
            t.write(out, bean.relation);
        }
        if (!GsonExcluderAccess.requireExpose(gson)) {
            fnw.writeName(out, 207);
            final TypeAdapter t = TypeAdapters.forClass(gson, String.class, bean.relationTitle);
            t.write(out, bean.relationTitle);
        }
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // A JSON null is consumed and yields a null bean, mirroring write.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        final CustomersRelation bean = new CustomersRelation();
        final Gson gson = this.gson;
        final FieldNameReader nameReader = this.fieldNameReader;
        in.beginObject();
        while (in.hasNext()) {
            // numeric id of the next property name
            int fn = nameReader.readName(in);
            boolean hasValue = in.peek() == JsonToken.NULL ? false : true;
            // When requireExpose is true, no id matches and each value is skipped, so the bean
            // keeps its default field values.
            if (!(GsonExcluderAccess.requireExpose(gson))) {
               if (fn == 73) {
                   if (hasValue) {
                       bean.relationTitle = gson.getAdapter(String.class).read(in);
                       continue;
                   }
                   // An explicit null clears the string field and still consumes the null token,
                   // keeping the reader in step.
                   bean.relationTitle = null;
                   in.nextNull();
                   continue;
               }
               if (fn == 130) {
                   if (hasValue) {
                       bean.relation = gson.getAdapter(Integer.class).read(in).intValue();
                       continue;
                   }
                   // relation is a primitive int, so a JSON null is consumed and the field keeps
                   // its prior value.
                   in.nextNull();
                   continue;
               }
               if (fn == 375) {
                   if (hasValue) {
                       bean.customerNumber = gson.getAdapter(String.class).read(in);
                       continue;
                   }
                   bean.customerNumber = null;
                   in.nextNull();
                   continue;
               }
               if (fn == 637) {
                   if (hasValue) {
                       bean.customerName = gson.getAdapter(String.class).read(in);
                       continue;
                   }
                   bean.customerName = null;
                   in.nextNull();
                   continue;
               }
            }
            // Ids that match none of the four fields have their whole value skipped, including
            // nested objects or arrays.
            in.skipValue();
        }
        in.endObject();
        return bean;
    }
}
