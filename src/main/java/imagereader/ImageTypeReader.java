/*
 * Groups a list of Glide ImageHeaderParsers, a RootParser, an ArrayPool and a ContentResolver, all
 * set once in the constructor and exposed as final fields. The list is stored as passed, not
 * copied, and the class declares no methods of its own.
 */
package imagereader;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.ArrayList;
import java.util.List;

import pools.ArrayPool;
import pools.ArrayPoolImpl;

public final class ImageTypeReader {
    public final ArrayPool arrayPool;
    public final RootParser parser;
    public final ContentResolver resolver;
    public final List<ImageHeaderParser> parsers;

    public ImageTypeReader(ArrayList arrayList, RootParser rootParser, ArrayPoolImpl arrayPoolImpl, ContentResolver contentResolver) {
        super();
        this.parser = rootParser;
        this.arrayPool = arrayPoolImpl;
        this.resolver = contentResolver;
        this.parsers = arrayList;
    }
}
