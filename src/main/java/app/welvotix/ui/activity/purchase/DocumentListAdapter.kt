/*
 * Binds document rows for the list screen and lets each row download its file. The activity
 * appends pages through addAll and clears list directly, and both paths redraw every row with
 * notifyDataSetChanged. Tapping a row's download card queues its file with the system
 * DownloadManager into the public Downloads folder.
 */
package app.welvotix.ui.activity.purchase

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.welvotix.apiresponse.res.DocumentData
import app.welvotix.databinding.RowDocumentListBinding
import app.welvotix.helper.Helper

class DocumentListAdapter : RecyclerView.Adapter<DocumentListAdapter.ViewHolder>()  {
    /**
     * Public and mutable so the activity can clear it in place; getItemCount reads its size.
     */
    val list : ArrayList<DocumentData> = ArrayList()
    inner class ViewHolder(val rowDocumentListBinding: RowDocumentListBinding ) : RecyclerView.ViewHolder(rowDocumentListBinding.root)



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(RowDocumentListBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val binding = holder.rowDocumentListBinding
        val item = list[position]
        binding.name.setText(item.doc_file_name)
        binding.date.setText(Helper.changeDateFormate2(item.created_at))
        // Status "1" shows Synced and selects the label; any other value shows In Process.
        binding.status.setText(if(item.status=="1") "Synced" else "In Process" )
        binding.status.isSelected = item.status=="1"

        binding.downloadCard.setOnClickListener {
            // Exceptions raised while building or queuing the request are caught and only printed.
            try {

                val downloadManager = binding.downloadCard.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                val downloadUri = Uri.parse(item.doc_file)
                val request = DownloadManager.Request(downloadUri)
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                // Saves the file under the document's name, with a notification that stays after
                // completion.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, item.doc_file_name)
                downloadManager.enqueue(request)
            }
            catch (e : Exception){
                e.printStackTrace()
            }

        }


    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun addAll(mList: List<DocumentData>) {
        // Appends without removing duplicates, so the activity clears the list before reloading
        // offset 0.
        list.addAll(mList)
        notifyDataSetChanged()
    }

}
