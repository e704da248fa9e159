// Stand-ins for MoEngage's com.moengage.core.internal.executor.Job and TaskHandler (SDK served by
// no registry): a named piece of work, and the single background thread that runs jobs in order.
package com.moengage.core.internal.executor

import com.moengage.core.internal.logger.Logger
import java.util.concurrent.Executors

class Job(val tag: String, val isSynchronous: Boolean, val runnable: Runnable)

class TaskHandler {
    private val executor = Executors.newSingleThreadExecutor()

    fun execute(job: Job) {
        executor.execute {
            try {
                job.runnable.run()
            } catch (t: Throwable) {
                Logger.print(1, t) { "TaskHandler execute() : ${job.tag} failed" }
            }
        }
    }
}
