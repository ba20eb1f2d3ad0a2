/*
 * Holds one product line with name, description, quantity, unit and HSN, and has no Gson
 * annotations. Serializing it therefore uses the field names themselves, such as product_quantity,
 * as JSON keys.
 */
package app.welvotix.apirequest;

public class ProductListChallanJsonModel {

    /**
     * Unlike ProductListChallanModel, getUnit here returns the stored value unchanged, including
     * null or the text null.
     */
    String name,description,product_quantity,unit,hsn;

    public ProductListChallanJsonModel(String name, String description, String product_quantity, String unit, String hsn) {
        this.name = name;
        this.description = description;
        this.product_quantity = product_quantity;
        this.unit = unit;
        this.hsn = hsn;
    }

    public String getDescription() {
        return description;
    }

    public String getHsn() {
        return hsn;
    }

    public String getName() {
        return name;
    }

    public String getProduct_quantity() {
        return product_quantity;
    }

    public String getUnit() {
        return unit;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHsn(String hsn) {
        this.hsn = hsn;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProduct_quantity(String product_quantity) {
        this.product_quantity = product_quantity;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
