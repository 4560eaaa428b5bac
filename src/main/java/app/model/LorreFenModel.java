/*
 * Collects an event's data as a mutable bean mapped by Gson: ids, event names, labels, celebrated
 * people, another person's name, an address, a date and a guest range. The constructor fills every
 * field with an empty string, a fresh empty list or a new AddressData. Getters and setters then
 * read and replace those references directly. hashCode and equals walk all eleven fields in the
 * same order, so the nested lists and the address take part in both.
 */
package app.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

public final class LorreFenModel implements Serializable {
    @com.google.gson.annotations.SerializedName("idEvento")
    private String idEvento;

    @com.google.gson.annotations.SerializedName("nameEventSelected")
    private String nameEventSelected;

    @com.google.gson.annotations.SerializedName("nameEvento")
    private String nameEvento;

    @com.google.gson.annotations.SerializedName("idPlan")
    private String idPlan;

    /**
     * Each instance gets its own list from the constructor, so two models share a list only if a
     * setter hands the same one to both.
     */
    @com.google.gson.annotations.SerializedName("labels")
    private ArrayList<EventLabel> labels;

    @com.google.gson.annotations.SerializedName("celebratePersons")
    private ArrayList<CelebratePerson> celebratePersons;

    @com.google.gson.annotations.SerializedName("nameOther")
    private String nameOther;

    @com.google.gson.annotations.SerializedName("lastNameOther")
    private String lastNameOther;

    @com.google.gson.annotations.SerializedName("address")
    private AddressData address;

    @com.google.gson.annotations.SerializedName("eventDate")
    private String eventDate;

    @com.google.gson.annotations.SerializedName("guestRange")
    private String guestRange;

    public AddressData getAddress() {
        return address;
    }

    /**
     * Returns the stored list itself. Elements added through it change this model's hashCode and
     * equals, and their order matters, because ArrayList equality compares element by element in
     * order.
     */
    public ArrayList<CelebratePerson> getCelebratePersons() {
        return celebratePersons;
    }

    public String getEventDate() {
        return eventDate;
    }

    public String getGuestRange() {
        return guestRange;
    }

    public String getIdEvento() {
        return idEvento;
    }

    public String getIdPlan() {
        return idPlan;
    }

    public ArrayList<EventLabel> getLabels() {
        return labels;
    }

    public String getLastNameOther() {
        return lastNameOther;
    }

    public String getNameEventSelected() {
        return nameEventSelected;
    }

    public String getNameEvento() {
        return nameEvento;
    }

    public String getNameOther() {
        return nameOther;
    }

    /**
     * Every setter stores whatever it is passed, null included. hashCode dereferences each field
     * and would then throw NullPointerException, while equals still works through Objects.equals.
     */
    public void setAddress(AddressData address) {
        this.address = address;
    }

    public void setCelebratePersons(ArrayList<CelebratePerson> celebratePersons) {
        this.celebratePersons = celebratePersons;
    }

    public void setEventDate(String eventDate) {
        this.eventDate = eventDate;
    }

    public void setGuestRange(String guestRange) {
        this.guestRange = guestRange;
    }

    public void setIdEvento(String idEvento) {
        this.idEvento = idEvento;
    }

    public void setIdPlan(String idPlan) {
        this.idPlan = idPlan;
    }

    public void setLabels(ArrayList<EventLabel> labels) {
        this.labels = labels;
    }

    public void setLastNameOther(String lastNameOther) {
        this.lastNameOther = lastNameOther;
    }

    public void setNameEventSelected(String value) {
        this.nameEventSelected = value;
    }

    public void setNameEvento(String value) {
        this.nameEvento = value;
    }

    public void setNameOther(String value) {
        this.nameOther = value;
    }

    /**
     * The lists are built into locals and then assigned along with the other defaults. Every
     * String starts as "", so hashCode's direct calls always have a non-null target on a freshly
     * built model.
     */
    public LorreFenModel() {
        ArrayList<EventLabel> labelList = new ArrayList<>();
        ArrayList<CelebratePerson> personList = new ArrayList<>();
        // Built with empty components. Its hashCode and equals feed into this object's own.
        AddressData addressData = new AddressData();
        this.idEvento = "";
        this.nameEventSelected = "";
        this.nameEvento = "";
        this.idPlan = "";
        this.labels = labelList;
        this.celebratePersons = personList;
        this.nameOther = "";
        this.lastNameOther = "";
        this.address = addressData;
        this.eventDate = "";
        this.guestRange = "";
    }


    public final int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash, from
        // idEvento through guestRange. The list hashes depend on their elements' hashCode, so each
        // CelebratePerson's names and flag feed into the result.
        return (((((((((((((((((((this.idEvento.hashCode() * 31) + this.nameEventSelected.hashCode()) * 31) + this.nameEvento.hashCode()) * 31) + this.idPlan.hashCode()) * 31) + this.labels.hashCode()) * 31) + this.celebratePersons.hashCode()) * 31) + this.nameOther.hashCode()) * 31) + this.lastNameOther.hashCode()) * 31) + this.address.hashCode()) * 31) + this.eventDate.hashCode()) * 31) + this.guestRange.hashCode();
    }

    public final String toString() {
        // Prints under the label CrearMellaVio rather than the class name. The lists and the
        // address appear through their own toString.
        return "CrearMellaVio(idEvento=" + this.idEvento + ", nameEventSelected=" + this.nameEventSelected + ", nameEvento=" + this.nameEvento + ", idPlan=" + this.idPlan + ", labels=" + this.labels + ", celebratePersons=" + this.celebratePersons + ", nameOther=" + this.nameOther + ", lastNameOther=" + this.lastNameOther + ", address=" + this.address + ", eventDate=" + this.eventDate + ", guestRange=" + this.guestRange + ')';
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof LorreFenModel) {
            if (obj == this) {
                return true;
            }
            LorreFenModel lorreFenModel = (LorreFenModel) obj;
            // Returns false at the first field that differs. Lists match only when they hold equal
            // elements in the same order, and the address is compared through AddressData.equals.
            return Objects.equals(this.idEvento, lorreFenModel.idEvento) && Objects.equals(this.nameEventSelected, lorreFenModel.nameEventSelected) && Objects.equals(this.nameEvento, lorreFenModel.nameEvento) && Objects.equals(this.idPlan, lorreFenModel.idPlan) && Objects.equals(this.labels, lorreFenModel.labels) && Objects.equals(this.celebratePersons, lorreFenModel.celebratePersons) && Objects.equals(this.nameOther, lorreFenModel.nameOther) && Objects.equals(this.lastNameOther, lorreFenModel.lastNameOther) && Objects.equals(this.address, lorreFenModel.address) && Objects.equals(this.eventDate, lorreFenModel.eventDate) && Objects.equals(this.guestRange, lorreFenModel.guestRange);
        } else {
            return false;
        }
    }
}
