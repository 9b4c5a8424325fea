/*
 * Converts NosqlSearchMetadataCriteria objects to and from JSON objects keyed by numeric field ids
 * rather than literal property names. write passes each id to FieldNameWriter and then hands the
 * value to an adapter; read asks FieldIdReader for an id per property and dispatches on it. The
 * scalar conditions are strings, while and, not and or hold lists of further criteria, so nested
 * conditions go through the list adapters Gson supplies for those list types. In both directions
 * GsonExcluderAccess.requireExpose is checked on the shared Gson before each field, and the field
 * is dropped when it returns true.
 */
package adapters;
import o.GsonExcluderAccess;
import o.NosqlSearchMetadataCriteriaListToken;
import o.NosqlSearchMetadataCriteriaListTypeToken;
import o.NosqlSearchMetadataCriteriaOrListTypeToken;

import com.fennolin.podchat.mainmodel.NosqlSearchMetadataCriteria;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Extends the raw TypeAdapter, so write accepts any Object and casts it and read returns Object;
 * it must only be used for NosqlSearchMetadataCriteria values.
 */
public final class NosqlSearchMetadataCriteriaAdapter extends TypeAdapter implements AdapterFactory {
    /**
     * Supplies the String adapters and the criteria-list adapters, and is the instance whose
     * exclusion setting is tested before every field.
     */
    private Gson gson;
    /**
     * Turns each incoming property name into the int id that read switches on.
     */
    private FieldIdReader fieldIdReader;
    /**
     * Emits the property name for an id; write calls it immediately before the matching value so
     * name and value stay paired.
     */
    private FieldNameWriter fieldNameWriter;

