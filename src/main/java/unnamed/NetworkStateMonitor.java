/*
 * Connectivity monitor that reads the active network state through a ConnectivityManager taken
 * from its provider on each check. It runs register and notify work as NetworkTask objects on
 * AsyncTask's serial executor, so those tasks run one at a time in submission order. The connected
 * and registered flags are volatile so their values are visible across threads.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.util.Log;

import java.util.concurrent.Executor;

public final class NetworkStateMonitor implements ConnectivityMonitor {
    public static final Executor EXECUTOR = AsyncTask.SERIAL_EXECUTOR;
    public final ConnectivityCallbackRunnable callbackRunnable = new ConnectivityCallbackRunnable(this, 0);
    public final Context context;
    public final ValueProvider connectivityManager;
    public volatile boolean connected;
    public final ConnectivityListener listener;
    public volatile boolean registered;

    public NetworkStateMonitor(Context context, StateHolder connectivityManager, ConnectivityListenerFactory listenerFactory) {
        // Keeps the application context rather than the caller's, so the monitor holds no
        // shorter-lived context.
        this.context = context.getApplicationContext();
        this.connectivityManager = connectivityManager;
        this.listener = listenerFactory;
    }

    @Override
    public final void notifyListenerAsync() {
        EXECUTOR.execute(new NetworkTask(this, 1));
    }

    @Override
    public final boolean registerAsync() {
        EXECUTOR.execute(new NetworkTask(this, 0));
        // Returns true at once, before the queued task has run.
        return true;
    }

    public final boolean isNetworkConnected() {
        NetworkInfo activeNetworkInfo;
        try {
            activeNetworkInfo = ((ConnectivityManager) this.connectivityManager.get()).getActiveNetworkInfo();
        } catch (RuntimeException e) {
            if (Log.isLoggable("ConnectivityMonitor", Log.WARN)) {
                Log.w("ConnectivityMonitor", "Failed to determine connectivity status when connectivity changed", e);
            }
            return true;
        }
        // No active network, or one that is not connected, both give false.
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
            return false;
        }
        return true;
    }
}
