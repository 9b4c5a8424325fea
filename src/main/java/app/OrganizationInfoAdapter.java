/*
 * Converts OrganizationInfoResponseModel to and from a JSON object whose twelve properties are all
 * strings. write emits each property name through the FieldNameWriter by an integer identifier and
 * its value through an adapter from AdapterResolver; read turns each property name into an integer
 * key with FieldNameIndex, and a switch stores the value in the matching field. Both directions
 * consult Gson's @Expose requirement: when it holds, write emits an empty object and read skips
 * every value. The identifiers given to writeName are not the same numbers as the keys matched in
 * read, so a field's write identifier cannot be reused as its read key.
 */
package app;

import o.FieldNameIndex;

import o.AdapterResolver;
import o.FieldNameWriter;
import o.GeneratedTypeAdapter;

import o.GsonExcluderAccess;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import mobile.banking.rest.entity.OrganizationInfoResponseModel;

public final class OrganizationInfoAdapter extends TypeAdapter implements GeneratedTypeAdapter {
  private Gson gson;
  
  /**
   * Used only by read, to turn each property name into an integer key.
   */
  private FieldNameIndex fieldNames;
  
  /**
   * Used only by write, to emit each property name from an integer identifier.
   */
  private FieldNameWriter typeAdapterFactory;
  
  public OrganizationInfoAdapter(Gson gson, FieldNameIndex fieldNames, FieldNameWriter typeAdapterFactory) {
    this.gson = gson;
    this.fieldNames = fieldNames;
    this.typeAdapterFactory = typeAdapterFactory;
  }
  
