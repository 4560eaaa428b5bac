package app.encoding2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleBuildersKt;

import java.util.ArrayList;

/**
 * TaggedEncoder with the plain behaviour of a tagged encoder that supports no value type: each
 * put reports the value as not serializable, null is not supported, an inline value keeps its
 * tag on the stack, and ending an encoding does nothing. A property change has no side effect
 * unless a subclass adds one. ObservableValue and KindEncoder (kinds 0 and 4) build on this.
 */
public abstract class PlainTaggedEncoder extends TaggedEncoder {

    public PlainTaggedEncoder(int kind) {
        super(kind);
    }

    public PlainTaggedEncoder(int kind, Object value) {
        super(kind, value);
    }

    /** Every put lands here; this encoder supports no value type. */
    public void putValue(Object key, Object value) {
        Intrinsics.checkNotNullParameter(value, "value");
        throw new SerializationException("Non-serializable " + value.getClass() + " is not supported by " + getClass() + " encoder");
    }

    @Override
    public SerializersModule getSerializersModule() {
        return SerializersModuleBuildersKt.EmptySerializersModule();
    }

    @Override
    public void encodeNull() {
        popTag();
        throw new SerializationException("null is not supported");
    }

    @Override
    public CompositeEncoder beginStructure(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void encodeSerializableValue(SerializationStrategy serializer, Object value) {
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        serializer.serialize(this, value);
    }

    @Override
    public void afterChange(KProperty property, Object previous, Object current) {
        Intrinsics.checkNotNullParameter(property, "property");
    }

    @Override
    public void putBoolean(Object key, boolean value) {
        putValue(key, value);
    }

    @Override
    public void putByte(Object key, byte value) {
        putValue(key, value);
    }

    @Override
    public void putChar(Object key, char value) {
        putValue(key, value);
    }

    @Override
    public void putDouble(Object key, double value) {
        putValue(key, value);
    }

    @Override
    public void putEnum(Object key, SerialDescriptor enumDescriptor, int index) {
        Intrinsics.checkNotNullParameter(enumDescriptor, "enumDescriptor");
        putValue(key, index);
    }

    @Override
    public void putFloat(Object key, float value) {
        putValue(key, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Encoder beginInline(Object key, SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        ((ArrayList<Object>) state).add(key);
        return this;
    }

    @Override
    public void putInt(int value, Object key) {
        putValue(key, value);
    }

    @Override
    public void putLong(long value, Object key) {
        putValue(key, value);
    }

    @Override
    public void putShort(Object key, short value) {
        putValue(key, value);
    }

    @Override
    public void putString(Object key, String value) {
        putValue(key, value);
    }

    @Override
    public void endEncoding(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    }
}
