/*
 * Base for a single object that acts as both encoder and decoder for kotlinx.serialization, so a
 * serializer drives it directly through the Encoder and Decoder calls. beginStructure,
 * beginCollection, encodeInline and decodeInline hand back this same instance, so nested values
 * share one object and its state. Each element-level encode call first runs the encodeElement hook
 * and then the matching primitive encoder. Element-level decode calls ignore the descriptor and
 * index and call the primitive decoder. The non-abstract primitive writes fall through to
 * encodeValue, and several reads to decodeValue; both throw SerializationException unless a
 * subclass overrides them. The class also declares abstract view, path, typeface and byte-buffer
 * members that each subclass must supply.
 */
package app.encoding;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.SerializationStrategy;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import android.graphics.Path;
import android.graphics.Typeface;
import android.view.View;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public abstract class AbstractCodec implements Decoder, CompositeDecoder, Encoder, CompositeEncoder {
    /**
     * Fixed at construction and read only by endStructure, where both case 4 and every other value
     * just null-check the descriptor.
     */
    public final int kind;

    @Override
    public AbstractCodec beginStructure(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // No new composite is created, so endStructure has no separate object to close, and any
        // state a subclass keeps carries straight into the nested structure.
        return this;
    }

    public AbstractCodec(int kind) {
        this.kind = kind;
    }

    @Override
    public void encodeDouble(double d10) {
        // The double is boxed and passed to encodeValue. encodeBoolean, encodeFloat and encodeChar
        // work the same way, so overriding encodeValue is enough to accept all four.
        encodeValue(d10);
    }

    public abstract List resolveList(String key, List values);

    @Override
    public abstract void encodeShort(short value);

    public void decodeValue() {
        // decodeEnum, decodeBoolean, decodeString, decodeFloat, decodeChar and decodeDouble each
        // call this first, so in the base class they end with this SerializationException, which
        // names the runtime subclass.
        throw new SerializationException(Reflection.getOrCreateKotlinClass(getClass()) + " can't retrieve untyped values");
    }

    @Override
    public int decodeEnum(SerialDescriptor enumDescriptor) {
        Intrinsics.checkNotNullParameter(enumDescriptor, "enumDescriptor");
        decodeValue();
        throw null;
    }

    /**
     * Empty hook. Each encodeXxxElement method calls it with the descriptor and index just before
     * writing the value, so a subclass can act on the element's position here.
     */
    public void encodeElement(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    }

    @Override
    public CompositeEncoder beginCollection(SerialDescriptor descriptor, int size) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // size is dropped: a collection is opened exactly like a structure and returns this same
        // object.
        return beginStructure(descriptor);
    }

    // Every primitive encoder ends here; subclasses override it to accept values.
    public void encodeValue(Object value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The message names both the value's Kotlin class and this encoder's. For example,
        // encoding a Double through a subclass that does not override encodeValue reports the
        // Double's class as non-serializable.
        throw new SerializationException("Non-serializable " + Reflection.getOrCreateKotlinClass(value.getClass())
                + " is not supported by " + Reflection.getOrCreateKotlinClass(getClass()) + " encoder");
    }

    /**
     * getTitle, getSubtitle, getDescription and getLabels all return null unless overridden, so
     * callers must handle null.
     */
    public String getTitle() {
        return null;
    }

    public String getSubtitle() {
        return null;
    }

    public abstract Path createPath(float left, float top, float right, float bottom);

    @Override
    public abstract void encodeByte(byte value);

    public String getDescription() {
        return null;
    }

    @Override
    public void encodeLongElement(SerialDescriptor descriptor, int index, long value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // The hook runs first, then the value. Every encodeXxxElement method keeps this order, so
        // encodeElement always sees an element before its value is written.
        encodeElement(descriptor, index);
        encodeLong(value);
    }

    public String[] getLabels() {
        return null;
    }

    @Override
    public void encodeBoolean(boolean value) {
        encodeValue(value);
    }

    public abstract View findView(int id);

    @Override
    public long decodeLongElement(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // index is not used, so the result depends only on what decodeLong yields from the
        // subclass, not on which element is asked for. The other primitive decodeXxxElement
        // methods work the same way.
        return decodeLong();
    }

    public abstract void select(int position);

    @Override
    public void encodeFloatElement(SerialDescriptor descriptor, int index, float value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        encodeElement(descriptor, index);
        encodeFloat(value);
    }

    public abstract void applyTypeface(Typeface typeface, boolean bold);

    @Override
    public void encodeEnum(SerialDescriptor enumDescriptor, int index) {
        Intrinsics.checkNotNullParameter(enumDescriptor, "enumDescriptor");
        // The enum is written as its index, boxed to Integer and passed to encodeValue rather than
        // encodeInt, so overriding encodeInt alone does not cover enums. For example, index 2
        // reaches encodeValue as Integer 2.
        encodeValue(index);
    }

    public abstract boolean isEnabled();

    @Override
    public boolean shouldEncodeElementDefault(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // Returning true means properties holding default values are always passed to the element
        // encoders rather than skipped.
        return true;
    }

    /**
     * writeBytes and readBytes take a buffer, offset and length and have no base implementation;
     * each subclass sets its own rules for the range.
     */
    public abstract void writeBytes(byte[] buffer, int offset, int length);

    public abstract void readBytes(byte[] buffer, int offset, int length);

    @Override
    public Object decodeNullableSerializableElement(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previousValue) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(deserializer, "deserializer");
        // With the base decodeNotNullMark() returning true, this always calls
        // decodeSerializableValue. It returns null without reading only if a subclass makes it
        // false.
        return !deserializer.getDescriptor().isNullable() && !decodeNotNullMark() ? null : decodeSerializableValue(deserializer);
    }

    @Override
    public abstract void encodeInt(int value);

    @Override
    public Encoder encodeInline(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return this;
    }

    @Override
    public Object decodeSerializableValue(DeserializationStrategy deserializer) {
        Intrinsics.checkNotNullParameter(deserializer, "deserializer");
        // The deserializer reads back through this same object, so nested reads reuse its state.
        return deserializer.deserialize(this);
    }

    @Override
    public Decoder decodeInline(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return this;
    }

    @Override
    public double decodeDoubleElement(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return decodeDouble();
    }

    @Override
    public void encodeIntElement(SerialDescriptor descriptor, int index, int value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        encodeElement(descriptor, index);
        encodeInt(value);
    }

    @Override
    public void encodeFloat(float value) {
        encodeValue(value);
    }

    @Override
    public abstract int decodeInt();

    @Override
    public void endStructure(SerialDescriptor descriptor) {
        // No kind opens or closes anything here, which matches beginStructure returning this
        // without creating new state.
        switch (kind) {
            case 4:
                Intrinsics.checkNotNullParameter(descriptor, "descriptor");
                return;
            default:
                Intrinsics.checkNotNullParameter(descriptor, "descriptor");
                return;
        }
    }

    @Override
    public void encodeSerializableValue(SerializationStrategy serializer, Object value) {
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        // value is not null-checked; it goes straight to the serializer, which then calls back
        // into this encoder's methods.
        serializer.serialize(this, value);
    }

    @Override
    public int decodeIntElement(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return decodeInt();
    }

    @Override
    public void encodeSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        // The element hook runs first, then the value is written via encodeSerializableValue.
        encodeElement(descriptor, index);
        encodeSerializableValue(serializer, value);
    }

    @Override
    public Decoder decodeInlineElement(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // decodeInline ignores its argument and returns this decoder, so
        // descriptor.getElementDescriptor(index) only needs to succeed.
        return decodeInline(descriptor.getElementDescriptor(index));
    }

    @Override
    public char decodeCharElement(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return decodeChar();
    }

    @Override
    public void encodeShortElement(SerialDescriptor descriptor, int index, short value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        encodeElement(descriptor, index);
        encodeShort(value);
    }

    @Override
    public byte decodeByteElement(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return decodeByte();
    }

    @Override
    public void encodeDoubleElement(SerialDescriptor descriptor, int index, double value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        encodeElement(descriptor, index);
        encodeDouble(value);
    }

    @Override
    public abstract void encodeLong(long value);

    @Override
    public abstract long decodeLong();

    @Override
    public Object decodeSerializableElement(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previousValue) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(deserializer, "deserializer");
        // previousValue is ignored, so a repeated element is decoded fresh rather than merged into
        // an earlier value.
        return decodeSerializableValue(deserializer);
    }

    @Override
    public boolean decodeBooleanElement(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return decodeBoolean();
    }

    @Override
    public abstract byte decodeByte();

    @Override
    public void encodeNull() {
        // Any null written through this encoder ends here unless a subclass overrides this method.
        throw new SerializationException("'null' is not supported by default");
    }

    @Override
    public void encodeChar(char value) {
        encodeValue(value);
    }

    @Override
    public boolean decodeBoolean() {
        decodeValue();
        throw null;
    }

    @Override
    public void encodeNotNullMark() {}

    @Override
    public void encodeByteElement(SerialDescriptor descriptor, int index, byte value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        encodeElement(descriptor, index);
        encodeByte(value);
    }

    @Override
    public abstract short decodeShort();

    @Override
    public String decodeString() {
        decodeValue();
        throw null;
    }

    @Override
    public String decodeStringElement(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return decodeString();
    }

    @Override
    public float decodeFloat() {
        decodeValue();
        throw null;
    }

    /**
     * Default true. decodeNullableSerializableElement relies on this to read every element.
     */
    @Override
    public boolean decodeNotNullMark() {
        return true;
    }

    @Override
    public void encodeBooleanElement(SerialDescriptor descriptor, int index, boolean value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        encodeElement(descriptor, index);
        encodeBoolean(value);
    }

    @Override
    public Encoder encodeInlineElement(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        encodeElement(descriptor, index);
        // getElementDescriptor(index) must accept the index. The returned encoder is this object,
        // and the element hook has already run for it.
        return encodeInline(descriptor.getElementDescriptor(index));
    }

    @Override
    public void encodeCharElement(SerialDescriptor descriptor, int index, char value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        encodeElement(descriptor, index);
        encodeChar(value);
    }

    @Override
    public void encodeNullableSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        encodeElement(descriptor, index);
        // Unlike encodeSerializableElement, this goes through encodeNullableSerializableValue.
        encodeNullableSerializableValue(serializer, value);
    }

    @Override
    public void encodeString(String value) {
        // Null is rejected here with a NullPointerException before encodeValue is reached.
        Intrinsics.checkNotNullParameter(value, "value");
        encodeValue(value);
    }

    @Override
    public char decodeChar() {
        decodeValue();
        throw null;
    }

    @Override
    public float decodeFloatElement(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return decodeFloat();
    }

    @Override
    public short decodeShortElement(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return decodeShort();
    }

    @Override
    public void encodeStringElement(SerialDescriptor descriptor, int index, String value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(value, "value");
        encodeElement(descriptor, index);
        encodeString(value);
    }

    @Override
    public double decodeDouble() {
        decodeValue();
        throw null;
    }
}
