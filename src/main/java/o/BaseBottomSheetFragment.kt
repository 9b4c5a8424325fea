package o

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * For its callers (o.PermissionSelectSheet; o.BaseNetworkBottomSheetFragment): the base of the
 * app's bottom sheets, a material bottom sheet dialog fragment; the sheets set their theme and inflate their own view.
 */
abstract class BaseBottomSheetFragment : BottomSheetDialogFragment()
