/*
 * Bottom menu for one PdfItem, read from the "arg_pdf_item" argument. It shows the file name and
 * four buttons. A tap closes the dialog, then passes the tapped view to the callback, which tells
 * the buttons apart by view. The callback also hears every dismissal, whether it comes from a tap,
 * the back button or an outside touch. Both callback calls are skipped while callback is null.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.camera.scanner.pdfscanner.model.PdfItem;

/**
 * The menu of one PDF ("arg_pdf_item"): share, rename, delete, details. A tap closes it and goes
 * to the callback with the tapped view.
 */
public class ItemMenuDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Set by whoever creates the dialog. While it is null, taps and dismissals only close the
     * dialog.
     */
    public DialogCallback callback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ms_dialog_item_menu, container, false);
        Bundle arguments = getArguments();
        // Missing arguments or a missing item leave the title empty instead of failing.
        PdfItem item = arguments != null ? (PdfItem) arguments.getParcelable("arg_pdf_item") : null;
        ((TextView) view.findViewById(ViewIds.title)).setText(item != null ? item.getFileName() : "");
        view.findViewById(ViewIds.btn_share).setOnClickListener(this);
        view.findViewById(ViewIds.btn_rename).setOnClickListener(this);
        view.findViewById(ViewIds.btn_delete).setOnClickListener(this);
        view.findViewById(ViewIds.btn_details).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        // dismiss runs before onMenuClick. Because closing also reaches onDismiss below, the
        // callback can hear both a menu click and a dismissal for one tap.
        dismiss();
        if (this.callback != null) {
            this.callback.onMenuClick(this, view);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Calls super first so the fragment finishes its own dismissal before the callback is
        // told.
        super.onDismiss(dialog);
        if (this.callback != null) {
            this.callback.onDismiss();
        }
    }
}
