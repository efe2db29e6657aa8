package dt.ote.poc.data.entity;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.os.Parcelable;

import dt.ote.poc.data.entity.middleware.HrefContainer;
import dt.ote.poc.data.entity.middleware.play.RentItem;
import dt.ote.poc.data.entity.middleware.profile.Language;
import dt.ote.poc.data.entity.middleware.profile.RentalsInfo;
import dt.ote.poc.data.entity.middleware.responses.ProductResponse;
import dt.ote.poc.data.general.DeviceItem;
import dt.ote.poc.data.general.Devices;
import dt.ote.poc.data.general.OperatingSystem;

import java.util.ArrayList;
import java.util.Arrays;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The hand-written parcels that screens hand each other: rent/buy products, devices to
 * replace, the rental limit and the language settings. Each must come back whole,
 * with its nulls, or every later field shifts.
 */
@RunWith(RobolectricTestRunner.class)
public class ParcelRoundTripTest {

    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void rentProductsAndDevicesComeBackWhole() {
        RentItem hd = new RentItem("g1", "p1", true, null, new DateTime(2026, 12, 31, 0, 0), null, 3.99f,
                "HD", "48", new HrefContainer("POST", "https://mw.example/rent/p1", "rent"), "s1", "Film");
        RentItem sd = new RentItem(null, "p2", null, false, null, null, null, null, null, null, null, "Film SD");
        ProductResponse products = new ProductResponse(Arrays.asList(hd, sd), new HrefContainer("https://mw.example/pin"));
        assertEquals(products, roundTrip(products, ProductResponse.CREATOR));

        Devices devices = new Devices(new ArrayList<>(Arrays.asList(
                new DeviceItem(OperatingSystem.IOS, "Phone", "hw-1", null),
                new DeviceItem(null, "TV box", "hw-2", new HrefContainer("https://mw.example/swap/hw-2")))));
        assertEquals(devices, roundTrip(devices, Devices.CREATOR));
    }

    @Test
    public void rentalLimitAndLanguageSettingsKeepTheirNulls() {
        RentalsInfo limit = new RentalsInfo(true, null, 50);
        assertEquals(limit, roundTrip(limit, RentalsInfo.CREATOR));

        Language language = new Language("el", "en", null, null, false);
        assertEquals(language, roundTrip(language, Language.CREATOR));
    }
}
