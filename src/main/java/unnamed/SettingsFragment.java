/*
 * Each button is wired to this fragment, and onClick tells them apart by view id. Feedback opens
 * the rating dialog with a line of device details. Rating, links and permissions hand off to other
 * screens, and every failure to start one is swallowed. The version shown comes from the package
 * manager.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.camera.scanner.pdfscanner.activity.PermissionActivity;

/**
 * The settings page (page 1 of the main screen, or laid over it by btn_setting): feedback, rating,
 * more apps, privacy policy, permissions, and the app's version.
 */
public class SettingsFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ms_fragment_settings, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(ViewIds.btn_feedback).setOnClickListener(this);
        view.findViewById(ViewIds.btn_rate).setOnClickListener(this);
        view.findViewById(ViewIds.btn_more_app).setOnClickListener(this);
        view.findViewById(ViewIds.btn_privacy_policy).setOnClickListener(this);
        view.findViewById(ViewIds.btn_permission).setOnClickListener(this);
        ((TextView) view.findViewById(ViewIds.app_version)).setText(getString(R.string.ms_version, versionName()));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == ViewIds.btn_feedback) {
            // The rating and feedback dialog, without MainActivity's leaving step afterwards.
            RatingDialogConfig config = new RatingDialogConfig(this.activity);
            config.target = Curve.pendingName;
            // The feedback text carries the app name, the version, the device model and the
            // Android release.
            config.info = getString(StringResources.app_name) + "(" + versionName() + "): [" + Build.MODEL + ", " + Build.VERSION.RELEASE + "]";
            RatingDialog dialog = new RatingDialog(this.activity, config.themeRes);
            dialog.config = config;
            dialog.show();
        } else if (id == ViewIds.btn_rate) {
            RatingDialog.openStorePage(this.activity);
        } else if (id == ViewIds.btn_more_app) {
            openLink(AdConfig.storeUrl);
        } else if (id == ViewIds.btn_privacy_policy) {
            openLink(AdConfig.privacyUrl);
        } else if (id == ViewIds.btn_permission) {
            // The app's page of the system settings, where its permissions are granted.
            if (this.activity instanceof PermissionActivity) {
                ((PermissionActivity) this.activity).handlePermissionRequest(false);
            }
        }
    }

    public void openLink(String link) {
        // A null or empty link does nothing.
        if (TextUtils.isEmpty(link)) {
            return;
        }
        try {
            // Without an app to open the link the start throws, and the failure is ignored.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } catch (Throwable ignored) {
        }
    }

    public String versionName() {
        try {
            PackageInfo info = this.activity.getPackageManager().getPackageInfo(this.activity.getPackageName(), 0);
            // Falls back to the number from versionCode when there is no version name.
            return info.versionName != null ? info.versionName : String.valueOf(info.versionCode);
        } catch (Throwable e) {
            // Any lookup failure shows an empty version.
            return "";
        }
    }
}
