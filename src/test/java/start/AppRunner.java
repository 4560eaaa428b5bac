package start;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.junit.runners.model.Statement;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Robolectric with the process start of a device: each content provider of the app's manifest (the
 * Facebook SDK's and Firebase's start-up providers) is created with its authority before the
 * Application's onCreate, through the host's own option for it, which its default runner leaves off.
 * An uncaught exception on any thread during a test, which ends the app on a device, fails the test.
 */
public class AppRunner extends RobolectricTestRunner {

    public AppRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    /** The first uncaught exception of the running test, kept by the handler under the host's own. */
    private static final AtomicReference<Throwable> uncaught = new AtomicReference<>();

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        uncaught.set(null);
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            uncaught.compareAndSet(null, e);
            System.err.print("Exception in thread \"" + thread.getName() + "\" ");
            e.printStackTrace();
        });
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    /** After each test (its @After methods included), the answers still on their way are let in: Launcher.settle. */
    @Override
    protected HelperTestRunner getHelperTestRunner(Class<?> bootstrappedTestClass) throws InitializationError {
        return new HelperTestRunner(bootstrappedTestClass) {
            @Override
            protected Statement methodBlock(FrameworkMethod method) {
                Statement test = super.methodBlock(method);
                return new Statement() {
                    @Override
                    public void evaluate() throws Throwable {
                        try {
                            test.evaluate();
                        } finally {
                            bootstrappedTestClass.getClassLoader().loadClass("start.Launcher").getMethod("settle").invoke(null);
                        }
                        Throwable e = uncaught.getAndSet(null);
                        if (e != null) throw new AssertionError("uncaught exception during the test", e);
                    }
                };
            }
        };
    }
}
