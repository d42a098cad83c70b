// Replacement for livefront Bridge (com.livefront.bridge, not served by any registry here):
// a target's state is written by the SavedStateHandler into its own Bundle, kept in memory and in
// a file under the cache folder, and only a key ("uuid_" + the target's class name) goes into the
// outgoing state, so large state stays out of the system's saved-state transaction.
package com.livefront.bridge;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class Bridge {

    private static Context appContext;
    private static SavedStateHandler handler;
    private static final Map<String, Bundle> bundles = new ConcurrentHashMap<>();

    private Bridge() {
    }

    public static void initialize(Context context, SavedStateHandler savedStateHandler) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        handler = savedStateHandler;
    }

    public static void saveInstanceState(Object target, Bundle state) {
        checkInitialized();
        // A fresh uuid is drawn on every save, whereas livefront's Bridge keeps one uuid per
        // target object, so each save of the same target stores a separate Bundle in memory and on
        // disk.
        String uuid = UUID.randomUUID().toString();
        Bundle saved = new Bundle();
        handler.saveInstanceState(target, saved);
        state.putString(keyFor(target), uuid);
        bundles.put(uuid, saved);
        writeToDisk(uuid, saved);
    }

    public static void restoreInstanceState(Object target, Bundle state) {
        checkInitialized();
        if (state == null) {
            return;
        }
        String uuid = state.getString(keyFor(target));
        if (uuid == null) {
            return;
        }
        Bundle saved = bundles.remove(uuid);
        if (saved == null) {
            saved = readFromDisk(uuid);
        }
        deleteFromDisk(uuid);
        if (saved != null) {
            handler.restoreInstanceState(target, saved);
        }
    }

    private static String keyFor(Object target) {
        return "uuid_" + target.getClass().getName();
    }

    private static void checkInitialized() {
        if (handler == null) {
            throw new IllegalStateException("Bridge.initialize must be called before use");
        }
    }

    private static File fileFor(String uuid) {
        File dir = new File(appContext.getCacheDir(), "bridge");
        dir.mkdirs();
        return new File(dir, uuid);
    }

    private static void writeToDisk(String uuid, Bundle bundle) {
        Parcel parcel = Parcel.obtain();
        try (FileOutputStream out = new FileOutputStream(fileFor(uuid))) {
            parcel.writeBundle(bundle);
            out.write(parcel.marshall());
        } catch (IOException | RuntimeException ignored) {
            // The copy in memory still serves this process.
        } finally {
            parcel.recycle();
        }
    }

    private static Bundle readFromDisk(String uuid) {
        File file = fileFor(uuid);
        if (!file.exists()) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try (InputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            parcel.unmarshall(bytes, 0, read);
            parcel.setDataPosition(0);
            return parcel.readBundle(Bridge.class.getClassLoader());
        } catch (IOException | RuntimeException e) {
            return null;
        } finally {
            parcel.recycle();
        }
    }

    private static void deleteFromDisk(String uuid) {
        fileFor(uuid).delete();
    }
}
