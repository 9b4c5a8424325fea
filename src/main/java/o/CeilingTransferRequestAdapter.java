/*
 * Writes and reads CeilingTransferRequestModel field by field, using numeric ids in place of
 * property names. write opens one object and emits each of the eight fields under a fixed id
 * through the FieldNameWriter, getting each value's adapter from AdapterLookup. read walks the
 * object's properties, turns each name into an id with the FieldIdReader and dispatches on it. The
 * ids used for writing differ from those recognised when reading; for example comment is written
 * as 455 but read from 672. Whenever GsonExcluderAccess.requireExpose returns true, a field is
 * left out on write and its value is skipped on read.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import mobile.banking.rest.entity.CeilingTransferRequestModel;

public final class CeilingTransferRequestAdapter
  extends TypeAdapter
  implements ModelAdapter {
  /**
   * Shared Gson, used both for the requireExpose check and to obtain adapters for each field's
   * type.
   */
  private Gson gson;
  
  /**
   * Maps incoming property names to the int ids that read switches on.
   */
  private FieldIdReader fieldIdReader;
  
  /**
   * Emits a property name for a given numeric id during write.
   */
  private FieldNameWriter fieldWriter;
  
  public CeilingTransferRequestAdapter(Gson paramGson, FieldIdReader paramFieldIdReader, FieldNameWriter paramFieldNameWriter) {
    this.gson = paramGson;
    this.fieldIdReader = paramFieldIdReader;
    this.fieldWriter = paramFieldNameWriter;
  }
  
  @Override
  public final void write(JsonWriter paramJsonWriter, Object paramObject) throws IOException {
    if(paramObject == null) {
      paramJsonWriter.nullValue();
      return;
    }
    CeilingTransferRequestModel ceilingTransferRequestModel = (CeilingTransferRequestModel) paramObject;
    Gson gson = this.gson;
    FieldNameWriter fieldNameWriter = this.fieldWriter;
    // Inside the object every value needs a name first, so each block writes its id through the
    // FieldNameWriter before handing the value to its adapter.
    paramJsonWriter.beginObject();
    // comment goes out under id 455; the other string fields follow the same pattern with their
    // own ids: createDate 421, requestId 645, status 185, statusCode 325, statusName 265,
    // subsystemName 605.
    if(paramObject != ceilingTransferRequestModel.comment && !GsonExcluderAccess.requireExpose(gson)) {
      fieldNameWriter.writeFieldId(paramJsonWriter, 455);
      Class<String> clazz = String.class;
      String object = ceilingTransferRequestModel.comment;
      TypeAdapter typeAdapter = AdapterLookup.adapterFor(gson, clazz, object);
      typeAdapter.write(paramJsonWriter, object);
    }
    if(paramObject != ceilingTransferRequestModel.createDate && !GsonExcluderAccess.requireExpose(gson)) {
      fieldNameWriter.writeFieldId(paramJsonWriter, 421);
      Class<String> object = String.class;
      String object1 = ceilingTransferRequestModel.createDate;
      TypeAdapter typeAdapter1 = AdapterLookup.adapterFor(gson, object, object1);
      typeAdapter1.write(paramJsonWriter, object1);
    }
    if(paramObject != ceilingTransferRequestModel.requestId && !GsonExcluderAccess.requireExpose(gson)) {
      fieldNameWriter.writeFieldId(paramJsonWriter, 645);
      Class<String> object = String.class;
      String object1 = ceilingTransferRequestModel.requestId;
      TypeAdapter typeAdapter1 = AdapterLookup.adapterFor(gson, object, object1);
      typeAdapter1.write(paramJsonWriter, object1);
    }
    if(paramObject != ceilingTransferRequestModel.status && !GsonExcluderAccess.requireExpose(gson)) {
      fieldNameWriter.writeFieldId(paramJsonWriter, 185);
      Class<String> object = String.class;
      String object1 = ceilingTransferRequestModel.status;
      TypeAdapter typeAdapter1 = AdapterLookup.adapterFor(gson, object, object1);
      typeAdapter1.write(paramJsonWriter, object1);
    }
    if(paramObject != ceilingTransferRequestModel.statusCode && !GsonExcluderAccess.requireExpose(gson)) {
      fieldNameWriter.writeFieldId(paramJsonWriter, 325);
      Class<String> object = String.class;
      String object1 = ceilingTransferRequestModel.statusCode;
      TypeAdapter typeAdapter1 = AdapterLookup.adapterFor(gson, object, object1);
      typeAdapter1.write(paramJsonWriter, object1);
    }
    if(paramObject != ceilingTransferRequestModel.statusName && !GsonExcluderAccess.requireExpose(gson)) {
      fieldNameWriter.writeFieldId(paramJsonWriter, 265);
      Class<String> object = String.class;
      String object1 = ceilingTransferRequestModel.statusName;
      TypeAdapter typeAdapter1 = AdapterLookup.adapterFor(gson, object, object1);
      typeAdapter1.write(paramJsonWriter, object1);
    }
    // subsystem has only the requireExpose check; it is boxed to Integer and written under id 106
    // through the adapter looked up for int.class.
    if(!GsonExcluderAccess.requireExpose(gson)) {
      fieldNameWriter.writeFieldId(paramJsonWriter, 106);
      Class<Integer> object = int.class;
      Integer integer = ceilingTransferRequestModel.subsystem;
      TypeAdapter typeAdapter = AdapterLookup.adapterFor(gson, object, integer);
      typeAdapter.write(paramJsonWriter, integer);
    }
    if(paramObject != ceilingTransferRequestModel.subsystemName && !GsonExcluderAccess.requireExpose(gson)) {
      fieldNameWriter.writeFieldId(paramJsonWriter, 605);
      Class<String> object = String.class;
      String object1 = ceilingTransferRequestModel.subsystemName;
      TypeAdapter typeAdapter1 = AdapterLookup.adapterFor(gson, object, object1);
      typeAdapter1.write(paramJsonWriter, object1);
    }
    // Closes the object opened above; this also runs when every field was excluded, giving an
    // empty object.
    paramJsonWriter.endObject();
  }
  
  @Override
  public final Object read(JsonReader paramJsonReader) throws IOException {
    // A top-level JSON null yields null and is consumed, so no empty model is created for it.
    if(paramJsonReader.peek() == JsonToken.NULL) {
      paramJsonReader.skipValue();
      return null;
    }
    // The model starts empty; properties absent from the JSON leave fields as the constructor made
    // them.
    CeilingTransferRequestModel ceilingTransferRequestModel = new CeilingTransferRequestModel();
    Gson gson = this.gson;
    FieldIdReader fieldIdReader = this.fieldIdReader;
    paramJsonReader.beginObject();
    while (paramJsonReader.hasNext()) {
      byte b1;
      // Each pass handles one property: its name becomes an id, and the value token is peeked
      // before anything consumes it.
      int i = fieldIdReader.nextFieldId(paramJsonReader);
      JsonToken jsonToken1 = paramJsonReader.peek();
      JsonToken jsonToken2 = JsonToken.NULL;
      // b1 records whether the value is present (1) or JSON null (0); for a null string field the
      // field is set to null and nextNull consumes the token.
      if(jsonToken1 != jsonToken2) {
        b1 = 1;
      } else {
        b1 = 0;
      }
      boolean bool = GsonExcluderAccess.requireExpose(gson);
      // An excluded property is skipped whole, whatever its id.
      if(bool) {
        paramJsonReader.skipValue();
        continue;
      }
      // The nested checks dispatch on the incoming id: 18 createDate, 31 subsystem, 90
      // subsystemName, 147 statusCode, 166 requestId, 595 status, 616 statusName, 672 comment. Any
      // other id is skipped, so unknown properties are tolerated.
      if (i != 18) {
        if (i != 31) {
          if (i != 90) {
            if (i != 147) {
              if (i != 166) {
                if (i != 595) {
                  if (i != 616) {
                    if (i != 672) {
                      paramJsonReader.skipValue();
                      continue;
                    }
                    if (b1 != 0) {
                      Class<?> clazz2 = String.class;
                      TypeAdapter<?> typeAdapter = gson.getAdapter((Class)clazz2);
                      String str = (String) typeAdapter.read(paramJsonReader);
                      ceilingTransferRequestModel.comment = str;
                      continue;
                    }
                    ceilingTransferRequestModel.comment = (String)null;
                    paramJsonReader.nextNull();
                    continue;
                  }
                  if (b1 != 0) {
                    Class<?> clazz2 = String.class;
                    TypeAdapter<?> typeAdapter = gson.getAdapter((Class)clazz2);
                    String str = (String) typeAdapter.read(paramJsonReader);
                    ceilingTransferRequestModel.statusName = str;
                    continue;
                  }
                  ceilingTransferRequestModel.statusName = (String)null;
                  paramJsonReader.nextNull();
                  continue;
                }
                if (b1 != 0) {
                  Class<?> clazz = String.class;
                  TypeAdapter<?> typeAdapter = gson.getAdapter((Class)clazz);
                  String str = (String) typeAdapter.read(paramJsonReader);
                  ceilingTransferRequestModel.status = str;
                  continue;
                }
                ceilingTransferRequestModel.status = (String)null;
                paramJsonReader.nextNull();
                continue;
              }
              if (b1 != 0) {
                Class<?> clazz2 = String.class;
                TypeAdapter<?> typeAdapter = gson.getAdapter((Class)clazz2);
                String str = (String) typeAdapter.read(paramJsonReader);
                ceilingTransferRequestModel.requestId = str;
                continue;
              }
              ceilingTransferRequestModel.requestId = (String)null;
              paramJsonReader.nextNull();
              continue;
            }
            if (b1 != 0) {
              Class<?> clazz2 = String.class;
              TypeAdapter<?> typeAdapter = gson.getAdapter((Class)clazz2);
              String str = (String) typeAdapter.read(paramJsonReader);
              ceilingTransferRequestModel.statusCode = str;
              continue;
            }
            ceilingTransferRequestModel.statusCode = (String)null;
            paramJsonReader.nextNull();
            continue;
          }
          if (b1 != 0) {
            Class<?> clazz2 = String.class;
            TypeAdapter<?> typeAdapter = gson.getAdapter((Class)clazz2);
            String str = (String) typeAdapter.read(paramJsonReader);
            ceilingTransferRequestModel.subsystemName = str;
            continue;
          }
          ceilingTransferRequestModel.subsystemName = (String)null;
          paramJsonReader.nextNull();
          continue;
        }
        // subsystem is read as an Integer and unboxed. For a JSON null the token is consumed but
        // the field is not assigned, so it keeps whatever the new model gave it.
        if (b1 != 0) {
          Class<?> clazz = Integer.class;
          TypeAdapter<?> typeAdapter = gson.getAdapter((Class)clazz);
          Integer integer = (Integer) typeAdapter.read(paramJsonReader);
          ceilingTransferRequestModel.subsystem = integer.intValue();
          continue;
        }
        paramJsonReader.nextNull();
        continue;
      }
      if (b1 != 0) {
        Class<?> clazz2 = String.class;
        TypeAdapter<?> typeAdapter = gson.getAdapter((Class)clazz2);
        String str = (String) typeAdapter.read(paramJsonReader);
        ceilingTransferRequestModel.createDate = str;
        continue;
      }
      ceilingTransferRequestModel.createDate = (String)null;
      paramJsonReader.nextNull();
    } 
    // endObject needs every property consumed; each branch either reads, nextNulls or skips its
    // value, which keeps the loop in step.
    paramJsonReader.endObject();
    return ceilingTransferRequestModel;
  }
}
