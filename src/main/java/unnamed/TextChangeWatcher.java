/*
 * Reacts to each finished edit of a text field, with the kind choosing what the target is and what
 * gets updated. Kind 2 enables or disables the rename fragment's button. Kind 3 reruns the search
 * over three sources, feeds the results to the fragment's adapter and toggles the clear button and
 * the empty view. Any other kind does nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import com.camera.scanner.pdfscanner.fragment.PdfBaseFragment;

/**
 * Follows the text of an input, by kind: 2 = PdfBaseFragment's rename field, whose OK button is
 * usable only while the name is not blank; 3 = SearchFragment's search field, which fills the list.
 */
public final class TextChangeWatcher implements TextWatcher {
    public final Object target;
    public final int kind;

    public TextChangeWatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        switch (this.kind) {
            case 2: {
                Button button = ((PdfBaseFragment) this.target).button;
                if (button != null) {
                    // Trimming keeps the button disabled for text made only of spaces; " a " trims
                    // to "a", length 1, so it is enabled.
                    button.setEnabled(text.toString().trim().length() > 0);
                }
                break;
            }
            case 3: {
                // The search: folders, scanned documents and PDFs whose names hold the text.
                SearchFragment fragment = (SearchFragment) this.target;
                PdfListAdapter adapter = fragment.searchAdapter;
                // With no adapter yet, nothing changes, not even the clear button's visibility.
                if (adapter == null) {
                    break;
                }
                String query = text.toString();
                // The clear button follows the raw text, while the search below is gated by
                // HashUtils.normalize, so the two checks can differ for the same input.
                fragment.updateVisibility(query.length() > 0 ? android.view.View.VISIBLE : android.view.View.GONE, fragment.clearButton);
                java.util.ArrayList found = new java.util.ArrayList();
                // When the normalized query is empty, no source is searched and the list is
                // emptied, which shows the empty view.
                if (HashUtils.normalize(query).length() > 0) {
                    // Results stay in source order, folders first, then home files, then PDFs, and
                    // matches found by more than one source are not merged.
                    found.addAll(fragment.searchFolderFiles(query));
                    found.addAll(fragment.searchHomeFiles(query));
                    found.addAll(fragment.searchPdfs(query));
                }
                adapter.setFiltering(found.size() > 0);
                adapter.setItems(found, true);
                fragment.updateVisibility(found.isEmpty() ? android.view.View.VISIBLE : android.view.View.GONE, fragment.emptyView);
                break;
            }
            default:
                break;
        }
    }
}
