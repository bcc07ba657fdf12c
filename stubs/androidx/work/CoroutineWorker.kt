// Stand-in for WorkManager's CoroutineWorker: a ListenableWorker whose suspending doWork runs in a
// kotlinx.coroutines coroutine, its outcome put in `future` by StartWorkContinuation.
package androidx.work

import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.impl.utils.futures.SettableFuture
import app.worker.start.StartWorkContinuation
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class CoroutineWorker(appContext: Context, params: WorkerParameters) : ListenableWorker(appContext, params) {
    @JvmField
    val future = SettableFuture<Result>()

    abstract suspend fun doWork(): Result

    final override fun startWork(): ListenableFuture<Result> {
        // WorkManager calls doWork here and fills the future itself; this stub leaves both to
        // StartWorkContinuation.
        CoroutineScope(Dispatchers.Default).launch { StartWorkContinuation(this@CoroutineWorker) }
        return future
    }
}
