// Stands in for the PDF viewer's load listener: the end of a load, with the page count or the error.
package com.android.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);

    void loadError(Throwable t);
}
