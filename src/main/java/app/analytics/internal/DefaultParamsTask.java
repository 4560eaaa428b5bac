/*
 * Merges a bundle of default event parameters into the stored defaults, validating each entry,
 * trimming the result to a size limit, saving it, and then handing the saved bundle to the service
 * bridge to apply on its worker. A null input bundle instead replaces the stored defaults with an
 * empty bundle and sends nothing to the service.
 */
package app.analytics.internal;

import android.os.Bundle;

import java.util.Iterator;
import java.util.TreeSet;

public final class DefaultParamsTask implements Runnable {
    public MeasurementManager owner;

    public Bundle defaultParams;

    @Override
    public final void run() {
        if (defaultParams != null) {
            // Starts from the previously stored defaults, so keys absent from the input keep their
            // earlier values.
            Bundle defaultParameters = owner.getSettings().defaultParams.get();
            for (String name : defaultParams.keySet()) {
                Object value = defaultParams.get(name);

                // Only null, String, Long and Double values are accepted; reserved names are
                // rejected before the null check, so a reserved name cannot be deleted by passing
                // null, while any other name with a null value is removed.
                if (value == null || value instanceof String || value instanceof Long || value instanceof Double) {
                    if (AppMeasurementUtils.isReservedName(name)) {
                        owner.getLogger().invalidInput.logArg(name, "Invalid default event parameter name. Name");
                        continue;
                    }
                    if (value == null) {
                        defaultParameters.remove(name);
                        continue;
                    }
                    if (owner.getUtils().isParamValid("param", name, owner.services.config.getValueLimit(null, false), value)) {
                        owner.getUtils().putParam(defaultParameters, name, value);
                    }

                    continue;
                }

                // Values of any other type are always logged as invalid; one that isSupportedType
                // accepts also reports error code 27 to the request state.
                owner.getUtils();
                if (AppMeasurementUtils.isSupportedType(value)) {
                    owner.getUtils();
                    AppMeasurementUtils.reportError(owner.requestState, null, 27, null, null, 0);
                }

                owner.getLogger().invalidInput.logArgs(name, value, "Invalid default event parameter type. Name, value");
            }

            owner.getUtils();
            int maxDefaultParameters;
            if (owner.services.config.getFlags().isSupported(201500000)) {
                maxDefaultParameters = 100;
            } else {
                maxDefaultParameters = 25;
            }

            // Trimming keeps the first keys in sorted order: with a limit of 25 and 27 keys, the
            // two alphabetically last keys are removed; iterating over a TreeSet copy lets keys be
            // removed from the bundle during the loop.
            if (defaultParameters.size() > maxDefaultParameters) {
                int count = 0;
                Iterator<String> keys = new TreeSet<>(defaultParameters.keySet()).iterator();

                while (keys.hasNext()) {
                    String key = keys.next();
                    ++count;
                    if (count > maxDefaultParameters) {
                        defaultParameters.remove(key);
                    }
                }

                owner.getUtils();
                AppMeasurementUtils.reportError(owner.requestState, null, 26, null, null, 0);
                owner.getLogger().invalidInput.log("Too many default event parameters set. Discarding beyond event parameter limit");
            }

            owner.getSettings().defaultParams.set(defaultParameters);

            // communicate these to the service
            ServiceBridge serviceBridge = owner.services.getServiceBridge();
            serviceBridge.assertInitialized();
            serviceBridge.assertConnected();
            // The session info and the trimmed bundle are captured now and applied later on the
            // bridge's worker.
            SessionInfo info = serviceBridge.createSessionInfo(false);
            ApplyDefaultParamsRunnable runnable = new ApplyDefaultParamsRunnable(serviceBridge, info,
                    defaultParameters);

            serviceBridge.runOnWorker(runnable);

        } else {
            owner.getSettings().defaultParams.set(new Bundle());
        }
    }
}
