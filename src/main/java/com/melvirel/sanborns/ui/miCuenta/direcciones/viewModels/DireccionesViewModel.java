/*
 * Turns a JSON array of saved addresses into AddressModel objects and appends each one to the
 * addresses list, which sits beside the repository and preferences that the view model is given.
 * parseAddresses reads each object in order. It fills in an empty street from the full address
 * text, converts the accessibility flag to "1" or "0", and marks only the first entry as first.
 */
package com.melvirel.sanborns.ui.miCuenta.direcciones.viewModels;

import androidx.lifecycle.ViewModel;

import api.network.ApiRepository;

import java.util.ArrayList;

import preferences.PreferencesManager;

import app.model.AddressModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class DireccionesViewModel extends ViewModel {
    public final ApiRepository repository;
    public final PreferencesManager session;
    public ArrayList<AddressModel> addresses = new ArrayList<>();

    public DireccionesViewModel(ApiRepository apiRepository, PreferencesManager preferencesManager) {
        this.repository = apiRepository;
        this.session = preferencesManager;
    }

    public final void parseAddresses(JSONArray addressArray, int flag) throws JSONException {
        // Flags 1 and 2 tag every parsed address as "direccionCaja"; any other value, 0 included,
        // tags them as "direccion".
        String direccionType = (flag == 1 || flag == 2) ? "direccionCaja" : "direccion";
        int size = addressArray.length();
        for (int index = 0; index < size; index++) {
            JSONObject addressJson = addressArray.getJSONObject(index);
            // getString throws JSONException when a key is absent, so one incomplete object stops
            // the loop and leaves the earlier addresses already added.
            String id = addressJson.getString("id");
            String nombre = addressJson.getString("nombre");
            String pais = addressJson.getString("pais");
            String estado = addressJson.getString("estado");
            String ciudad = addressJson.getString("ciudad");
            String colonia = addressJson.getString("colonia");
            String calle = addressJson.getString("calle");
            String codigoPostal = addressJson.getString("codigoPostal");
            String numeroExterior = addressJson.getString("numeroExterior");
            String numeroInterior = addressJson.getString("numeroInterior");
            String telefono = addressJson.getString("telefono");
            String entreCalles = addressJson.getString("entreCalles");
            String referencias = addressJson.getString("referencias");
            String municipio = addressJson.getString("municipio");
            String accesibilidad = addressJson.getString("accesibilidad");
            String direccionCalle = addressJson.getString("direccion");
            // An empty calle is replaced by the direccion text, so the street stays empty only
            // when both fields are empty.
            if (Intrinsics.areEqual(calle, "")) {
                calle = direccionCalle;
            }
            boolean isFirst = index == 0;
            // Only "1" or "true" count as accessible; "0", "false" or any other text becomes "0"
            // in the model.
            boolean isAccessible = Intrinsics.areEqual(accesibilidad, "1") || Intrinsics.areEqual(accesibilidad, "true");
            AddressModel addressModel = new AddressModel(id, nombre, pais, estado, ciudad, colonia, calle, codigoPostal, numeroExterior, numeroInterior, telefono, entreCalles, referencias, municipio, isAccessible ? "1" : "0", direccionCalle, direccionType, isFirst, 131072);
            // The list is never cleared here, so parsing the same array twice holds each address
            // twice.
            addresses.add(addressModel);
        }
    }
}
