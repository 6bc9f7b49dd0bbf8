/*
 * Gathers many small callbacks in one class whose kind field picks what the shared interface
 * methods do: accept, run and onSuccess log in-app messaging results, apply maps or filters
 * campaign data, fromBundle rebuilds media objects from Bundles, and transform converts corners.
 * Each method numbers kind in its own way, so an instance only makes sense for the interface it
 * was created for. createTrack is a separate static helper that picks a container extractor for a
 * track format, and processRegistrar ignores kind.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Layout;
import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class MultiHandler implements Invocable, BundleCreator, RegistrarProcessor, ValueConsumer, ValueFunction,
        CompletionAction, CornerTransform, SignalHandler, OnSuccessListener, ItemConsumer,
        ItemFunction, TaskAction
{
    /**
     * Read by accept, apply, fromBundle, invoke and run, each with its own numbering; for example,
     * 2 logs a triggered event in accept but rebuilds a caption cue in fromBundle.
     */
    public final int kind;

    public MultiHandler(int kind){
        this.kind=kind;
    }

    /**
     * Picks an extractor from the container MIME type and wraps it with id and format in a
     * TrackOutputGroup. A text type gets a group only when it is application/x-rawcc; any other
     * text type returns null, so callers must handle null. Types starting with a WebM or Matroska
     * prefix get a WebmExtractor, and all other types get a DefaultContainerExtractor.
     */
    public static TrackOutputGroup createTrack(
            int id,
            TrackFormat format,
            boolean preferUniformSampleSizes,
            ArrayList<TrackFormat> closedCaptionFormats,
            SampleOutput trackOutput) {
        String containerMimeType = format.containerMimeType;
        ContainerExtractor inFragmentSampleTable;
        if (MimeTypeUtils.isTextType(containerMimeType)) {
            if ("application/x-rawcc".equals(containerMimeType)) {
                inFragmentSampleTable = new RawCaptionExtractor(format);
            } else {
                return null;
            }
        } else if (containerMimeType != null
                && (containerMimeType.startsWith("video/webm")
                || containerMimeType.startsWith("audio/webm")
                || containerMimeType.startsWith("application/webm")
                || containerMimeType.startsWith("video/x-matroska")
                || containerMimeType.startsWith("audio/x-matroska")
                || containerMimeType.startsWith("application/x-matroska"))) {
            // WebM and Matroska containers
            inFragmentSampleTable = new WebmExtractor(1);
        } else {
            // preferUniformSampleSizes only adds the value 4 to the flags given to
            // DefaultContainerExtractor. The other branches ignore it, as they ignore
            // closedCaptionFormats and trackOutput.
            int flags = 0;
            if (preferUniformSampleSizes) {
                flags |= 4;
            }
            inFragmentSampleTable =
                    new DefaultContainerExtractor(
                            flags, null, null, closedCaptionFormats,
                            trackOutput);
        }

        return new TrackOutputGroup(inFragmentSampleTable, id, format);
    }

    @Override
    public List processRegistrar(ComponentRegistrar registrar) {
        return registrar.getComponents();
    }

    @Override
    public void accept(Object o) {
        switch (kind){
            case 0:
                Throwable error =(Throwable)o;
                Log.e("FIAM.Headless", "Impression store write failure");
                break ;
            case 1:
                error =(Throwable)o;
                Log.e("FIAM.Headless", "Rate limiter client write failure");
                break ;
            case 2:
                FiamLog.debug("Event Triggered: " + (String) o);
                break;
            case 3:
                FetchResponse resp1 = (FetchResponse)o;
                FiamLog.debug("Fetched from cache");
                break;
            case 4:
                FiamLog.warn("Cache read error: " + ((Throwable)o).getMessage());
                break;
            case 5:
                FiamLog.warn("Impressions store read fail: " + ((Throwable)o).getMessage());
                break;
            case 6:
                Boolean isRateLimited = (Boolean)o;
                FiamLog.info("App foreground rate limited ? : " + isRateLimited);
                break;
            case 7:
                FiamLog.warn("Cache write error: " + ((Throwable) o).getMessage());
                break;
            case 8:
                FetchResponse resp = (FetchResponse)o;
                // Locale.US fixes how the count is formatted, whatever the device locale; for
                // example, three messages log as 3.
                FiamLog.info(String.format(Locale.US,
                        "Successfully fetched %d messages from backend",resp.getMessages().size()));
                break;
            case 9:
                FiamLog.warn("Service fetch error: " + ((Throwable) o).getMessage());
                break;
            default:
                FiamLog.warn("Impression store read fail: " + ((Throwable) o).getMessage());
                break;
        }
    }

    @Override
    public CornerSpec transform(CornerSpec corner) {

        // Turns an AbsoluteCorner into a ClampedCorner of the same size. Every other corner is
        // returned unchanged, including null, since instanceof is false for null.
        return corner instanceof AbsoluteCorner ? new ClampedCorner(((AbsoluteCorner)corner).size) : corner;
    }

    @Override
    public Object apply(Object input) {
        switch (kind){
            case 25:
                CampaignRecord campaign = (CampaignRecord) input;
                return campaign.getId();
            case 26:
                List campaigns=(List)input;
                // A null list throws NullPointerException with the message source is null instead
                // of producing a source.
                if (campaigns == null) {
                    throw new NullPointerException("source is null");
                }
                return new IterableSource(campaigns,1);

            case 27:
                ImpressionRecord impression = (ImpressionRecord)input;
                return impression.getCampaignId();
        }
        CampaignMessage campaignKey = (CampaignMessage) input;
        int messageType = Sha1Step.ordinalOf(campaignKey.getContent().getMessageCase());
        // Only ordinals 0 to 3 of the content's message case pass, wrapped in OptionalSource. Any
        // other ordinal is logged and becomes EmptySource.INSTANCE, so no item is emitted for that
        // message.
        if (messageType == 0 || messageType == 1 || messageType == 2 || messageType == 3) {
            return OptionalSource.of(campaignKey);
        }
        FiamLog.debug("Filtering non-displayable message");
        return EmptySource.INSTANCE;

    }

    @Override
    public BundleStorable fromBundle(Bundle bundleCue) {

        switch (kind) {

            case 2: {

                CharSequence text = bundleCue.getCharSequence(CaptionCue.fieldKey(0));
                Layout.Alignment textAlignment = (Layout.Alignment)bundleCue.getSerializable(CaptionCue.fieldKey(1));
                Layout.Alignment multiRowAlignment =
                        (Layout.Alignment)bundleCue.getSerializable(CaptionCue.fieldKey(2));
                Bitmap bitmap = (Bitmap) bundleCue.getParcelable(CaptionCue.fieldKey(3));
                // line and lineType are restored only as a pair, and both keys 4 and 5 must be
                // present. Otherwise line becomes -3.4028235E38F, the negative of Float.MAX_VALUE,
                // and lineType becomes Integer.MIN_VALUE. These two values mark every absent
                // optional float and int below, except the window colour and the shear.
                float line =
                        bundleCue.containsKey(CaptionCue.fieldKey(4)) && bundleCue.containsKey(CaptionCue.fieldKey(5))
                                ? bundleCue.getFloat(CaptionCue.fieldKey(4))
                                : -3.4028235E38F;
                int lineType =
                        bundleCue.containsKey(CaptionCue.fieldKey(4)) && bundleCue.containsKey(CaptionCue.fieldKey(5))
                                ? bundleCue.getInt(CaptionCue.fieldKey(5))
                                : Integer.MIN_VALUE;
                int lineAnchor =
                        bundleCue.containsKey(CaptionCue.fieldKey(6)) ? bundleCue.getInt(CaptionCue.fieldKey(6)) : Integer.MIN_VALUE;
                float position =
                        bundleCue.containsKey(CaptionCue.fieldKey(7))
                                ? bundleCue.getFloat(CaptionCue.fieldKey(7))
                                : -3.4028235E38F;
                int positionAnchor =
                        bundleCue.containsKey(CaptionCue.fieldKey(8))
                                ? bundleCue.getInt(CaptionCue.fieldKey(8))
                                : Integer.MIN_VALUE;
                // Text size and its type are likewise restored only together, so both keys 9 and
                // 10 must be present.
                int textSizeType =
                        bundleCue.containsKey(CaptionCue.fieldKey(10)) && bundleCue.containsKey(CaptionCue.fieldKey(9))
                                ? bundleCue.getInt(CaptionCue.fieldKey(9))
                                : Integer.MIN_VALUE;
                float textSize =
                        bundleCue.containsKey(CaptionCue.fieldKey(10)) && bundleCue.containsKey(CaptionCue.fieldKey(9))
                                ? bundleCue.getFloat(CaptionCue.fieldKey(10))
                                : -3.4028235E38F;
                float size =
                        bundleCue.containsKey(CaptionCue.fieldKey(11))
                                ? bundleCue.getFloat(CaptionCue.fieldKey(11))
                                : -3.4028235E38F;
                float bitmapHeight =
                        bundleCue.containsKey(CaptionCue.fieldKey(12))
                                ? bundleCue.getFloat(CaptionCue.fieldKey(12))
                                : -3.4028235E38F;
                // The default is opaque black.
                int windowColor =
                        bundleCue.containsKey(CaptionCue.fieldKey(13))
                                ? bundleCue.getInt(CaptionCue.fieldKey(13))
                                : Color.BLACK;
                // True only when flag 14 is true and colour 13 is also present; a flag without a
                // colour leaves the cue unset with the default black.
                boolean windowColorSet =
                        bundleCue.getBoolean(CaptionCue.fieldKey(14), false)
                                && bundleCue.containsKey(CaptionCue.fieldKey(13));
                int verticalType =
                        bundleCue.containsKey(CaptionCue.fieldKey(15)) ? bundleCue.getInt(CaptionCue.fieldKey(15)) : Integer.MIN_VALUE;
                // Shear defaults to 0 degrees, not to the absent marker the other floats use.
                float shearDegrees =
                        bundleCue.containsKey(CaptionCue.fieldKey(16)) ? bundleCue.getFloat(CaptionCue.fieldKey(16)) : 0f;
                return new CaptionCue(
                        text,
                        textAlignment,
                        multiRowAlignment,
                        bitmap,
                        line,
                        lineType,
                        lineAnchor,
                        position,
                        positionAnchor,
                        textSizeType,
                        textSize,
                        size,
                        bitmapHeight,
                        windowColorSet,
                        windowColor,
                        verticalType,
                        shearDegrees);
            }
            case 4: {
                int groupIndex = bundleCue.getInt(IndexedSelection.fieldKey(0), -1);
                int[] tracks = bundleCue.getIntArray(IndexedSelection.fieldKey(1));
                int type = bundleCue.getInt(IndexedSelection.fieldKey(2), -1);
                // A missing group index or type reads as -1, which fails this check. The tracks
                // array has no default, and tracks.getClass() on the next line throws
                // NullPointerException when it is absent.
                Assertions.checkArgument(groupIndex >= 0 && type >= 0);
                tracks.getClass();
                return new IndexedSelection(groupIndex, type, tracks);
            }
            case 5: {
                // Each bundle in the list under key "0" is decoded by TrackOverride.CREATOR.
                MultiHandler fromBundle = TrackOverride.CREATOR;
                ArrayList<Bundle> types = bundleCue.getParcelableArrayList(Integer.toString(0, 36));
                List list = BundleLists.fromBundleList(fromBundle, types, CompactList.EMPTY);
                MapBuilder builder = new MapBuilder(4);
                // Each override is put in the map under the group it applies to.
                for (int i = 0; i < list.size(); i++) {
                    TrackOverride override = (TrackOverride) list.get(i);
                    builder.put(override.group, override);
                }
                CompactMap overrides = builder.build();
                return new TrackOverrides(overrides);
            }

            case 6: {
                Bundle trackGroup = bundleCue.getBundle(Integer.toString(0, 36));
                // The group bundle under key "0" is required; getClass() throws
                // NullPointerException when it is missing, before any decoding.
                trackGroup.getClass();
                TrackGroupInfo mediaTrackGroup = (TrackGroupInfo) TrackGroupInfo.CREATOR.fromBundle(trackGroup);
                int[] tracks = bundleCue.getIntArray(Integer.toString(1, 36));
                // A missing track array gives an override built from the group alone. An empty
                // array instead gives an override with an empty track list, so the two cases stay
                // distinct.
                if (tracks == null) {
                    return new TrackOverride(mediaTrackGroup);
                }
                List trackList;
                if (tracks.length == 0) {
                    trackList = Collections.emptyList();
                } else {
                    // A non-empty array is wrapped as an IntArrayView over indices 0 to its
                    // length.
                    trackList = new IntArrayView(tracks, 0, tracks.length);
                }
                return new TrackOverride(mediaTrackGroup, trackList);
            }

            case 8: {
                int colorSpace = bundleCue.getInt(ColorDescriptor.fieldKey(0), -1);
                int colorRange = bundleCue.getInt(ColorDescriptor.fieldKey(1), -1);
                int colorTransfer = bundleCue.getInt(ColorDescriptor.fieldKey(2), -1);
                byte[] hdrStaticInfo = bundleCue.getByteArray(ColorDescriptor.fieldKey(3));
                // Absent colour fields default to -1 and the HDR bytes to null. The constructor
                // takes hdrStaticInfo second, ahead of range and transfer, which differs from the
                // order of the keys.
                return new ColorDescriptor(colorSpace, hdrStaticInfo, colorRange, colorTransfer);
            }
            default: {
                // Width, height and rotation default to 0 when absent, and the pixel ratio
                // defaults to 1.0.
                int width = bundleCue.getInt(FrameDimensions.fieldKey(0), 0);
                int height = bundleCue.getInt(FrameDimensions.fieldKey(1), 0);
                int rotationDegrees = bundleCue.getInt(FrameDimensions.fieldKey(2), 0);
                float pixelRatio = bundleCue.getFloat(FrameDimensions.fieldKey(3), 1.0f);
                return new FrameDimensions(width, height, rotationDegrees, pixelRatio);
            }
        }
    }

    @Override
    public void invoke(Object t) {
        switch (kind) {
            case 0:
                ValueChecks.check(t);
                throw null;
            case 1:
                ValueChecks.check(t);
                throw null;
            case 2:
                ValueChecks.check(t);
                throw null;
            default:
                ValueChecks.check(t);
                throw null;
        }
    }

    @Override
    public void onSuccess(Object o) {
        // The argument is cast to String, so any other non-null type throws ClassCastException,
        // while null logs as the text null.
        FiamLog.info(
                "Starting InAppMessaging runtime with Installation ID " + (String) o);
    }
    @Override
    public void run() {
        // Only kind 23 logs the impression store message; every other kind logs the rate limiter
        // message.
        switch (kind){
            case 23:
                FiamLog.debug("Impression store write success");
                break;
            default:
                FiamLog.debug("Rate limiter client write success");
                break;
        }
    }

    @Override
    public void handle(Signal behavior) {

    }

    public MultiHandler(ErrorSource source, Exception e, int kind) {
        this.kind = kind;
    }
}
