/*
 * Card-name inquiry that forwards each call unchanged to a data source supplied by constructor
 * injection; the constructor rejects a null data source.
 */
package o;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.data.card.source.add.inquiryname.model.SourceCardNameRequestDomainEntity;
import mobile.banking.data.card.source.add.inquiryname.model.SourceCardNameResponseDomainEntity;

public final class SourceCardNameInquiryImpl implements SourceCardNameInquiry {
   private final SourceCardNameDataSource dataSource;

   @Inject
   public SourceCardNameInquiryImpl(SourceCardNameDataSource dataSource) {
      Intrinsics.checkNotNull(dataSource, "");
      this.dataSource = dataSource;
   }

   /**
    * The trailing Continuation and Object return follow the Kotlin suspend convention, so the data
    * source's result or suspension marker is returned as is.
    */
   public final Object inquire(Map<String, String> parameters, SourceCardNameRequestDomainEntity request, Continuation<? super SourceCardNameResponseDomainEntity> continuation) {
      return this.dataSource.inquire(parameters, request, continuation);
   }
}
