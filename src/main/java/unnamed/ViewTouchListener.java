package unnamed;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.camera.scanner.pdfscanner.activity.PDFReaderActivity;

/**
 * The reader's bottom toggles: pressed while touched, and a touch that ends on the view acts as a
 * click on it.
 */
public final class ViewTouchListener implements View.OnTouchListener {
    public final PDFReaderActivity activity;
    public final View view;

    public ViewTouchListener(PDFReaderActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                v.setPressed(true);
                return true;
            case MotionEvent.ACTION_UP:
                v.setPressed(false);
                Rect bounds = new Rect(0, 0, v.getWidth(), v.getHeight());
                if (bounds.contains((int) event.getX(), (int) event.getY())) {
                    activity.onClick(view);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                v.setPressed(false);
                return true;
            default:
                return true;
        }
    }
}
