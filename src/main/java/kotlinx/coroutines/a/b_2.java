/*
 * Abstract Runnable holding a long submission time and a c_2 task context; the no-argument
 * constructor uses zero and a_2.b.
 */
package kotlinx.coroutines.a;

import e.e.b.g_2;

public abstract class b_2 implements Runnable {
    public long a;
    public c_2 b;

    public b_2(long submissionTime, c_2 taskContext) {
        g_2.b(taskContext, "taskContext");
        this.a = submissionTime;
        this.b = taskContext;
    }

    public b_2() {
        this(0, a_2.b);
    }
}
