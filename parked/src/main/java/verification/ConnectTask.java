/*
 * Runs one connect request against a VerificationConnection. Under the connection's lock it
 * registers the connect source as pending, counts this caller and binds with the request. Any
 * exception goes to taskSource through TaskRunnable.run.
 */
package verification;

import U2.TaskListener;
import a5.VerificationRequest;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ConnectTask
        extends TaskRunnable {
    public final TaskCompletionSource connectSource;
    public final VerificationRequest request;
    public final VerificationConnection connection;

    public ConnectTask(VerificationConnection connection, TaskCompletionSource taskSource, TaskCompletionSource connectSource, VerificationRequest request) {
        super(taskSource);
        this.connectSource = connectSource;
        this.request = request;
        this.connection = connection;
    }

    @Override
    public final void execute() {
        // Changes to pendingSources and connectCount are made under this lock, which is the same
        // lock that DisconnectTask's release path takes.
        Object object = this.connection.lock;
        synchronized (object) {
            VerificationConnection verificationConnection = this.connection;
            TaskCompletionSource taskCompletionSource = this.connectSource;
            verificationConnection.pendingSources.add(taskCompletionSource);
            taskCompletionSource.getTask().addOnCompleteListener(new TaskListener(10, verificationConnection, taskCompletionSource));
            // getAndIncrement returns the old count, so the first caller sees 0 and logs nothing,
            // while a second caller sees 1 and logs; bind runs for both.
            if (this.connection.connectCount.getAndIncrement() > 0) {
                this.connection.logger.f("Already connected to the service.");
            }
            VerificationConnection.bind(this.connection, this.request);
            return;
        }
    }
}
