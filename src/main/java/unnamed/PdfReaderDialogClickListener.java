/*
 * Click listener for the PDF reader screen. The which value fixed at construction picks the
 * action, not the button index passed to onClick. Cases 0 and 1 choose between a back action and
 * leaving the screen, case 2 finishes the screen, and any other value posts a PdfReaderUiTask to
 * the UI thread.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.camera.scanner.pdfscanner.activity.MainActivity;
import com.camera.scanner.pdfscanner.activity.PDFReaderActivity;

public final class PdfReaderDialogClickListener implements DialogInterface.OnClickListener {
    public final int which;

    public PdfReaderDialogClickListener(PDFReaderActivity activity, int which) {
        this.which = which;
        this.activity = activity;
    }

    public final PDFReaderActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.which) {
            case 0:
                PDFReaderActivity activity = this.activity;
                // The condition groups as (!hasUri() && !fromUri) || fromIntent. When it holds, a
                // PdfReaderAction with code 1 goes to runBackAction; otherwise MainActivity is
                // started and this screen finishes.
                if (!activity.hasUri() && !activity.fromUri || activity.fromIntent) {
                    activity.runBackAction(new PdfReaderAction(activity, 1));
                    return;
                } else {
                    activity.startActivity(new Intent(activity, MainActivity.class));
                    activity.finish();
                    return;
                }
            case 1:
                PDFReaderActivity activity2 = this.activity;
                // Same condition as case 0, but it passes code 0. The other branch finishes
                // without opening MainActivity.
                if (!activity2.hasUri() && !activity2.fromUri || activity2.fromIntent) {
                    activity2.runBackAction(new PdfReaderAction(activity2, 0));
                    return;
                } else {
                    activity2.finish();
                    return;
                }
            case 2:
                PDFReaderActivity activity3 = this.activity;
                activity3.finish();
                return;
            default:
                PDFReaderActivity activity4 = this.activity;
                activity4.runOnUiThread(new PdfReaderUiTask(activity4, 1));
                return;
        }
    }
}
