/*
 * A Parcelable record for one PDF entry: id, path, name, timestamps, size, favorite flag and a
 * cached display line. getDisplayInfo builds that line lazily from the modification date and a
 * human-readable size from formatSize, and stores it so later calls reuse it. Subclasses such as
 * EFolderItem override the path, name and display getters to read from another source. The parcel
 * read and write orders must stay identical field for field.
 */
package com.camera.scanner.pdfscanner.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.ErrorUtils;
import unnamed.FileUtils;
import unnamed.ParcelCreator;

public class PdfItem implements Parcelable {
    public static final Creator<PdfItem> CREATOR = new ParcelCreator(11);
    /**
     * Cached summary line; once non-empty it is returned as is, even if lastModified or fileSize
     * change later.
     */
    public String displayInfo;
    public long fileSize;
    public boolean favorite;
    public String fileName;
    public String path;
    public long id;
    public long lastModified;
    public long viewedDate;

    @Override
    public final int describeContents() {
        return 0;
    }

    public PdfItem() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side shifts
     * every later value.
     */
    public PdfItem(Parcel parcel) {
        this.id = parcel.readLong();
        this.path = parcel.readString();
        this.fileName = parcel.readString();
        this.lastModified = parcel.readLong();
        this.fileSize = parcel.readLong();
        // The boolean is stored as a byte: zero means false, any other value means true.
        boolean isFavorite = true;
        if (parcel.readByte() == (byte) 0) {
            isFavorite = false;
        }
        this.favorite = isFavorite;
        this.viewedDate = parcel.readLong();
        this.displayInfo = parcel.readString();
    }

    public String getPath() {
        return this.path;
    }

    public String getFileName() {
        return this.fileName;
    }

    /**
     * Turns fileSize into text using strings from FileUtils.SIZE_STRINGS: a negative size returns
     * entry 3, sizes under 1024 become the number followed by entry 0, and larger sizes are scaled
     * to a binary unit and formatted with entry 2.
     */
    public final String formatSize() {
        long size = this.fileSize;
        String[] units = FileUtils.SIZE_STRINGS;
        if (size < 0) {
            return units[3];
        }
        if (size >= 0 && size < 1024) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(size);
            stringBuilder.append(units[0]);
            return stringBuilder.toString();
        }
        // Index of the highest set bit divided by ten picks the power of 1024: for 1536 bytes the
        // highest bit is 10, so unitIndex is 1 and the divisor below is 1024, giving 1.5.
        int unitIndex = (63 - Long.numberOfLeadingZeros(size)) / 10;
        Object[] args = new Object[2];
        args[0] = Double.valueOf(((double) size) / ((double) (1L << (unitIndex * 10))));
        // The unit letter is the character at unitIndex in entry 4, so that string needs one
        // character per reachable power of 1024.
        args[1] = Character.valueOf(units[4].charAt(unitIndex));
        return String.format(Locale.getDefault(), units[2], args);
    }

    public String getDisplayInfo() {
        if (TextUtils.isEmpty(this.displayInfo)) {
            // Date in yyyy/MM/dd form, passed with a three-space separator to
            // ErrorUtils.withSeparator, then the formatted size is appended; the result is cached
            // in displayInfo.
            this.displayInfo = ErrorUtils.withSeparator(new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(new Date(this.lastModified)), "   ").append(formatSize()).toString();
        }
        return this.displayInfo;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Same field order as the Parcel constructor; the cached displayInfo travels too, so a
        // receiver may show a summary computed on the sender.
        parcel.writeLong(this.id);
        parcel.writeString(this.path);
        parcel.writeString(this.fileName);
        parcel.writeLong(this.lastModified);
        parcel.writeLong(this.fileSize);
        parcel.writeByte((byte) (this.favorite ? 1 : 0));
        parcel.writeLong(this.viewedDate);
        parcel.writeString(this.displayInfo);
    }

    @Override
    public final String toString() {
        // Debug text only; displayInfo is not included.
        StringBuilder sb = new StringBuilder("PDFItem{id=");
        sb.append(this.id);
        sb.append(", fileName='");
        sb.append(this.fileName);
        sb.append('\'');
        sb.append(", pathName='");
        sb.append(this.path);
        sb.append('\'');
        sb.append(", lastModified=");
        sb.append(this.lastModified);
        sb.append(", fileSize=");
        sb.append(this.fileSize);
        sb.append(", favorite=");
        sb.append(this.favorite);
        sb.append(", favorite=");
        sb.append(this.favorite);
        sb.append(", viewDated=");
        sb.append(this.viewedDate);
        sb.append('}');
        return sb.toString();
    }
}
