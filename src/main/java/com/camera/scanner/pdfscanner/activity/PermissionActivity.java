/*
 * Base activity that controls storage access and reports the outcome through the overridable
 * onPermissionResult. From Android 11 storage is reported as granted without asking; below that,
 * held permissions pass at once, and otherwise an explanation dialog is shown. Runtime requests
 * use code 1003, and results for code 1004 are read as all-files access. Subclasses can replace
 * the permission list and dialog text through getPermissions and getStoragePermissionMessage.
 */
package com.camera.scanner.pdfscanner.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.camera.scanner.pdfscanner.loader.PDFLoader;

import unnamed.DeleteConfirmListener;
import unnamed.HashUtils;
import unnamed.PermissionDialogListener;
import unnamed.PermissionUtils;
import unnamed.PermissionRequester;
import unnamed.StringResources;
import unnamed.TextHelper;
import unnamed.WorkUtils;

public class PermissionActivity extends SuperActivity {
	public static final String[] STORAGE_PERMISSIONS = { "android.permission.READ_EXTERNAL_STORAGE",
			"android.permission.WRITE_EXTERNAL_STORAGE" };
	
	public String getStoragePermissionMessage() {
		return getString(StringResources.dialog_message_storage_permission);
	}
	
	public String[] getPermissions() {
		return STORAGE_PERMISSIONS;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		PDFLoader.pdf_loader(this);
	}

	/**
	 * No-op hook; subclasses override it to act on the result, which arrives as true at once on
	 * Android 11 and later.
	 */
	public void onPermissionResult(boolean granted) {}

	public final void requestStoragePermission() {
		// From Android 11 (R) no check is made and a grant is reported straight away; below that,
		// permissions already held skip the dialog.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			onPermissionResult(true);
		} else if (PermissionUtils.hasPermissions(this, getPermissions())) {
			onPermissionResult(true);
		} else {
			showPermissionDialog();
		}
	}
	
	/**
	 * nextTry true sends a runtime request with code 1003, only on Marshmallow and later; false
	 * opens this app's system settings page. Failures are ignored.
	 */
	public final void handlePermissionRequest(boolean nextTry) {
		try {
			if (nextTry) {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					PermissionRequester.request(this, getPermissions(), 1003);
				}
			} else {
				Intent intent = new Intent(
						Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
						Uri.parse("package:" + getPackageName()));
				intent.addCategory(Intent.CATEGORY_DEFAULT);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
			}
		} catch (Throwable e) {
		}
	}

	public final void showPermissionDialog() {
		// When a rationale can be shown the positive button says OK, and otherwise it says
		// Settings; the same flag is passed to the button's listener.
		boolean nextTry = PermissionUtils.shouldShowRationale(this,
				getPermissions());
		
		new AlertDialog.Builder(this)
				.setCancelable(false)
				.setTitle(StringResources.dialog_title_permissions)
				.setMessage(getStoragePermissionMessage())
				.setNegativeButton(StringResources.dialog_button_exit,
						new DeleteConfirmListener(this, 2))
				.setPositiveButton(
						(nextTry ? StringResources.dialog_button_ok
								: StringResources.dialog_button_settings),
						new PermissionDialogListener(this, nextTry))
				.show();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Grants only if all-files access is now held on API 30+; handled only when
		// WorkUtils.isAlive holds.
		if (requestCode == 1004 && WorkUtils.isAlive(this)) {
			onPermissionResult(
					Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager());
		}
	}

	@Override
	public final void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions,
				grantResults);

		if (requestCode == 1003 && WorkUtils.isAlive(this)) {
			String[] items = TextHelper.ITEMS;
			boolean showInfo = false;
			// showInfo ends true if any requested permission still allows a rationale.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && permissions.length > 0) {
				try {
					for (String item : permissions) {
						showInfo = PermissionRequester.shouldShowRationale(this, item);

						if (showInfo) {
							break;
						}
					}
				} catch (Throwable e) {}
			}

			if (showInfo && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				try {
					// That case is recorded as 1 under the hash of "p" followed by every
					// permission name in order, e.g. "p" plus both storage permission names
					// joined.
					SharedPreferences.Editor editor = PreferenceManager
							.getDefaultSharedPreferences(this).edit();

					StringBuilder key = new StringBuilder("p");
					for (String item : permissions) {
						key.append(item);
					}
					
					editor.putInt(HashUtils.hash(key.toString()), 1).apply();
				} catch (Throwable e) {}
			}

			// Granted only if the results are non-empty and each one is PERMISSION_GRANTED; an
			// empty result array counts as a denial.
			boolean granted = false;
			if (grantResults.length >= 1) {
				granted = true;

				for (int grant : grantResults) {
					if (grant != PackageManager.PERMISSION_GRANTED) {
						granted = false;
						break;
					}
				}
			}
			onPermissionResult(granted);
		}
	}
}
