/*
 * Holds one photo record of three required strings (id, source, thumbnail) and reads and writes it
 * through kotlinx.serialization. Serializer builds one descriptor whose element order (0 id, 1
 * source, 2 thumbnail) is shared by childSerializers, deserialize and serialize. deserialize
 * records each element it sees in a bitmask and passes that mask to the constructor, which rejects
 * incomplete input. The url field is not serialized; it is filled from source on construction.
 */
package app.search.algolia;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import text.ToStringHelper;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import hashing.ObjectHashCombiner;

/**
 * equals, hashCode and toString cover id, source and thumbnail only; url is always the same
 * reference as source, so leaving it out changes no result.
 */
@Serializable
public final class ItemAlgoliaPhotos {

    /**
     * Element 0 of the descriptor; bit 1 of the constructor mask.
     */
    public final String id;

    /**
     * Element 1; bit 2 of the mask; also copied into url.
     */
    public final String source;

    /**
     * Element 2; bit 4 of the mask.
     */
    public final String thumbnail;

    /** The full-size image address, as the results list reads it. */
    public final String url;
    /**
     * Entry point for callers that need the KSerializer for this type.
     */
    public static final Companion Companion = new Companion();

    /**
     * Singleton serializer; INSTANCE and descriptor are set together in the static block below.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // Declares 3 elements; the addElement calls below fix their indices by call order, and
            // false marks each one as not optional.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.melvirel.sanborns.ui.buscador.algolia.ItemAlgoliaPhotos", serializer, 3);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("source", false);
            serialDescriptor.addElement("thumbnail", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer<?>[] kSerializerArr = new KSerializer[3];
            // One string serializer is shared by all three slots, listed in element index order.
            KSerializer<String> stringSerializer = BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
            kSerializerArr[0] = stringSerializer;
            kSerializerArr[1] = stringSerializer;
            kSerializerArr[2] = stringSerializer;
            return kSerializerArr;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            // Dereferences the structure decoder so a null one fails here, before any element is
            // read.
            composite.getClass();
            boolean reading = true;
            // Bitmask of decoded elements: 1 for id, 2 for source, 4 for thumbnail.
            int i = 0;
            String id = null;
            String source = null;
            String thumbnail = null;
            while (reading) {
                // A return of -1 means the structure has no more elements and ends the loop.
                int index = composite.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    id = composite.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    // A repeated id overwrites the earlier value and leaves the bit set.
                    i |= 1;
                } else if (index == 1) {
                    source = composite.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                    i |= 2;
                } else {
                    if (index != 2) {
                        // Any index outside 0 to 2 ends decoding with an error.
                        throw new UnknownFieldException(index);
                    }
                    thumbnail = composite.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                    i |= 4;
                }
            }
            composite.endStructure(pluginGeneratedSerialDescriptor);
            // Example: input with only id and thumbnail gives mask 1|4 = 5, so the constructor
            // reports source as missing.
            return new ItemAlgoliaPhotos(i, id, source, thumbnail);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            // A non-ItemAlgoliaPhotos argument fails this cast with ClassCastException.
            ItemAlgoliaPhotos value = (ItemAlgoliaPhotos) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder structure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            // All three strings are written in index order on every call; url is never written.
            structure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, value.id);
            structure.encodeStringElement(pluginGeneratedSerialDescriptor, 1, value.source);
            structure.encodeStringElement(pluginGeneratedSerialDescriptor, 2, value.thumbnail);
            structure.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // The type has no type parameters, so no serializers are needed for them.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer<ItemAlgoliaPhotos> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public ItemAlgoliaPhotos(int i, String id, String source, String thumbnail) {
        // All three fields are required; report the missing ones otherwise.
        if (7 != (i & 7)) {
            PluginExceptionsKt.throwMissingFieldException(i, 7, Serializer.descriptor);
            // The helper above throws, so this line is not reached normally.
            throw null;
        }
        this.id = id;
        this.source = source;
        this.thumbnail = thumbnail;
        // url takes the same value as source; no separate url is read from input.
        this.url = source;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemAlgoliaPhotos)) {
            return false;
        }
        ItemAlgoliaPhotos itemAlgoliaPhotos = (ItemAlgoliaPhotos) obj;
        return Intrinsics.areEqual(this.id, itemAlgoliaPhotos.id) && Intrinsics.areEqual(this.source, itemAlgoliaPhotos.source) && Intrinsics.areEqual(this.thumbnail, itemAlgoliaPhotos.thumbnail);
    }

    public final int hashCode() {
        // id and thumbnail are dereferenced directly, so both must be non-null here.
        return this.thumbnail.hashCode() + ObjectHashCombiner.combine(this.id.hashCode() * 31, this.source, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ItemAlgoliaPhotos(id=");
        sb.append(this.id);
        sb.append(", source=");
        sb.append(this.source);
        sb.append(", thumbnail=");
        // The id and source parts are appended here; thumbnail and the closing ')' go to
        // ToStringHelper.finish.
        return ToStringHelper.finish(sb, this.thumbnail, ')');
    }
}
