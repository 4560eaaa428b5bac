/*
 * Parses a JSON array of stores into StoreLocation objects and collects the distinct state names
 * they belong to, keeping both in this view model. parseStores reads storesJson, which callers
 * must fill first, and appends one StoreLocation per entry. It then sorts the stores with
 * StoreComparator and the states in natural String order. Any failure while parsing is rethrown
 * unchecked through sneakyThrow.
 */
package com.melvirel.sanborns.viewModels;

import androidx.lifecycle.ViewModel;

import c5.StoreComparator;

import api.network.ApiRepository;

import java.util.ArrayList;
import java.util.Collections;

import app.model.StoreLocation;

import org.json.JSONArray;
import org.json.JSONObject;

public final class LocalizadorTiendasViewModel extends ViewModel {
    public final ArrayList<String> cities;
    public ArrayList<StoreLocation> filteredStores;
    public ArrayList<StoreLocation> nearbyStores;
    public final ApiRepository repository;
    public final ArrayList<String> states = new ArrayList<>();
    public final ArrayList<StoreLocation> stores;
    public JSONArray storesJson;

    public LocalizadorTiendasViewModel(ApiRepository apiRepository) {
        this.repository = apiRepository;
        this.stores = new ArrayList<>();
        this.filteredStores = new ArrayList<>();
        this.nearbyStores = new ArrayList<>();
        this.storesJson = new JSONArray();
        this.cities = new ArrayList<>();
    }

    /**
     * Entries are appended without clearing first, so a second call over the same storesJson adds
     * every store again, while states stay distinct.
     */
    public static void parseStores(LocalizadorTiendasViewModel localizadorTiendasViewModel, int type) {
        try {
            int length = localizadorTiendasViewModel.storesJson.length();
            for (int index = 0; index < length; index++) {
                JSONObject storeJson = localizadorTiendasViewModel.storesJson.getJSONObject(index);
                String id = storeJson.getString("id");
                String name = storeJson.getString("name");
                String number = storeJson.getString("number");
                String street = storeJson.getString("street");
                String zipCode = storeJson.getString("zip_code");
                String suburb = storeJson.getString("suburb");
                String province = storeJson.getString("province");
                String state = storeJson.getString("state");
                // phone is a nested object holding both lada and number; a missing phone object
                // throws JSONException, which the catch below rethrows.
                String lada = storeJson.getJSONObject("phone").getString("lada");
                String phoneNumber = storeJson.getJSONObject("phone").getString("number");
                String latitude = storeJson.getString("latitude");
                String longitude = storeJson.getString("longitude");
                boolean status = storeJson.getBoolean("status");
                String schedule = storeJson.getString("schedule");
                // contains keeps each state once; for example, states from three stores named A,
                // B, A leave the list as A, B.
                if (!localizadorTiendasViewModel.states.contains(state)) {
                    localizadorTiendasViewModel.states.add(state);
                }
                localizadorTiendasViewModel.stores.add(new StoreLocation(id, name, number, street, zipCode, suburb, province, state, lada, phoneNumber,
                        latitude, longitude, status, schedule, false, type));
            }
            // With zero or one store there is nothing to order, so the comparator is skipped.
            if (localizadorTiendasViewModel.stores.size() > 1) {
                Collections.sort(localizadorTiendasViewModel.stores, new StoreComparator<>());
            }
            Collections.sort(localizadorTiendasViewModel.states);
        } catch (Throwable thrown) {
            // Writing throw before the call tells the compiler this path ends, since it cannot see
            // that sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    /** The same parse over this view model's storesJson, as the pickup-store screen calls it. */
    public final void parseStores(int type) {
        parseStores(this, type);
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked and erased, so the original throwable leaves
        // unchanged and the method never returns normally.
        throw (T) thrown;
    }
}
