/*
 * Writes and reads DepositBalanceModel field by field under numeric ids. write emits
 * depositAmountInfos, depositNumber, isSuccess, message and rsCode in that order, the list through
 * a DepositAmountInfoListType adapter and the rest through adapters from AdapterLookup. read maps
 * each incoming name to an id with the FieldIdReader and sets the matching field. Ids differ by
 * direction; for example rsCode is written as 44 but read from 638. When
 * GsonExcluderAccess.requireExpose returns true, a field is dropped on write and skipped on read.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;

import mobile.banking.rest.entity.DepositBalanceModel;

public final class DepositBalanceAdapter
  extends TypeAdapter
  implements ModelAdapter {
  /**
   * Shared Gson, used for the exclusion check and to obtain per-type adapters.
   */
  private Gson gson;
  
  /**
   * Turns incoming property names into the ids that read switches on.
   */
  private FieldIdReader fieldIdReader;
  
  /**
   * Writes the property name for each numeric id during write.
   */
  private FieldNameWriter fieldWriter;
  
  public DepositBalanceAdapter(Gson paramGson, FieldIdReader paramFieldIdReader, FieldNameWriter paramFieldNameWriter) {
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
    DepositBalanceModel depositBalanceModel = (DepositBalanceModel) paramObject;
    Gson gson = this.gson;
    FieldNameWriter fieldNameWriter = this.fieldWriter;
    paramJsonWriter.beginObject();
    // depositAmountInfos goes out under id 591; the type token keeps the DepositAmountInfo element
    // type for the list adapter.
    if(paramObject != depositBalanceModel.depositAmountInfos && !GsonExcluderAccess.requireExpose(gson)) {
      fieldNameWriter.writeFieldId(paramJsonWriter, 591);
      DepositAmountInfoListType depositAmountInfoListType = new DepositAmountInfoListType();
      ArrayList<DepositAmountInfo> object1 = depositBalanceModel.depositAmountInfos;
      AdapterLookup.adapterForToken(gson, depositAmountInfoListType, object1).write(paramJsonWriter, object1);
    }
    Object object = depositBalanceModel.depositNumber;
    // depositNumber, isSuccess, message and rsCode are written under ids 244, 304, 596 and 44,
    // each guarded only by the requireExpose check.
    if(!GsonExcluderAccess.requireExpose(gson)) {
      fieldNameWriter.writeFieldId(paramJsonWriter, 244);
      Class<String> object1 = String.class;
      String object2 = depositBalanceModel.depositNumber;
      TypeAdapter typeAdapter2 = AdapterLookup.adapterFor(gson, object1, object2);
      typeAdapter2.write(paramJsonWriter, object2);
    } 
    Boolean bool = depositBalanceModel.isSuccess;
    if(!GsonExcluderAccess.requireExpose(gson)) {
      fieldNameWriter.writeFieldId(paramJsonWriter, 304);
      Class<Boolean> object1 = Boolean.class;
      Boolean boolean_ = depositBalanceModel.isSuccess;
      TypeAdapter typeAdapter = AdapterLookup.adapterFor(gson, object1, boolean_);
      typeAdapter.write(paramJsonWriter, boolean_);
    } 
    String str2 = depositBalanceModel.message;
    if(!GsonExcluderAccess.requireExpose(gson)) {
      fieldNameWriter.writeFieldId(paramJsonWriter, 596);
      Class<String> object2 = String.class;
      String object1 = depositBalanceModel.message;
      TypeAdapter typeAdapter2 = AdapterLookup.adapterFor(gson, object2, object1);
      typeAdapter2.write(paramJsonWriter, object1);
    } 
    String str1 = depositBalanceModel.rsCode;
    if(!GsonExcluderAccess.requireExpose(gson)) {
      fieldNameWriter.writeFieldId(paramJsonWriter, 44);
      Class<String> object2 = String.class;
      String object1 = depositBalanceModel.rsCode;
      TypeAdapter typeAdapter2 = AdapterLookup.adapterFor(gson, object2, object1);
      typeAdapter2.write(paramJsonWriter, object1);
    } 
    // Closes the object; with every field excluded the output is an empty object.
    paramJsonWriter.endObject();
  }
  
  @Override
  public final Object read(JsonReader paramJsonReader) throws IOException {
    // A top-level JSON null is consumed and returned as null.
    if(paramJsonReader.peek() == JsonToken.NULL) {
      paramJsonReader.skipValue();
      return null;
    }
    DepositBalanceModel depositBalanceModel = new DepositBalanceModel();
    Gson gson = this.gson;
    FieldIdReader fieldIdReader = this.fieldIdReader;
    paramJsonReader.beginObject();
    while (paramJsonReader.hasNext()) {
      byte b;
      int i = fieldIdReader.nextFieldId(paramJsonReader);
      JsonToken jsonToken1 = paramJsonReader.peek();
      JsonToken jsonToken2 = JsonToken.NULL;
      // b is 1 when a value follows and 0 for JSON null, checked before the value is consumed.
      if(jsonToken1 != jsonToken2) {
        b = 1;
      } else {
        b = 0;
      }
      boolean bool = GsonExcluderAccess.requireExpose(gson);
      if(!bool) {
        // Read ids: 321 depositNumber, 524 message, 584 depositAmountInfos, 638 rsCode, 648
        // isSuccess.
        if(i == 321) {
          if(b != 0) {
            Class<?> clazz = String.class;
            TypeAdapter<?> typeAdapter8 = gson.getAdapter((Class)clazz);
            Object object1 = typeAdapter8.read(paramJsonReader);
            depositBalanceModel.depositNumber = (String)object1;
            continue;
          } 
          depositBalanceModel.depositNumber = (String)null;
          paramJsonReader.nextNull();
          continue;
        } 
        if(i == 524) {
          if(b != 0) {
            Class<?> clazz = String.class;
            TypeAdapter<?> typeAdapter7 = gson.getAdapter((Class)clazz);
            Object object1 = typeAdapter7.read(paramJsonReader);
            depositBalanceModel.message = (String)object1;
            continue;
          } 
          depositBalanceModel.message = (String)null;
          paramJsonReader.nextNull();
          continue;
        } 
        if(i == 584) {
          if(b != 0) {
            // The list is read as a whole array through the DepositAmountInfoListType adapter;
            // JSON null stores null rather than an empty list.
            TypeAdapter<?> typeAdapter6 = gson.getAdapter(new DepositAmountInfoListType());
            Object object1 = typeAdapter6.read(paramJsonReader);
            depositBalanceModel.depositAmountInfos = (ArrayList<DepositAmountInfo>) object1;
            continue;
          } 
          depositBalanceModel.depositAmountInfos = (ArrayList<DepositAmountInfo>)null;
          paramJsonReader.nextNull();
          continue;
        } 
        if(i == 638) {
          if(b != 0) {
            Class<?> clazz = String.class;
            TypeAdapter<?> typeAdapter5 = gson.getAdapter((Class)clazz);
            Object object1 = typeAdapter5.read(paramJsonReader);
            depositBalanceModel.rsCode = (String)object1;
            continue;
          } 
          depositBalanceModel.rsCode = (String)null;
          paramJsonReader.nextNull();
          continue;
        } 
        if(i == 648) {
          if(b != 0) {
            // isSuccess holds a Boolean object, so it can take null from the input, as the branch
            // below shows.
            Class<?> clazz = Boolean.class;
            TypeAdapter<?> typeAdapter4 = gson.getAdapter((Class)clazz);
            Object object1 = typeAdapter4.read(paramJsonReader);
            depositBalanceModel.isSuccess = (Boolean)object1;
            continue;
          } 
          depositBalanceModel.isSuccess = (Boolean)null;
          paramJsonReader.nextNull();
          continue;
        } 
      } 
      // Excluded properties and unrecognised ids are skipped so the reader sits at the next name
      // or the object's end.
      paramJsonReader.skipValue();
    } 
    paramJsonReader.endObject();
    // Fields with no matching property keep the values the new model was created with.
    return depositBalanceModel;
  }
}
