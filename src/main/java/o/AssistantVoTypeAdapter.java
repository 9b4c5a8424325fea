/*
 * Converts AssistantVo objects to and from JSON objects, writing and reading five members: a
 * boolean flag, text, an Invitee, a Participant and a roles list. Member names are not literal
 * strings but integer ids, turned into names by the FieldNameWriter and recognized by the
 * FieldNameReader. Values are handed to per-type adapters, looked up through AdapterLookup on
 * write and taken from Gson on read. Before each member is written or read,
 * GsonExcluderAccess.requireExpose(gson) is asked, and when it returns true that member is left
 * out.
 */
package o;

import com.fennolin.podchat.chat.assistant.model.AssistantVo;
import com.fennolin.podchat.mainmodel.Invitee;
import com.fennolin.podchat.mainmodel.Participant;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

public final class AssistantVoTypeAdapter extends TypeAdapter implements GeneratedTypeAdapter {

    private Gson gson = null;
    /**
     * Turns each incoming member name into the integer id that read switches on.
     */
    private FieldNameReader nameReader = null;
    private FieldNameWriter nameWriter = null;

    public AssistantVoTypeAdapter(Gson gson, FieldNameReader excluder, FieldNameWriter condition) {
        this.gson = gson;
        this.nameReader = excluder;
        this.nameWriter = condition;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // A null object is written as JSON null, which read turns back into null.
        if (value == null) {
            out.nullValue();
            return;
        }

        AssistantVo vo = (AssistantVo) value;

        out.beginObject();

        // The flag has no null guard and is written whenever the exclusion check allows it.
        if (!GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeName(out, 398);
            AdapterLookup.forClass(gson, Boolean.TYPE, vo.flag)
                    .write(out, vo.flag);
        }

        if ((Object) vo != vo.text && !GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeName(out, 183);
            AdapterLookup.forClass(gson, String.class, vo.text)
                    .write(out, vo.text);
        }

        if ((Object) vo != vo.invitee && !GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeName(out, 412);
            AdapterLookup.forClass(gson, Invitee.class, vo.invitee)
                    .write(out, vo.invitee);
        }

        if ((Object) vo != vo.participant && !GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeName(out, 177);
            AdapterLookup.forClass(gson, Participant.class, vo.participant)
                    .write(out, vo.participant);
        }

        if ((Object) vo != vo.roles && !GsonExcluderAccess.requireExpose(gson)) {
            nameWriter.writeName(out, 190);
            // Roles go through the adapter for the type RolesTypeToken describes; read uses the
            // same token and casts the result to ArrayList<String>.
            AdapterLookup.forToken(gson, new RolesTypeToken(), vo.roles)
                    .write(out, vo.roles);
        }

        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }

        AssistantVo instance = new AssistantVo();
        Gson registry = this.gson;
        FieldNameReader consts = this.nameReader;

        in.beginObject();
        while (in.hasNext()) {
            // Reads the member name and returns its id, leaving the reader on that member's value.
            int memberHash = consts.nextNameId(in);

            // Taken before anything is consumed; each case then consumes the null with nextNull
            // and, except for the flag, sets the field to null.
            boolean isNull = in.peek() == JsonToken.NULL;
            // Excluded members are skipped whole, null or not, so the reader ends up on the next
            // name.
            if (GsonExcluderAccess.requireExpose(registry)) {
                in.skipValue();
                continue;
            }
            switch (memberHash) {
                case 529: {
                    if (isNull) {
                        // a null value leaves the field untouched
                        in.nextNull();
                    } else {
                        instance.flag = registry.getAdapter(Boolean.class).read(in);
                    }
                    break;
                }
                case 547: {
                    if (isNull) {
                        in.nextNull();
                        instance.text = null;
                    } else {
                        instance.text = registry.getAdapter(String.class).read(in);
                    }
                    break;
                }
                case 397: {
                    if (isNull) {
                        in.nextNull();
                        instance.invitee = null;
                    } else {
                        instance.invitee = registry.getAdapter(Invitee.class).read(in);
                    }
                    break;
                }
                case 253: {
                    if (isNull) {
                        in.nextNull();
                        instance.participant = null;
                    } else {
                        instance.participant = registry.getAdapter(Participant.class).read(in);
                    }
                    break;
                }
                case 194: {
                    if (isNull) {
                        in.nextNull();
                        instance.roles = null;
                    } else {
                        instance.roles = (ArrayList<String>) registry.getAdapter(new RolesTypeToken()).read(in);
                    }
                    break;
                }
                default: {
                    // Ids with no case have their values skipped, so extra members in the input
                    // are ignored rather than failing the read.
                    in.skipValue();
                    break;
                }
            } // switch
        } // while
        in.endObject();

        return instance;
    }

}
