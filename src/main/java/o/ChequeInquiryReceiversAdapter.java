/*
 * Serialises ChequeInquiryReceiversModel with numeric field ids instead of names. write emits
 * amount, dueDate, idCode, idType and sayadId, each under a fixed id through the FieldNameWriter
 * and an adapter from AdapterLookup. read maps each incoming name to an id with the FieldIdReader
 * and fills the matching field. The two directions use different ids; for example amount is
 * written as 50 but read from 406. A field is dropped on write and skipped on read when
 * GsonExcluderAccess.requireExpose returns true.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import mobile.banking.rest.entity.ChequeInquiryReceiversModel;

public final class ChequeInquiryReceiversAdapter
  extends TypeAdapter
  implements ModelAdapter {
  /**
   * Shared Gson, queried for exclusion and for per-type adapters in both directions.
   */
  private Gson gson;
  
  private FieldIdReader fieldIdReader;
  
  private FieldNameWriter fieldWriter;
  
  public ChequeInquiryReceiversAdapter(Gson paramGson, FieldIdReader paramFieldIdReader, FieldNameWriter paramFieldNameWriter) {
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
    ChequeInquiryReceiversModel chequeInquiryReceiversModel = (ChequeInquiryReceiversModel) paramObject;
    Gson gson = this.gson;
    FieldNameWriter fieldNameWriter = this.fieldWriter;
    paramJsonWriter.beginObject();
    // amount and idType are looked up by long.class and int.class, boxed into Long and Integer,
    // and guarded only by the requireExpose check.
    if(!GsonExcluderAccess.requireExpose(gson)) {
      fieldNameWriter.writeFieldId(paramJsonWriter, 50);
      Class<Long> clazz = long.class;
      Long long_ = chequeInquiryReceiversModel.amount;
      TypeAdapter typeAdapter = AdapterLookup.adapterFor(gson, clazz, long_);
      typeAdapter.write(paramJsonWriter, long_);
    }
    // Write ids: dueDate 41, idCode 350, sayadId 320; amount and idType use 50 and 102.
    if(paramObject != chequeInquiryReceiversModel.dueDate && !GsonExcluderAccess.requireExpose(gson)) {
      fieldNameWriter.writeFieldId(paramJsonWriter, 41);
      Class<String> object1 = String.class;
      String object = chequeInquiryReceiversModel.dueDate;
      TypeAdapter typeAdapter = AdapterLookup.adapterFor(gson, object1, object);
      typeAdapter.write(paramJsonWriter, object);
    }
    if(paramObject != chequeInquiryReceiversModel.idCode && !GsonExcluderAccess.requireExpose(gson)) {
      fieldNameWriter.writeFieldId(paramJsonWriter, 350);
      Class<String> object1 = String.class;
      String object = chequeInquiryReceiversModel.idCode;
      TypeAdapter typeAdapter = AdapterLookup.adapterFor(gson, object1, object);
      typeAdapter.write(paramJsonWriter, object);
    }
    if(!GsonExcluderAccess.requireExpose(gson)) {
      fieldNameWriter.writeFieldId(paramJsonWriter, 102);
      Class<Integer> clazz = int.class;
      Integer integer = chequeInquiryReceiversModel.idType;
      TypeAdapter typeAdapter = AdapterLookup.adapterFor(gson, clazz, integer);
      typeAdapter.write(paramJsonWriter, integer);
    }
    if(paramObject != chequeInquiryReceiversModel.sayadId && !GsonExcluderAccess.requireExpose(gson)) {
      fieldNameWriter.writeFieldId(paramJsonWriter, 320);
      Class<String> object1 = String.class;
      String object = chequeInquiryReceiversModel.sayadId;
      TypeAdapter typeAdapter = AdapterLookup.adapterFor(gson, object1, object);
      typeAdapter.write(paramJsonWriter, object);
    }
    // Output order is fixed: amount, dueDate, idCode, idType, sayadId, minus any that are
    // excluded.
    paramJsonWriter.endObject();
  }
  
  @Override
  public final Object read(JsonReader paramJsonReader) throws IOException {
    // A top-level null is consumed and returned as null.
    if(paramJsonReader.peek() == JsonToken.NULL) {
      paramJsonReader.skipValue();
      return null;
    }
    ChequeInquiryReceiversModel chequeInquiryReceiversModel = new ChequeInquiryReceiversModel();
    Gson gson = this.gson;
    FieldIdReader fieldIdReader = this.fieldIdReader;
    paramJsonReader.beginObject();
    while (paramJsonReader.hasNext()) {
      byte b1;
      long l;
      int i = fieldIdReader.nextFieldId(paramJsonReader);
      JsonToken jsonToken1 = paramJsonReader.peek();
      JsonToken jsonToken2 = JsonToken.NULL;
      // b1 is 1 for a present value and 0 for JSON null, decided before the value is consumed.
      if(jsonToken1 != jsonToken2) {
        b1 = 1;
      } else {
        b1 = 0;
      }
      boolean bool = GsonExcluderAccess.requireExpose(gson);
      if(!bool) {
        // Read ids: 29 sayadId, 86 idType, 284 dueDate, 406 amount, 409 idCode.
        if(i == 29) {
          if(b1 != 0) {
            Class<?> clazz1 = String.class;
            TypeAdapter<?> typeAdapter6 = gson.getAdapter((Class)clazz1);
            String str3 = (String) typeAdapter6.read(paramJsonReader);
            // For example, a string value under id 29 is read with Gson's String adapter and
            // stored in sayadId.
            chequeInquiryReceiversModel.sayadId = str3;
            continue;
          } 
          chequeInquiryReceiversModel.sayadId = (String)null;
          paramJsonReader.nextNull();
          continue;
        } 
        // For idType and amount, a JSON null is consumed with nextNull and the field is not
        // assigned, so it keeps the value the new model started with.
        if(i == 86) {
          if(b1 != 0) {
            Class<?> clazz1 = Integer.class;
            TypeAdapter<?> typeAdapter5 = gson.getAdapter((Class)clazz1);
            Integer integer = (Integer) typeAdapter5.read(paramJsonReader);
            chequeInquiryReceiversModel.idType = integer.intValue();
            continue;
          } 
          paramJsonReader.nextNull();
          continue;
        } 
        if(i == 284) {
          if(b1 != 0) {
            Class<?> clazz1 = String.class;
            TypeAdapter<?> typeAdapter4 = gson.getAdapter((Class)clazz1);
            String str2 = (String) typeAdapter4.read(paramJsonReader);
            chequeInquiryReceiversModel.dueDate = str2;
            continue;
          } 
          chequeInquiryReceiversModel.dueDate = (String)null;
          paramJsonReader.nextNull();
          continue;
        } 
        if(i == 406) {
          if(b1 != 0) {
            Class<?> clazz1 = Long.class;
            TypeAdapter<?> typeAdapter3 = gson.getAdapter((Class)clazz1);
            Long long_ = (Long) typeAdapter3.read(paramJsonReader);
            // The Long from Gson's adapter is unboxed here; the null branch below keeps this from
            // running on a JSON null.
            l = long_.longValue();
            chequeInquiryReceiversModel.amount = l;
            continue;
          } 
          paramJsonReader.nextNull();
          continue;
        } 
        if(i == 409) {
          if(b1 != 0) {
            Class<?> clazz1 = String.class;
            TypeAdapter<?> typeAdapter2 = gson.getAdapter((Class)clazz1);
            String str1 = (String) typeAdapter2.read(paramJsonReader);
            chequeInquiryReceiversModel.idCode = str1;
            continue;
          } 
          chequeInquiryReceiversModel.idCode = (String)null;
          paramJsonReader.nextNull();
          continue;
        } 
      } 
      JsonToken jsonToken3 = paramJsonReader.peek();
      JsonToken jsonToken4 = JsonToken.NULL;
      bool = GsonExcluderAccess.requireExpose(gson);
      // Reached for an excluded property or an id not listed above; skipping the value keeps the
      // reader positioned at the next name.
      paramJsonReader.skipValue();
    } 
    paramJsonReader.endObject();
    // Properties missing from the input leave their fields as the constructor set them.
    return chequeInquiryReceiversModel;
  }
}
