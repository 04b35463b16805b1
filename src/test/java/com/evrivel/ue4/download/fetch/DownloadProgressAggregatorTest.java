/*
 * Exercises the singleton DownloadProgressAggregator, which adds up the bytes received across
 * registered requests and gives a percentage of the pak total. Because every test shares the one
 * instance, each test uses its own request ids and measures against the downloaded count read at
 * its start.
 */
package com.evrivel.ue4.download.fetch;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DownloadProgressAggregatorTest {

    @Test
    public void sumsProgressOverRequests() {
        DownloadProgressAggregator agg = DownloadProgressAggregator.GetInstance();
        // A zero pak total gives 0 percent rather than failing on a division.
        agg.SetAllPakTotalSize(0);
        assertEquals(0, agg.GetProgressPercent());
        long before = agg.GetDownloadedBytes();
        agg.SetAllPakTotalSize(400);
        agg.Register("sum-a", 100, 10);
        agg.Register("sum-b", 200, 0);
        agg.OnProgress("sum-a", 500);          // capped at the 90 left
        agg.OnProgress("sum-b", 50);
        agg.OnProgress("sum-unknown", 50);     // dropped
        // 10 counted at registration, 90 from the capped progress and 50 from sum-b make 150; the
        // unknown id adds nothing.
        assertEquals(before + 150, agg.GetDownloadedBytes());
        agg.OnComplete("sum-b");               // credits the other 150
        assertEquals(before + 300, agg.GetDownloadedBytes());
    }

    @Test
    public void cancelAndFailureKeepWhatArrivedAndReRegisterResets() {
        DownloadProgressAggregator agg = DownloadProgressAggregator.GetInstance();
        long before = agg.GetDownloadedBytes();
        agg.Register("keep-a", 100, 0);
        agg.OnProgress("keep-a", 30);
        agg.OnCancel("keep-a");
        agg.OnProgress("keep-a", 20);
        agg.OnFailure("keep-a");
        // Cancel and failure keep the 30 and 20 bytes that arrived, 50 in all; completion then
        // credits the remaining 50, up to the total of 100.
        assertEquals(before + 50, agg.GetDownloadedBytes());
        agg.OnComplete("keep-a");
        assertEquals(before + 100, agg.GetDownloadedBytes());
        agg.Register("keep-a", 999, 5);        // the first total stays, the bytes reset
        agg.OnProgress("keep-a", 500);
        assertEquals(before + 100, agg.GetDownloadedBytes());
    }

    @Test
    public void percentOfThePakTotal() {
        DownloadProgressAggregator agg = DownloadProgressAggregator.GetInstance();
        agg.Register("pct-a", 1000, 0);
        agg.OnProgress("pct-a", 100);
        // Setting the pak total to four times the running count gives 25 percent, whatever earlier
        // tests left in the shared instance.
        agg.SetAllPakTotalSize(agg.GetDownloadedBytes() * 4);
        assertEquals(25, agg.GetProgressPercent());
    }
}
