/*
 * Runs one of six file or config jobs, picked by kind, with first and second cast to that job's
 * inputs. Kinds 0 and 1 build animation composition tasks. Kinds 2 and 3 read and write a protobuf
 * file, kind 4 stores fetch settings in preferences, and any other kind writes config values as
 * UTF-8 text. The file jobs lock on their storage object, so reads and writes done here through
 * the same storage run one at a time.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;

public final class FileTask implements Callable {
    public final Object first;
    public final int kind;
    public final Object second;

    public FileTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Serialises message into the storage file; openFileOutput with MODE_PRIVATE replaces any
     * earlier contents. If the write fails, the stream is closed, any close failure is attached as
     * suppressed, and the original error is rethrown. On success the written message is returned.
     */
    private final AbstractMessageLite writeProto() throws IOException {
        ProtoStorage storage = (ProtoStorage)this.first;
        AbstractMessageLite message = (AbstractMessageLite)this.second;
        synchronized(storage) {
            FileOutputStream stream = storage.context.openFileOutput(storage.fileName, Context.MODE_PRIVATE);
            try {
                stream.write(message.toByteArray());
            } catch (Throwable e) {
                if(stream != null) {
                    try {
                        stream.close();
                    } catch (Throwable closeError) {
                        e.addSuppressed(closeError);
                    }
                }
                throw e;
            }
            stream.close();
            return message;
        }
    }

    /**
     * Writes both settings in one editor transaction. commit() finishes the write before
     * returning, and holding cache.lock keeps other holders of that lock from interleaving.
     */
    private final void applyFetchSettings() {
        ConfigManager manager = (ConfigManager)this.first;
        FetchSettings settings = (FetchSettings)this.second;
        ConfigCache cache = manager.cache;
        synchronized(cache.lock) {
            cache.preferences.edit().putLong("fetch_timeout_in_seconds", settings.fetchTimeoutInSeconds).putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalInSeconds).commit();
        }
    }

    /**
     * Stores values.toString() as UTF-8 bytes; the finally block closes the stream even when the
     * write throws.
     */
    private final void writeConfigFile() throws IOException {
        ConfigFetcher fetcher = (ConfigFetcher)this.first;
        ConfigValues values = (ConfigValues)this.second;
        ConfigStorage storage = fetcher.storage;
        synchronized(storage) {
            FileOutputStream stream = storage.context.openFileOutput(storage.fileName, Context.MODE_PRIVATE);
            try {
                stream.write(values.toString().getBytes("UTF-8"));
            } finally {
                stream.close();
            }
        }
    }

    @Override
    public final Object call() throws IOException {
        int kind = this.kind;
        switch (kind) {
            case 0:
                LottieAnimationView view = (LottieAnimationView)this.first;
                String asset = (String)this.second;
                CompositionTask task;
                // The task gets the cache key "asset_" plus the asset name only when view.cacheComposition is
                // set; otherwise the key is null.
                if(view.cacheComposition) {
                    Context context = view.getContext();
                    task = CompositionFactory.fromAsset(context, asset, "asset_" + asset);
                } else {
                    task = CompositionFactory.fromAsset(view.getContext(), asset, (String)null);
                }

                return task;
            case 1:
                return CompositionFactory.fromJsonStream((InputStream)this.first, (String)this.second);
            case 2:
                ProtoStorage storage = (ProtoStorage)this.first;
                Parser parser = (Parser)this.second;
                synchronized(storage) {
                    AbstractMessageLite result;
                    // A missing file or unparseable content is logged and yields null instead of
                    // an exception, so an absent cache reads as empty; any other IOException still
                    // propagates.
                    try (FileInputStream stream = storage.context.openFileInput(storage.fileName)) {
                        result = (AbstractMessageLite)parser.parseFrom(stream);
                    } catch (InvalidProtocolBufferException | FileNotFoundException e) {
                        LogUtil.log("Recoverable exception while reading cache: " + e.getMessage());
                        return null;
                    }
                    return result;
                }
            case 3:
                return this.writeProto();
            case 4:
                this.applyFetchSettings();
                return null;
            // Kind 5 and any other unlisted kind write the config file.
            default:
                this.writeConfigFile();
                return null;
        }
    }
}
