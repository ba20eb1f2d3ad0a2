package app.welvotix.apiresponse.data;

/** Written from its callers: UpdateInstamojoActivity only keeps an unused list of it. */
public class DocumentType {
}
