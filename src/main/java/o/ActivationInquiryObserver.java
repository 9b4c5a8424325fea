/*
 * Handles each activation-inquiry Resource for the sheet. LOADING and ERROR go straight to the
 * sheet's state view. SUCCESS with data first sets the active or inactive display from the
 * customer inquiry, then reveals the content.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import mobile.banking.rest.entity.ActivationInquiryResponseEntity;
import support.Resource;

final class ActivationInquiryObserver extends Lambda implements Function1 {
  private DigitalChequeSheet sheet;
  
  @Override
  public final Object invoke(Object paramObject) {
    Resource resource = (Resource)paramObject;
    Resource.Status status = resource.status;
    switch (status) {
      case LOADING:
        DigitalChequeSheet.showState(sheet, ViewState.Loading);
        break;
      case SUCCESS: {
        ActivationInquiryResponseEntity activationInquiryResponseEntity = (ActivationInquiryResponseEntity)resource.data;
        // A SUCCESS carrying null data calls nothing, so the views stay as the previous LOADING
        // left them.
        if (activationInquiryResponseEntity != null) {
          DigitalChequeSheet digitalChequeSheet = sheet;
          // The active display is set before the state switch, so the content is already correct
          // when it becomes visible.
          DigitalChequeSheet.updateActiveState(digitalChequeSheet, DigitalChequeSheet.isActive(activationInquiryResponseEntity.getCustomerInquiry()));
          DigitalChequeSheet.showState(digitalChequeSheet, ViewState.Success);
        } 
        break;
      }
      case ERROR:
        DigitalChequeSheet.showState(sheet, ViewState.Error);
        break;
      default:
        break;
    }
    return Unit.INSTANCE;
  }
  
  ActivationInquiryObserver(DigitalChequeSheet paramDigitalChequeSheet) {
    super(1);
    this.sheet = paramDigitalChequeSheet;
  }
}
