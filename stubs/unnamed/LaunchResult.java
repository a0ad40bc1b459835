// Stand-in for Ktor's WriterJob: the writer's channel and its job.
package unnamed;

import kotlinx.coroutines.Job;

public final class LaunchResult {
    public final int kind;
    public final Completion channel;
    public final Job job;
    public final boolean flag;

    public LaunchResult(int kind, Completion channel, Job job, boolean flag) {
        this.kind = kind;
        this.channel = channel;
        this.job = job;
        this.flag = flag;
    }
}