  @Override
  public final void write(JsonWriter writer, Object value) throws IOException {
    // A null model becomes a JSON null rather than an empty object.
    if (value == null) {
      writer.nullValue();
      return;
    } 
    OrganizationInfoResponseModel organizationInfoResponseModel = (OrganizationInfoResponseModel)value;
    Gson gson = this.gson;
    FieldNameWriter typeAdapterFactory = this.typeAdapterFactory;
    // Properties are written in a fixed order, amount first and transactionType last; a null field
    // value is still passed to its adapter rather than omitted here.
    writer.beginObject();
    // the identity check never matches, so every field is written unless @Expose is required
    if ((Object)organizationInfoResponseModel != organizationInfoResponseModel.amount && !GsonExcluderAccess.requireExpose(gson)) {
      // Each block differs only in the name identifier and the field read; for example amount goes
      // out under identifier 50 and billOrganizationName under 527.
      typeAdapterFactory.writeName(writer, 50);
      Class<String> clazz = String.class;
      String fieldValue = organizationInfoResponseModel.amount;
      // The resolver is given both the declared String class and the value itself before writing.
      AdapterResolver.resolve(gson, clazz, fieldValue).write(writer, fieldValue);
    }  
    if ((Object)organizationInfoResponseModel != organizationInfoResponseModel.billOrganizationName && !GsonExcluderAccess.requireExpose(gson)) {
      typeAdapterFactory.writeName(writer, 527);
      Class<String> clazz = String.class;
      String fieldValue = organizationInfoResponseModel.billOrganizationName;
      AdapterResolver.resolve(gson, clazz, fieldValue).write(writer, fieldValue);
    }  
    if ((Object)organizationInfoResponseModel != organizationInfoResponseModel.cardNumber && !GsonExcluderAccess.requireExpose(gson)) {
      typeAdapterFactory.writeName(writer, 649);
      Class<String> clazz = String.class;
      String fieldValue = organizationInfoResponseModel.cardNumber;
      AdapterResolver.resolve(gson, clazz, fieldValue).write(writer, fieldValue);
    }  
    if ((Object)organizationInfoResponseModel != organizationInfoResponseModel.companyName && !GsonExcluderAccess.requireExpose(gson)) {
      typeAdapterFactory.writeName(writer, 428);
      Class<String> clazz = String.class;
      String fieldValue = organizationInfoResponseModel.companyName;
      AdapterResolver.resolve(gson, clazz, fieldValue).write(writer, fieldValue);
    }  
    // isSuccess holds a String, so it goes through the same String path as the other fields.
    if ((Object)organizationInfoResponseModel != organizationInfoResponseModel.isSuccess && !GsonExcluderAccess.requireExpose(gson)) {
      typeAdapterFactory.writeName(writer, 304);
      Class<String> clazz = String.class;
      String fieldValue = organizationInfoResponseModel.isSuccess;
      AdapterResolver.resolve(gson, clazz, fieldValue).write(writer, fieldValue);
    }  
    if ((Object)organizationInfoResponseModel != organizationInfoResponseModel.pinCharge && !GsonExcluderAccess.requireExpose(gson)) {
      typeAdapterFactory.writeName(writer, 33);
      Class<String> clazz = String.class;
      String fieldValue = organizationInfoResponseModel.pinCharge;
      AdapterResolver.resolve(gson, clazz, fieldValue).write(writer, fieldValue);
    }  
    if ((Object)organizationInfoResponseModel != organizationInfoResponseModel.referenceNumber && !GsonExcluderAccess.requireExpose(gson)) {
      typeAdapterFactory.writeName(writer, 643);
      Class<String> clazz = String.class;
      String fieldValue = organizationInfoResponseModel.referenceNumber;
      AdapterResolver.resolve(gson, clazz, fieldValue).write(writer, fieldValue);
    }  
    if ((Object)organizationInfoResponseModel != organizationInfoResponseModel.sequenceNumber && !GsonExcluderAccess.requireExpose(gson)) {
      typeAdapterFactory.writeName(writer, 449);
      Class<String> clazz = String.class;
      String fieldValue = organizationInfoResponseModel.sequenceNumber;
      AdapterResolver.resolve(gson, clazz, fieldValue).write(writer, fieldValue);
    }  
    if ((Object)organizationInfoResponseModel != organizationInfoResponseModel.terminalType && !GsonExcluderAccess.requireExpose(gson)) {
      typeAdapterFactory.writeName(writer, 448);
      Class<String> clazz = String.class;
      String fieldValue = organizationInfoResponseModel.terminalType;
      AdapterResolver.resolve(gson, clazz, fieldValue).write(writer, fieldValue);
    }  
    if ((Object)organizationInfoResponseModel != organizationInfoResponseModel.topUpPin && !GsonExcluderAccess.requireExpose(gson)) {
      typeAdapterFactory.writeName(writer, 19);
      Class<String> clazz = String.class;
      String fieldValue = organizationInfoResponseModel.topUpPin;
      AdapterResolver.resolve(gson, clazz, fieldValue).write(writer, fieldValue);
    }  
    if ((Object)organizationInfoResponseModel != organizationInfoResponseModel.transactionDate && !GsonExcluderAccess.requireExpose(gson)) {
      typeAdapterFactory.writeName(writer, 149);
      Class<String> clazz = String.class;
      String fieldValue = organizationInfoResponseModel.transactionDate;
      AdapterResolver.resolve(gson, clazz, fieldValue).write(writer, fieldValue);
    }  
    if ((Object)organizationInfoResponseModel != organizationInfoResponseModel.transactionType && !GsonExcluderAccess.requireExpose(gson)) {
      typeAdapterFactory.writeName(writer, 212);
      Class<String> clazz = String.class;
      String fieldValue = organizationInfoResponseModel.transactionType;
      AdapterResolver.resolve(gson, clazz, fieldValue).write(writer, fieldValue);
    }  
    // Closes the object opened above; with @Expose required this yields an empty object.
    writer.endObject();
  }
  
