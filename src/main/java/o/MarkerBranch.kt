/*
 * Links one map marker with the branch it stands for.
 */
package o

import com.google.android.gms.maps.model.Marker
import mobile.banking.map.BranchEntity

class MarkerBranch(var marker: Marker?, var branch: BranchEntity?)