    /**
     * Stores the three collaborators as given; nothing is looked up until write or read runs.
     */
    public NosqlSearchMetadataCriteriaAdapter(Gson gson, FieldIdReader fieldIdReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldIdReader = fieldIdReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    /**
     * Writes JSON null for a null argument; otherwise writes one object whose candidate properties
     * come in alphabetical order of field name (and, field, gt, gte, has, is, lt, lte, not, or). A
     * field holding null still has its id written and the null handed to its adapter.
     */
    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        // The cast throws ClassCastException if Gson routes any other type to this adapter.
        final NosqlSearchMetadataCriteria criteria = (NosqlSearchMetadataCriteria) value;
        // Copied into locals once so that every field block below uses the same collaborators.
        final Gson _gson = this.gson;
        FieldNameWriter _fieldNameWriter = this.fieldNameWriter;
        writer.beginObject();

        // a field that refers back to the object itself is not written
        if (criteria != (Object) criteria.and && !GsonExcluderAccess.requireExpose(_gson)) {
            // The id and the value are emitted inside the same guarded block, so a skipped field
            // leaves no property name without a value.
            _fieldNameWriter.writeId(writer, 130);
            // A new token is built on each call to describe the List<NosqlSearchMetadataCriteria>
            // type; listAdapter gets it together with the actual list to choose the adapter for
            // the nested criteria.
            NosqlSearchMetadataCriteriaListTypeToken listType = new NosqlSearchMetadataCriteriaListTypeToken();
            final List<NosqlSearchMetadataCriteria> and = criteria.and;
            TypeAdapter adapter = AdapterResolver.listAdapter(_gson, listType, and);
            adapter.write(writer, and);
        }
        if (criteria != (Object) criteria.field && !GsonExcluderAccess.requireExpose(_gson)) {
            // The string conditions field, gt, gte, has, is, lt and lte all repeat this pattern
            // with their own ids, each passing String.class and the current, possibly null, value
            // to AdapterResolver.adapterFor.
            _fieldNameWriter.writeId(writer, 3);
            Class<String> fieldClass = String.class;
            final String field = criteria.field;
            TypeAdapter adapter = AdapterResolver.adapterFor(_gson, fieldClass, field);
            adapter.write(writer, field);
        }
        if (criteria != (Object) criteria.gt && !GsonExcluderAccess.requireExpose(_gson)) {
            _fieldNameWriter.writeId(writer, 211);
            Class<String> fieldClass = String.class;
            final String gt = criteria.gt;
            TypeAdapter adapter = AdapterResolver.adapterFor(_gson, fieldClass, gt);
            adapter.write(writer, gt);
        }
        if (criteria != (Object) criteria.gte && !GsonExcluderAccess.requireExpose(_gson)) {
            _fieldNameWriter.writeId(writer, 141);
            Class<String> fieldClass = String.class;
            final String gte = criteria.gte;
            TypeAdapter adapter = AdapterResolver.adapterFor(_gson, fieldClass, gte);
            adapter.write(writer, gte);
        }
        if (criteria != (Object) criteria.has && !GsonExcluderAccess.requireExpose(_gson)) {
            _fieldNameWriter.writeId(writer, 12);
            Class<String> fieldClass = String.class;
            final String has = criteria.has;
            TypeAdapter adapter = AdapterResolver.adapterFor(_gson, fieldClass, has);
            adapter.write(writer, has);
        }
        if (criteria != (Object) criteria.is && !GsonExcluderAccess.requireExpose(_gson)) {
            _fieldNameWriter.writeId(writer, 597);
            Class<String> fieldClass = String.class;
            final String is = criteria.is;
            TypeAdapter adapter = AdapterResolver.adapterFor(_gson, fieldClass, is);
            adapter.write(writer, is);
        }
        if (criteria != (Object) criteria.lt && !GsonExcluderAccess.requireExpose(_gson)) {
            _fieldNameWriter.writeId(writer, 277);
            Class<String> fieldClass = String.class;
            final String lt = criteria.lt;
            TypeAdapter adapter = AdapterResolver.adapterFor(_gson, fieldClass, lt);
            adapter.write(writer, lt);
        }
        if (criteria != (Object) criteria.lte && !GsonExcluderAccess.requireExpose(_gson)) {
            _fieldNameWriter.writeId(writer, 128);
            Class<String> fieldClass = String.class;
            final String lte = criteria.lte;
            TypeAdapter adapter = AdapterResolver.adapterFor(_gson, fieldClass, lte);
            adapter.write(writer, lte);
        }
        if (criteria != (Object) criteria.not && !GsonExcluderAccess.requireExpose(_gson)) {
            _fieldNameWriter.writeId(writer, 323);
            // not and or each use their own token class, but each describes the same
            // list-of-criteria shape as and.
            NosqlSearchMetadataCriteriaListToken listType = new NosqlSearchMetadataCriteriaListToken();
            final List<NosqlSearchMetadataCriteria> not = criteria.not;
            TypeAdapter adapter = AdapterResolver.listAdapter(_gson, listType, not);
            adapter.write(writer, not);
        }
        if (criteria != (Object) criteria.or && !GsonExcluderAccess.requireExpose(_gson)) {
            _fieldNameWriter.writeId(writer, 306);
            NosqlSearchMetadataCriteriaOrListTypeToken listType = new NosqlSearchMetadataCriteriaOrListTypeToken();
            final List<NosqlSearchMetadataCriteria> or = criteria.or;
            TypeAdapter adapter = AdapterResolver.listAdapter(_gson, listType, or);
            adapter.write(writer, or);
        }
        writer.endObject();
    }

