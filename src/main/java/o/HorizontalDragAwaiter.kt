package o

import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HorizontalDragAwaiter @Inject constructor(
    val customerChequeDao: CustomerChequeDao
) {
    private val exceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, _ -> }
    private val context = Dispatchers.IO + exceptionHandler

    // Runs the lookup in its own job and waits for it before returning the collected value.
    suspend fun awaitHorizontalDrag(key: String): Int {
        var result = 0
        // withContext returns only after its launched child completes, so result is already
        // written before join and the return.
        val job = withContext(context) {
            launch {
                result = customerChequeDao.deleteDigitalTransaction(key)
            }
        }
        job.invokeOnCompletion { }
        job.join()
        return result
    }
}
