/*
 * Converts the Sentry Mechanism object to and from JSON for Gson. Each property is identified by a
 * number that is handed to the FieldIdWriter or returned by the FieldIdReader. write emits the
 * string and Boolean properties through Gson adapters and the data, meta and unknown maps through
 * map adapters, in alphabetical field order. read starts from a new empty Mechanism and fills in
 * whichever numbers it recognises. Before each property, both directions test
 * GsonExcluderAccess.requireExpose on the stored Gson; when that returns true, write produces an
 * empty object and read skips every value.
 */
package support;

import o.GsonExcluderAccess;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import io.sentry.core.protocol.Mechanism;

import java.io.IOException;
import java.util.Map;

/**
 * Object type adapter for the Sentry {@link io.sentry.core.protocol.Mechanism Mechanism} type.
 */
public final class MechanismTypeAdapter extends TypeAdapter<Mechanism> implements AdapterMarker
{

  /**
   * Create a new type adapter instance for the Mechanism type.
   * 
   * @param gson
   *          An instance of Gson.
   * @param fieldIdReader
   *          The field ID reader used to read field IDs.
   * @param fieldIdWriter
   *          The field ID writer used to write field IDs.
   */
  public MechanismTypeAdapter(final Gson gson, final FieldIdReader fieldIdReader,
      final FieldIdWriter fieldIdWriter)
  {
    // gson is both the argument to every requireExpose test and the source of nested adapters; the
    // reader is used only by read and the writer only by write.
    this.gson = gson;
    this.fieldIdReader = fieldIdReader;
    this.fieldIdWriter = fieldIdWriter;
  }

  /**
   * Gson instance used as one of the parameters to the adapter's various methods.
   */
  private Gson gson;

  /**
   * The field ID writer instance used to write field IDs.
   */
  private FieldIdWriter fieldIdWriter;

  /**
   * The field ID reader sed to read field IDs.
   */
  private FieldIdReader fieldIdReader;

  /**
   * {@inheritDoc}
   */
  @Override
  public final void write(final JsonWriter out, final Mechanism value) throws IOException
  {
    // A null Mechanism is written as JSON null rather than as an empty object, which matches read
    // returning null for a NULL token.
    if (value == null)
    {
      out.nullValue();
      return;
    }
    final Gson dynamicGson = this.gson;
    final FieldIdWriter fieldId = this.fieldIdWriter;
    out.beginObject();
    String tempString;
        Map<String,Object> tempMapStringObject;
        Boolean tempBoolean;
        // Reference comparison against the mechanism itself
        if ((Object) value != value.data)
        {
            // The requireExpose test is repeated before every property; when it returns true,
            // nothing is written between beginObject and endObject, giving {}.
            if (!GsonExcluderAccess.requireExpose(dynamicGson))
            {
                // The id and the value form a pair: the adapter write must follow the id write
                // directly, or the JSON name and value fall out of step.
                fieldId.writeFieldId(out, 633);
                TypeToken<Map<String,Object>> tempMapStringObjectToken =
                    new StringObjectMapToken();
                tempMapStringObject = value.data;            
                // mapAdapter is built from the gson, the StringObjectMapToken type token and the
                // current map, and then writes that same map.
                GsonAdapters.<String,Object,Map<String,Object>>mapAdapter(
                    this.gson, tempMapStringObjectToken, tempMapStringObject).write(
                        out, tempMapStringObject);
            }
        }
        tempString = value.description;
        if (!GsonExcluderAccess.requireExpose(dynamicGson))
        {
            fieldId.writeFieldId(out, 299);
            Class<String> tempStringClass = String.class;
            tempString = value.description;            
            // No null check precedes the id, so a null description is still written under its id,
            // and the null value is passed to the adapter.
            GsonAdapters.<String>adapterFor(
                this.gson, tempStringClass, tempString).write(out, tempString);
        }
    
    
    tempBoolean = value.handled;
    if (!GsonExcluderAccess.requireExpose(dynamicGson))
    {
        fieldId.writeFieldId(out, 295);
        Class<Boolean> tempBooleanClass = Boolean.class;
        tempBoolean = value.handled;            
        // handled is a Boolean object and may be null; it goes through the same adapter path as
        // the strings.
        GsonAdapters.<Boolean>adapterFor(
            this.gson, tempBooleanClass, tempBoolean).write(out, tempBoolean);
    }
    tempString = value.helpLink;
    if (!GsonExcluderAccess.requireExpose(dynamicGson))
    {
        fieldId.writeFieldId(out, 371);
        Class<String> tempStringClass = String.class;
        tempString = value.helpLink;            
        GsonAdapters.<String>adapterFor(
            this.gson, tempStringClass, tempString).write(out, tempString);
    }

     
        if ((Object) value != value.meta)
        {
            if (!GsonExcluderAccess.requireExpose(dynamicGson))
            {
                // meta follows the same path as data but uses MetaMapToken, which is also the
                // token read uses for meta.
                fieldId.writeFieldId(out, 253);
                TypeToken<Map<String,Object>> tempMapStringObjectToken =
                    new MetaMapToken();
                tempMapStringObject = value.meta;            
                GsonAdapters.<String,Object,Map<String,Object>>mapAdapter(
                    this.gson, tempMapStringObjectToken, tempMapStringObject).write(
                        out, tempMapStringObject);
            }
        }
    
        
    tempBoolean = value.synthetic;
    if (!GsonExcluderAccess.requireExpose(dynamicGson))
    {
        fieldId.writeFieldId(out, 395);
        Class<Boolean> tempBooleanClass = Boolean.class;
        tempBoolean = value.synthetic;            
        GsonAdapters.<Boolean>adapterFor(
            this.gson, tempBooleanClass, tempBoolean).write(out, tempBoolean);
    }
    
    tempString = value.type;
    if (!GsonExcluderAccess.requireExpose(dynamicGson))
    {
        fieldId.writeFieldId(out, 73);
        Class<String> tempStringClass = String.class;
        tempString = value.type;            
        GsonAdapters.<String>adapterFor(
            this.gson, tempStringClass, tempString).write(out, tempString);
    }    
    
    
        if ((Object) value != value.unknown)
        {
            if (!GsonExcluderAccess.requireExpose(dynamicGson))
            {
                // unknown is written last with UnknownMapToken, matching the token read passes to
                // getAdapter for this map.
                fieldId.writeFieldId(out, 92);
                TypeToken<Map<String,Object>> tempMapStringObjectToken =
                    new UnknownMapToken();
                tempMapStringObject = value.unknown;            
                GsonAdapters.<String,Object,Map<String,Object>>mapAdapter(
                    this.gson, tempMapStringObjectToken, tempMapStringObject).write(
                        out, tempMapStringObject);
            }
        }        
    
    // End
    out.endObject();
  }


