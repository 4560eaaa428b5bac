/*
 * Contract for a component that takes the `BaseApplication` to initialize it.
 */
package app.di;

import com.melvirel.sanborns.BaseApplication;

public interface ApplicationInitializer {
    void initialize(BaseApplication application);
}
