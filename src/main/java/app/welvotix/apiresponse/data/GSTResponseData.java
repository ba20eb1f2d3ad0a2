/*
 * Holds a record of 32 string fields that Gson fills from the JSON keys named in their
 * annotations, with getters and setters that only read and write them. Its one derived value is
 * getAddress2. That method joins ten of these fields (bno, bnm, flno, st, locality, loc, city,
 * dst, stcd, pncd) into one comma-separated line and skips any that is null or empty. Nothing is
 * cached, so the text reflects the field values at the moment of the call.
 */
package app.welvotix.apiresponse.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class GSTResponseData {
    /**
     * getAddress2 does not use this field and builds its text from the separate fields instead, so
     * the two can differ.
     */
    @SerializedName("addr")
    @Expose
    private String addr;
    @SerializedName("bnm")
    @Expose
    private String bnm;
    @SerializedName("bno")
    @Expose
    private String bno;
    @SerializedName("city")
    @Expose
    private String city;
    /**
     * Raw text; this class parses no dates, here or in lstupdt and rgdt.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("ctb")
    @Expose
    private String ctb;
    @SerializedName("ctj")
    @Expose
    private String ctj;
    @SerializedName("ctjcd")
    @Expose
    private String ctjcd;
    @SerializedName("dst")
    @Expose
    private String dst;
    @SerializedName("dty")
    @Expose
    private String dty;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("flno")
    @Expose
    private String flno;
    /**
     * Held as text like every other field here; nothing checks its format on assignment.
     */
    @SerializedName("gstin")
    @Expose
    private String gstin;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("lg")
    @Expose
    private String lg;
    @SerializedName("lgnm")
    @Expose
    private String lgnm;
    @SerializedName("loc")
    @Expose
    private String loc;
    @SerializedName("locality")
    @Expose
    private String locality;
    @SerializedName("lstupdt")
    @Expose
    private String lstupdt;
    @SerializedName("lt")
    @Expose
    private String lt;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("nba")
    @Expose
    private String nba;
    @SerializedName("pncd")
    @Expose
    private String pncd;
    @SerializedName("preference")
    @Expose
    private String preference;
    @SerializedName("rgdt")
    @Expose
    private String rgdt;
    @SerializedName("st")
    @Expose
    private String st;
    @SerializedName("stcd")
    @Expose
    private String stcd;
    @SerializedName("stj")
    @Expose
    private String stj;
    @SerializedName("stjcd")
    @Expose
    private String stjcd;
    @SerializedName("sts")
    @Expose
    private String sts;
    @SerializedName("tradenam")
    @Expose
    private String tradenam;

    /**
     * Appends each present part followed by ", " in a fixed order, and puts pncd last with no
     * separator. Example: bno "12", st "MG Road", city "Pune", pncd "411001", with all others null
     * or "", gives "12, MG Road, Pune, 411001".
     */
    public String getAddress2() {
        // Parts that are null or equal to "" are left out; Objects.toString reads a null part as "".
        String address = "";
        // The order of these checks is the order of parts in the result; reordering the checks
        // reorders the address.
        if (!Objects.toString(bno, "").isEmpty()) {
            address = address + bno + ", ";
        }
        if (!Objects.toString(bnm, "").isEmpty()) {
            address = address + bnm + ", ";
        }
        if (!Objects.toString(flno, "").isEmpty()) {
            address = address + flno + ", ";
        }
        // Only length zero counts as empty, so a part holding only spaces is kept: st set to " "
        // adds " , " to the text.
        if (!Objects.toString(st, "").isEmpty()) {
            address = address + st + ", ";
        }
        if (!Objects.toString(locality, "").isEmpty()) {
            address = address + locality + ", ";
        }
        if (!Objects.toString(loc, "").isEmpty()) {
            address = address + loc + ", ";
        }
        if (!Objects.toString(city, "").isEmpty()) {
            address = address + city + ", ";
        }
        if (!Objects.toString(dst, "").isEmpty()) {
            address = address + dst + ", ";
        }
        if (!Objects.toString(stcd, "").isEmpty()) {
            address = address + stcd + ", ";
        }
        // pncd gets no trailing ", ". When pncd is absent, the separator after the last present
        // part remains: only city "Pune" gives "Pune, ", and all ten parts absent give "".
        if (!Objects.toString(pncd, "").isEmpty()) {
            // concat would throw on null; the check above ensures pncd is non-null here.
            address = address.concat(pncd);
        }
        return address;
    }

    /**
     * Returns the stored "addr" value unchanged; use getAddress2 for the joined text.
     */
    public String getAddr() {
        return addr;
    }

    public String getBnm() {
        return bnm;
    }

    public String getBno() {
        return bno;
    }

    public String getCity() {
        return city;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCtb() {
        return ctb;
    }

    public String getCtj() {
        return ctj;
    }

    public String getCtjcd() {
        return ctjcd;
    }

    public String getDst() {
        return dst;
    }

    public String getDty() {
        return dty;
    }

    public String getEmail() {
        return email;
    }

    public String getFlno() {
        return flno;
    }

    public String getGstin() {
        return gstin;
    }

    public String getId() {
        return id;
    }

    public String getLg() {
        return lg;
    }

    public String getLgnm() {
        return lgnm;
    }

    public String getLoc() {
        return loc;
    }

    public String getLocality() {
        return locality;
    }

    public String getLstupdt() {
        return lstupdt;
    }

    public String getLt() {
        return lt;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getNba() {
        return nba;
    }

    public String getPncd() {
        return pncd;
    }

    public String getPreference() {
        return preference;
    }

    public String getRgdt() {
        return rgdt;
    }

    public String getSt() {
        return st;
    }

    public String getStcd() {
        return stcd;
    }

    public String getStj() {
        return stj;
    }

    public String getStjcd() {
        return stjcd;
    }

    public String getSts() {
        return sts;
    }

    public String getTradenam() {
        return tradenam;
    }

    /**
     * Setters only assign. Setting any of the ten joined fields changes the next getAddress2
     * result; setting addr does not.
     */
    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setBnm(String bnm) {
        this.bnm = bnm;
    }

    public void setBno(String bno) {
        this.bno = bno;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCtb(String ctb) {
        this.ctb = ctb;
    }

    public void setCtj(String ctj) {
        this.ctj = ctj;
    }

    public void setCtjcd(String ctjcd) {
        this.ctjcd = ctjcd;
    }

    public void setDst(String dst) {
        this.dst = dst;
    }

    public void setDty(String dty) {
        this.dty = dty;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFlno(String flno) {
        this.flno = flno;
    }

    public void setGstin(String gstin) {
        this.gstin = gstin;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLg(String lg) {
        this.lg = lg;
    }

    public void setLgnm(String lgnm) {
        this.lgnm = lgnm;
    }

    public void setLoc(String loc) {
        this.loc = loc;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    public void setLstupdt(String lstupdt) {
        this.lstupdt = lstupdt;
    }

    public void setLt(String lt) {
        this.lt = lt;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNba(String nba) {
        this.nba = nba;
    }

    public void setPncd(String pncd) {
        this.pncd = pncd;
    }

    public void setPreference(String preference) {
        this.preference = preference;
    }

    public void setRgdt(String rgdt) {
        this.rgdt = rgdt;
    }

    public void setSt(String st) {
        this.st = st;
    }

    public void setStcd(String stcd) {
        this.stcd = stcd;
    }

    public void setStj(String stj) {
        this.stj = stj;
    }

    public void setStjcd(String stjcd) {
        this.stjcd = stjcd;
    }

    public void setSts(String sts) {
        this.sts = sts;
    }

    public void setTradenam(String tradenam) {
        this.tradenam = tradenam;
    }
}
