/*
 * Serializes a Point as one comma-joined string of its two float fields and parses it back with a
 * regex. It borrows the string serializer's descriptor, so formats see a plain string value.
 */
package app.serialization;

import collections.ReadOnlyList;

import com.algolia.search.model.search.Point;

import helper.FilterCompiler;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import primitives.TextSerializer;

import runtime.Intrinsics;

import text.RegexMatch;
import text.RegexPattern;

public final class PointSerializer implements KSerializer {
    public static final PointSerializer instance = new PointSerializer();
    public static final TextSerializer stringSerializer = TextSerializer.INSTANCE;
    public static final SerialDescriptor descriptor = PointSerializer.stringSerializer.getDescriptor();

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Point point = (Point) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(point, "value");
        // Java float-to-string conversion is used, so fields 1.5 and -2.0 give "1.5,-2.0".
        stringSerializer.serialize(encoder, point.a + "," + point.b);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        RegexPattern pointPattern = FilterCompiler.pointPattern;
        // matchEntire needs the whole string to fit the pattern, not just a part of it.
        RegexMatch match = RegexPattern.matchEntire(pointPattern, decoder.decodeString());
        // The match is checked for null before any group is read, so text that does not fit stops
        // decoding here.
        Intrinsics.checkNotNull(match);
        ReadOnlyList groupValues = (RegexMatch.GroupValues) match.groupValues();
        // Groups 1 and 2 are the two captured numbers, since group 0 is the whole match.
        // Float.parseFloat throws NumberFormatException if either group is not a valid float.
        return new Point(Float.parseFloat((String) groupValues.get(1)), Float.parseFloat((String) groupValues.get(2)));
    }
}
