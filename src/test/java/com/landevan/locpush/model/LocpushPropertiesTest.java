package com.landevan.locpush.model;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Push library settings: which push analytics the configuration lets through. */
@RunWith(RobolectricTestRunner.class)
public class LocpushPropertiesTest {

    private static LocpushProperties parse(String analytics) {
        return new Gson().fromJson("{\"application_secret\":\"s\",\"application_id\":7,\"base_url\":\"http://localhost/\""
                + analytics + "}", LocpushProperties.class);
    }

    @Test
    public void unlistedFlagsStayOnAndListedOnesTurnOff() {
        LocpushProperties properties = parse(",\"enable_analytics\":{\"log_tags\":false,"
                + "\"enable_campaign_analytics\":{\"log_message_read\":false}}");

        assertTrue(properties.allowAnalytics());
        assertFalse(properties.allowTagAnalytics());
        assertTrue(properties.allowScreenAnalytics());
        assertFalse(properties.allowMessageReadAnalytics());
        assertTrue(properties.allowMessageReceivedAnalytics());
    }

    @Test
    public void withoutAnalyticsBlockNothingIsSent() {
        LocpushProperties properties = parse("");

        assertFalse(properties.allowAnalytics());
        assertFalse(properties.allowScreenAnalytics());
        assertFalse(properties.allowMessageReceivedAnalytics());
    }
}
