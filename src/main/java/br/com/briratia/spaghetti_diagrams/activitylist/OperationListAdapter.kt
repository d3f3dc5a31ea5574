/*
 * Shows operations in a RecyclerView, one data-bound row per item. Submitted lists are diffed with
 * DiffCallback, so rows are matched by id and rebound only when an operation changed.
 * onBindViewHolder wires the row tap to clickListener, then bind fills the row, hides the remove
 * button when canDelete is false and sends remove taps to removeListener.
 */
package br.com.briratia.spaghetti_diagrams.activitylist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import br.com.briratia.spaghetti_diagrams.data.Operation
import br.com.briratia.spaghetti_diagrams.databinding.OperationListItemBinding
import br.com.briratia.spaghetti_diagrams.util.OnRemoveListener

class OperationListAdapter(val context: Context,
                           var canDelete: Boolean = true,
                           var removeListener: OnRemoveListener<Operation>,
                           var clickListener: ((Operation) -> Unit)? = null
) : ListAdapter<Operation, OperationListAdapter.OperationViewHolder>(DiffCallback) {

    class OperationViewHolder(private var binding: OperationListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(context: Context, canDelete: Boolean, operation: Operation, clickListener : ((Operation) -> Unit)?, onRemoveListener: OnRemoveListener<Operation>?) {
            if (!canDelete){
                binding.buttonRemoveActivity.visibility = View.GONE
            }
            binding.buttonRemoveActivity.setOnClickListener {
                if(onRemoveListener != null){
                    onRemoveListener.onRemove(operation)
                }
            }
            binding.operation = operation
            // Applies the new operation to the views now rather than on the next frame, so a
            // recycled row does not briefly show the previous item.
            binding.executePendingBindings()
        }
    }

    /**
     * For example, an operation whose id is unchanged but with an edited field is rebound in place
     * rather than removed and re-inserted.
     */
    companion object DiffCallback : DiffUtil.ItemCallback<Operation>() {
        override fun areItemsTheSame(oldItem: Operation, newItem: Operation): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Operation, newItem: Operation): Boolean {
            return oldItem == newItem
        }

    }

    /**
     * attachToParent is false because RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OperationViewHolder {
        return OperationViewHolder(
            OperationListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: OperationViewHolder, position: Int) {
        val operation = getItem(position)
        // The lambda captures this position's operation; when clickListener is null, taps do
        // nothing.
        holder.itemView.setOnClickListener {
            clickListener?.invoke(operation)
        }
        holder.bind(context, canDelete, operation, clickListener, removeListener)
    }

}
