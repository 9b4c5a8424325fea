/*
 * Maps a source card edit request by running both the primary and the alternate mapper and
 * returning the first successful result. If neither succeeds, it returns a new failure result with
 * empty text.
 */
package o;
import kotlin.jvm.internal.Intrinsics;

import mobile.banking.data.card.shaparak.model.ShaparakEditSourceCardRequestDomainEntity;

public final class ShaparakSourceCardMapper implements EditSourceCardMapper {
   private final AlternateResultMapper alternateMapper;
   private final PrimaryResultMapper readMapper;

   @Injectable
   public ShaparakSourceCardMapper(AlternateResultMapper alternateMapper, PrimaryResultMapper readMapper) {
      Intrinsics.checkNotNullParameter(alternateMapper, "");
      Intrinsics.checkNotNullParameter(readMapper, "");
      this.alternateMapper = alternateMapper;
      this.readMapper = readMapper;
   }

   @Override
   public final Object map(ShaparakEditSourceCardRequestDomainEntity entity) {
      // A null entity passes null to both mappers. Both mappers always run, even when the primary
      // one succeeds.
      MappingResult primary = this.readMapper.mapPrimary(entity != null ? entity.primaryData : null);
      MappingResult alternate = this.alternateMapper.mapAlternate(entity != null ? entity.alternateData : null);
      Intrinsics.checkNotNullParameter(primary, "");
      if (Intrinsics.areEqual(primary.status, ResultType.success.status)) {
         return primary;
      } else {
         Intrinsics.checkNotNullParameter(alternate, "");
         // Example: primary fails and alternate succeeds, so alternate is returned. If both fail,
         // the failure result is built instead of returning either one.
         return !Intrinsics.areEqual(alternate.status, ResultType.success.status) ? new MappingResult((ResultType) ResultType.failure.resultType, "") : alternate;
      }
   }
}
