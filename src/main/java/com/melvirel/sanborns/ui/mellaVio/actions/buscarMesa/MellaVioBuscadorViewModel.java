package com.melvirel.sanborns.ui.mellaVio.actions.buscarMesa;

import androidx.lifecycle.ViewModel;

import api.network.ApiRepository;

import java.net.URI;

import preferences.PreferencesManager;

import kotlin.jvm.internal.Intrinsics;

public final class MellaVioBuscadorViewModel extends ViewModel {
    public static URI withQuery(String uriString, String appendQuery) {
        Intrinsics.checkNotNullParameter(appendQuery, "appendQuery");
        URI tempUri;
        try {
            tempUri = new URI(uriString);
            return new URI(tempUri.getScheme(), tempUri.getAuthority(), tempUri.getPath(), tempUri.getQuery() == null ? appendQuery : tempUri.getQuery() + "&" + appendQuery, tempUri.getFragment());
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
    /**
     * Rethrows any throwable without declaring it. The cast is erased, so checked exceptions pass
     * through unchanged.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable tex) throws T {
        throw (T) tex;
    }
    public String searchQuery;
    public String eventCode;
    public String eventName;
    public String eventDate;
    public final ApiRepository apiClient;

    public MellaVioBuscadorViewModel(ApiRepository apiClient, PreferencesManager preferencesManager) {
        this.apiClient = apiClient;
        this.searchQuery = "";
        this.eventCode = "";
        this.eventName = "";
        this.eventDate = "";
    }

    /** The same as {@link #withQuery}: the URL with one more query parameter. */
    public static URI appendQuery(String uriString, String query) {
        return withQuery(uriString, query);
    }

    /** The event date picked (yyyy-MM-dd), kept in eventName by the date picker. */
    public String getLorreFenDate() {
        return eventName;
    }

    public void setLorreFenDate(String date) {
        this.eventName = date;
    }

    /** The id of the event type picked, kept in eventDate by the event list. */
    public String getTypeId() {
        return eventDate;
    }

    public void setTypeId(String typeId) {
        this.eventDate = typeId;
    }

    /** The same as {@link #apiClient}. */
    public ApiRepository getRepository() {
        return apiClient;
    }
}
