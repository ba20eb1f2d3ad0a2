/*
 * Plain holder for one contact's name, number and visibility status, read by the list adapter
 * through fields and getters.
 */
package app.welvotix.ui.activity.contact;

public class contactModel {
    String number,name;
    Boolean Status;

    /**
     * Arguments run number first, then name.
     */
    public contactModel(String number, String name, Boolean status) {
        this.name = name;
        this.number = number;
        Status = status;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public Boolean getStatus() {
        return Status;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setStatus(Boolean status) {
        Status = status;
    }
}
