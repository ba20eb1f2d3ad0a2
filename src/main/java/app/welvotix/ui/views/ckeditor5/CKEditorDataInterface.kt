/*
 * Callback contract through which editor content is handed back as a string.
 */
package app.welvotix.ui.views.ckeditor5

interface CKEditorDataInterface {
    fun getDataFromEditor(data: String)
}
