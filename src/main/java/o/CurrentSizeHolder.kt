package o

import android.content.Context
import common.FingerPrintStatus
import dagger.hilt.android.qualifiers.ApplicationContext
import fingerprint.FingerprintHelper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * For its caller (FingerPrintLoginViewModel, which adapts both flows to LiveData): whether
 * this device can use fingerprint login, read from the platform (fingerprint.FingerprintHelper) each time a flow is
 * collected: the status of the checks (FingerPrintStatus) and whether they all passed.
 */
class CurrentSizeHolder @Inject constructor(@ApplicationContext private val context: Context) {

    val fingerprintStatusFlow: Flow<FingerPrintStatus> = flow { emit(status()) }

    val hasFingerprintFlow: Flow<Boolean> = fingerprintStatusFlow.map { it == FingerPrintStatus.Ready }

    private fun status(): FingerPrintStatus = when {
        !FingerprintHelper.isApiSupported() || !FingerprintHelper.isHardwareDetected(context) -> FingerPrintStatus.NotSupported
        !FingerprintHelper.isKeyguardSecure(context) -> FingerPrintStatus.NoScreenLock
        !FingerprintHelper.hasEnrolledFingerprints(context) -> FingerPrintStatus.NotEnrolled
        else -> FingerPrintStatus.Ready
    }
}