  @Override
  public final Object read(JsonReader reader) throws IOException {
    // A JSON null is consumed and returned as null, so the caller gets no model at all.
    if (reader.peek() == JsonToken.NULL) {
      reader.skipValue();
      return null;
    } 
    // Fields whose properties are absent from the input keep whatever values the model's
    // constructor gives them.
    OrganizationInfoResponseModel organizationInfoResponseModel = new OrganizationInfoResponseModel();
    Gson gson = this.gson;
    FieldNameIndex fieldNames = this.fieldNames;
    reader.beginObject();
    while (reader.hasNext()) {
      // Consumes the property name; the returned key selects the case below, and any key without a
      // case falls through to skipValue.
      int key = fieldNames.nextFieldKey(reader);
      // Peeked after the name is consumed, so it tests the value token.
      boolean hasValue = (reader.peek() != JsonToken.NULL);
      // When Gson requires @Expose the switch is bypassed and every value is skipped, so the model
      // comes back with constructor values only.
      if (!GsonExcluderAccess.requireExpose(gson)) {
        switch (key) {
          // Key 648 fills isSuccess: a string value is read with Gson's String adapter, while an
          // explicit null sets the field to null and is consumed with nextNull. Each continue
          // moves on to the next property, bypassing skipValue.
          case 648:
            if (hasValue) {
              organizationInfoResponseModel.isSuccess = gson.getAdapter(String.class).read(reader);
              continue;
            } 
            organizationInfoResponseModel.isSuccess = null;
            reader.nextNull();
            continue;
          case 607:
            if (hasValue) {
              organizationInfoResponseModel.topUpPin = gson.getAdapter(String.class).read(reader);
              continue;
            } 
            organizationInfoResponseModel.topUpPin = null;
            reader.nextNull();
            continue;
          case 508:
            if (hasValue) {
              organizationInfoResponseModel.companyName = gson.getAdapter(String.class).read(reader);
              continue;
            } 
            organizationInfoResponseModel.companyName = null;
            reader.nextNull();
            continue;
          case 406:
            if (hasValue) {
              // For instance, a property mapped to key 406 with value "1000" sets amount to
              // "1000", and the same property with a null value leaves amount null.
              organizationInfoResponseModel.amount = gson.getAdapter(String.class).read(reader);
              continue;
            } 
            organizationInfoResponseModel.amount = null;
            reader.nextNull();
            continue;
          case 382:
            if (hasValue) {
              organizationInfoResponseModel.pinCharge = gson.getAdapter(String.class).read(reader);
              continue;
            } 
            organizationInfoResponseModel.pinCharge = null;
            reader.nextNull();
            continue;
          case 352:
            if (hasValue) {
              organizationInfoResponseModel.cardNumber = gson.getAdapter(String.class).read(reader);
              continue;
            } 
            organizationInfoResponseModel.cardNumber = null;
            reader.nextNull();
            continue;
          case 244:
            if (hasValue) {
              organizationInfoResponseModel.referenceNumber = gson.getAdapter(String.class).read(reader);
              continue;
            } 
            organizationInfoResponseModel.referenceNumber = null;
            reader.nextNull();
            continue;
          case 240:
            if (hasValue) {
              organizationInfoResponseModel.transactionDate = gson.getAdapter(String.class).read(reader);
              continue;
            } 
            organizationInfoResponseModel.transactionDate = null;
            reader.nextNull();
            continue;
          case 206:
            if (hasValue) {
              organizationInfoResponseModel.terminalType = gson.getAdapter(String.class).read(reader);
              continue;
            } 
            organizationInfoResponseModel.terminalType = null;
            reader.nextNull();
            continue;
          case 192:
            if (hasValue) {
              organizationInfoResponseModel.sequenceNumber = gson.getAdapter(String.class).read(reader);
              continue;
            } 
            organizationInfoResponseModel.sequenceNumber = null;
            reader.nextNull();
            continue;
          case 122:
            if (hasValue) {
              organizationInfoResponseModel.transactionType = gson.getAdapter(String.class).read(reader);
              continue;
            } 
            organizationInfoResponseModel.transactionType = null;
            reader.nextNull();
            continue;
          // Key 5 is billOrganizationName; the cases are ordered by descending key, not by field.
          case 5:
            if (hasValue) {
              organizationInfoResponseModel.billOrganizationName = gson.getAdapter(String.class).read(reader);
              continue;
            } 
            organizationInfoResponseModel.billOrganizationName = null;
            reader.nextNull();
            continue;
        } 
      } 
      // Discards the value, nested objects and arrays included, for unknown keys or when @Expose
      // is required.
      reader.skipValue();
    } 
    // endObject requires the closing brace to be next, which holds once hasNext returns false.
    reader.endObject();
    return organizationInfoResponseModel;
  }
}
