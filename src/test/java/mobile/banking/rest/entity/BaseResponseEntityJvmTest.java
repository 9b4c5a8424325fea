package mobile.banking.rest.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import shared.FieldIdReader;
import shared.FieldNameWriter;

/**
 * The common response header's generated field code: which field ids fill which field, that a
 * JSON null clears only the message, and that a Gson that requires @Expose leaves the header alone.
 */
public class BaseResponseEntityJvmTest {

    /** The ids that BaseResponseEntity.readField switches on: both spellings of success, code, message. */
    private static final FieldIdReader IDS = new FieldIdReader() {
        @Override
        public int readFieldId(JsonReader reader) throws IOException {
            switch (reader.nextName()) {
                case "success": return 648;
                case "isSuccess": return 146;
                case "messageCode": return 453;
                case "message": return 524;
                default: return -1;
            }
        }
    };

    private static BaseResponseEntity read(Gson gson, BaseResponseEntity entity, String json) throws IOException {
        entity.readFields(gson, new JsonReader(new StringReader(json)), IDS);
        return entity;
    }

    @Test
    public void readsEachKnownFieldAndSkipsUnknownOnes() throws IOException {
        BaseResponseEntity e = read(new Gson(), new BaseResponseEntity(),
                "{\"isSuccess\":true,\"other\":{\"x\":[1,2]},\"messageCode\":7,\"message\":\"ok\"}");
        assertTrue(e.isSuccess());
        assertEquals(7, e.getMessageCode());
        assertEquals("ok", e.getMessage());
    }

    @Test
    public void nullClearsTheMessageButKeepsTheOtherFields() throws IOException {
        BaseResponseEntity e = new BaseResponseEntity();
        e.setSuccess(true);
        e.setMessageCode(3);
        e.setMessage("before");
        read(new Gson(), e, "{\"success\":null,\"messageCode\":null,\"message\":null}");
        assertTrue(e.isSuccess());
        assertEquals(3, e.getMessageCode());
        assertNull(e.getMessage());
    }

    @Test
    public void gsonThatRequiresExposeSkipsEveryValue() throws IOException {
        Gson exposeOnly = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        BaseResponseEntity e = read(exposeOnly, new BaseResponseEntity(),
                "{\"success\":true,\"messageCode\":9,\"message\":\"hidden\"}");
        assertFalse(e.isSuccess());
        assertEquals(0, e.getMessageCode());
        assertNull(e.getMessage());
    }

    @Test
    public void writesMessageOnlyWhenSetAndAlwaysCodeAndSuccess() throws IOException {
        final Map<Integer, String> names = new HashMap<>();
        names.put(596, "message");
        names.put(542, "messageCode");
        names.put(304, "success");
        FieldNameWriter writer = new FieldNameWriter() {
            @Override
            public void writeFieldName(JsonWriter jw, int fieldId) throws IOException {
                jw.name(names.get(fieldId));
            }
        };
        StringWriter out = new StringWriter();
        new BaseResponseEntity().write(new Gson(), new JsonWriter(out), writer);
        assertEquals("{\"messageCode\":0,\"success\":false}", out.toString());
    }
}
