/*
 * Holds charge screen state. It has an injected ChargeServiceHolder kept in repository, a private
 * chargeLiveData of Resource-wrapped DirectChargeResponseEntity created empty in the constructor,
 * and the public liveData for a chosen recent charge.
 */
package mobile.banking.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import mobile.banking.rest.entity.DirectChargeResponseEntity;

import javax.inject.Inject;

import support.ApplicationViewModel;
import support.ChargeServiceHolder;
import support.Resource;

public final class ChargeViewModel extends ApplicationViewModel {

  private final ChargeServiceHolder repository;

  private MutableLiveData<Resource<DirectChargeResponseEntity>> chargeLiveData;

  /** The recent charge chosen from the top charges list (ChargeCardActivity2 fills its form from it). */
  public final MutableLiveData<model.LastChargeItem> liveData = new MutableLiveData<>();

  /**
   * Constructor injection through javax.inject; both arguments come from the dependency graph.
   */
  @Inject
  public ChargeViewModel(Application application, ChargeServiceHolder repository) {
    super(application);

    this.repository = repository;
    this.chargeLiveData = new MutableLiveData<>();
  }
}
