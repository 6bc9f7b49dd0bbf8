/*
 * Bottom-sheet editor for five image adjustments of one page item: brightness, contrast,
 * saturation, sharpness and exposure. The bottom navigation picks which value the seek bar edits.
 * Each user drag writes into a private copy of the item and previews it on the page the parent
 * PageEditorFragment currently shows. On dismiss, the Done button commits the copy into the
 * fragment's originalItem; any other way of closing reapplies originalItem to the current page,
 * undoing the preview. The parent fragment must implement OnAdjustFilterListener and is later cast
 * to PageEditorFragment, so it must be that class.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.camera.scanner.pdfscanner.model.PageItem;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;

public class AdjustFilterDialog extends BottomSheetDialogBase implements SeekBar.OnSeekBarChangeListener, NavigationSelectionListener {

    /**
     * Working copy that the seek bar edits; once onCreate has run it is never null.
     */
    public PageItem editingItem;

    public SeekBar seekBar;
    public TextView valueLabel;

    public ImageView premiumBadge;

    /**
     * Menu item id of the adjustment on the seek bar; an id outside the five handled makes the bar
     * read 0 and ignore drags.
     */
    public int selectedAction;
    public OnAdjustFilterListener listener;
    public final ClickHandler buttonClickListener = new ClickHandler(this, 3);

    /**
     * Read in onDismiss: a value equal to btn_done commits, and any other value, including the
     * default 0, discards. It is reset to 0 after every dismiss.
     */
    public int pendingButtonId;

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        // Only a parent fragment can be the listener; an activity host is not considered, and with
        // no parent fragment the generic message is thrown.
        Fragment parent = getParentFragment();
        if (parent instanceof OnAdjustFilterListener) listener = (OnAdjustFilterListener) parent;
        else {
            if (parent != null) {
                throw new ClassCastException(parent.toString() + " must be implements OnAdjustFilterListener");
            }
            throw new ClassCastException("Parent class must be implements OnAdjustFilterListener");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            PageItem pageItem = arguments.getParcelable("arg_page_item");

            if (pageItem != null) {
                // Working on a copy keeps slider edits off the parcelled argument item, so
                // cancelling leaves it untouched.
                editingItem = pageItem.copy();
                pageItem.copy();
            }
        }
        // Missing arguments or a missing item fall back to an empty item with a null file, so the
        // getters and setters below need no null checks.
        if (editingItem == null) editingItem = new PageItem((File) null);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable final Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        View view = getLayoutInflater().inflate(LayoutResources.dialog_adjust_filter_bottom_sheet, null);

        view.findViewById(ViewIds.btn_close).setOnClickListener(buttonClickListener);
        view.findViewById(ViewIds.btn_done).setOnClickListener(buttonClickListener);

        valueLabel = view.findViewById(ViewIds.title);
        seekBar = view.findViewById(ViewIds.seek_bar);
        premiumBadge = view.findViewById(ViewIds.img_premium);

        premiumBadge.setVisibility(View.GONE);

        // The listener is attached before refreshProgress sets the starting value; that
        // programmatic change arrives with fromUser false and is ignored, so opening the sheet
        // applies no filter.
        seekBar.setOnSeekBarChangeListener(this);

        selectedAction = ViewIds.action_brightness;
        refreshProgress();

        ((BottomNavigationView) view.findViewById(ViewIds.bottom_navigation)).setOnItemSelectedListener(this);

        Window window = dialog.getWindow();
        window.setDimAmount(0); // set alpha for dim
        dialog.setContentView(view);

        return dialog;
    }

    @Override
    public void onDismiss(@NonNull final DialogInterface dialog) {
        super.onDismiss(dialog);
        // Without a listener the fragment's adjusting flag and preview are left as they are.
        if (listener == null) return;
        // Commit path: the copy's values are applied onto fragment.originalItem, which becomes the
        // new baseline.
        if (pendingButtonId == ViewIds.btn_done) {
            if (premiumBadge != null) {
                int isPremium = premiumBadge.getVisibility();
            }

            PageEditorFragment fragment = (PageEditorFragment) listener;
            fragment.adjusting = false;
            if (editingItem != null) {
                // pass the real value to the initiator
                PageEditorFragment.applyFilter(editingItem, fragment.originalItem);
            }
        } else {
            PageEditorFragment fragment = (PageEditorFragment) listener;
            // reset real value for the current item
            PageItem currentItem = fragment.getPageItem(fragment.viewPager.getCurrentItem());
            PageItem orgItem = fragment.originalItem;
            // Cancel path: the shown page is overwritten from originalItem and the pager redrawn,
            // undoing earlier previews; the adjusting flag clears even when either item is
            // missing.
            if (orgItem != null && currentItem != null) {
                PageEditorFragment.applyFilter(orgItem, currentItem);
                fragment.pagerAdapter.refresh(6);
            }
            fragment.adjusting = false;
        }
        pendingButtonId = 0;
    }

    @Override
    public void onNavigationItemSelected(@NonNull final MenuItem item) {
        selectedAction = item.getItemId();
        refreshProgress();
    }

    /**
     * Loads the selected adjustment's stored value into both the bar and the label; switching to
     * contrast with editingItem.contrast at 40 shows 40 on both.
     */
    public final void refreshProgress() {
        int progress = 0;
        if (selectedAction == ViewIds.action_brightness) {
            progress = editingItem.brightness;
        } else if (selectedAction == ViewIds.action_contrast) {
            progress = editingItem.contrast;
        } else if (selectedAction == ViewIds.action_saturation) {
            progress = editingItem.saturation;
        } else if (selectedAction == ViewIds.action_sharpness) {
            progress = editingItem.sharpness;
        } else if (selectedAction == ViewIds.action_exposure) {
            progress = editingItem.exposure;
        }
        seekBar.setProgress(progress);
        valueLabel.setText(String.valueOf(progress));
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only drags by the user write values, so refreshProgress cannot feed values back into the
        // item.
        if (fromUser) {
            if (selectedAction == ViewIds.action_brightness) {
                editingItem.brightness = progress;
            } else if (selectedAction == ViewIds.action_contrast) {
                editingItem.contrast = progress;
            } else if (selectedAction == ViewIds.action_saturation) {
                editingItem.saturation = progress;
            } else if (selectedAction == ViewIds.action_sharpness) {
                editingItem.sharpness = progress;
            } else if (selectedAction == ViewIds.action_exposure) {
                editingItem.exposure = progress;
            }
            valueLabel.setText(String.valueOf(progress));
            // apply temporarily
            if (listener != null) {
                PageItem item = this.editingItem;
                PageEditorFragment fragment = (PageEditorFragment) listener;
                // calculate real value for the current item
                PageItem currentItem = fragment.getPageItem(fragment.viewPager.getCurrentItem());
                // The preview targets whichever page the pager shows now, while originalItem stays
                // unchanged until dismiss.
                if (item != null && currentItem != null) {
                    PageEditorFragment.applyFilter(item, currentItem);
                    fragment.pagerAdapter.refresh(6);
                }
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
