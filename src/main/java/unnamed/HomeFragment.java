/*
 * Inflates the home page layout. Once the view exists, it adds a folder fragment and a file
 * fragment as children of this fragment, each in its own container, in a single child transaction.
 * Both children are tagged with their simple class names so they can be found by tag later.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.BackStackRecord;

import com.camera.scanner.pdfscanner.fragment.SFileFragment;
import com.camera.scanner.pdfscanner.fragment.SFolderFragment;

/**
 * Page 0 of the main screen: the folder strip above the scanned documents.
 */
public class HomeFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ms_fragment_home, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses the child fragment manager so the two children follow this fragment's lifecycle
        // rather than the activity's.
        BackStackRecord transaction = new BackStackRecord(getChildFragmentManager());
        // Op 1 is an add, so SFolderFragment goes into its container; the SFileFragment add below
        // works the same way.
        transaction.doAddOp(ViewIds.scanner_folder_fragment_tag, new SFolderFragment(), SFolderFragment.class.getSimpleName(), 1);
        transaction.doAddOp(ViewIds.scanner_file_fragment_tag, new SFileFragment(), SFileFragment.class.getSimpleName(), 1);
        // commit is asynchronous, so both children attach after this method returns, not during
        // it.
        transaction.commit();
    }
}
