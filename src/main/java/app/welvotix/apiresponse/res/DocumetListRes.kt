/*
 * Carries a nullable list of DocumentData with a nullable error code and message.
 */
package app.welvotix.apiresponse.res

class DocumetListRes (var data: List<DocumentData>?, var errorCode: String?, var errorMsg: String?)
