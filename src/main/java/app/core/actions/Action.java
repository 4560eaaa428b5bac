/*
 * Abstract operation with a fixed position and size; each subclass defines how execute applies it
 * to a StorageContext.
 */
package app.core.actions;

import app.storage.StorageContext;

public abstract class Action {

    public final int position;
    public final int size;

    public Action(int position, int size) {
        this.position = position;
        this.size = size;
    }

    public abstract void execute(StorageContext context);
}
