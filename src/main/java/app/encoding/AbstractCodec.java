package app.encoding;

import Rd.DeserializationStrategy;
import Rd.SerializationException;
import Rd.SerializationStrategy;

import Ud.CompositeDecoder;
import Ud.CompositeEncoder;

import android.graphics.Path;
import android.graphics.Typeface;
import android.view.View;

import common.Registry;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import ud.Intrinsics;
import ud.Reflection;

/**
 * One object serves as both decoder and encoder. Structure and element calls hand back this same
 * instance. Untyped reads and writes reach decodeValue or encodeValue, which throw unless a
 * subclass overrides them.
 */
public abstract class AbstractCodec implements Decoder, CompositeDecoder, Encoder, CompositeEncoder {
    public static Registry.Companion registry;
    public final int kind;

    @Override
    public CompositeDecoder b_6(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return this;
    }

    @Override
    public CompositeEncoder b(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return this;
    }

    public AbstractCodec(int kind) {
        this.kind = kind;
    }

    @Override
    public void A(double d10) {
        // The double is boxed and passed on. With the base encodeValue this throws, so a subclass
        // must override one of the two.
        encodeValue(d10);
    }

    public abstract List resolveList(String key, List values);

    @Override
    public abstract void B(short value);

    public void decodeValue() {
        // This always throws. The message names the runtime subclass, not AbstractCodec.
        throw new SerializationException(Reflection.getOrCreateKotlinClass(getClass()) + " can't retrieve untyped values");
    }

    @Override
    public int C(SerialDescriptor enumDescriptor) {
        Intrinsics.checkNotNullParameter(enumDescriptor, "enumDescriptor");
        decodeValue();
        // Never reached, because decodeValue always throws. The statement only satisfies the int
        // return type.
        throw null;
    }

    /**
     * Hook run before every element write, ahead of the value. It is a no-op here, so indices are
     * dropped unless a subclass overrides it.
     */
    public void encodeElement(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    }

