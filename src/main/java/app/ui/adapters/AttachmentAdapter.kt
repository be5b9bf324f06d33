/*
 * Shows a task's attachments in a RecyclerView as three row kinds: media, audio record and
 * document. getItemViewType chooses the kind for each item, and onCreateViewHolder builds the
 * matching row. Each holder receives mListener and the adapter's own list, and its init block
 * wires the row's icons to click listeners, so a tap reaches AttachmentListener together with that
 * shared list. mListener has to be assigned before the first holder is created. onBindViewHolder
 * only fills in the row's contents and never rebinds listeners.
 */
package app.ui.adapters

import android.content.Context
import android.net.Uri
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sollatra.todolist.R
import com.sollatra.todolist.databinding.ItemAttachmentDocumentRecyclerBinding
import com.sollatra.todolist.databinding.ItemAttachmentMediaRecyclerBinding
import com.sollatra.todolist.databinding.ItemAttachmentRecordRecyclerBinding
import com.sollatra.todolist.domain.models.AttachmentDetail

class AttachmentAdapter(
    private val mContext: Context,
    private val attachmentDetailList: ArrayList<AttachmentDetail>,


    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is lateinit, so reading it in onCreateViewHolder before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mListener: AttachmentListener

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is RecordViewHolder -> {
                holder.binding.apply {
                    recordName.text = attachmentDetailList[position].name

                    // duration must be non-null here, because !! throws otherwise. It is divided
                    // by 1000 and formatted as elapsed seconds, so 65000 becomes 65 and shows
                    // 01:05.
                    recordDuration.text =
                        (DateUtils.formatElapsedTime(attachmentDetailList[position].duration!!.div(1000))).toString()

                    // The finish label gets the same total as recordDuration at bind time.
                    recordDurationFinish.text =
                        (DateUtils.formatElapsedTime(attachmentDetailList[position].duration!!.div(1000))).toString()
                }
            }
            is MediaViewHolder -> {
                // uri must be non-null. Glide parses it into a Uri and loads it into the row's
                // image asynchronously.
                Glide.with(mContext).load(Uri.parse(attachmentDetailList[position].uri!!)).into(holder.binding.image)
            }
            is DocumentViewHolder -> {
                holder.binding.apply {
                    documentName.text = attachmentDetailList[position].name
                }

            }


        }
    }

    /**
     * viewType comes from getItemViewType, which only produces 1, 2 or 3. Every branch passes the
     * same list reference, so all holders share one list with the adapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            1 -> {
                MediaViewHolder(
                    ItemAttachmentMediaRecyclerBinding.bind(
                        LayoutInflater.from(mContext)
                            .inflate(R.layout.item_attachment_media_recycler, parent, false)
                    ), listener = mListener, attachmentDetailList
                )
            }

            2 -> {
                RecordViewHolder(
                    ItemAttachmentRecordRecyclerBinding.inflate(
                        LayoutInflater.from(mContext),
                        parent,
                        false
                    ), listener = mListener, attachmentDetailList
                )
            }
            3 -> {
                DocumentViewHolder(
                    ItemAttachmentDocumentRecyclerBinding.bind(
                        LayoutInflater.from(mContext)
                            .inflate(R.layout.item_attachment_document_recycler, parent, false)
                    ), listener = mListener, attachmentDetailList
                )
            }
            else -> {
                // Any other viewType falls back to a record row, the same as 2.
                RecordViewHolder(
                    ItemAttachmentRecordRecyclerBinding.inflate(
                        LayoutInflater.from(mContext),
                        parent,
                        false
                    ), listener = mListener, attachmentDetailList
                )
            }


        }

    }


    override fun getItemCount(): Int {
        return attachmentDetailList.size
    }

    // 1: image or video, 2: audio record, 3: document; anything else is shown as 1
    override fun getItemViewType(position: Int): Int {
        return when {
            // The flags are tested in this order, so an item with both isVideo and isRecord set
            // gets a media row, not a record row.
            attachmentDetailList[position].isImage || attachmentDetailList[position].isVideo -> {
                1
            }
            attachmentDetailList[position].isRecord -> {
                2
            }
            attachmentDetailList[position].isDocument -> {
                3
            }
            else -> {
                1
            }
        }


    }

    /**
     * Every callback except onToggleSelection takes a position together with the whole list, so
     * the handler looks the item up itself.
     */
    interface AttachmentListener {
        fun onDelete(position: Int, attachments: ArrayList<AttachmentDetail>)
        fun onRename(position: Int, attachments: ArrayList<AttachmentDetail>)
        fun onEdit(position: Int, attachments: ArrayList<AttachmentDetail>)
        /**
         * Besides the position and the list, it receives the record row's own icons, seekbar,
         * labels and both containers.
         */
        fun onPlayback(
            position: Int,
            attachments: ArrayList<AttachmentDetail>,
            playIcon: ImageView,
            pauseIcon: ImageView,
            durationSeekbar: SeekBar,
            recordDurationStart: TextView,
            recordDurationFinish: TextView,
            primaryContainer: ConstraintLayout,
            secondaryContainer: ConstraintLayout
        )

        fun onToggleSelection(
            attachments: ArrayList<AttachmentDetail>,
            playIcon: ImageView,
            pauseIcon: ImageView
        )

        fun onOpen(
            position: Int, attachments: ArrayList<AttachmentDetail>
        )
    }

    /**
     * In the document row, the container and the delete icon each get a separate listener object
     * holding this holder and the shared list.
     */
    class DocumentViewHolder(
        val binding: ItemAttachmentDocumentRecyclerBinding,
        listener: AttachmentListener,
        attachmentDetailList: ArrayList<AttachmentDetail>
    ) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.documentContainer.setOnClickListener(
                ListItemClickListener(
                    listener,
                    this,
                    attachmentDetailList,
                    0
                )
            )
            binding.deleteIcon.setOnClickListener(
                AttachmentClickListener(
                    listener,
                    this,
                    attachmentDetailList
                )
            )
        }

    }

    /**
     * In the media row, tapping the image goes through ActionClickListener with type 0, which
     * calls onEdit with the holder's current adapter position.
     */
    class MediaViewHolder(
        val binding: ItemAttachmentMediaRecyclerBinding,
        listener: AttachmentListener,
        attachmentDetailList: ArrayList<AttachmentDetail>
    ) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.image.setOnClickListener(
                ActionClickListener(listener, this, attachmentDetailList, 0)
            )
            binding.deleteIcon.setOnClickListener(
                TypedClickListener(listener, this, attachmentDetailList, 0)
            )
        }

    }

    /**
     * In the record row, delete, play and pause each get their own listener object. None is
     * rebound in onBindViewHolder, so each keeps the list it was given at creation.
     */
    class RecordViewHolder(
        val binding: ItemAttachmentRecordRecyclerBinding,
        listener: AttachmentListener,
        attachmentDetailList: ArrayList<AttachmentDetail>
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.deleteIcon.setOnClickListener(
                AttachmentClickListener2(listener, this, attachmentDetailList)
            )
            binding.playIcon.setOnClickListener(
                AttachmentPlayClickListener(listener, this, attachmentDetailList)
            )
            binding.pauseIcon.setOnClickListener(
                AttachmentPauseClickListener(listener, this, attachmentDetailList)
            )
        }
    }

}