  /**
   * {@inheritDoc}
   */
  @Override
  public final Mechanism read(final JsonReader in) throws IOException
  {
    // skipValue consumes the NULL token, so the reader stays positioned for the caller after null
    // is returned.
    if (in.peek() == JsonToken.NULL)
    {
      in.skipValue();
      return null;
    }
    final Mechanism returnValue = new Mechanism();
    final Gson dynamicGson = this.gson;
    final FieldIdReader fieldId = this.fieldIdReader;
    in.beginObject();
    // Each iteration consumes one name and one value. readFieldId supplies the number, then
    // exactly one of an adapter read, nextNull or skipValue consumes the value.
    while (in.hasNext())
    {
      final int nextId = fieldId.readFieldId(in);
      // The peek happens after the id has been read, so it tests the value token. A NULL value is
      // consumed with nextNull and sets the property to null explicitly.
      final boolean isResolved = in.peek() != JsonToken.NULL;
      // Fields are read only when Gson does not require @Expose
      if (!GsonExcluderAccess.requireExpose(dynamicGson))
      {
        // Example: id 169 with the value true sets handled through the Boolean adapter, and id 169
        // with null sets handled to null. An id that matches no branch falls to the final else.
        if (nextId == 78)
        {
          if (isResolved)
          {
            returnValue.description = dynamicGson.<String>getAdapter(String.class).read(in);
          }
          else
          {
              returnValue.description = null;
              in.nextNull();
          }
        }
        else if (nextId == 102)
        {
          if (isResolved)
          {
            returnValue.type = dynamicGson.<String>getAdapter(String.class).read(in);
          }
          else
          {
              returnValue.type = null;
              in.nextNull();
          }
        }
        else if (nextId == 153)
        {
          if (isResolved)
          {
            returnValue.helpLink = dynamicGson.<String>getAdapter(String.class).read(in);
          }
          else
          {
              returnValue.helpLink = null;
              in.nextNull();
          }
        }
        else if (nextId == 169)
        {
          if (isResolved)
          {
            returnValue.handled = dynamicGson.<Boolean>getAdapter(Boolean.class).read(in);
          }
          else
          {
              returnValue.handled = null;
              in.nextNull();
          }
        }        
        else if (nextId == 196)
        {
          if (isResolved)
          {
            returnValue.synthetic = dynamicGson.<Boolean>getAdapter(Boolean.class).read(in);            
          }
          else
          {
              returnValue.synthetic = null;
              in.nextNull();
          }
        }    
        else if (nextId == 223)
        {
          if (isResolved)
          {
            // Map properties use the same TypeToken subclasses as write, so getAdapter resolves an
            // adapter for Map<String,Object>.
            returnValue.meta = dynamicGson.<Map<String,Object>>getAdapter(
                new MetaMapToken()).read(in);
          }
          else
          {
              returnValue.meta = null;
              in.nextNull();
          }
        }        
        else if (nextId == 482)
        {
          if (isResolved)
          {
            returnValue.unknown = dynamicGson.<Map<String,Object>>getAdapter(
                new UnknownMapToken()).read(in);
          }
          else
          {
              returnValue.unknown = null;
              in.nextNull();
          }
        }
        else if (nextId == 483)
        {
          if (isResolved)
          {
            returnValue.data = dynamicGson.<Map<String,Object>>getAdapter(
                new StringObjectMapToken()).read(in);
          }
          else
          {
              returnValue.data = null;
              in.nextNull();
          }
        }
        else
        {
          // An unrecognised id does not fail the read; its value, including any nested object or
          // array, is skipped whole.
          in.skipValue();
        }
      }
      else
      {
        // When requireExpose is true, nothing is assigned, so the result is an empty Mechanism
        // rather than null.
        in.skipValue();
      }
    }
    in.endObject();
    return returnValue;
  }

}
