/*
 * Supplies the card mappers and a CardIdentityHolder through methods marked with Dagger's
 * @Provides. Each method takes no arguments and builds a fresh instance with a no-argument
 * constructor, so callers share nothing and no call order matters. The class holds no state, and
 * because its constructor is private, INSTANCE is the only object of it.
 */
package mobile.banking.data.card.shaparak.di;

import dagger.Provides;
import support.CardEnrollmentMapper;
import support.CardEnrollmentResponseMapper;
import o.CardIdentityHolder;
import support.CardInfoMapper;
import support.EditSourceCardRequestMapper;
import support.EditSourceCardResponseMapper;
import support.InquiryCardRequestMapper;
import support.InquiryCardResponseMapper;
import support.ShaparakCardEntityMapper;
import support.ShaparakCardMapper;

public final class ShaparakMapperModule
{
  /**
   * The single shared instance; the private constructor below stops any other from being created.
   */
  public static final ShaparakMapperModule INSTANCE = new ShaparakMapperModule();

  private ShaparakMapperModule()
  {
  }

  /**
   * No scope annotation is present on any provider, so every request for one of these types gets a
   * newly constructed object.
   */
  @Provides
  public final CardEnrollmentMapper provideCardEnrollmentMapper()
  {
    return new CardEnrollmentMapper();
  }

  @Provides
  public final EditSourceCardRequestMapper provideEditSourceCardRequestMapper()
  {
    return new EditSourceCardRequestMapper();
  }

  @Provides
  public final CardIdentityHolder provideCardIdentityHolder()
  {
    return new CardIdentityHolder();
  }

  @Provides
  public final InquiryCardRequestMapper provideInquiryCardRequestMapper()
  {
    return new InquiryCardRequestMapper();
  }

  @Provides
  public final InquiryCardResponseMapper provideInquiryCardResponseMapper()
  {
    return new InquiryCardResponseMapper();
  }

  @Provides
  public final ShaparakCardMapper provideShaparakCardMapper()
  {
    return new ShaparakCardMapper();
  }

  @Provides
  public final EditSourceCardResponseMapper provideEditSourceCardResponseMapper()
  {
    return new EditSourceCardResponseMapper();
  }

  @Provides
  public final ShaparakCardEntityMapper provideShaparakCardEntityMapper()
  {
    return new ShaparakCardEntityMapper();
  }

  @Provides
  public final CardEnrollmentResponseMapper provideCardEnrollmentResponseMapper()
  {
    return new CardEnrollmentResponseMapper();
  }

  @Provides
  public final CardInfoMapper provideCardInfoMapper()
  {
    return new CardInfoMapper();
  }
}
