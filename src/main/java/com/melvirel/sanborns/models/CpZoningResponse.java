package com.melvirel.sanborns.models;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/**
 * Answer of the postal-code zoning look-up: whether the code is valid, its colonias, state,
 * municipality and city, and the name of its delivery zone (plain and alternative).
 */
public final class CpZoningResponse {

    @SerializedName("isValid")
    private boolean isValid;

    @SerializedName("colonias")
    private List<String> colonias = new ArrayList<>();

    @SerializedName("estado")
    private String estado = "";

    @SerializedName("municipio")
    private String municipio = "";

    @SerializedName("ciudad")
    private String ciudad = "";

    @SerializedName("zonaNombre")
    private String zonaNombre = "";

    @SerializedName("zonaAlt")
    private String zonaAlt = "";

    public boolean isValid() {
        return isValid;
    }

    public List<String> getColonias() {
        return colonias;
    }

    public String getEstado() {
        return estado;
    }

    public String getMunicipio() {
        return municipio;
    }

    public String getCiudad() {
        return ciudad;
    }

    public String getZonaNombre() {
        return zonaNombre;
    }

    public String getZonaAlt() {
        return zonaAlt;
    }
}
