package dt.ote.poc;

import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;

/**
 * For tests that boot OteApplication. A device starts the application once per process; Robolectric
 * boots it again for each test in one sandbox, whose static fields stay. OteApplication installs the
 * default EventBus, which may be installed only once per process, so a test that boots it declares
 * {@code @LazyApplication(LazyApplication.LazyLoad.ON)} and calls {@link #fresh()} in its
 * {@code @Before}, before anything asks for the application.
 */
public final class AppProcess {
    private AppProcess() {
    }

    /** Forgets the default EventBus and the push library of an earlier boot in this sandbox, as a new process would. */
    public static void fresh() throws ReflectiveOperationException {
        Field defaultInstance = EventBus.class.getDeclaredField("defaultInstance");
        defaultInstance.setAccessible(true);
        defaultInstance.set(null, null);
        com.landevan.locpush.Locpush.instance = null;
    }

    /**
     * Creates the content providers that the manifest declares (androidx.startup's, which starts
     * ProcessLifecycleOwner), as the system does in a new process; Robolectric creates none.
     */
    public static void providers(Application app) throws Exception {
        for (ProviderInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class)).create(info);
        }
    }
}
