package app.welvotix.apiresponse.data;

/** UpdateInstamojoActivity only keeps an unused list of it. */
public class DocumentType {
}
