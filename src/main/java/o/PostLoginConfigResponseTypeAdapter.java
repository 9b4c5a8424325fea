/*
 * Converts PostLoginConfigResponse objects to and from JSON for Gson, handling each field by hand
 * instead of by reflection. write emits a JSON object whose property names come from nameWriter by
 * integer index and whose values are written by adapters fetched through TypeAdapterLookup. read
 * pulls each property name through nameReader as an integer index and switches on it to fill a
 * freshly built instance. Both directions share the Gson instance, which supplies the value
 * adapters and the expose-only setting checked before every field. A JSON null at the top level
 * maps to a Java null, and a null object is written as one.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;

import mobile.banking.rest.entity.PostLoginConfigResponse;
import mobile.banking.rest.entity.sayyad.SayadReasonModel;

/**
 * TypeAdapter for the {@link mobile.banking.rest.entity.PostLoginConfigResponse} type.
 */
public final class PostLoginConfigResponseTypeAdapter extends TypeAdapter
    implements GeneratedTypeAdapter {
  /**
   * Shared by both directions: it supplies adapters for field values and is the argument to every
   * GsonExcluderAccess.requireExpose check.
   */
  private Gson    gson;
  /**
   * Turns each incoming property name into an int index. read relies on those indices matching its
   * case labels, and any index without a case falls to the skip branch.
   */
  private FieldNameReader    nameReader;
  /**
   * Writes a property name chosen by int index. write passes one fixed index per field, and these
   * are not the same numbers that read's case labels use for the same fields.
   */
  private FieldNameWriter   nameWriter;


  /**
   * Stores the three collaborators without checks, so a null argument surfaces only later, as a
   * NullPointerException on the first write or read that uses it.
   */
  public PostLoginConfigResponseTypeAdapter(Gson gson, FieldNameReader nameReader,
                                            FieldNameWriter nameWriter) {
    this.gson = gson;
    this.nameReader    = nameReader;
    this.nameWriter   = nameWriter;
  }

  /**
   * Emits the fields in a fixed order, from brokerAllowedPermissions to
   * updateMobileNumberExpirationTimeInSecond, so reordering the blocks below changes the order of
   * properties in the output.
   */
  @Override public final void write(JsonWriter out, Object object)
      throws IOException {
    // A null object becomes the JSON literal null with no braces, which read turns back into null.
    if (object == null) {
      out.nullValue();
      return;
    }
    // Any object that is not a PostLoginConfigResponse fails here with ClassCastException, before
    // anything has been written.
    PostLoginConfigResponse value = (PostLoginConfigResponse) object;
    // Copied into locals once, so the many field blocks below read a local variable instead of the
    // instance field each time.
    Gson gson = this.gson;
    FieldNameWriter nameWriter = this.nameWriter;
    // Opens the object. Every path through the field blocks reaches the matching endObject, unless
    // an adapter throws, in which case the writer is left inside an unfinished object.
    out.beginObject();
    // Identity comparison with the owning object; only a self-reference skips the field.
    if ((Object) value != value.brokerAllowedPermissions) {
      // When requireExpose reports true, the field is left out. Every field carries the same
      // guard, so in that case the whole output is an empty object {}.
      if (!GsonExcluderAccess.requireExpose(gson)/* excludeFieldsWithoutExposeAnnotation */) {
        // The name must be written before its value, because inside an object JsonWriter expects a
        // name followed by exactly one value.
        nameWriter.writeName(out, 125);
        
        // An anonymous TypeToken subclass keeps the full generic type ArrayList<Integer> at
        // runtime, which a plain Class literal cannot carry because of erasure. A new token object
        // is created on each call.
        com.google.gson.reflect.TypeToken<java.util.ArrayList<java.lang.Integer>> token = new com.google.gson.reflect.TypeToken<java.util.ArrayList<java.lang.Integer>>() {};
        ArrayList<Integer> brokerAllowedPermissions = value.brokerAllowedPermissions;
        // The current field value is handed to the lookup along with the token, and the returned
        // adapter then writes the list contents after the name.
        com.google.gson.TypeAdapter<ArrayList<Integer>> typeAdapter = TypeAdapterLookup.forTypeToken(gson, token, brokerAllowedPermissions);
        typeAdapter.write(out, brokerAllowedPermissions);
      }
    }
    // Except for mbsInfinityValue, scalar fields skip the identity guard that the list fields use
    // and go straight to the expose check, then write through the adapter the lookup returns for
    // their class.
    String value_cardMaskFormat = value.cardMaskFormat;
    if (!GsonExcluderAccess.requireExpose(gson)/* excludeFieldsWithoutExposeAnnotation */) {
      // Index 574 names cardMaskFormat on output, while read matches the same field by case 11, so
      // a change to one numbering does not carry over to the other.
      nameWriter.writeName(out, 574);
      TypeAdapterLookup.forClass(gson, String.class, value.cardMaskFormat).write(out, value.cardMaskFormat);
    }
    String value_cardPublicKeyHashCode = value.cardPublicKeyHashCode;
    if (!GsonExcluderAccess.requireExpose(gson)/* excludeFieldsWithoutExposeAnnotation */) {
      nameWriter.writeName(out, 129);
      TypeAdapterLookup.forClass(gson, String.class, value.cardPublicKeyHashCode).write(out, value.cardPublicKeyHashCode);
    }
    // Same pattern as brokerAllowedPermissions, but with an ArrayList<String> token, so the
    // elements are written as JSON strings.
    if ((Object) value != value.chakadCancelAllowedState) {
      if (!GsonExcluderAccess.requireExpose(gson)/* excludeFieldsWithoutExposeAnnotation */) {
        
        nameWriter.writeName(out, 15);
        com.google.gson.reflect.TypeToken<java.util.ArrayList<java.lang.String>> token = new com.google.gson.reflect.TypeToken<java.util.ArrayList<java.lang.String>>() {};
        ArrayList<String> chakadCancelAllowedState = value.chakadCancelAllowedState;
        com.google.gson.TypeAdapter<ArrayList<String>> typeAdapter = TypeAdapterLookup.forTypeToken(gson, token, chakadCancelAllowedState);
        typeAdapter.write(out, chakadCancelAllowedState);
      }
    }
    if ((Object) value != value.chakadCheckBookCounts) {
      if (!GsonExcluderAccess.requireExpose(gson)/* excludeFieldsWithoutExposeAnnotation */) {
        
        nameWriter.writeName(out, 284);
        com.google.gson.reflect.TypeToken<java.util.ArrayList<java.lang.Integer>> token = new com.google.gson.reflect.TypeToken<java.util.ArrayList<java.lang.Integer>>() {};
        ArrayList<Integer> chakadCheckBookCounts = value.chakadCheckBookCounts;
        com.google.gson.TypeAdapter<ArrayList<Integer>> typeAdapter = TypeAdapterLookup.forTypeToken(gson, token, chakadCheckBookCounts);
        typeAdapter.write(out, chakadCheckBookCounts);
      }
    }
    // The eight charge blocks from here on are identical apart from the field and its name index.
    // Each one serializes an ArrayList<Integer>.
    if ((Object) value != value.chargeCardIrancell) {
      if (!GsonExcluderAccess.requireExpose(gson)/* excludeFieldsWithoutExposeAnnotation */) {
        
        nameWriter.writeName(out, 433);
        com.google.gson.reflect.TypeToken<java.util.ArrayList<java.lang.Integer>> token = new com.google.gson.reflect.TypeToken<java.util.ArrayList<java.lang.Integer>>() {};
        ArrayList<Integer> chargeCardIrancell = value.chargeCardIrancell;
        com.google.gson.TypeAdapter<ArrayList<Integer>> typeAdapter = TypeAdapterLookup.forTypeToken(gson, token, chargeCardIrancell);
        typeAdapter.write(out, chargeCardIrancell);
      }
    }
    if ((Object) value != value.chargeCardMci) {
      if (!GsonExcluderAccess.requireExpose(gson)/* excludeFieldsWithoutExposeAnnotation */) {
        
        nameWriter.writeName(out, 290);
        com.google.gson.reflect.TypeToken<java.util.ArrayList<java.lang.Integer>> token = new com.google.gson.reflect.TypeToken<java.util.ArrayList<java.lang.Integer>>() {};
        ArrayList<Integer> chargeCardMci = value.chargeCardMci;
        com.google.gson.TypeAdapter<ArrayList<Integer>> typeAdapter = TypeAdapterLookup.forTypeToken(gson, token, chargeCardMci);
        typeAdapter.write(out, chargeCardMci);
      }
    }
    if ((Object) value != value.chargeCardRightel) {
      if (!GsonExcluderAccess.requireExpose(gson)/* excludeFieldsWithoutExposeAnnotation */) {
        
        nameWriter.writeName(out, 157);
        com.google.gson.reflect.TypeToken<java.util.ArrayList<java.lang.Integer>> token = new com.google.gson.reflect.TypeToken<java.util.ArrayList<java.lang.Integer>>() {};
        ArrayList<Integer> chargeCardRightel = value.chargeCardRightel;
        com.google.gson.TypeAdapter<ArrayList<Integer>> typeAdapter = TypeAdapterLookup.forTypeToken(gson, token, chargeCardRightel);
        typeAdapter.write(out, chargeCardRightel);
      }
    }
    if ((Object) value != value.chargeCardTalia) {
      if (!GsonExcluderAccess.requireExpose(gson)/* excludeFieldsWithoutExposeAnnotation */) {
        
        nameWriter.writeName(out, 483);
        com.google.gson.reflect.TypeToken<java.util.ArrayList<java.lang.Integer>> token = new com.google.gson.reflect.TypeToken<java.util.ArrayList<java.lang.Integer>>() {};
        ArrayList<Integer> chargeCardTalia = value.chargeCardTalia;
        com.google.gson.TypeAdapter<ArrayList<Integer>> typeAdapter = TypeAdapterLookup.forTypeToken(gson, token, chargeCardTalia);
        typeAdapter.write(out, chargeCardTalia);
      }
    }
    if ((Object) value != value.chargeTopupIrancell) {
      if (!GsonExcluderAccess.requireExpose(gson)/* excludeFieldsWithoutExposeAnnotation */) {
        
        nameWriter.writeName(out, 568);
        com.google.gson.reflect.TypeToken<java.util.ArrayList<java.lang.Integer>> token = new com.google.gson.reflect.TypeToken<java.util.ArrayList<java.lang.Integer>>() {};
        ArrayList<Integer> chargeTopupIrancell = value.chargeTopupIrancell;
        com.google.gson.TypeAdapter<ArrayList<Integer>> typeAdapter = TypeAdapterLookup.forTypeToken(gson, token, chargeTopupIrancell);
        typeAdapter.write(out, chargeTopupIrancell);
      }
    }
    if ((Object) value != value.chargeTopupMci) {
      if (!GsonExcluderAccess.requireExpose(gson)/* excludeFieldsWithoutExposeAnnotation */) {
        
        nameWriter.writeName(out, 278);
        com.google.gson.reflect.TypeToken<java.util.ArrayList<java.lang.Integer>> token = new com.google.gson.reflect.TypeToken<java.util.ArrayList<java.lang.Integer>>() {};
        ArrayList<Integer> chargeTopupMci = value.chargeTopupMci;
        com.google.gson.TypeAdapter<ArrayList<Integer>> typeAdapter = TypeAdapterLookup.forTypeToken(gson, token, chargeTopupMci);
        typeAdapter.write(out, chargeTopupMci);
      }
    }
    if ((Object) value != value.chargeTopupRightel) {
      if (!GsonExcluderAccess.requireExpose(gson)/* excludeFieldsWithoutExposeAnnotation */) {
        
        nameWriter.writeName(out, 7);
        com.google.gson.reflect.TypeToken<java.util.ArrayList<java.lang.Integer>> token = new com.google.gson.reflect.TypeToken<java.util.ArrayList<java.lang.Integer>>() {};
        ArrayList<Integer> chargeTopupRightel = value.chargeTopupRightel;
        com.google.gson.TypeAdapter<ArrayList<Integer>> typeAdapter = TypeAdapterLookup.forTypeToken(gson, token, chargeTopupRightel);
        typeAdapter.write(out, chargeTopupRightel);
      }
    }
    if ((Object) value != value.chargeTopupTalia) {
      if (!GsonExcluderAccess.requireExpose(gson)/* excludeFieldsWithoutExposeAnnotation */) {
        
        nameWriter.writeName(out, 87);
        com.google.gson.reflect.TypeToken<java.util.ArrayList<java.lang.Integer>> token = new com.google.gson.reflect.TypeToken<java.util.ArrayList<java.lang.Integer>>() {};
        ArrayList<Integer> chargeTopupTalia = value.chargeTopupTalia;
        com.google.gson.TypeAdapter<ArrayList<Integer>> typeAdapter = TypeAdapterLookup.forTypeToken(gson, token, chargeTopupTalia);
        typeAdapter.write(out, chargeTopupTalia);
      }
    }
    // A boxed Long, so the field may be null. The lookup is still made for Long.class, and the
    // null is passed to that adapter's write.
    Long value_digitalCertificatePrice = value.digitalCertificatePrice;
    if (!GsonExcluderAccess.requireExpose(gson)/* excludeFieldsWithoutExposeAnnotation */) {
      nameWriter.writeName(out, 182);
      TypeAdapterLookup.forClass(gson, Long.class, value.digitalCertificatePrice).write(out, value.digitalCertificatePrice);
    }
    Integer value_invoiceMaxRecordCount = value.invoiceMaxRecordCount;
    if (!GsonExcluderAccess.requireExpose(gson)/* excludeFieldsWithoutExposeAnnotation */) {
      nameWriter.writeName(out, 615);
      TypeAdapterLookup.forClass(gson, Integer.class, value.invoiceMaxRecordCount).write(out, value.invoiceMaxRecordCount);
    }
    Long value_loanMaximumAmountInRial = value.loanMaximumAmountInRial;
    if (!GsonExcluderAccess.requireExpose(gson)/* excludeFieldsWithoutExposeAnnotation */) {
      nameWriter.writeName(out, 300);
      TypeAdapterLookup.forClass(gson, Long.class, value.loanMaximumAmountInRial).write(out, value.loanMaximumAmountInRial);
    }
    Long value_maximumPromissoryAmount = value.maximumPromissoryAmount;
    if (!GsonExcluderAccess.requireExpose(gson)/* excludeFieldsWithoutExposeAnnotation */) {
      nameWriter.writeName(out, 608);
      TypeAdapterLookup.forClass(gson, Long.class, value.maximumPromissoryAmount).write(out, value.maximumPromissoryAmount);
    }
    // mbsInfinityValue is the only scalar field here that also carries the identity guard. Its
    // value is written through the adapter the lookup returns for BigDecimal.class.
    if ((Object) value != value.mbsInfinityValue) {
      if (!GsonExcluderAccess.requireExpose(gson)/* excludeFieldsWithoutExposeAnnotation */) {
        
        nameWriter.writeName(out, 627);
        TypeAdapterLookup.forClass(gson, BigDecimal.class, value.mbsInfinityValue).write(out, value.mbsInfinityValue);
      }
    }
    Long value_minimumPromissoryAmount = value.minimumPromissoryAmount;
    if (!GsonExcluderAccess.requireExpose(gson)/* excludeFieldsWithoutExposeAnnotation */) {
      nameWriter.writeName(out, 238);
      TypeAdapterLookup.forClass(gson, Long.class, value.minimumPromissoryAmount).write(out, value.minimumPromissoryAmount);
    }
    String value_notificationBankTypeCode = value.notificationBankTypeCode;
    if (!GsonExcluderAccess.requireExpose(gson)/* excludeFieldsWithoutExposeAnnotation */) {
      nameWriter.writeName(out, 301);
      TypeAdapterLookup.forClass(gson, String.class, value.notificationBankTypeCode).write(out, value.notificationBankTypeCode);
    }
    if ((Object) value != value.notificationBankUserIds) {
      if (!GsonExcluderAccess.requireExpose(gson)/* excludeFieldsWithoutExposeAnnotation */) {
        
        nameWriter.writeName(out, 476);
        com.google.gson.reflect.TypeToken<java.util.ArrayList<java.lang.String>> token = new com.google.gson.reflect.TypeToken<java.util.ArrayList<java.lang.String>>() {};
        ArrayList<String> notificationBankUserIds = value.notificationBankUserIds;
        com.google.gson.TypeAdapter<ArrayList<String>> typeAdapter = TypeAdapterLookup.forTypeToken(gson, token, notificationBankUserIds);
        typeAdapter.write(out, notificationBankUserIds);
      }
    }
    // Integer fields follow the same scalar pattern, with a lookup for Integer.class and a value
    // that may be null.
    Integer value_otpLockSeconds = value.otpLockSeconds;
    if (!GsonExcluderAccess.requireExpose(gson)/* excludeFieldsWithoutExposeAnnotation */) {
      nameWriter.writeName(out, 234);
      TypeAdapterLookup.forClass(gson, Integer.class, value.otpLockSeconds).write(out, value.otpLockSeconds);
    }
    if ((Object) value != value.pichakReasons) {
      if (!GsonExcluderAccess.requireExpose(gson)/* excludeFieldsWithoutExposeAnnotation */) {
        
        nameWriter.writeName(out, 579);
        // Elements are SayadReasonModel objects, so the adapter the lookup returns for
        // ArrayList<SayadReasonModel> writes each element as a nested JSON value.
        com.google.gson.reflect.TypeToken<java.util.ArrayList<mobile.banking.rest.entity.sayyad.SayadReasonModel>> token = new com.google.gson.reflect.TypeToken<java.util.ArrayList<mobile.banking.rest.entity.sayyad.SayadReasonModel>>() {};
        ArrayList<mobile.banking.rest.entity.sayyad.SayadReasonModel> pichakReasons = value.pichakReasons;
        com.google.gson.TypeAdapter<ArrayList<SayadReasonModel>> typeAdapter = TypeAdapterLookup.forTypeToken(gson, token, pichakReasons);
        typeAdapter.write(out, pichakReasons);
      }
    }
    if ((Object) value != value.pichakSupportedBanks) {
      if (!GsonExcluderAccess.requireExpose(gson)/* excludeFieldsWithoutExposeAnnotation */) {
        
        nameWriter.writeName(out, 356);
        com.google.gson.reflect.TypeToken<java.util.ArrayList<java.lang.String>> token = new com.google.gson.reflect.TypeToken<java.util.ArrayList<java.lang.String>>() {};
        ArrayList<String> pichakSupportedBanks = value.pichakSupportedBanks;
        com.google.gson.TypeAdapter<ArrayList<String>> typeAdapter = TypeAdapterLookup.forTypeToken(gson, token, pichakSupportedBanks);
        typeAdapter.write(out, pichakSupportedBanks);
      }
    }
    // Boolean is boxed, so true, false and null are three distinct states passed to the Boolean
    // adapter.
    Boolean value_promissoryOtherParticipantAllowed = value.promissoryOtherParticipantAllowed;
    if (!GsonExcluderAccess.requireExpose(gson)/* excludeFieldsWithoutExposeAnnotation */) {
      nameWriter.writeName(out, 376);
      TypeAdapterLookup.forClass(gson, Boolean.class, value.promissoryOtherParticipantAllowed).write(out, value.promissoryOtherParticipantAllowed);
    }
    Boolean value_promissoryPaymentByCard = value.promissoryPaymentByCard;
    if (!GsonExcluderAccess.requireExpose(gson)/* excludeFieldsWithoutExposeAnnotation */) {
      nameWriter.writeName(out, 56);
      TypeAdapterLookup.forClass(gson, Boolean.class, value.promissoryPaymentByCard).write(out, value.promissoryPaymentByCard);
    }
    if ((Object) value != value.relationTypesForSatchelExecution) {
      if (!GsonExcluderAccess.requireExpose(gson)/* excludeFieldsWithoutExposeAnnotation */) {
        
        nameWriter.writeName(out, 316);
        com.google.gson.reflect.TypeToken<java.util.ArrayList<java.lang.Integer>> token = new com.google.gson.reflect.TypeToken<java.util.ArrayList<java.lang.Integer>>() {};
        ArrayList<Integer> relationTypesForSatchelExecution = value.relationTypesForSatchelExecution;
        com.google.gson.TypeAdapter<ArrayList<Integer>> typeAdapter = TypeAdapterLookup.forTypeToken(gson, token, relationTypesForSatchelExecution);
        typeAdapter.write(out, relationTypesForSatchelExecution);
      }
    }
    String value_shaparakHubAddress = value.shaparakHubAddress;
    if (!GsonExcluderAccess.requireExpose(gson)/* excludeFieldsWithoutExposeAnnotation */) {
      nameWriter.writeName(out, 343);
      TypeAdapterLookup.forClass(gson, String.class, value.shaparakHubAddress).write(out, value.shaparakHubAddress);
    }
    Integer value_updateMobileNumberExpirationTimeInSecond = value.updateMobileNumberExpirationTimeInSecond;
    if (!GsonExcluderAccess.requireExpose(gson)/* excludeFieldsWithoutExposeAnnotation */) {
      nameWriter.writeName(out, 613);
      TypeAdapterLookup.forClass(gson, Integer.class, value.updateMobileNumberExpirationTimeInSecond).write(out, value.updateMobileNumberExpirationTimeInSecond);
    }
    // Closes the object opened by beginObject. Without it the writer stays mid-object, and later
    // writes or a close on it would fail.
    out.endObject();
  }

  /**
   * Builds a new PostLoginConfigResponse from a JSON object and sets only the fields whose names
   * arrive. The reader must be positioned at an object or at a null.
   */
  @Override public final Object read(JsonReader in) throws IOException {
    // A JSON null yields a null result, and skipValue consumes the null token so the reader moves
    // past it.
    if (in.peek() == JsonToken.NULL) {
      in.skipValue();
      return null;
    }
    // Uses the no-arg constructor, so any field absent from the JSON keeps whatever value that
    // constructor leaves.
    mobile.banking.rest.entity.PostLoginConfigResponse __result = new mobile.banking.rest.entity.PostLoginConfigResponse();
    Gson gson = this.gson;
    FieldNameReader nameReader = this.nameReader;
    // Throws IllegalStateException if the next token is not BEGIN_OBJECT, for example when the
    // input is an array.
    in.beginObject();
    while (in.hasNext()) {
      // Consumes the property name, which leaves the reader on that property's value. Every branch
      // below must consume that value exactly once.
      int __json__name__ = nameReader.readNameIndex(in);
      // Peeked before the expose check so that each case can tell a JSON null from a real value
      // without peeking again.
      boolean hasValue = in.peek() != JsonToken.NULL;
      // Under the expose-only setting every value is skipped, so even a full payload yields the
      // bare constructed object.
      if (GsonExcluderAccess.requireExpose(gson)/* excludeFieldsWithoutExposeAnnotation */) {
        in.skipValue();
        continue;
      }
      // The order of the cases does not matter, since each label is distinct and names one field.
      // Example: a name mapped to 173 with the value 5000 sets minimumPromissoryAmount to 5000L
      // through the Long adapter.
      switch (__json__name__) {
        case 173: {
          // A JSON null stores null, and nextNull consumes the token. Without that, the null stays
          // in the stream, and the next readNameIndex call finds a value where it expects a name.
          if (!hasValue) {
            __result.minimumPromissoryAmount = null;
            in.nextNull();
            break;
          }
          // The read side asks gson.getAdapter directly rather than going through
          // TypeAdapterLookup as write does. Gson caches adapters by type, so calling it on every
          // property stays cheap.
          __result.minimumPromissoryAmount = gson.getAdapter(Long.class).read(in);
          break;
        }
        case 312: {
          if (!hasValue) {
            __result.chargeTopupMci = null;
            in.nextNull();
            break;
          }
          // The read side builds the same generic TypeToken as write, and the resulting
          // ArrayList<Integer> is assigned straight to the field.
          com.google.gson.reflect.TypeToken<java.util.ArrayList<java.lang.Integer>> token = new com.google.gson.reflect.TypeToken<java.util.ArrayList<java.lang.Integer>>() {};
          __result.chargeTopupMci = gson.getAdapter(token).read(in);
          break;
        }
        case 415: {
          if (!hasValue) {
            __result.chakadCheckBookCounts = null;
            in.nextNull();
            break;
          }
          com.google.gson.reflect.TypeToken<java.util.ArrayList<java.lang.Integer>> token = new com.google.gson.reflect.TypeToken<java.util.ArrayList<java.lang.Integer>>() {};
          __result.chakadCheckBookCounts = gson.getAdapter(token).read(in);
          break;
        }
        case 660: {
          if (!hasValue) {
            __result.notificationBankTypeCode = null;
            in.nextNull();
            break;
          }
          __result.notificationBankTypeCode = gson.getAdapter(String.class).read(in);
          break;
        }
        case 120: {
          if (!hasValue) {
            __result.relationTypesForSatchelExecution = null;
            in.nextNull();
            break;
          }
          com.google.gson.reflect.TypeToken<java.util.ArrayList<java.lang.Integer>> token = new com.google.gson.reflect.TypeToken<java.util.ArrayList<java.lang.Integer>>() {};
          __result.relationTypesForSatchelExecution = gson.getAdapter(token).read(in);
          break;
        }
        case 388: {
          if (!hasValue) {
            __result.notificationBankUserIds = null;
            in.nextNull();
            break;
          }
          com.google.gson.reflect.TypeToken<java.util.ArrayList<java.lang.String>> token = new com.google.gson.reflect.TypeToken<java.util.ArrayList<java.lang.String>>() {};
          __result.notificationBankUserIds = gson.getAdapter(token).read(in);
          break;
        }
        case 543: {
          if (!hasValue) {
            __result.chakadCancelAllowedState = null;
            in.nextNull();
            break;
          }
          com.google.gson.reflect.TypeToken<java.util.ArrayList<java.lang.String>> token = new com.google.gson.reflect.TypeToken<java.util.ArrayList<java.lang.String>>() {};
          __result.chakadCancelAllowedState = gson.getAdapter(token).read(in);
          break;
        }
        case 560: {
          if (!hasValue) {
            __result.cardPublicKeyHashCode = null;
            in.nextNull();
            break;
          }
          __result.cardPublicKeyHashCode = gson.getAdapter(String.class).read(in);
          break;
        }
        case 265: {
          if (!hasValue) {
            __result.chargeTopupRightel = null;
            in.nextNull();
            break;
          }
          com.google.gson.reflect.TypeToken<java.util.ArrayList<java.lang.Integer>> token = new com.google.gson.reflect.TypeToken<java.util.ArrayList<java.lang.Integer>>() {};
          __result.chargeTopupRightel = gson.getAdapter(token).read(in);
          break;
        }
        case 665: {
          if (!hasValue) {
            __result.invoiceMaxRecordCount = null;
            in.nextNull();
            break;
          }
          // Read through Gson's Integer adapter, which rejects a non-integral number such as 2.5
          // with a JsonSyntaxException instead of truncating it.
          __result.invoiceMaxRecordCount = gson.getAdapter(Integer.class).read(in);
          break;
        }
        case 398: {
          if (!hasValue) {
            __result.chargeCardMci = null;
            in.nextNull();
            break;
          }
          com.google.gson.reflect.TypeToken<java.util.ArrayList<java.lang.Integer>> token = new com.google.gson.reflect.TypeToken<java.util.ArrayList<java.lang.Integer>>() {};
          __result.chargeCardMci = gson.getAdapter(token).read(in);
          break;
        }
        case 427: {
          if (!hasValue) {
            __result.mbsInfinityValue = null;
            in.nextNull();
            break;
          }
          // Read through Gson's adapter for BigDecimal, so the parsed value is stored as a
          // BigDecimal rather than a double.
          __result.mbsInfinityValue = gson.getAdapter(BigDecimal.class).read(in);
          break;
        }
        case 588: {
          if (!hasValue) {
            __result.chargeCardRightel = null;
            in.nextNull();
            break;
          }
          com.google.gson.reflect.TypeToken<java.util.ArrayList<java.lang.Integer>> token = new com.google.gson.reflect.TypeToken<java.util.ArrayList<java.lang.Integer>>() {};
          __result.chargeCardRightel = gson.getAdapter(token).read(in);
          break;
        }
        case 458: {
          if (!hasValue) {
            __result.updateMobileNumberExpirationTimeInSecond = null;
            in.nextNull();
            break;
          }
          __result.updateMobileNumberExpirationTimeInSecond = gson.getAdapter(Integer.class).read(in);
          break;
        }
        case 549: {
          if (!hasValue) {
            __result.digitalCertificatePrice = null;
            in.nextNull();
            break;
          }
          __result.digitalCertificatePrice = gson.getAdapter(Long.class).read(in);
          break;
        }
        case 523: {
          if (!hasValue) {
            __result.otpLockSeconds = null;
            in.nextNull();
            break;
          }
          __result.otpLockSeconds = gson.getAdapter(Integer.class).read(in);
          break;
        }
        case 297: {
          if (!hasValue) {
            __result.loanMaximumAmountInRial = null;
            in.nextNull();
            break;
          }
          __result.loanMaximumAmountInRial = gson.getAdapter(Long.class).read(in);
          break;
        }
        case 42: {
          if (!hasValue) {
            __result.brokerAllowedPermissions = null;
            in.nextNull();
            break;
          }
          com.google.gson.reflect.TypeToken<java.util.ArrayList<java.lang.Integer>> token = new com.google.gson.reflect.TypeToken<java.util.ArrayList<java.lang.Integer>>() {};
          __result.brokerAllowedPermissions = gson.getAdapter(token).read(in);
          break;
        }
        case 600: {
          if (!hasValue) {
            __result.promissoryPaymentByCard = null;
            in.nextNull();
            break;
          }
          __result.promissoryPaymentByCard = gson.getAdapter(Boolean.class).read(in);
          break;
        }
        case 11: { // cardMaskFormat
          if (!hasValue) {
            __result.cardMaskFormat = null;
            in.nextNull();
            break;
          }
          __result.cardMaskFormat = gson.getAdapter(String.class).read(in);
          break;
        }
        case 19: {
          if (!hasValue) {
            __result.pichakReasons = null;
            in.nextNull();
            break;
          }
          com.google.gson.reflect.TypeToken<java.util.ArrayList<mobile.banking.rest.entity.sayyad.SayadReasonModel>> token = new com.google.gson.reflect.TypeToken<java.util.ArrayList<mobile.banking.rest.entity.sayyad.SayadReasonModel>>() {};
          // Each list element is read by the adapter Gson provides for SayadReasonModel, nested
          // objects included.
          __result.pichakReasons = gson.getAdapter(token).read(in);
          break;
        }
        case 291: {
          if (!hasValue) {
            __result.chargeTopupTalia = null;
            in.nextNull();
            break;
          }
          com.google.gson.reflect.TypeToken<java.util.ArrayList<java.lang.Integer>> token = new com.google.gson.reflect.TypeToken<java.util.ArrayList<java.lang.Integer>>() {};
          __result.chargeTopupTalia = gson.getAdapter(token).read(in);
          break;
        }
        case 292: {
          if (!hasValue) {
            __result.promissoryOtherParticipantAllowed = null;
            in.nextNull();
            break;
          }
          __result.promissoryOtherParticipantAllowed = gson.getAdapter(Boolean.class).read(in);
          break;
        }
        case 306: {
          if (!hasValue) {
            __result.pichakSupportedBanks = null;
            in.nextNull();
            break;
          }
          com.google.gson.reflect.TypeToken<java.util.ArrayList<java.lang.String>> token = new com.google.gson.reflect.TypeToken<java.util.ArrayList<java.lang.String>>() {};
          __result.pichakSupportedBanks = gson.getAdapter(token).read(in);
          break;
        }
        case 342: {
          if (!hasValue) {
            __result.shaparakHubAddress = null;
            in.nextNull();
            break;
          }
          __result.shaparakHubAddress = gson.getAdapter(String.class).read(in);
          break;
        }
        case 374: {
          if (!hasValue) {
            __result.chargeCardTalia = null;
            in.nextNull();
            break;
          }
          com.google.gson.reflect.TypeToken<java.util.ArrayList<java.lang.Integer>> token = new com.google.gson.reflect.TypeToken<java.util.ArrayList<java.lang.Integer>>() {};
          __result.chargeCardTalia = gson.getAdapter(token).read(in);
          break;
        }
        case 391: {
          if (!hasValue) {
            __result.chargeTopupIrancell = null;
            in.nextNull();
            break;
          }
          com.google.gson.reflect.TypeToken<java.util.ArrayList<java.lang.Integer>> token = new com.google.gson.reflect.TypeToken<java.util.ArrayList<java.lang.Integer>>() {};
          __result.chargeTopupIrancell = gson.getAdapter(token).read(in);
          break;
        }
        case 531: {
          if (!hasValue) {
            __result.maximumPromissoryAmount = null;
            in.nextNull();
            break;
          }
          __result.maximumPromissoryAmount = gson.getAdapter(Long.class).read(in);
          break;
        }
        case 629: {
          if (!hasValue) {
            __result.chargeCardIrancell = null;
            in.nextNull();
            break;
          }
          com.google.gson.reflect.TypeToken<java.util.ArrayList<java.lang.Integer>> token = new com.google.gson.reflect.TypeToken<java.util.ArrayList<java.lang.Integer>>() {};
          __result.chargeCardIrancell = gson.getAdapter(token).read(in);
          break;
        }
        // A name index with no case has its whole value skipped, nested arrays and objects
        // included, so the loop lands on the next name.
        default: {
          in.skipValue();
          break;
        }
      }
    }
    // Consumes END_OBJECT once hasNext reports no more properties. Leaving it unread would
    // misplace the reader for any caller that keeps reading.
    in.endObject();
    // Fields never named in the input, or every field under the expose-only setting, come back
    // with their constructor values.
    return __result;
  }
}
