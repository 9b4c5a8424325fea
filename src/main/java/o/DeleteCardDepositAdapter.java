/*
 * Wraps a DeleteCardDepositEntity in a single JSON object. Its list of CardDepositNumberEntity
 * items is written and read with a list adapter chosen by a CardDepositNumberListType token, and
 * the entity's own methods fill in the rest of the same object. Null entities map to JSON null in
 * both directions.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

import mobile.banking.rest.entity.CardDepositNumberEntity;
import mobile.banking.rest.entity.DeleteCardDepositEntity;

/**
 * Adapter for DeleteCardDepositEntity. cardDepositNumberList is handled here, written as id 624
 * and read as 658. Any other field goes through the entity's writeFields and readField.
 */
public final class DeleteCardDepositAdapter
  extends TypeAdapter
  implements ModelAdapter {
  /**
   * Shared Gson, passed on to the entity's methods and used for the list adapter.
   */
  private Gson gson;
  
  private FieldIdReader fieldIdReader;
  
  private FieldNameWriter fieldWriter;
  
  public DeleteCardDepositAdapter(Gson paramGson, FieldIdReader paramFieldIdReader, FieldNameWriter paramFieldNameWriter) {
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
    DeleteCardDepositEntity deleteCardDepositEntity = (DeleteCardDepositEntity) paramObject;
    Gson gson = this.gson;
    FieldNameWriter fieldNameWriter = this.fieldWriter;
    paramJsonWriter.beginObject();
    // The list is written before anything from writeFields, so when written it is the object's
    // first property.
    if(paramObject != deleteCardDepositEntity.cardDepositNumberList && !GsonExcluderAccess.requireExpose(gson)) {
      fieldNameWriter.writeFieldId(paramJsonWriter, 624);
      CardDepositNumberListType cardDepositNumberListType = new CardDepositNumberListType();
      ArrayList<CardDepositNumberEntity> object = deleteCardDepositEntity.cardDepositNumberList;
      TypeAdapter typeAdapter = AdapterLookup.adapterForToken(gson, cardDepositNumberListType, object);
      typeAdapter.write(paramJsonWriter, object);
    }
    // writeFields adds its pairs to the already open object; endObject follows it.
    deleteCardDepositEntity.writeFields(gson, paramJsonWriter, fieldNameWriter);
    paramJsonWriter.endObject();
  }
  
  @Override
  public final Object read(JsonReader paramJsonReader) throws IOException {
    if(paramJsonReader.peek() == JsonToken.NULL) {
      paramJsonReader.skipValue();
      return null;
    }
    DeleteCardDepositEntity deleteCardDepositEntity = new DeleteCardDepositEntity();
    Gson gson = this.gson;
    FieldIdReader fieldIdReader = this.fieldIdReader;
    paramJsonReader.beginObject();
    while (paramJsonReader.hasNext()) {
      byte b;
      // Each name becomes an id, and the next token is peeked to tell a value from JSON null.
      int i = fieldIdReader.nextFieldId(paramJsonReader);
      JsonToken jsonToken1 = paramJsonReader.peek();
      JsonToken jsonToken2 = JsonToken.NULL;
      if(jsonToken1 != jsonToken2) {
        b = 1;
      } else {
        b = 0;
      }
      boolean bool = GsonExcluderAccess.requireExpose(gson);
      // When requireExpose returns true, even id 658 falls through to readField, which must then
      // consume the value to keep the loop in step.
      if(!bool && i == 658) {
        if (b != 0) {
          // A present value is read as a whole array; JSON null stores null instead of an empty
          // list.
          TypeAdapter<?> typeAdapter1 = gson.getAdapter(new CardDepositNumberListType());
          ArrayList<CardDepositNumberEntity> arrayList = (ArrayList<CardDepositNumberEntity>) typeAdapter1.read(paramJsonReader);
          deleteCardDepositEntity.cardDepositNumberList = arrayList;
          continue;
        } 
        deleteCardDepositEntity.cardDepositNumberList = (ArrayList<CardDepositNumberEntity>)null;
        paramJsonReader.nextNull();
        continue;
      } 
      deleteCardDepositEntity.readField(gson, paramJsonReader, i);
    } 
    paramJsonReader.endObject();
    // Properties absent from the input leave the entity's fields as constructed.
    return deleteCardDepositEntity;
  }
}
