/*
 * Serializes a RecommendationModel as a single string, using the shared string primitive
 * descriptor. Encoding writes the model's string field, and decoding reads a string and wraps it
 * in a new RecommendationModel.
 */
package app.recommend;

import com.algolia.search.model.recommend.RecommendationModel;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import runtime.Intrinsics;

import serialdescriptors.PrimitiveDescriptor;
import serialdescriptors.StringDescriptors;

public final class RecommendationModelSerializer implements KSerializer {
    public final PrimitiveDescriptor descriptor = StringDescriptors.STRING;

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.f(decoder, "decoder");
        String model = decoder.decodeString();
        // A decoded value equal to one of two static strings on RecommendationModel is replaced by
        // that static instance; any other value is kept exactly as read.
        String str = RecommendationModel.b;
        if (Intrinsics.a(model, str)) {
            model = str;
        } else {
            str = RecommendationModel.c;
            if (Intrinsics.a(model, str)) {
                model = str;
            } else {
                Intrinsics.f(model, "model");
            }
        }
        return new RecommendationModel(model);
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        String value = ((RecommendationModel) obj).a;
        Intrinsics.f(encoder, "encoder");
        Intrinsics.f(value, "value");
        encoder.encodeString(value);
    }
}
