/*
 * Models one product hit from an Algolia search response and carries its own kotlinx.serialization
 * serializer. ProductSerializer decodes the 11 wire elements as the decoder reports them, records
 * each one seen as a bit in a mask, and passes the values and the mask to the constructor. The
 * constructor rejects missing required elements and fills defaults for photos and super_express.
 * Serializing writes the same elements in descriptor order and omits those two when they hold
 * their defaults. The constructor then copies several decoded values into display-named fields,
 * which equals, hashCode and toString ignore.
 */
package app.search.algolia;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.BooleanCompanionObject;
import kotlin.jvm.internal.DoubleCompanionObject;
import kotlin.jvm.internal.FloatCompanionObject;
import kotlin.jvm.internal.IntCompanionObject;
import kotlin.jvm.internal.StringCompanionObject;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import hashing.ObjectHashCombiner;

import app.util.hash.HashCombiner;
import app.address.ui.WindowUtils;

@Serializable
public final class AlgoliaProduct {

    /**
     * Entry point for obtaining the serializer; SearchHitsMapper uses it, for example, when it
     * decodes each hit.
     */
    public static final ProductCompanion Companion = new ProductCompanion();

    /**
     * Decoded from the wire name objectID, which must be present for the constructor's 1503 mask
     * check to pass.
     */
    public final String objectId;

    public final String title;

    public final double price;

    public final double salePrice;

    public final int percentOff;

    /**
     * This is an empty ArrayList when the optional photos element is absent; otherwise it is the
     * list decoded through childSerializers[5] with ItemAlgoliaPhotos.Serializer.
     */
    public final List<ItemAlgoliaPhotos> photos;

    public final float reviewRating;

    public final boolean hasFreeShipping;

    public final boolean storePickup;

    /**
     * This is false when the optional super_express element is absent.
     */
    public final boolean superExpress;

    public final boolean fulfillment;

    // Names the results list (ProductListAdapter) reads: the card's rating, final price and
    // discount, the store-pickup and free-shipping badges, and the two flags that show the
    // delivery views (fulfillment, then super express), as the other product cards do.
    public final float rating;

    /**
     * finalPrice copies salePrice, not price. Like the other display fields, it is set at the end
     * of the constructor and is not encoded, compared in equals or hashed.
     */
    public final double finalPrice;

    public final int discount;

    public final boolean hasFirstBadge;

    public final boolean hasSecondBadge;

    public final boolean featured;

    public final boolean highlighted;

    /**
     * Indexed by element position. Only slot 5 (photos) holds a serializer, because the list needs
     * one built for ItemAlgoliaPhotos, and the code reads no other slot.
     */
    public static final KSerializer[] childSerializers;

    static {
        childSerializers = new KSerializer[]{null, null, null, null, null, BuiltinSerializersKt.ListSerializer(ItemAlgoliaPhotos.Serializer.INSTANCE), null, null, null, null, null};
    }

    public static final class ProductCompanion {

        public final KSerializer<AlgoliaProduct> serializer() {
            return AlgoliaProduct.ProductSerializer.INSTANCE;
        }
    }

    /**
     * Singleton serializer whose descriptor fixes the element indexes that deserialize, serialize
     * and the constructor's mask bits all rely on.
     */
    public static final class ProductSerializer implements GeneratedSerializer {
        public static final AlgoliaProduct.ProductSerializer INSTANCE = new ProductSerializer();

        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Element order here defines each index: position n is decoded by case n and recorded
            // as bit 1 << n, so photos at 5 is bit 32. The boolean argument marks optional
            // elements and is true only for photos and super_express. Reordering or inserting
            // elements would shift every index and bit, and the 1503 mask with them.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.melvirel.sanborns.ui.buscador.algolia.BuscadorAlgolia", INSTANCE, 11);
            pluginGeneratedSerialDescriptor.addElement("objectID", false);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            pluginGeneratedSerialDescriptor.addElement("price", false);
            pluginGeneratedSerialDescriptor.addElement("sale_price", false);
            pluginGeneratedSerialDescriptor.addElement("percent_off", false);
            pluginGeneratedSerialDescriptor.addElement("photos", true);
            pluginGeneratedSerialDescriptor.addElement("review_rating", false);
            pluginGeneratedSerialDescriptor.addElement("has_free_shipping", false);
            pluginGeneratedSerialDescriptor.addElement("store_pickup", false);
            pluginGeneratedSerialDescriptor.addElement("super_express", true);
            pluginGeneratedSerialDescriptor.addElement("fulfillment", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        public ProductSerializer() {
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Returns one serializer per element in descriptor order: built-ins for strings and
            // primitives, and the shared list serializer for photos. This order must match the
            // descriptor.
            KSerializer[] productSerializers = AlgoliaProduct.childSerializers;
            return new KSerializer[]{BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE), BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE), BuiltinSerializersKt.serializer(DoubleCompanionObject.INSTANCE), BuiltinSerializersKt.serializer(DoubleCompanionObject.INSTANCE), BuiltinSerializersKt.serializer(IntCompanionObject.INSTANCE), productSerializers[5], BuiltinSerializersKt.serializer(FloatCompanionObject.INSTANCE), BuiltinSerializersKt.serializer(BooleanCompanionObject.INSTANCE), BuiltinSerializersKt.serializer(BooleanCompanionObject.INSTANCE), BuiltinSerializersKt.serializer(BooleanCompanionObject.INSTANCE), BuiltinSerializersKt.serializer(BooleanCompanionObject.INSTANCE)};
        }


