/*
 * Works only inside PermissionActivity. Its button asks that activity to request storage again.
 * Each resume re-checks the host's permissions, so a grant made outside the app is reported back
 * through onPermissionResult(true). With any other host, both the click and the resume check do
 * nothing.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.camera.scanner.pdfscanner.activity.PermissionActivity;

/**
 * Covers the main screen while storage access is refused: a word on why, and a button that asks
 * again. Coming back with the access granted (from the system settings) opens the main screen.
 */
public class PermissionFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ms_fragment_permission, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment itself is the listener; onClick filters by id.
        view.findViewById(ViewIds.btn_ok).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == ViewIds.btn_ok && this.activity instanceof PermissionActivity) {
            ((PermissionActivity) this.activity).requestStoragePermission();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.activity instanceof PermissionActivity) {
            PermissionActivity host = (PermissionActivity) this.activity;
            // This runs on every resume, the first one included, so access that is already held is
            // reported at once. Nothing is reported while access is still missing.
            if (PermissionUtils.hasPermissions(host, host.getPermissions())) {
                host.onPermissionResult(true);
            }
        }
    }
}
