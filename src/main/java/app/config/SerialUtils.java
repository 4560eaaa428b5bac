/*
 * Two static helpers. One builds a raw single-entry HashMap from a class key to a
 * Sa.AddressPresenter value. The other creates a kotlinx PluginGeneratedSerialDescriptor and adds
 * one element to it.
 */
package app.config;

import kotlinx.serialization.internal.GeneratedSerializer;

import java.util.HashMap;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SerialUtils {

    public static HashMap mapOf(Class key, Sa.AddressPresenter value) {
        // A new mutable map is made on each call, so callers may add entries without affecting one
        // another.
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    public static PluginGeneratedSerialDescriptor createDescriptor(
        String serialName,
        GeneratedSerializer generatedSerializer,
        int elementsCount,
        String child,
        boolean isNullable
    ) {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
            serialName,
            generatedSerializer,
            elementsCount
        );
        // Exactly one element is added here, named child, with isNullable passed as addElement's
        // boolean argument. Any further elements must be added to the returned descriptor.
        pluginGeneratedSerialDescriptor.addElement(child, isNullable);
        return pluginGeneratedSerialDescriptor;
    }
}
