/*
 * Tears down a VerificationConnection in one of two ways, chosen by mode. Because no task source
 * is given, any exception thrown by execute is caught by TaskRunnable.run and dropped.
 */
package verification;

import W4.o_2;

public final class DisconnectTask
        extends TaskRunnable {
    public final int mode;
    public final Object owner;

    public DisconnectTask(Object owner, int mode) {
        super();
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void execute() {
        // mode 0 releases one connection user; any other mode handles the binder dying
        switch (this.mode) {
            default: {
                // For any mode other than 0, owner must be an o_2 whose field b is the connection;
                // any other type throws ClassCastException.
                VerificationConnection verificationConnection = (VerificationConnection) ((o_2) this.owner).b;
                verificationConnection.logger.f("unlinkToDeath");
                // The death recipient is removed before the binder reference is dropped; binder
                // must be non-null at this point or the call throws.
                verificationConnection.binder.asBinder().unlinkToDeath(verificationConnection.deathRecipient, 0);
                verificationConnection.binder = null;
                verificationConnection.bound = false;
                return;
            }
            // Mode 0 falls out of the switch into the release code that follows.
            case 0:
        }
        Object object = ((VerificationConnection) this.owner).lock;
        synchronized (object) {
            // The count is decremented only when it is positive, so it never goes below zero. With
            // a count of 2 it becomes 1 and the connection stays open. With a count of 1 it
            // becomes 0 and unbinding proceeds. With a count of 0 it stays 0 and unbinding also
            // proceeds.
            if (((VerificationConnection) this.owner).connectCount.get() > 0 && ((VerificationConnection) this.owner).connectCount.decrementAndGet() > 0) {
                ((VerificationConnection) this.owner).logger.f("Leaving the connection open for other ongoing calls.");
                return;
            }
            // A null binder skips unbindService and the field resets, but cleanup still runs
            // below.
            if (((VerificationConnection) this.owner).binder != null) {
                ((VerificationConnection) this.owner).logger.f("Unbind from service.");
                VerificationConnection verificationConnection = (VerificationConnection) this.owner;
                verificationConnection.context.unbindService(verificationConnection.serviceConnection);
                ((VerificationConnection) this.owner).bound = false;
                ((VerificationConnection) this.owner).binder = null;
                ((VerificationConnection) this.owner).serviceConnection = null;
            }
            ((VerificationConnection) this.owner).cleanup();
            return;
        }
    }
}
