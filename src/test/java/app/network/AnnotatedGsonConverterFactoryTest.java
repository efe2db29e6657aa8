/*
 * Asks an AnnotatedGsonConverterFactory for converters for two marked service methods with
 * different return types, first Lock and then Seat. It then decodes a JSON body with the second
 * converter. The test checks that requesting one marked method's converter does not fix the type
 * used for the next.
 */
package app.network;

import static org.junit.Assert.assertEquals;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;

import retrofit2.Retrofit;

/** The Gson converter handed out for marked service methods: each method's answer is read as its own type. */
public class AnnotatedGsonConverterFactoryTest {

    static class Lock {
        String lock;
    }

    static class Seat {
        int seats;
    }

    interface Service {
        @AnnotatedGsonConverterFactory.GsonMethodMarker
        Lock lock();

        @AnnotatedGsonConverterFactory.GsonMethodMarker
        Seat seat();
    }

    @Test
    public void aSecondMarkedMethodReadsItsOwnType() throws Exception {
        AnnotatedGsonConverterFactory factory = new AnnotatedGsonConverterFactory();
        // A Retrofit instance is needed only as an argument, and a base URL is the least it can be
        // built with.
        Retrofit retrofit = new Retrofit.Builder().baseUrl("http://localhost/").build();
        // The result is discarded; the call matters only for what it leaves in the factory.
        factory.responseBodyConverter(Lock.class, Service.class.getMethod("lock").getAnnotations(), retrofit);
        Object seat = factory.responseBodyConverter(Seat.class, Service.class.getMethod("seat").getAnnotations(), retrofit)
                .convert(ResponseBody.create(MediaType.get("application/json"), "{\"seats\":2}"));
        // Reading seats as 2 shows the body was decoded as Seat, not Lock.
        assertEquals(2, ((Seat) seat).seats);
    }
}