        @Override
        public final Object deserialize(Decoder decoder) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            // beginStructure opens the object for element-wise reads, and the endStructure call
            // after the loop must pair with it.
            kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = AlgoliaProduct.childSerializers;
            List photos = null;
            String objectId = null;
            String title = null;
            // Bit 1 << index is set for each element read, and the constructor checks these bits
            // against the required mask.
            int seenMask = 0;
            int percentOff = 0;
            boolean hasFreeShipping = false;
            boolean storePickup = false;
            boolean superExpress = false;
            boolean fulfillment = false;
            // Primitives start at zero or false. For required elements these placeholders never
            // reach a built product, because a missing one fails the mask check.
            double price = 0.0D;
            double salePrice = 0.0D;
            float reviewRating = 0.0F;
            boolean reading = true;
            while (reading) {
                // The index -1 signals that no more elements remain and ends the loop; an index
                // above 10 falls to the default case and throws.
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        objectId = input.decodeStringElement(serialDescriptor, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        title = input.decodeStringElement(serialDescriptor, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        price = input.decodeDoubleElement(serialDescriptor, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        salePrice = input.decodeDoubleElement(serialDescriptor, 3);
                        seenMask |= 8;
                        break;
                    case 4:
                        percentOff = input.decodeIntElement(serialDescriptor, 4);
                        seenMask |= 16;
                        break;
                    case 5:
                        // The previous photos value is handed to the decoder together with the
                        // list serializer from slot 5.
                        photos = (List) input.decodeSerializableElement(serialDescriptor, 5, serializers[5], photos);
                        seenMask |= 32;
                        break;
                    case 6:
                        reviewRating = input.decodeFloatElement(serialDescriptor, 6);
                        seenMask |= 64;
                        break;
                    case 7:
                        hasFreeShipping = input.decodeBooleanElement(serialDescriptor, 7);
                        seenMask |= 128;
                        break;
                    case 8:
                        storePickup = input.decodeBooleanElement(serialDescriptor, 8);
                        seenMask |= 256;
                        break;
                    case 9:
                        superExpress = input.decodeBooleanElement(serialDescriptor, 9);
                        seenMask |= 512;
                        break;
                    case 10:
                        fulfillment = input.decodeBooleanElement(serialDescriptor, 10);
                        seenMask |= 1024;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }


            }

            input.endStructure(serialDescriptor);
            // Elements that were not seen keep their placeholders here; the constructor replaces
            // an absent photos or super_express with its default.
            return new AlgoliaProduct(seenMask, objectId, title, price, salePrice, percentOff, photos, reviewRating, hasFreeShipping, storePickup, superExpress, fulfillment);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            AlgoliaProduct product = (AlgoliaProduct) value;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(product, "value");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // Elements are written in descriptor index order, 0 through 10.
            output.encodeStringElement(serialDescriptor, 0, product.objectId);
            output.encodeStringElement(serialDescriptor, 1, product.title);
            output.encodeDoubleElement(serialDescriptor, 2, product.price);
            output.encodeDoubleElement(serialDescriptor, 3, product.salePrice);
            output.encodeIntElement(serialDescriptor, 4, product.percentOff);
            // Photos are only written when they differ from the default empty list
            boolean encodePhotos = output.shouldEncodeElementDefault(serialDescriptor, 5);
            List photos = product.photos;
            // areEqual relies on List.equals, so any empty photos list counts as the default and
            // is omitted unless the encoder asks for defaults. Decoding then rebuilds an empty
            // list, so the product round-trips as equal.
            if (encodePhotos || !kotlin.jvm.internal.Intrinsics.areEqual(photos, new ArrayList<>())) {
                output.encodeSerializableElement(serialDescriptor, 5, AlgoliaProduct.childSerializers[5], photos);
            }
            output.encodeFloatElement(serialDescriptor, 6, product.reviewRating);
            output.encodeBooleanElement(serialDescriptor, 7, product.hasFreeShipping);
            output.encodeBooleanElement(serialDescriptor, 8, product.storePickup);
            // super_express is only written when it differs from the default false
            boolean encodeSuperExpress = output.shouldEncodeElementDefault(serialDescriptor, 9);
            boolean superExpress = product.superExpress;
            // Example: with defaults off, superExpress false writes nothing, and decoding restores
            // false because bit 512 stays unset.
            if (encodeSuperExpress || superExpress) {
                output.encodeBooleanElement(serialDescriptor, 9, superExpress);
            }
            output.encodeBooleanElement(serialDescriptor, 10, product.fulfillment);
            output.endStructure(serialDescriptor);
        }
    }

