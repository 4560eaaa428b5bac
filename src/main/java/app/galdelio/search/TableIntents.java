/*
 * Reads the "mesas" Intent extra as a serialized ArrayList of LorreFen.
 */
package app.galdelio.search;

import android.content.Intent;

import java.util.ArrayList;

import app.model.LorreFen;

public final class TableIntents {
    public static ArrayList<LorreFen> getMesas(Intent intent) {
        return (ArrayList<LorreFen>) intent.getSerializableExtra("mesas", ArrayList.class);
    }
}
