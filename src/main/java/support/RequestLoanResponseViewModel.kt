/*
 * Holds a nullable context and loan response message as mutable properties on an observable
 * data-binding object.
 */
package support

import android.content.Context
import androidx.databinding.BaseObservable
import mobile.banking.rest.entity.RequestLoanResponseMessage

class RequestLoanResponseViewModel(
    var context: Context?,
    var request: RequestLoanResponseMessage?) : BaseObservable(){

    init {
        this.context = context
        this.request = request
    }
}
