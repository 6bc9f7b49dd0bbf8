/*
 * Runs the follow-up navigation chosen by destination once an ad closes, and passes ad-shown
 * notices to the same target. The constructor fixes destination, target and payload. Both
 * callbacks switch on destination and cast target and payload to the types that branch expects, so
 * a mismatched pairing fails with ClassCastException. Values 0 to 4 each have their own branch,
 * and any other value falls to the SearchFragment branch. Navigation runs only when
 * WorkUtils.isAlive approves the host activity, and some branches then send an analytics event.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AdActivity;
import androidx.fragment.app.FragmentActivity;

import com.camera.scanner.pdfscanner.activity.MainActivity;
import com.camera.scanner.pdfscanner.activity.PDFReaderActivity;
import com.camera.scanner.pdfscanner.activity.ScannedActivity;
import com.camera.scanner.pdfscanner.activity.SuperActivity;
import com.camera.scanner.pdfscanner.fragment.PdfBaseFragment;
import com.camera.scanner.pdfscanner.fragment.SFileFragment;
import com.camera.scanner.pdfscanner.model.FileItem;
import com.camera.scanner.pdfscanner.model.PdfItem;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;

public final class ActionCallback extends AdShowCallback {
    /**
     * Selects the branch in both callbacks and fixes the type target is cast to: 0 MainActivity, 1
     * SuperActivity, 2 BaseFragment, 3 PdfBaseFragment, 4 SFileFragment, any other value
     * SearchFragment.
     */
    public final int destination;
    public final Object target;
    /**
     * Data for the launched screen, whose expected type depends on destination: a String path for
     * 0, a File for 1, 2 and the default, a PdfItem for 3 and a FileItem for 4.
     */
    public final Object payload;

    public ActionCallback(int destination, Object target, Object payload) {
        super();
        this.destination = destination;
        this.target = target;
        this.payload = payload;
    }

    /**
     * The adType argument is ignored here; what happens depends only on destination.
     */
    @Override
    public final void onAdDismissed(AdType adType) {
        switch (destination) {
            case 0: {
                MainActivity activity = (MainActivity) target;
                // When WorkUtils.isAlive rejects the activity, nothing is launched or reported.
                if (WorkUtils.isAlive(activity)) {
                    Intent intent = new Intent(activity, ScannedActivity.class);
                    intent.putExtra("PATH", (String) payload);
                    // Started for result with request code 9004, so the outcome comes back to
                    // MainActivity's result handling under that code.
                    activity.startActivityForResult(intent, 9004);
                    // The event is sent only when isInterstitialAllowed returns true, and any
                    // Throwable from the analytics call is caught so it cannot escape the
                    // dismissal callback after the screen has already been started.
                    if (activity.isInterstitialAllowed()) {
                        Bundle bundle = new Bundle();
                        try {
                            FirebaseAnalytics.getInstance(activity).a(bundle, "app_scan_completed");
                        } catch (Throwable e) { }
                    }
                }
                return;
            }
            case 1: {
                SuperActivity activity = (SuperActivity) target;
                if (WorkUtils.isAlive(activity)) {
                    // The file reaches the reader as a file-scheme Uri in the intent data, not as
                    // an extra.
                    activity.startActivity(new Intent(activity, PDFReaderActivity.class)
                            .setData(Uri.fromFile((File) payload)));
                    if (activity.isInterstitialAllowed()) {
                        Bundle bundle2 = new Bundle();
                        try {
                            FirebaseAnalytics.getInstance(activity).a(bundle2, "app_export_completed");
                        } catch (Throwable e2) { }
                    }
                }
                return;
            }
            case 2: {
                BaseFragment baseFragment = (BaseFragment) target;
                // The fragment branches check the host activity the fragment holds, not the
                // fragment itself.
                if (WorkUtils.isAlive(baseFragment.activity)) {
                    File file = (File) payload;
                    androidx.fragment.app.Fragment fragment = new FolderFragment();
                    Bundle bundle = new Bundle();
                    // The new FolderFragment gets its root folder from the arg_root_folder
                    // argument, which is set from the file path.
                    bundle.putString("arg_root_folder", file.getPath());
                    fragment.setArguments(bundle);
                    androidx.fragment.app.FragmentManager manager = baseFragment.activity.getSupportFragmentManager();
                    // Builds the transaction directly on the activity's support FragmentManager:
                    // it adds the fragment into ViewIds.main_view, tagged with FolderFragment's
                    // simple name, records it on the back stack and then commits.
                    androidx.fragment.app.BackStackRecord transaction = new androidx.fragment.app.BackStackRecord(manager);
                    transaction.doAddOp(ViewIds.main_view, fragment, FolderFragment.class.getSimpleName(), 1);
                    transaction.mTransition = 4097;
                    transaction.addToBackStack();
                    transaction.commit();
                }
                return;
            }
            case 3: {
                PdfBaseFragment fragment = (PdfBaseFragment) target;
                if (WorkUtils.isAlive(fragment.activity)) {
                    FragmentActivity host = fragment.activity;
                    // Started through the fragment with the PdfItem as the DATA extra; the event
                    // that follows is gated by isAnalyticsEnabled rather than
                    // isInterstitialAllowed.
                    fragment.startActivity(new Intent(host, PDFReaderActivity.class)
                            .putExtra("DATA", (PdfItem) payload));
                    if (fragment.isAnalyticsEnabled()) {
                        FragmentActivity hostActivity = fragment.activity;
                        Bundle bundle3 = new Bundle();
                        try {
                            FirebaseAnalytics.getInstance(hostActivity).a(bundle3, "app_open_document");
                        } catch (Throwable e3) { }
                    }
                }
                return;
            }
            case 4: {
                SFileFragment fragment = (SFileFragment) target;
                FragmentActivity host = fragment.activity;
                if (WorkUtils.isAlive(host)) {
                    // Request code 1002 sends the result back to this fragment. Neither this path
                    // nor the default one sends analytics.
                    fragment.startActivityForResult(new Intent(host, ScannedActivity.class)
                            .putExtra("PATH", ((FileItem) payload).getFile().getPath()), 1002);
                }
                return;
            }
            default: {
                // Reached for destination 5 or any other value without its own case.
                SearchFragment search = (SearchFragment) target;
                FragmentActivity host = search.activity;
                if (WorkUtils.isAlive(host)) {
                    search.startActivity(new Intent(host, ScannedActivity.class)
                            .putExtra("PATH", ((File) payload).getPath()));
                }
                return;
            }
        }
    }

    /**
     * Only tells the target which ad type was shown: the two activity branches call logAdShown and
     * the fragment branches call handleAdShown.
     */
    @Override
    public final void onAdShown(AdType adType) {
        switch (destination) {
            case 0: {
                AdActivity activity = (MainActivity) target;
                activity.logAdShown(adType);
                return;
            }
            case 1: {
                AdActivity activity = (SuperActivity) target;
                activity.logAdShown(adType);
                return;
            }
            case 2: {
                BaseFragment fragment = (BaseFragment) target;
                fragment.handleAdShown(adType);
                return;
            }
            case 3: {
                PdfBaseFragment baseFragment = (PdfBaseFragment) target;
                baseFragment.handleAdShown(adType);
                return;
            }
            case 4: {
                SFileFragment fragment = (SFileFragment) target;
                fragment.handleAdShown(adType);
                return;
            }
            default: {
                SearchFragment fragment = (SearchFragment) target;
                fragment.handleAdShown(adType);
                return;
            }
        }
    }
}
