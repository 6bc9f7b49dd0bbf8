/*
 * Wraps a File with its name, a formatted last-modified text and a list of path strings. Name and
 * date text are computed once in the constructor, so later changes to the file or the field are
 * not reflected. Only the name, date text and paths cross a Parcel; the File itself does not, so
 * an unparcelled item has a null file and getFile and formatDate fall back to empty values.
 */
package com.camera.scanner.pdfscanner.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import unnamed.ParcelCreator;

public class FileItem implements Parcelable {
    public static final Creator<FileItem> CREATOR = new ParcelCreator(9);
    public File file;
    public String lastModifiedText;
    public String name;
    /**
     * Raw list read as strings by getFirstPath and written with writeStringList, so it should hold
     * only strings; may be null.
     */
    public final ArrayList paths;

    public FileItem(File file, ArrayList paths) {
        this.file = file;
        this.paths = paths;
        // A null file gives an empty name instead of null, so getName and display code never see
        // null from this constructor.
        if (file == null) {
            this.name = "";
        } else {
            this.name = file.getName();
        }
        // Snapshot taken once: for a file modified at 14:05:09 on the 3rd of a month the text
        // reads like yyyy/MM/03 14:05:09 in the device locale.
        this.lastModifiedText = formatDate();
    }

    public final File getFile() {
        File file = this.file;
        if (file == null) {
            // A null file yields a File with an empty path rather than null, so callers such as
            // EFolderItem.getPath get "" instead of crashing.
            return new File("");
        }
        return file;
    }

    public final String formatDate() {
        if (this.file == null) {
            return "";
        }
        return new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault()).format(new Date(this.file.lastModified()));
    }

    public final String getName() {
        String value = this.name;
        if (value == null) {
            return "";
        }
        return value;
    }

    public final String getFirstPath() {
        String firstPath = null;
        ArrayList list = this.paths;
        // Both a null list and an empty list give null; otherwise the first entry is cast to
        // String.
        if ((list == null ? 0 : list.size()) > 0) {
            firstPath = (String) list.get(0);
        }
        return firstPath;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Write order name, date text, paths must match the read order in the Parcel constructor
        // below.
        parcel.writeString(this.name);
        parcel.writeString(this.lastModifiedText);
        parcel.writeStringList(this.paths);
    }

    /**
     * Rebuilds only what writeToParcel stored; file stays null, which getFile and formatDate treat
     * as an empty file.
     */
    public FileItem(Parcel parcel) {
        this.name = parcel.readString();
        this.lastModifiedText = parcel.readString();
        this.paths = parcel.createStringArrayList();
    }
}
