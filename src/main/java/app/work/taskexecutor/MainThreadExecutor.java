/*
 * Runs each command by posting it to the WorkTaskExecutor's main-looper Handler, so commands run
 * later on the main thread in posting order and never inline.
 */
package app.work.taskexecutor;

import java.util.concurrent.Executor;

public class MainThreadExecutor implements Executor {
    public final WorkTaskExecutor taskExecutor;

    public MainThreadExecutor(WorkTaskExecutor taskExecutor) {
        this.taskExecutor = taskExecutor;
    }

    @Override
    public void execute(Runnable command) {
        taskExecutor.mainHandler.post(command);
    }
}
