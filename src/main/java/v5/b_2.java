/*
 * A resource that holds a non-null File as is: get returns that same File, the size is always
 * reported as 1, recycle does nothing, and the resource class is the File's runtime class.
 */
package v5;

import F5.Preconditions;

import java.io.File;

import l5.Resource;

public final class b_2 implements Resource {
    public final Object file;

    public b_2(File file) {
        Preconditions.checkNotNull(file, "Argument must not be null");
        this.file = file;
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public final Class<File> getResourceClass() {
        return (Class<File>) this.file.getClass();
    }

    @Override
    public final void recycle() {
    }

    @Override
    public final Object get() {
        return this.file;
    }
}
