package com.birbit.android.jobqueue;

/**
 * Reads the job queue's state on the queue's own thread, through its package-private parts: count()
 * alone leaves out the jobs that are running.
 */
public final class QueueState {
    /** The jobs waiting or delayed, plus one while any consumer is still at work. */
    public static int jobsLeft(JobManager queue) {
        int[] left = new int[1];
        try {
            queue.internalRunInJobManagerThread(() -> left[0] = queue.jobManagerThread.count()
                    + (queue.jobManagerThread.consumerManager.areAllConsumersIdle() ? 0 : 1));
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
        return left[0];
    }
}
