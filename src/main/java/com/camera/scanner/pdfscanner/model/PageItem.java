/*
 * Holds one page's edit state and carries it between screens as a Parcelable. The Parcel
 * constructor reads the fields in the same order that writeToParcel writes them, and PageCreator
 * rebuilds items through that constructor. copy gives an independent item to edit, and isOriginal
 * compares the seven filter values with their defaults.
 */
package com.camera.scanner.pdfscanner.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

/**
 * One page on its way from the camera or the gallery into a document: the source image, the four
 * crop corners and the filter values chosen for it.
 */
public class PageItem implements Parcelable {
    /**
     * Android looks this field up by name to unparcel a PageItem, so it must stay public static
     * and named CREATOR.
     */
    public static final Creator<PageItem> CREATOR = new PageCreator();

    /** Absolute path of the page image. */
    public String source;
    /**
     * Crop corners as x,y pairs clockwise from top-left, in pixels of the page image loaded at
     * screen size. Null until detected or set by the user.
     */
    public float[] cropPoints;
    /** Passed on to the crop step with the corners. */
    public int scanFlag;
    /** Clockwise rotation in degrees, a multiple of 90. */
    public int rotation;

    // Filter values. The defaults leave the image as it is.
    public int brightness = 0;
    /**
     * contrast and saturation default to 1, not 0, and isOriginal tests for these same values; a
     * changed default here must be changed in isOriginal too.
     */
    public int contrast = 1;
    public int saturation = 1;
    public int sharpness = 0;
    public int exposure = 0;
    public int blur = 0;
    public int hue = 0;

    /**
     * A null file leaves source null; copy relies on this to build a blank item before it fills
     * every field.
     */
    public PageItem(File file) {
        this.source = file == null ? null : file.getPath();
    }

    /**
     * Reads fields in exactly writeToParcel's order, so a new field must go in the same position
     * in both or every later value shifts. createFloatArray gives back null when a null array was
     * written, so unset corners stay unset.
     */
    public PageItem(Parcel in) {
        source = in.readString();
        cropPoints = in.createFloatArray();
        scanFlag = in.readInt();
        rotation = in.readInt();
        brightness = in.readInt();
        contrast = in.readInt();
        saturation = in.readInt();
        sharpness = in.readInt();
        exposure = in.readInt();
        blur = in.readInt();
        hue = in.readInt();
    }

    /** True while no filter value differs from its default. */
    public final boolean isOriginal() {
        return brightness == 0 && contrast == 1 && saturation == 1 && sharpness == 0
                && exposure == 0 && blur == 0 && hue == 0;
    }

    public final PageItem copy() {
        // The cast selects the File constructor over the Parcel one, since a bare null would match
        // both.
        PageItem item = new PageItem((File) null);
        item.source = source;
        // Cloned so that the copy and the original never share corner storage; every other field
        // is a primitive or a String.
        item.cropPoints = cropPoints == null ? null : cropPoints.clone();
        item.scanFlag = scanFlag;
        item.rotation = rotation;
        item.brightness = brightness;
        item.contrast = contrast;
        item.saturation = saturation;
        item.sharpness = sharpness;
        item.exposure = exposure;
        item.blur = blur;
        item.hue = hue;
        return item;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no content flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format that PageItem(Parcel) reads back.
        dest.writeString(source);
        dest.writeFloatArray(cropPoints);
        dest.writeInt(scanFlag);
        dest.writeInt(rotation);
        dest.writeInt(brightness);
        dest.writeInt(contrast);
        dest.writeInt(saturation);
        dest.writeInt(sharpness);
        dest.writeInt(exposure);
        dest.writeInt(blur);
        dest.writeInt(hue);
    }

    public static final class PageCreator implements Creator<PageItem> {
        @Override
        public PageItem createFromParcel(Parcel in) {
            return new PageItem(in);
        }

        @Override
        public PageItem[] newArray(int size) {
            return new PageItem[size];
        }
    }
}
