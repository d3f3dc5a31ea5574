/*
 * Shows operations in a RecyclerView. ListAdapter computes list updates with the companion
 * DiffCallback. Each row gets a data-bound layout. Every bind wires the row click to clickListener
 * and the remove button to removeListener, and hides that button when canDelete is false.
 */
package br.com.briratia.spaghetti_diagrams.runningactivitylist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import br.com.briratia.spaghetti_diagrams.data.Operation
import br.com.briratia.spaghetti_diagrams.databinding.RunningOperationListItemBinding
import br.com.briratia.spaghetti_diagrams.util.OnRemoveListener

/**
 * RecyclerView Adapter for Operation List
 */
class RunningOperationListAdapter(
    val context: Context,
    var canDelete: Boolean = true,
    var removeListener: OnRemoveListener<Operation>,
    var clickListener: ((operation: Operation) -> Unit)? = null
) : ListAdapter<Operation,
        RunningOperationListAdapter.RunningOperationViewHolder>(DiffCallback) {

    /**
     * The companion object itself is the callback passed to the ListAdapter constructor.
     */
    companion object DiffCallback : DiffUtil.ItemCallback<Operation>() {
        override fun areItemsTheSame(oldItem: Operation, newItem: Operation): Boolean {
            // Matching by id lets an edited operation update in place instead of being removed and
            // inserted.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Operation, newItem: Operation): Boolean {
            // Relies on Operation's equals, so only rows whose operation compares unequal are
            // rebound.
            return oldItem == newItem
        }
    }

    /**
     * Create new views (invoked by the layout manager)
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RunningOperationViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = RunningOperationListItemBinding.inflate(layoutInflater, parent,
            false)
        return RunningOperationViewHolder(binding)
    }

    /**
     * Replace the contents of a view (invoked by the layout manager)
     */
    override fun onBindViewHolder(holder: RunningOperationViewHolder, position: Int) {
        val operation = getItem(position)
        // The listener is set again on every bind because holders are recycled. It captures the
        // operation for this position.
        holder.itemView.setOnClickListener {
            clickListener?.invoke(operation)
        }
        holder.bind(context, canDelete, operation, clickListener, removeListener)
    }

    class RunningOperationViewHolder(private var binding: RunningOperationListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Bind views to data
         */
        fun bind(context: Context, canDelete: Boolean, operation: Operation,
                 clickListener : ((operation: Operation) -> Unit)?,
                 onRemoveListener: OnRemoveListener<Operation>?) {
            if(!canDelete) {
                binding.buttonRemoveActivity.visibility= View.GONE
            }
            // Reassigned on each bind so the button removes the currently shown operation. With a
            // null listener the click does nothing.
            binding.buttonRemoveActivity.setOnClickListener {
                onRemoveListener?.onRemove(operation)
            }
            binding.operation = operation
            // Applies the binding right away so the row shows the new operation before
            // RecyclerView measures it.
            binding.executePendingBindings()
        }
    }
}
