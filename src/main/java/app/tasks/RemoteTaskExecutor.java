/*
 * Wraps a Service that takes tasks wrapped in IObjectWrapper; a false result means it refused the
 * task, and a RemoteException means the call itself failed.
 */
package app.tasks;

import android.os.RemoteException;

import wrapping.IObjectWrapper;

/**
 * Hands work to the ad service, which may run it in its own process.
 */
public class RemoteTaskExecutor {
    public final Service service;

    public RemoteTaskExecutor(Service service) {
        this.service = service;
    }

    public interface Service {
        /**
         * Returns whether the service took the wrapped Runnable.
         */
        boolean runRemotely(IObjectWrapper task) throws RemoteException;
    }
}