    /**
     * Builds a new NosqlSearchMetadataCriteria from one JSON object, or returns null for JSON
     * null. Properties may arrive in any order, and any that are absent keep whatever the
     * no-argument constructor set.
     */
    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            // skipValue consumes the null token so the caller's reader moves past this value.
            reader.skipValue();
            return null;
        }
        // Created before any property is read, so a field missing from the input keeps its
        // constructor value.
        final NosqlSearchMetadataCriteria criteria = new NosqlSearchMetadataCriteria();
        final Gson _gson = this.gson;
        FieldIdReader _fieldIdReader = this.fieldIdReader;
        reader.beginObject();
        while (reader.hasNext()) {

            // readId must consume the property name, because the peek that follows is expected to
            // see the value token.
            int fieldId = _fieldIdReader.readId(reader);
            // 1 for a non-null value and 0 for JSON null. It is decided before the switch so each
            // case can choose between an adapter read and nextNull.
            int hasValue;
            if (reader.peek() != JsonToken.NULL) {
                hasValue = 1;
            } else {
                hasValue = 0;
            }
            // When requireExpose returns true, every value is skipped unread, so the result keeps
            // its defaults while the stream stays in step.
            if (!GsonExcluderAccess.requireExpose(_gson)) {
                // The case labels are ids as FieldIdReader returns them, which is a different
                // numbering from the constants in write: and is written under 130 but read here as
                // 177. Each case assigns directly, so a property repeated in the input keeps its
                // last value.
                switch (fieldId) {
                    case 87:
                        if (hasValue != 0) {
                            TypeAdapter adapter = _gson.getAdapter(String.class);
                            criteria.gte = (String) adapter.read(reader);
                        } else {
                            // A JSON null clears the field, and nextNull must still consume the
                            // token; otherwise the next readId would meet a value where it expects
                            // a name.
                            criteria.gte = null;
                            reader.nextNull();
                        }
                    break;
                    case 161:
                        if (hasValue != 0) {
                            TypeAdapter adapter = _gson.getAdapter(String.class);
                            criteria.field = (String) adapter.read(reader);
                        } else {
                            criteria.field = null;
                            reader.nextNull();
                        }
                    break;
                    case 177:
                        if (hasValue != 0) {
                            // Gson's adapter for this token's list type reads the whole array of
                            // nested criteria in one call.
                            NosqlSearchMetadataCriteriaListTypeToken listType = new NosqlSearchMetadataCriteriaListTypeToken();
                            TypeAdapter adapter = _gson.getAdapter(listType);
                            criteria.and = (List) adapter.read(reader);
                        } else {
                            criteria.and = null;
                            reader.nextNull();
                        }
                    break;
                    case 185:
                        if (hasValue != 0) {
                            TypeAdapter adapter = _gson.getAdapter(String.class);
                            criteria.lt = (String) adapter.read(reader);
                        } else {
                            criteria.lt = null;
                            reader.nextNull();
                        }
                    break;
                    case 273:
                        if (hasValue != 0) {
                            TypeAdapter adapter = _gson.getAdapter(String.class);
                            criteria.gt = (String) adapter.read(reader);
                        } else {
                            criteria.gt = null;
                            reader.nextNull();
                        }
                    break;
                    case 315:
                        if (hasValue != 0) {
                            TypeAdapter adapter = _gson.getAdapter(String.class);
                            criteria.has = (String) adapter.read(reader);
                        } else {
                            criteria.has = null;
                            reader.nextNull();
                        }
                    break;
                    case 393:
                        if (hasValue != 0) {
                            NosqlSearchMetadataCriteriaListToken listType = new NosqlSearchMetadataCriteriaListToken();
                            TypeAdapter adapter = _gson.getAdapter(listType);
                            criteria.not = (List) adapter.read(reader);
                        } else {
                            criteria.not = null;
                            reader.nextNull();
                        }
                    break;
                    case 428:
                        if (hasValue != 0) {
                            TypeAdapter adapter = _gson.getAdapter(String.class);
                            criteria.is = (String) adapter.read(reader);
                        } else {
                            criteria.is = null;
                            reader.nextNull();
                        }
                    break;
                    case 536:
                        if (hasValue != 0) {
                            TypeAdapter adapter = _gson.getAdapter(String.class);
                            criteria.lte = (String) adapter.read(reader);
                        } else {
                            criteria.lte = null;
                            reader.nextNull();
                        }
                    break;
                    case 621:
                        if (hasValue != 0) {
                            NosqlSearchMetadataCriteriaOrListTypeToken listType = new NosqlSearchMetadataCriteriaOrListTypeToken();
                            TypeAdapter adapter = _gson.getAdapter(listType);
                            criteria.or = (List) adapter.read(reader);
                        } else {
                            criteria.or = null;
                            reader.nextNull();
                        }
                    break;
                    default:
                        // An unknown id is skipped along with its whole value, including nested
                        // objects or arrays, so extra properties do not break parsing.
                        reader.skipValue();
                    break;
                }
            } else {
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the caller's reader sits just after this criteria value.
        reader.endObject();
        return criteria;
    }
}
