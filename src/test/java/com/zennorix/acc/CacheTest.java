package com.zennorix.acc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import com.zennorix.acc.tools.CacheUtil;
import com.zennorix.acc.tools.LogUpdateUtil;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** CacheUtil, behind the settings screen's cache size and "clear cache". */
public class CacheTest extends AppTest {

    @Test
    public void cacheSizeAndCleanSpareTheLogs() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Starts from an empty cache so only the files written below are counted.
        CacheUtil.INSTANCE.cleanCache(app);
        // LogUpdateUtil fixes its log folder once per process: the exclusion is checked when this runs
        // first in its JVM (later tests get another temporary cache folder each).
        File log = write(new File(LogUpdateUtil.INSTANCE.getLogcatFilePath(), "run.log"), 4096);
        // Still 0B with a 4096-byte log in place: the log folder is left out.
        assertEquals("0B", CacheUtil.INSTANCE.getDataSize(app));

        write(new File(app.getCacheDir(), "images/a.bin"), 1024);
        write(new File(app.getExternalCacheDir(), "b.bin"), 512);
        // Both cache folders count: 1024 + 512 = 1536 bytes, shown as 1.50KB.
        assertEquals("1.50KB", CacheUtil.INSTANCE.getDataSize(app));

        CacheUtil.INSTANCE.cleanCache(app);
        assertEquals("0B", CacheUtil.INSTANCE.getDataSize(app));
        assertTrue("the log was deleted", log.exists());
    }

    private static File write(File f, int size) throws Exception {
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), new byte[size]);
        return f;
    }
}
