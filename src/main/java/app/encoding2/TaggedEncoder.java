/*
 * Abstract base whose single state field serves several roles, chosen by kind. As a kotlinx
 * serialization encoder it keeps a stack of tags (element names) in an ArrayList. Plain encodeX
 * calls pop the top tag and pass it as the key to the abstract putX hooks, while encodeXElement
 * calls resolve the element name and pass it directly. encodeSerializableElement pushes the name
 * before delegating, and endStructure pops it once the nested value closes. Other kinds use state
 * as a subscriber set, a bounded event queue or a keyframe list; each method casts state to the
 * type it needs, so calling it on the wrong kind throws ClassCastException.
 */
package app.encoding2;

import kotlin.reflect.KProperty;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.SerializationStrategy;

import com.airbnb.lottie.value.Keyframe;

import pool.PoolItem;

import kotlin.jvm.internal.Intrinsics;

import values.ValueSource;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

public abstract class TaggedEncoder implements Encoder, kotlinx.serialization.encoding.CompositeEncoder, ValueSource {

    /**
     * Fixed at construction; it chooses which container the one-argument constructor puts in
     * state.
     */
    public final int kind;
    // Tag stack, subscriber set, queue or observed value, depending on the kind.
    public Object   state;

    /**
     * Takes state as given and creates no default container.
     */
    public TaggedEncoder(int mode, Object value) {
        this.kind  = mode;
        this.state = value;
    }

