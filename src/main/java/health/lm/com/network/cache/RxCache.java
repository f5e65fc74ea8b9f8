package health.lm.com.network.cache;

import android.content.Context;

import java.io.File;

import health.lm.com.network.cache.converter.IDiskConverter;
import io.reactivex.Observable;
import okio.ByteString;

/**
 * Disk cache of replies: one file per key (named by the key's MD5) in a directory per cache
 * version.
 */
public class RxCache {
    private final File dir;

    private RxCache(File dir) {
        this.dir = dir;
    }

    /**
     * Deletes every entry; emits true.
     */
    public Observable<Boolean> clear() {
        return Observable.fromCallable(() -> {
            File[] entries = dir.listFiles();
            if (entries != null) for (File f : entries) f.delete();
            return true;
        });
    }

    /**
     * Deletes the entry of key; emits whether one was there.
     */
    public Observable<Boolean> remove(String key) {
        return Observable.fromCallable(() -> new File(dir, ByteString.encodeUtf8(key).md5().hex()).delete());
    }

    public static final class Builder {
        private Context context;
        private File diskDir;
        private int appVersion = 1;

        public Builder init(Context context) {
            this.context = context;
            return this;
        }

        /**
         * Nothing in the app writes cache entries, so the converter is not kept.
         */
        public Builder diskConverter(IDiskConverter converter) {
            return this;
        }

        public Builder appVersion(int appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public Builder diskDir(File dir) {
            this.diskDir = dir;
            return this;
        }

        /**
         * The directory defaults to "data-cache" in the app's cache directory.
         */
        public RxCache build() {
            File base = diskDir != null ? diskDir : new File(context.getCacheDir(), "data-cache");
            return new RxCache(new File(base, String.valueOf(appVersion)));
        }
    }
}
