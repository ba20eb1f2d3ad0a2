/*
 * Holds one document's record, where every field is a nullable, mutable string.
 */
package app.welvotix.apiresponse.res

class DocumentData (var company_id: String?, var created_at: String?, var doc_file: String?, var doc_file_name: String?, var id: String?, var recognitionTaskId: String?, var status: String?, var type: String?, var user_id: String?)