    /**
     * Kind 1 gets the tag stack and kind 2 a queue sized 20, which matches the cap in enqueue.
     * Every other kind gets a CopyOnWriteArraySet of subscribers.
     */
    public TaggedEncoder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.state = new ArrayList();
                break;
            case 2:
                this.state = new ArrayDeque(20);
                break;
            default:
                this.state = new CopyOnWriteArraySet();
        }
    }

    @Override
    public void encodeDouble(double value) {
        // Like every plain encodeX here, this uses the popped top tag as the key, so encoding a
        // value with no pushed tag throws from popTag.
        putDouble(popTag(), value);
    }

    @Override
    public void encodeShort(short value) {
        putShort(popTag(), value);
    }

    /**
     * Returns the element's name but does not push it. Only encodeSerializableElement and
     * encodeNullableSerializableElement push the tag.
     */
    public String nestedTag(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "<this>");
        // The element name alone is the tag and is not joined to any parent tag: field x inside
        // field p is keyed x.
        String name = elementName(descriptor, index);
        Intrinsics.checkNotNullParameter(name, "nestedName");
        String tag = (String) kotlin.collections.CollectionsKt.lastOrNull((ArrayList) state);
        return name;
    }

    @Override
    public kotlinx.serialization.encoding.CompositeEncoder beginCollection(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // The collection size passed in index is ignored, so a collection opens exactly like any
        // structure.
        return beginStructure(descriptor);
    }

    /**
     * Only valid when state is the subscriber set. CopyOnWriteArraySet iterates over a snapshot,
     * so subscribers added or removed during a notification take effect on the next one.
     */
    public void notifySubscribers(Object value) {
        for (kotlin.jvm.functions.Function1 o : (CopyOnWriteArraySet<kotlin.jvm.functions.Function1>)this.state)
            o.invoke(value);
    }

    public void enqueue(PoolItem event) {
        ArrayDeque<PoolItem> q = (ArrayDeque<PoolItem>)this.state;
        // The queue holds at most 20 items. Once it is full, new events are dropped and the older
        // ones are kept, so the 21st event is lost.
        if (q.size() < 20)
            q.offer(event);
    }

    /**
     * Throws SerializationException on an empty stack rather than returning null.
     */
    public Object popTag() {
        ArrayList<Object> tags = (ArrayList<Object>)this.state;
        if (tags.isEmpty())
            throw new SerializationException("No tag in stack for requested element");
        // Removing from the last index makes the stack last-in, first-out: a nested element's tag
        // is consumed before its parent's.
        return tags.remove(kotlin.collections.CollectionsKt.getLastIndex(tags));
    }

    @Override
    public void encodeByte(byte value) {
        putByte(popTag(), value);
    }

    @Override
    public void encodeLongElement(SerialDescriptor descriptor, int index, long value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // Element variants never touch the stack, so a primitive field leaves it unchanged.
        // putLong and putInt take the value first and the key second, unlike the other putX hooks.
        putLong(value, nestedTag(descriptor, index));
    }

    @Override
    public void encodeBoolean(boolean value) {
        putBoolean(popTag(), value);
    }

    public void subscribe(kotlin.jvm.functions.Function1 subscription) {
        // Because of set semantics, adding the same function twice stores it once, so one
        // unsubscribe removes it.
        Intrinsics.checkNotNullParameter(subscription, "subscription");
        ((CopyOnWriteArraySet<kotlin.jvm.functions.Function1>)state).add(subscription);
    }

    @Override
    public void encodeFloatElement(SerialDescriptor descriptor, int index, float value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        putFloat(nestedTag(descriptor, index), value);
    }

    @Override
    public void encodeEnum(SerialDescriptor enumDescriptor, int index) {
        Intrinsics.checkNotNullParameter(enumDescriptor, "enumDescriptor");
        putEnum(popTag(), enumDescriptor, index);
    }

    public void unsubscribe(kotlin.jvm.functions.Function1 subscription) {
        Intrinsics.checkNotNullParameter(subscription, "subscription");
        ((CopyOnWriteArraySet<kotlin.jvm.functions.Function1>)state).remove(subscription);
    }

    @Override
    public void encodeInt(int value) {
        putInt(value, popTag());
    }

    @Override
    public Encoder encodeInline(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // The subclass gets the popped key and returns the encoder that writes the inline value
        // under it.
        return beginInline(popTag(), descriptor);
    }

    @Override
    public void encodeIntElement(SerialDescriptor descriptor, int index, int value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        putInt(value, nestedTag(descriptor, index));
    }

    @Override
    public void encodeFloat(float value) {
        putFloat(popTag(), value);
    }

    @Override
    public void endStructure(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // Pops the tag that encodeSerializableElement pushed for this structure. The root
        // structure has no tag, so the stack is empty there and nothing is popped. endEncoding
        // runs after the pop.
        if (!((ArrayList)state).isEmpty())
            popTag();
        endEncoding(descriptor);
    }

    @Override
    public abstract void encodeSerializableValue(SerializationStrategy serializer, Object value);

    @Override
    public void encodeSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        // The tag is pushed before encodeSerializableValue runs, so the nested encode call can pop
        // it as its key.
        String tag = nestedTag(descriptor, index);
        ((ArrayList)state).add(tag);
        encodeSerializableValue(serializer, value);
    }

    @Override
    public List getValues() {
        // Returns state itself rather than a copy, and is only valid when state is a List.
        return (List)state;
    }

    @Override
    public void encodeShortElement(SerialDescriptor descriptor, int index, short value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        putShort(nestedTag(descriptor, index), value);
    }

    @Override
    public boolean isRootOrSingle() {
        List values = (List)state;
        // True for an empty list, or for exactly one keyframe whose isStatic is true; two static
        // keyframes give false. Each element is cast to Keyframe.
        return values.isEmpty() || (values.size() == 1 && ((Keyframe)values.get(0)).isStatic());
    }

    @Override
    public void encodeDoubleElement(SerialDescriptor descriptor, int index, double value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        putDouble(nestedTag(descriptor, index), value);
    }

    /**
     * Hook that ObservableValue.setValue calls through its ValueProperty after the new value is
     * stored, with the old and new values.
     */
    public abstract void afterChange(KProperty property, Object previous, Object current);

    /**
     * Overridable naming hook used by nestedTag; by default it returns the descriptor's element
     * name at index.
     */
    public String elementName(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return descriptor.getElementName(index);
    }

    @Override
    public void encodeLong(long value) {
        putLong(value, popTag());
    }

    public abstract void putBoolean(Object key, boolean value);

    public abstract void putByte(Object key, byte value);

    @Override
    public void encodeChar(char value) {
        putChar(popTag(), value);
    }

    public abstract void putChar(Object key, char value);

    public abstract void putDouble(Object key, double value);

    public abstract void putEnum(Object key, SerialDescriptor enumDescriptor, int index);

    @Override
    public void encodeByteElement(SerialDescriptor descriptor, int index, byte value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        putByte(nestedTag(descriptor, index), value);
    }

    public abstract void putFloat(Object key, float value);

    public abstract Encoder beginInline(Object key, SerialDescriptor descriptor);

    public abstract void putInt(int value, Object key);

    @Override
    public void encodeBooleanElement(SerialDescriptor descriptor, int index, boolean value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        putBoolean(nestedTag(descriptor, index), value);
    }

    public String toString() {
        // Kind 4 prints the held value. Kind 3 prints values=[...], or an empty string when the
        // list is empty. Other kinds fall back to Object.toString.
        switch (this.kind) {
            case 4:
                return "ObservableProperty(value=" + this.state + ')';
            case 3:
                StringBuilder builder = new StringBuilder();
                List values = (List)state;
                if (!values.isEmpty()) {
                    builder.append("values=");
                    builder.append(Arrays.toString(values.toArray()));
                }
                return builder.toString();
            default:
                return super.toString();
        }
    }

    public abstract void putLong(long value, Object key);

    @Override
    public Encoder encodeInlineElement(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // Unlike encodeInline, this gives the inline encoder the element's own descriptor, looked
        // up from the parent by index.
        return beginInline(nestedTag(descriptor, index), descriptor.getElementDescriptor(index));
    }

    @Override
    public void encodeCharElement(SerialDescriptor descriptor, int index, char value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        putChar(nestedTag(descriptor, index), value);
    }

    @Override
    public void encodeNullableSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        // As in encodeSerializableElement, the tag must be on the stack before delegating.
        String tag = nestedTag(descriptor, index);
        ((ArrayList)state).add(tag);
        encodeNullableSerializableValue(serializer, value);
    }

    @Override
    public void encodeString(String value) {
        // The null check runs before popTag, so a null string throws without consuming a tag.
        Intrinsics.checkNotNullParameter(value, "value");
        putString(popTag(), value);
    }

    public abstract void putShort(Object key, short value);

    public abstract void putString(Object key, String value);

    /**
     * Final hook of endStructure, called after the structure's tag has been popped.
     */
    public abstract void endEncoding(SerialDescriptor descriptor);

    @Override
    public void encodeStringElement(SerialDescriptor descriptor, int index, String value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(value, "value");
        putString(nestedTag(descriptor, index), value);
    }
}
