/*
 * Holds the repository for reactivation and exposes it through a static getter.
 */
package app

import javax.inject.Inject

class ShaparakReactivator @Inject constructor(
    private val repository: ShaparakRepository
) {

    companion object {

        @JvmStatic
        fun getRepository(t: ShaparakReactivator) = t.repository
    }
}
