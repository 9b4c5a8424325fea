/*
 * Converts MapRout objects to and from JSON with Gson and handles only the routes list. write
 * emits an object that holds routes under the name the field writer produces for id 26. read maps
 * each property name to an id through the field reader, fills routes when that id is 106, and
 * skips every other property. When requireExpose reports true, routes is neither written nor read.
 */
package o;

import com.fennolin.podchat.mainmodel.MapRout;
import com.fennolin.podchat.mainmodel.MapRoutItem;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public final class MapRoutTypeAdapter extends TypeAdapter
  implements RouteTypeMarker
{
  private Gson gson;
  private FieldReader fieldReader;
  private FieldWriter fieldWriter;

  public MapRoutTypeAdapter(Gson gson, FieldReader fieldReader, FieldWriter fieldWriter)
  {
    this.gson = gson;
    this.fieldReader = fieldReader;
    this.fieldWriter = fieldWriter;
  }

  public final void write(JsonWriter writer, Object value) throws IOException
  {
    if (value == null)
    {
      writer.nullValue();
      return;
    }
    MapRout rout = (MapRout)value;
    Gson gson = this.gson;
    FieldWriter fieldWriter = this.fieldWriter;
    writer.beginObject();
    if ((rout != rout.routes) && (!GsonExcluderAccess.requireExpose(gson)))
    {
      fieldWriter.writeFieldName(writer, 26);
      List<MapRoutItem> routes = rout.routes;
      TypeAdapter routesAdapter = CollectionAdapters.getListAdapter(gson, new MapRoutItemListTypeToken(), routes);
      routesAdapter.write(writer, routes);
    }
    writer.endObject();
  }

  public final Object read(JsonReader reader) throws IOException
  {
    // A JSON null yields a null MapRout rather than an empty one.
    if (reader.peek() == JsonToken.NULL)
    {
      reader.skipValue();
      return null;
    }
    MapRout rout = new MapRout();
    Gson gson = this.gson;
    FieldReader fieldReader = this.fieldReader;
    reader.beginObject();
    while (reader.hasNext())
    {
      int fieldId = fieldReader.readFieldId(reader);
      int notNull = reader.peek() != JsonToken.NULL ? 1 : 0;
      // Ids that are not recognised, and every field while exposure is required, are skipped so
      // the reader stays aligned on the next name.
      if ((!GsonExcluderAccess.requireExpose(gson)) && (fieldId == 106))
      {
        if (notNull != 0)
        {
          rout.routes = (List)gson.getAdapter(new MapRoutItemListTypeToken()).read(reader);
          continue;
        }
        // An explicit null clears routes, and nextNull must consume the token before the loop
        // reads the next name.
        rout.routes = null;
        reader.nextNull();

        continue;
      }
      reader.skipValue();
    }
    reader.endObject();
    return rout;
  }
}
