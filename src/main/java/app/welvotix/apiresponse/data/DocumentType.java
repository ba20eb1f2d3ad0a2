package app.welvotix.apiresponse.data;

/** Stand-in written from its callers: UpdateInstamojoActivity only keeps an unused list of it. */
public class DocumentType {
}
