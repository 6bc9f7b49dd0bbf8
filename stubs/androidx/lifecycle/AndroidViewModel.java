// Stands in for androidx.lifecycle.AndroidViewModel: a view model made with the Application.
package androidx.lifecycle;

import android.app.Application;

import unnamed.ViewModelBase;

public class AndroidViewModel extends ViewModelBase {
    /**
     * The application is not kept, unlike AndroidX.
     */
    public AndroidViewModel(Application application) {
    }
}