    /**
     * seenMask must carry the bits recorded during decoding. Any other caller must set bit 1 <<
     * index for each element it supplies.
     */
    public AlgoliaProduct(int seenMask, String objectId, String name, double price, double salePrice, int percentOff, List photos, float reviewRating, boolean hasFreeShipping, boolean storePickup, boolean superExpress, boolean fulfillment) {
        // All fields except photos and super_express are required
        if (1503 != (seenMask & 1503)) {
            // 1503 has every bit from 1 through 1024 set except 32 and 512. Example: input without
            // title leaves bit 2 clear, so the masked value is 1501 and the missing-field
            // exception is thrown.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1503, ProductSerializer.descriptor);
            throw null;
        }

        this.objectId = objectId;
        this.title = name;
        this.price = price;
        this.salePrice = salePrice;
        this.percentOff = percentOff;
        // An absent photos element (bit 32) gets a fresh empty list each time, so products built
        // this way do not share a default list instance.
        if ((seenMask & 32) == 0) {
            this.photos = new ArrayList<>();
        } else {
            this.photos = photos;
        }

        this.reviewRating = reviewRating;
        this.hasFreeShipping = hasFreeShipping;
        this.storePickup = storePickup;
        if ((seenMask & 512) == 0) {
            this.superExpress = false;
        } else {
            this.superExpress = superExpress;
        }

        this.fulfillment = fulfillment;
        // Display copies are taken after the defaults are applied, so an absent super_express also
        // yields highlighted false.
        this.rating = this.reviewRating;
        this.finalPrice = this.salePrice;
        this.discount = this.percentOff;
        this.hasFirstBadge = this.storePickup;
        this.hasSecondBadge = this.hasFreeShipping;
        this.featured = this.fulfillment;
        this.highlighted = this.superExpress;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares only the 11 decoded fields, since the display fields are copies of them.
        // Double.compare and Float.compare treat NaN as equal to itself and 0.0 as unequal to
        // -0.0, unlike ==.
        if (this == other) {
            return true;
        } else if (!(other instanceof AlgoliaProduct)) {
            return false;
        } else {
            AlgoliaProduct that = (AlgoliaProduct) other;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.objectId, that.objectId)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, that.title)) {
                return false;
            } else if (Double.compare(this.price, that.price) != 0) {
                return false;
            } else if (Double.compare(this.salePrice, that.salePrice) != 0) {
                return false;
            } else if (this.percentOff != that.percentOff) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.photos, that.photos)) {
                return false;
            } else if (Float.compare(this.reviewRating, that.reviewRating) != 0) {
                return false;
            } else if (this.hasFreeShipping != that.hasFreeShipping) {
                return false;
            } else if (this.storePickup != that.storePickup) {
                return false;
            } else if (this.superExpress != that.superExpress) {
                return false;
            } else {
                return this.fulfillment == that.fulfillment;
            }
        }
    }


    @Override
    public final int hashCode() {
        // Folds the same 11 fields in equals order with multiplier 31, keeping hashCode consistent
        // with equals. objectId.hashCode() is called directly, so a null objectId throws here.
        int titleHash = ObjectHashCombiner.combine(this.objectId.hashCode() * 31, this.title, 31);
        int priceHash = HashCombiner.combine(this.price, titleHash, 31);
        int salePriceHash = HashCombiner.combine(this.salePrice, priceHash, 31);
        int photosHash = ObjectHashCombiner.combine(WindowUtils.combineHash(this.percentOff, salePriceHash, 31), this.photos, 31);
        int result = (Float.hashCode(this.reviewRating) + photosHash) * 31;
        // Each boolean adds 1 or 0 before the next multiply by 31; the last one is added without a
        // trailing multiply.
        result = (result + (this.hasFreeShipping ? 1 : 0)) * 31;
        result = (result + (this.storePickup ? 1 : 0)) * 31;
        result = (result + (this.superExpress ? 1 : 0)) * 31;
        return result + (this.fulfillment ? 1 : 0);
    }


    @Override
    public final String toString() {
        // Prints the wire element names rather than the Java field names.
        return "BuscadorAlgolia(objectID=" + this.objectId + ", title=" + this.title + ", price=" + this.price + ", sale_price=" + this.salePrice + ", percent_off=" + this.percentOff + ", photos=" + this.photos + ", review_rating=" + this.reviewRating + ", has_free_shipping=" + this.hasFreeShipping + ", store_pickup=" + this.storePickup + ", super_express=" + this.superExpress + ", fulfillment=" + this.fulfillment + ')';
    }
}
