/*
 * Robolectric tests that pin down CleanUtils behaviour: size formatting with units, deleting
 * checked junk and the size reported, tool names, range-checked system property reads, foreground
 * listener calls driven by a real activity's lifecycle, job cancellation causes, close with
 * suppression, and segment lookup. Each test checks outputs only. The helpers at the end build
 * temporary files and junk records.
 */
package app.utils;

import static org.junit.Assert.*;

import android.content.Context;

import com.solroto.clean.ui.main.bean.CountEntity;
import com.solroto.clean.ui.main.bean.FirstJunkInfo;
import com.solroto.clean.ui.main.bean.SecondJunkInfo;
import com.solroto.magnifier.module.main.MagnifierMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import bytes.SegmentedBytes;
import foreground.ForegroundListener;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

@RunWith(RobolectricTestRunner.class)
public class CleanUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void sizesGetTheirUnits() {
        CountEntity kilo = CleanUtils.formatSizeEntity(1536);
        // 1536 / 1024 = 1.5, so the number comes back alone and joined with the KB unit.
        assertEquals("1.50", kilo.getTotalSize());
        assertEquals("1.50KB", kilo.getResultSize());
        // 150000 / 1024 ≈ 146.48 comes back as 146, so larger numbers lose their decimals.
        assertEquals("146", CleanUtils.formatSizeEntity(150000).getTotalSize());
        // 5 << 50 bytes is exactly 5 PB, the largest unit checked here.
        assertEquals("5.00PB", CleanUtils.formatSizeEntity(5L << 50).getResultSize());
        // A negative size keeps its sign and stays in bytes.
        assertEquals("-5.00B", CleanUtils.formatSizeEntity(-5).getResultSize());
        // formatFileSize puts a space before the unit and shows one decimal; a null context gives
        // an empty string instead of throwing.
        assertEquals("12.3 MB", CleanUtils.formatFileSize(context, (long) (12.3 * 1024 * 1024)));
        assertEquals("", CleanUtils.formatFileSize(null, 1));
    }

    @Test
    public void cleaningDeletesTheCheckedJunk() throws Exception {
        File root = Files.createTempDirectory("junk").toFile();
        File checked = file(root, "some/checked"), unchecked = file(root, "some/unchecked");
        File whole = file(root, "whole/a/b"), untouched = file(root, "untouched/c");
        // This group has no folder path, so only its checked subentry files are deleted.
        FirstJunkInfo some = junk(null, 10, false);
        some.setSomeShecked(true);
        some.setUncarefulIsChecked(true);
        some.setSubGarbages(new ArrayList<>(List.of(second(checked, true), second(unchecked, false))));
        ArrayList<FirstJunkInfo> junk = new ArrayList<>(List.of(some,
                junk(new File(root, "whole"), 100, true), junk(new File(root, "untouched"), 1000, false)));

        // The result is 10 + 100 from the two checked groups; the unchecked group's 1000 is left
        // out, and the whole folder goes with everything under it.
        assertEquals(110, CleanUtils.cleanCheckedJunk(junk));
        assertFalse(checked.exists());
        assertTrue(unchecked.exists());
        assertFalse(new File(root, "whole").exists() || whole.exists());
        assertTrue(untouched.exists());
        // A null list deletes nothing and reports 0.
        assertEquals(0, CleanUtils.cleanCheckedJunk(null));
    }

    @Test
    public void toolNamesAndProperties() {
        // Known ids map to English names; id 42 and a null context both fall back to the same
        // default label.
        assertEquals("Account check", CleanUtils.getToolName(context, 101));
        assertEquals("Large file clean", CleanUtils.getToolName(context, 9));
        assertEquals("一键加速", CleanUtils.getToolName(context, 42));
        assertEquals("一键加速", CleanUtils.getToolName(null, 1));

        System.setProperty("clean.test", "-12");
        // -12 lies inside -100..100 and is returned as read, while an unset property yields the
        // default 5.
        assertEquals(-12, CleanUtils.readLongProperty("clean.test", 5, -100, 100));
        assertEquals(5, CleanUtils.readIntProperty("clean.absent", 5, 0, 10, 0, null));
        // A value below the minimum of 0 throws IllegalStateException instead of being clamped.
        assertThrows(IllegalStateException.class, () -> CleanUtils.readLongProperty("clean.test", 5, 0, 100));
        assertThrows(IllegalStateException.class, () -> CleanUtils.readIntProperty("clean.test", 5, -100, 100, 4, null));
        // A value that is not a number also throws.
        System.setProperty("clean.test", "12a");
        assertThrows(IllegalStateException.class, () -> CleanUtils.readLongProperty("clean.test", 5, 0, 100));
        assertEquals("fallback", CleanUtils.getSystemPropertyOr("clean.absent", "fallback"));
    }

    @Test
    public void listenersHearForegroundAndBackground() {
        StringBuilder heard = new StringBuilder();
        CleanUtils.addForegroundListener(RuntimeEnvironment.getApplication(), new ForegroundListener() {
            public void onBecameForeground() {
                heard.append("F");
            }

            public void onBecameBackground() {
                heard.append("B");
            }
        });
        // setup runs create, start and resume, so the first start reports foreground; stopping the
        // only activity reports background, and starting it again reports foreground, giving FBF.
        ActivityController<MagnifierMainActivity> controller = Robolectric.buildActivity(MagnifierMainActivity.class).setup();
        controller.pause().stop();
        controller.start();
        assertEquals("FBF", heard.toString());
    }

    @Test
    public void jobsKeepTheirCancelCauseUnlessTheMaskDropsIt() {
        CancellationException cause = new CancellationException("stop");
        Job given = JobKt.Job(null), defaulted = JobKt.Job(null);
        // A job that is not cancelled passes ensureActive without throwing.
        CleanUtils.ensureActive(given);
        // Mask 0 cancels with the given cause; mask 1 substitutes a default, so defaulted ends up
        // cancelled with a different exception object.
        CleanUtils.cancelJobWithDefaults(given, cause, 0, null);
        CleanUtils.cancelJobWithDefaults(defaulted, cause, 1, null);
        assertSame(cause, assertThrows(CancellationException.class, () -> CleanUtils.ensureActive(given)));
        assertNotSame(cause, defaulted.getCancellationException());
        assertFalse(defaulted.isActive());
    }

    @Test
    public void closeFinallyKeepsTheFirstFailure() throws Exception {
        Closeable failing = () -> {
            throw new IOException("close");
        };
        // With no earlier failure, the close exception itself is thrown.
        assertEquals("close", assertThrows(IOException.class, () -> CleanUtils.closeFinally(failing, null)).getMessage());
        Throwable earlier = new IllegalStateException("earlier");
        // With an earlier failure, the close exception is attached to it as suppressed and nothing
        // is thrown.
        CleanUtils.closeFinally(failing, earlier);
        assertEquals("close", earlier.getSuppressed()[0].getMessage());
    }

    @Test
    public void findIndexFindsTheSegment() {
        // Three segments with cumulative ends 3, 7 and 10; the byte arrays are null, so the lookup
        // is expected to work from the ends alone.
        SegmentedBytes bytes = new SegmentedBytes(new byte[3][], new int[]{3, 7, 10});
        // Positions 5 and 6 fall in 3..7, segment 1; 0 is in segment 0, and 20 lies past the last
        // end and gives 3, the segment count.
        assertEquals(1, CleanUtils.findIndex(bytes, 6));
        assertEquals(1, CleanUtils.findIndex(bytes, 5));
        assertEquals(0, CleanUtils.findIndex(bytes, 0));
        assertEquals(3, CleanUtils.findIndex(bytes, 20));
    }

    /**
     * Creates the file and any missing parent folders under root; both boolean results are
     * ignored, so an existing file is kept.
     */
    private static File file(File root, String path) throws IOException {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        file.createNewFile();
        return file;
    }

    /**
     * Builds a top-level junk group; a null folder leaves it without a catalog path.
     */
    private static FirstJunkInfo junk(File folder, long size, boolean allChecked) {
        FirstJunkInfo info = new FirstJunkInfo();
        info.setGarbageCatalog(folder == null ? null : folder.getPath());
        info.setTotalSize(size);
        info.setAllchecked(allChecked);
        return info;
    }

    private static SecondJunkInfo second(File file, boolean checked) {
        SecondJunkInfo info = new SecondJunkInfo();
        info.setFilecatalog(file.getPath());
        info.setChecked(checked);
        return info;
    }
}
