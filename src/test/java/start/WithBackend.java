package start;

import org.junit.AfterClass;
import org.junit.BeforeClass;

/** A test class whose screens talk to the backend stand-in: started before its tests, stopped after them. */
public abstract class WithBackend {

    @BeforeClass
    public static void backend() {
        Launcher.backend();
    }

    @AfterClass
    public static void stopBackend() {
        Launcher.stopBackend();
    }
}
