/*
 * Runs a worker's doWork and completes its future with the result or thrown error.
 */
package app.worker.start

import androidx.work.CoroutineWorker

suspend fun StartWorkContinuation(worker: CoroutineWorker) {
    try {
        val result = worker.doWork()
        worker.future.set(result)
    } catch (th: Throwable) {
        worker.future.setException(th)
    }
}
