package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.camera.scanner.pdfscanner.fragment.SFileFragment;

/**
 * One folder of FOLDER ("arg_root_folder"), laid over the main screen: its scanned documents,
 * listed and opened like the home page's.
 */
public class FolderFragment extends SFileFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ms_fragment_folder, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.findViewById(ViewIds.btn_back).setOnClickListener(this);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == ViewIds.btn_back) {
            navigateBack();
        }
    }

    // Leaving the folder: the main screen reads its folders (4) and documents (5) again.
    @Override
    public void onDestroy() {
        if (this.viewModel != null) {
            this.viewModel.postEvent(4);
            this.viewModel.postEvent(5);
        }
        super.onDestroy();
    }

    // The title names the folder and counts its documents.
    @Override
    public void updateTitle(int count) {
        if (this.titleView != null && this.homeDir != null) {
            this.titleView.setText(this.homeDir.getName() + " (" + Math.max(count, 0) + ")");
        }
    }
}
