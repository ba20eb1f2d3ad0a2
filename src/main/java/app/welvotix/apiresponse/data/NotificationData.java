/*
 * Models one notification, part of it mapped by Gson from a server response and part of it set
 * locally. The first nine fields carry @Expose and @SerializedName and are read from JSON keys.
 * The rest have no annotations, so a Gson instance that requires @Expose skips them and they get
 * values only through setters. Three getters replace missing values with an empty string, while
 * the others return the stored value as is.
 */
package app.welvotix.apiresponse.data;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationData {

    @Expose
    @SerializedName( "customer_name" )
    private String customer_name;

    @Expose
    @SerializedName( "date" )
    private String date;

    @Expose
    @SerializedName( "email" )
    private String email;

    @Expose
    @SerializedName( "id" )
    private String id;

    @Expose
    @SerializedName( "image_url" )
    private String imageUrl;

    @Expose
    @SerializedName( "message" )
    private String message;

    @Expose
    @SerializedName( "phone" )
    private String phone;

    @Expose
    @SerializedName( "subject" )
    private String subject;

    @Expose
    @SerializedName( "url" )
    private String url;

    private String buttonName;
    private String invoiceId;
    private String notiType;
    private String quotId;
    private String readStatus;
    private String readTime;
    private String sentTime;
    private String title;
    private String companyId;//may be null
    private String userId;

    private String notiMessage;
    /**
     * A primitive int, so it reads 0 until setNotifID is called and can never be null.
     */
    private int notifID;

    /**
     * TextUtils.isEmpty is true for both null and "", so a missing or empty subject returns "" and
     * callers never get null here.
     */
    public String getSubject () {
        return TextUtils.isEmpty(subject) ? "" : subject;
    }

    public String getButtonName () {
        return buttonName;
    }

    /**
     * Only null is replaced: an empty companyId is returned as "", and a blank such as " " comes
     * back unchanged.
     */
    public String getCompanyId() {
        return companyId == null ? "" : companyId;
    }

    public String getCustomer_name () {
        return customer_name;
    }

    public String getDate () {
        return date;
    }

    public String getEmail () {
        return email;
    }

    public String getId () {
        return id;
    }

    public String getImageUrl () {
        return imageUrl;
    }

    public String getInvoiceId () {
        return invoiceId;
    }

    /**
     * Unlike getSubject, getCompanyId and getUserId, this getter and the plain ones after it
     * return null when the value was never set.
     */
    public String getMessage () {
        return message;
    }

    public String getNotiMessage () {
        return notiMessage;
    }

    public String getNotiType () {
        return notiType;
    }

    public int getNotifID () {
        return notifID;
    }

    public String getPhone () {
        return phone;
    }

    public String getQuotId () {
        return quotId;
    }

    public String getReadStatus () {
        return readStatus;
    }

    public String getReadTime () {
        return readTime;
    }

    public String getSentTime () {
        return sentTime;
    }

    public String getTitle () {
        return title;
    }

    public String getUrl () {
        return url;
    }

    /**
     * Same null-to-empty rule as getCompanyId, so code comparing user ids can call equals on the
     * result without a null check.
     */
    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public void setButtonName ( String buttonName ) {
        this.buttonName = buttonName;
    }

    public void setCompanyId( String companyId ) {
        this.companyId = companyId;
    }

    public void setCustomer_name ( String customer_name ) {
        this.customer_name = customer_name;
    }

    public void setDate ( String date ) {
        this.date = date;
    }

    public void setEmail ( String email ) {
        this.email = email;
    }

    public void setId ( String id ) {
        this.id = id;
    }

    public void setImageUrl ( String imageUrl ) {
        this.imageUrl = imageUrl;
    }

    public void setInvoiceId ( String invoiceId ) {
        this.invoiceId = invoiceId;
    }

    public void setMessage ( String message ) {
        this.message = message;
    }

    public void setNotiMessage ( String notiMessage ) {
        this.notiMessage = notiMessage;
    }

    public void setNotiType ( String notiType ) {
        this.notiType = notiType;
    }

    public void setNotifID ( int notifID ) {
        this.notifID = notifID;
    }

    public void setPhone ( String phone ) {
        this.phone = phone;
    }

    public void setQuotId ( String quotId ) {
        this.quotId = quotId;
    }

    public void setReadStatus ( String readStatus ) {
        this.readStatus = readStatus;
    }

    public void setReadTime ( String readTime ) {
        this.readTime = readTime;
    }

    public void setSentTime ( String sentTime ) {
        this.sentTime = sentTime;
    }

    /**
     * Stores null or "" as given; the substitution with "" happens only when getSubject reads the
     * field.
     */
    public void setSubject ( String subject ) {
        this.subject = subject;
    }

    public void setTitle ( String title ) {
        this.title = title;
    }

    public void setUrl ( String url ) {
        this.url = url;
    }

    /**
     * Stores null as given as well; only getUserId masks it.
     */
    public void setUserId( String userId ) {
        this.userId = userId;
    }
}
