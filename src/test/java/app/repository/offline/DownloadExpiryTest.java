/*
 * Checks computeExpirationDate on the DI-provided DownloadRepository with the Joda clock frozen at
 * NOW, so every expected date is NOW plus a fixed offset. A rental ends at the earlier of its rent
 * end and the asset end. A rental without an end date throws IllegalStateException. A subscription
 * title ends seven days out, or at the asset end if that comes sooner.
 */
package app.repository.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import dt.ote.poc.AppProcess;
import dt.ote.poc.OteApplication;
import dt.ote.poc.data.entity.middleware.associations.RentStatus;

import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/** How long a download may be watched offline (the app's download repository, from its DI). */
@RunWith(RobolectricTestRunner.class)
@Config(application = OteApplication.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DownloadExpiryTest {
    private static final DateTime NOW = new DateTime(2026, 3, 1, 12, 0);
    private DownloadRepository repository;

    @Before
    public void setUp() throws Exception {
        AppProcess.fresh();
        // Freezing the clock makes the repository's current time equal NOW, so dates can be
        // compared exactly; tearDown restores the system clock for later tests.
        DateTimeUtils.setCurrentMillisFixed(NOW.getMillis());
        repository = ((OteApplication) RuntimeEnvironment.getApplication()).applicationComponent.downloadRepositoryProvider.get();
    }

    @After
    public void tearDown() {
        DateTimeUtils.setCurrentMillisSystem();
    }

    @Test
    public void rentalsEndWithTheRentOthersAWeekFromNow() {
        DateTime rentEnds = NOW.plusDays(2);
        DateTime assetEnds = NOW.plusDays(30);
        RentStatus rented = new RentStatus(true, null, rentEnds, null, null);
        assertEquals(rentEnds, repository.computeExpirationDate(assetEnds, true, rented));
        // An asset end one day out precedes the rent end two days out, so the asset end is
        // returned.
        assertEquals(NOW.plusDays(1), repository.computeExpirationDate(NOW.plusDays(1), true, rented));
        try {
            repository.computeExpirationDate(assetEnds, true, new RentStatus(false, null, null, null, null));
            fail("a rental without an end date was given one");
        } catch (IllegalStateException expected) {
        }

        // Without cached terminal parameters a subscription title stays 7 days, or less if it leaves sooner.
        assertEquals(NOW.plusDays(7), repository.computeExpirationDate(assetEnds, false, null));
        // An asset end three days out is sooner than seven, so it is returned.
        assertEquals(NOW.plusDays(3), repository.computeExpirationDate(NOW.plusDays(3), false, null));
    }
}
