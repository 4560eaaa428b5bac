package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body that creates the user as a client of the payments service: the app's user id, the name
 * split into given names and two surnames, and the email. The code names no key but "idUser" and
 * "email"; the name keys are a guess in the payments service's Spanish.
 */
public final class UserRequest {

    @SerializedName("idUser")
    private final String idUser;

    @SerializedName("nombre")
    private String name;

    @SerializedName("apellido_paterno")
    private String paternalLastName;

    @SerializedName("apellido_materno")
    private String maternalLastName;

    @SerializedName("email")
    private String email;

    /**
     * Bit 1 of the mask replaces idUser with "". The name, surnames and email (bits 2 to 16) have
     * no parameter and start as "", so the caller can append the given names one by one.
     */
    public UserRequest(String idUser, int mask) {
        this.idUser = (mask & 1) != 0 ? "" : idUser;
        this.name = "";
        this.paternalLastName = "";
        this.maternalLastName = "";
        this.email = "";
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPaternalLastName() {
        return paternalLastName;
    }

    public void setPaternalLastName(String paternalLastName) {
        this.paternalLastName = paternalLastName;
    }

    public String getMaternalLastName() {
        return maternalLastName;
    }

    public void setMaternalLastName(String maternalLastName) {
        this.maternalLastName = maternalLastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
