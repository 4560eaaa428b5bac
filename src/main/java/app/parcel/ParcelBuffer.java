/*
 * Writes and reads keyed fields in an Android Parcel. Each field is framed by a header of two
 * ints, its total size and its key, followed by values written with writeX. writeKey opens a field
 * and back-fills the size of the one before it. Reading walks the headers with seekKey between
 * readPosition and endPosition. createSlice makes a nested buffer over the same parcel for nested
 * values, sharing the reader, writer and class maps.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import collection.CompactMap;

import text.StringUtils;

import java.lang.reflect.Method;

public final class ParcelBuffer extends ParcelCodec {

    /**
     * Start offset of each field's header, by key; a repeated key overwrites the earlier offset.
     */
    public final SparseIntArray offsets = new SparseIntArray();
    public final int endPosition;
    public final String indent;
    public final Parcel parcel;
    /**
     * Offset of the next unread header. readKey is the key of the last header read. Both
     * currentKey and readKey start at -1, meaning none.
     */
    public int   readPosition;
    public int   currentKey;
    public int   readKey;
    public final int startPosition;

    public ParcelBuffer(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new CompactMap<String, Method>(), new CompactMap<String, Method>(), new CompactMap<String, Class>());
    }

    public ParcelBuffer(Parcel parcel, int startPosition, int endPosition, String indent, CompactMap<String, Method> readers, CompactMap<String, Method> writers, CompactMap<String, Class> classes) {
        super(readers, writers, classes);
        this.parcel = parcel;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.readPosition = startPosition;
        this.currentKey = -1;
        this.readKey = -1;
        this.indent = indent;
    }

    @Override
    public ParcelBuffer createSlice() {
        Parcel parcel = this.parcel;
        int position = parcel.dataPosition();
        int j = this.readPosition;
        // If the parent has not seeked yet, the slice ends at the parent's end. Otherwise it ends
        // at readPosition, which after seekKey is the end of the current field.
        int endPosition = j == this.startPosition ? this.endPosition : j;
        String in = StringUtils.concat(new StringBuilder(), this.indent, "  ");
        CompactMap<String, Class> classes = this.classes;
        return new ParcelBuffer(parcel, position, endPosition, in, readers, writers, classes);
    }

    @Override
    public boolean readBoolean() {
        return parcel.readInt() != 0;
    }

    @Override
    public byte[] readByteArray() {
        Parcel parcel = this.parcel;
        int count = parcel.readInt();
        // A negative count, which writeByteArray writes for null, yields null.
        if (count < 0)
            return null;
        byte[] bytes = new byte[count];
        parcel.readByteArray(bytes);
        return bytes;
    }

    @Override
    public CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
    }

    // Skips field headers (size, key) until the key is reached or a larger key is seen.
    @Override
    public boolean seekKey(int key) {
        // A header at offset 100 with size 12 moves readPosition to 112. Keys compare as decimal
        // strings, so key 10 sorts before 9, and the walk stops once a later key ranks higher. On
        // a match the parcel sits just after the header, ready for the values.
        while (this.readPosition < this.endPosition) {
            if (this.readKey == key)
                return true;
            else if (String.valueOf(this.readKey).compareTo(String.valueOf(key)) > 0)
                break;

            int position = this.readPosition;
            Parcel parcel = this.parcel;
            parcel.setDataPosition(position);
            int size = parcel.readInt();
            this.readKey = parcel.readInt();
            this.readPosition += size;
        }

        return this.readKey == key;
    }

    @Override
    public int readInt() {
        return parcel.readInt();
    }

    @Override
    public <T extends Parcelable> T readParcelable() {
        return parcel.readParcelable(ParcelBuffer.class.getClassLoader());
    }

    @Override
    public String readString() {
        return parcel.readString();
    }

    @Override
    public void writeKey(int key) {
        // Closes the previous field first. The slot written as 0 is the new field's size
        // placeholder, so the final field keeps size 0 until writeKeySize is called again after
        // its values.
        writeKeySize();
        this.currentKey = key;
        this.offsets.put(key, parcel.dataPosition());
        writeInt(0);
        writeInt(key);
    }

    @Override
    public void writeBoolean(boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    @Override
    public void writeByteArray(byte[] bytes) {
        Parcel parcel = this.parcel;

        if (bytes != null) {
            parcel.writeInt(bytes.length);
            parcel.writeByteArray(bytes);
        }
        else
            parcel.writeInt(-1);
    }

    @Override
    public void writeCharSequence(CharSequence sequence) {
        TextUtils.writeToParcel(sequence, parcel, 0);
    }

    @Override
    public void writeInt(int value) {
        parcel.writeInt(value);
    }

    @Override
    public void writeParcelable(Parcelable parcelable) {
        parcel.writeParcelable(parcelable, 0);
    }

    @Override
    public void writeString(String value) {
        parcel.writeString(value);
    }

    // Back-fills the size slot of the field that is currently open.
    public final void writeKeySize() {
        // The size counts the 8-byte header too. A header at 100 followed by one int ends at 112,
        // giving a size of 12, which is what seekKey adds to skip the field.
        if (currentKey >= 0) {
            int offset = offsets.get(currentKey);
            Parcel parcel = this.parcel;
            int end = parcel.dataPosition();

            parcel.setDataPosition(offset);
            parcel.writeInt(end - offset);
            parcel.setDataPosition(end);
        }
    }
}
