package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.fennolin.podchat.mainmodel.Distance;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.StringReader;

import org.junit.Test;

/**
 * The rules that the generated Gson adapters rest on: the runtime-type adapter choice of
 * o.TypeAdapters, Gson's requireExpose setting as o.GsonExcluderAccess reads it, and a generated
 * adapter's field-id dispatch (o.DistanceAdapter).
 */
public class GsonAdapterSupportJvmTest {

    /** Maps the JSON names of Distance to the ids that DistanceAdapter.read switches on. */
    private static final FieldIdReader DISTANCE_IDS = new FieldIdReader() {
        @Override
        public int readFieldId(JsonReader reader) throws IOException {
            String name = reader.nextName();
            return "text".equals(name) ? 116 : "value".equals(name) ? 183 : -1;
        }

        @Override
        public int readId(JsonReader reader) throws IOException {
            return readFieldId(reader);
        }

        @Override
        public int nextFieldId(JsonReader reader) throws IOException {
            return readFieldId(reader);
        }
    };

    @Test
    public void requireExposeFollowsTheBuilder() {
        assertFalse(GsonExcluderAccess.requireExpose(new Gson()));
        assertTrue(GsonExcluderAccess.requireExpose(new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()));
    }

    @Test
    public void declaredObjectUsesTheValuesRuntimeAdapter() {
        Gson gson = new Gson();
        TypeAdapter adapter = TypeAdapters.forClass(gson, Object.class, "x");
        assertSame(gson.getAdapter(String.class), adapter);
        // A null value keeps the declared type's adapter.
        assertSame(gson.getAdapter(Object.class), TypeAdapters.forClass(gson, Object.class, null));
    }

    @Test
    public void generatedAdapterReadsFieldsByIdAndSkipsUnknownOnes() throws IOException {
        DistanceAdapter adapter = new DistanceAdapter(new Gson(), DISTANCE_IDS, null);
        Distance distance = (Distance) adapter.read(new JsonReader(new StringReader(
                "{\"other\":{\"a\":[1,2]},\"text\":\"12 km\",\"value\":12000}")));
        assertEquals("12 km", distance.text);
        assertEquals(Long.valueOf(12000L), distance.value);
    }

    @Test
    public void generatedAdapterSkipsEveryFieldWhenExposeIsRequired() throws IOException {
        Gson exposeOnly = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        DistanceAdapter adapter = new DistanceAdapter(exposeOnly, DISTANCE_IDS, null);
        Distance distance = (Distance) adapter.read(new JsonReader(new StringReader("{\"text\":\"a\",\"value\":1}")));
        assertNull(distance.text);
        assertNull(distance.value);
    }

    @Test
    public void jsonNullReadsAsNull() throws IOException {
        DistanceAdapter adapter = new DistanceAdapter(new Gson(), DISTANCE_IDS, null);
        assertNull(adapter.read(new JsonReader(new StringReader("null"))));
    }
}