    @Override
    public CompositeEncoder D(SerialDescriptor descriptor, int size) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // The size is ignored. A collection opens exactly like any other structure.
        return b(descriptor);
    }

    // Every primitive encoder ends here; subclasses override it to accept values.
    public void encodeValue(Object value) {
        Intrinsics.checkNotNullParameter(value, "value");
        throw new SerializationException("Non-serializable " + Reflection.getOrCreateKotlinClass(value.getClass())
                + " is not supported by " + Reflection.getOrCreateKotlinClass(getClass()) + " encoder");
    }

    public String getTitle() {
        return null;
    }

    public String getSubtitle() {
        return null;
    }

    public abstract Path createPath(float left, float top, float right, float bottom);

    @Override
    public abstract void H(byte value);

    public String getDescription() {
        return null;
    }

    @Override
    public void I(int index, long value, SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // Order matters: the element hook sees the index before the long value is written.
        encodeElement(descriptor, index);
        j0(value);
    }

    public String[] getLabels() {
        return null;
    }

    @Override
    public void J(boolean value) {
        encodeValue(value);
    }

    public abstract View findView(int id);

    @Override
    public long K(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return k();
    }

    public abstract void select(int position);

    @Override
    public void L(SerialDescriptor descriptor, int index, float value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        encodeElement(descriptor, index);
        Y(value);
    }

    public abstract void applyTypeface(Typeface typeface, boolean bold);

    @Override
    public void M(SerialDescriptor enumDescriptor, int index) {
        Intrinsics.checkNotNullParameter(enumDescriptor, "enumDescriptor");
        // The enum is written as its boxed int index through encodeValue, not as a name.
        encodeValue(index);
    }

    public abstract boolean isEnabled();

    @Override
    public boolean N(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // Returns true for every descriptor and index.
        return true;
    }

    public abstract void writeBytes(byte[] buffer, int offset, int length);

    public abstract void readBytes(byte[] buffer, int offset, int length);

    @Override
    public Object P(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previousValue) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(deserializer, "deserializer");
        // With the base t() returning true, !t() is false, so this always calls S. It returns null
        // without reading only if a subclass makes t() false.
        return !deserializer.getDescriptor().i() && !t() ? null : S(deserializer);
    }

    @Override
    public abstract void Q(int value);

    @Override
    public Encoder R(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return this;
    }

    @Override
    public Object S(DeserializationStrategy deserializer) {
        Intrinsics.checkNotNullParameter(deserializer, "deserializer");
        // The deserializer reads back through this same codec.
        return deserializer.deserialize(this);
    }

    @Override
    public Decoder T(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return this;
    }

    @Override
    public double W(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return z0();
    }

    @Override
    public void X(int index, int value, SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        encodeElement(descriptor, index);
        Q(value);
    }

    @Override
    public void Y(float value) {
        encodeValue(value);
    }

    @Override
    public abstract int a0();

    @Override
    public void c(SerialDescriptor descriptor) {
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
    public void d0(SerializationStrategy serializer, Object value) {
        // The serializer writes through this codec. A null value is passed on unchecked.
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        serializer.serialize(this, value);
    }

    @Override
    public int e0(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return a0();
    }

    @Override
    public void f(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        // The element hook runs first, then the value is written via d0.
        encodeElement(descriptor, index);
        d0(serializer, value);
    }

    @Override
    public Decoder f0(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // T ignores its argument and returns this decoder, so descriptor.k(index) only needs to
        // succeed.
        return T(descriptor.k(index));
    }

    @Override
    public char g(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return x();
    }

    @Override
    public void g0(SerialDescriptor descriptor, int index, short value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        encodeElement(descriptor, index);
        B(value);
    }

    @Override
    public byte h(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return l0();
    }

    @Override
    public void h0(SerialDescriptor descriptor, int index, double value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        encodeElement(descriptor, index);
        A(value);
    }

    @Override
    public abstract void j0(long value);

    @Override
    public abstract long k();

    @Override
    public Object k0(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previousValue) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(deserializer, "deserializer");
        return S(deserializer);
    }

    @Override
    public boolean l(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return p();
    }

    @Override
    public abstract byte l0();

    @Override
    public void m() {
        // This always throws, so a null value cannot be encoded unless a subclass overrides it.
        throw new SerializationException("'null' is not supported by default");
    }

    @Override
    public void m0(char value) {
        encodeValue(value);
    }

    @Override
    public boolean p() {
        decodeValue();
        throw null;
    }

    @Override
    public void p0() {}

    @Override
    public void q(SerialDescriptor descriptor, int index, byte value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        encodeElement(descriptor, index);
        H(value);
    }

    @Override
    public abstract short q0();

    @Override
    public String r0() {
        decodeValue();
        throw null;
    }

    @Override
    public String s(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return r0();
    }

    @Override
    public float s0() {
        decodeValue();
        throw null;
    }

    /**
     * Default true. P relies on this to read every element.
     */
    @Override
    public boolean t() {
        return true;
    }

    @Override
    public void t0(SerialDescriptor descriptor, int index, boolean value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        encodeElement(descriptor, index);
        J(value);
    }

    @Override
    public Encoder v(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // The element hook runs before the nested encoder is handed back, not when it is used.
        encodeElement(descriptor, index);
        return R(descriptor.k(index));
    }

    @Override
    public void v0(SerialDescriptor descriptor, int index, char value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        encodeElement(descriptor, index);
        m0(value);
    }

    @Override
    public void w(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        encodeElement(descriptor, index);
        // Unlike f, this goes through Encoder.DefaultImpls.a instead of d0.
        Encoder.DefaultImpls.a(this, serializer, value);
    }

    @Override
    public void w0(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        encodeValue(value);
    }

    @Override
    public char x() {
        decodeValue();
        throw null;
    }

    @Override
    public float x0(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return s0();
    }

    @Override
    public short y(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return q0();
    }

    @Override
    public void y0(SerialDescriptor descriptor, int index, String value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(value, "value");
        encodeElement(descriptor, index);
        w0(value);
    }

    @Override
    public double z0() {
        decodeValue();
        throw null;
    }
}
