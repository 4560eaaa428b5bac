/*
 * Holds the state for picking a product size: the raw sizes JSON array, parallel lists of size
 * labels and of per-size option arrays, the chosen index and a quantity kept as text that starts
 * at "0".
 */
package com.melvirel.sanborns.ui.mellaVio.agregarRegalos.viewModels;

import androidx.lifecycle.ViewModel;

import api.network.ApiRepository;

import java.util.ArrayList;

import preferences.PreferencesManager;

import org.json.JSONArray;

public final class MellaVioAddProductSizeViewModel extends ViewModel {
    public final ApiRepository apiClient;
    public JSONArray sizesJson;
    public final ArrayList<String> sizeLabels;
    public final ArrayList<JSONArray> sizeOptionsJson;
    /**
     * Defaults to 0, the first entry of the parallel lists.
     */
    public int sizeIndex;
    public String quantity;

    public MellaVioAddProductSizeViewModel(ApiRepository apiClient, PreferencesManager preferencesManager) {
        this.apiClient = apiClient;
        this.sizesJson = new JSONArray();
        this.sizeLabels = new ArrayList<>();
        this.sizeOptionsJson = new ArrayList<>();
        this.quantity = "0";
    }
}
