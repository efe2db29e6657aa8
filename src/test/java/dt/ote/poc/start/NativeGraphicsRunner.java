package dt.ote.poc.start;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.Enumeration;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Robolectric's runner, for a test in native graphics: the runtime takes its system fonts from the
 * class path's {@code fonts/}, and the app's own package {@code fonts} (target/classes/fonts) stands
 * before Robolectric's font archive there; while the runtime loads, {@code fonts/} is the archive's.
 */
public class NativeGraphicsRunner extends RobolectricTestRunner {
    public NativeGraphicsRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Thread thread = Thread.currentThread();
        ClassLoader loader = thread.getContextClassLoader();
        thread.setContextClassLoader(new ClassLoader(loader) {
            @Override
            public URL getResource(String name) {
                try {
                    for (Enumeration<URL> urls = getResources(name); name.equals("fonts/") && urls.hasMoreElements(); ) {
                        URL url = urls.nextElement();
                        if (url.getProtocol().equals("jar")) {
                            return url;
                        }
                    }
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
                return super.getResource(name);
            }
        });
        try {
            super.beforeTest(sandbox, method, bootstrappedMethod);
        } finally {
            thread.setContextClassLoader(loader);
        }
    }
}
