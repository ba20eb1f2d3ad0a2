/*
 * Holds a download folder name and the base URL that DownloadTask strips to build file names.
 */
package app.welvotix.downloadfilehelper;

public class Utils {
    public static final String downloadDirectory = "BillApp downloads";
    public static final String mainUrl = app.welvotix.retrofit.RestClient.BASE_URL_INVOICE_NEW;
}
