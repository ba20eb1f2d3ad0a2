/*
 * Holds the same five string fields as ProductListChallanJsonModel, set through the constructor or
 * the setters, but its unit getter cleans the value before returning it.
 */
package app.welvotix.apirequest;

import android.text.TextUtils;

import java.util.Objects;

public class ProductListChallanModel {

    String name,description,product_quantity,unit,hsn;

    public ProductListChallanModel(String name, String description, String product_quantity, String unit, String hsn) {
        this.name = name;
        this.description = description;
        this.product_quantity = product_quantity;
        this.unit = unit;
        this.hsn = hsn;
    }

    /**
     * Returns an empty string when unit is null, has zero length, or is the four-letter text null;
     * any other value is returned as is. For example, unit "null" yields "" and unit "kg" yields
     * "kg".
     */
    public String getUnit() {
        if(!TextUtils.isEmpty(unit) && !Objects.equals(unit, "null")){
            return unit;
        }else {

            return "";
        }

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
