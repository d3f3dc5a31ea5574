package br.com.briratia.spaghetti_diagrams.imagedetail

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import br.com.briratia.spaghetti_diagrams.R
import br.com.briratia.spaghetti_diagrams.data.Media
import br.com.briratia.spaghetti_diagrams.databinding.ImageListItemBinding
import com.bumptech.glide.Glide
import com.google.firebase.storage.FirebaseStorage

/**
 * Lists the photos of an activity. Tapping a row calls clickListener with that row's media.
 */
class ImagesListAdapter(var clickListener: ((media: Media) -> Unit)? = null,
                        val context: Context
) : ListAdapter<Media, ImagesListAdapter.ImageViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        // false because RecyclerView attaches the row itself.
        return ImageViewHolder(
            ImageListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val media = getItem(position)
        holder.itemView.setOnClickListener {
            clickListener?.invoke(media)
        }
        holder.bind(context, media)
    }

    class ImageViewHolder(private val binding: ImageListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(context: Context, media: Media) {
            binding.media = media
            // Applies the date and description now, so a recycled row never shows the previous
            // photo's texts.
            binding.executePendingBindings()

            // The photo is kept in the bucket and folder ImageCaptureActivity uploads to. The
            // warning icon shows if it cannot be found or loaded.
            binding.imageIcon.setImageDrawable(null)
            val storageRef = FirebaseStorage.getInstance()
                .getReferenceFromUrl("gs://app-storage.example/images/" + media.mediaPath)
            storageRef.downloadUrl.addOnSuccessListener { uri ->
                Glide.with(context)
                    .load(uri)
                    .error(R.drawable.ic_baseline_warning_24)
                    .into(binding.imageIcon)
            }.addOnFailureListener {
                binding.imageIcon.setImageResource(R.drawable.ic_baseline_warning_24)
            }
        }
    }

    /**
     * Rows match by the stored file's path; equality then decides whether a row is rebound.
     */
    companion object DiffCallback : DiffUtil.ItemCallback<Media>() {
        override fun areItemsTheSame(oldItem: Media, newItem: Media): Boolean {
            return oldItem.mediaPath == newItem.mediaPath
        }

        override fun areContentsTheSame(oldItem: Media, newItem: Media): Boolean {
            return oldItem == newItem
        }
    }
}
