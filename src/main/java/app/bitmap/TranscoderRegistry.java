/*
 * Keeps registered source-to-target transcoder entries and reports which target classes can be
 * reached from a given source class.
 */
package app.bitmap;

import java.util.ArrayList;

public final class TranscoderRegistry {

    public final ArrayList transcoders = new ArrayList();

    /**
     * Example: for Bitmap to Object it returns [Object] at once, because Object accepts Bitmap.
     * Otherwise cls2 is added once for each matching entry, so two matches list it twice and no
     * match gives an empty list.
     */
    public final synchronized ArrayList getTranscodeClasses(Class cls, Class cls2) {
        ArrayList arrayList = new ArrayList();
        if (cls2.isAssignableFrom(cls)) {
            arrayList.add(cls2);
            return arrayList;
        }
        for (TranscoderEntry transcoderEntry : (ArrayList<TranscoderEntry>) this.transcoders) {
            if (transcoderEntry.sourceClass.isAssignableFrom(cls) && cls2.isAssignableFrom(transcoderEntry.targetClass)) {
                arrayList.add(cls2);
            }
        }
        return arrayList;
    }

    public static final class TranscoderEntry<Z, R> {
        public final Class<Z> sourceClass;
        public final Class<R> targetClass;
        public final ResourceTranscoder<Z, R> transcoder;

        public TranscoderEntry(Class<Z> cls, Class<R> cls2, ResourceTranscoder<Z, R> resourceTranscoder) {
            this.sourceClass = cls;
            this.targetClass = cls2;
            this.transcoder = resourceTranscoder;
        }
    }
}
