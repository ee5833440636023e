/*
 * Has no queue or thread: execute returns only after the command ends, and any exception reaches
 * the caller.
 */
package config;

import java.util.concurrent.Executor;

/** Runs each task at once, on the calling thread. */
public final class DirectExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
