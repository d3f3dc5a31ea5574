/*
 * Feeds a RecyclerView with UserStatistics rows. Submitted lists are diffed through DiffCallback,
 * and each row is inflated from its data-binding layout. A tap on a row passes that row's item to
 * the optional clickListener.
 */
package br.com.briratia.spaghetti_diagrams.statistics

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import br.com.briratia.spaghetti_diagrams.data.UserStatistics
import br.com.briratia.spaghetti_diagrams.databinding.LayoutUserStatisticsListItemBinding

class StatisticsAdapter(var clickListener: ((UserStatistics) -> Unit)? = null):
    ListAdapter<UserStatistics, StatisticsAdapter.UserStatisticsViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserStatisticsViewHolder =
        UserStatisticsViewHolder(
            LayoutUserStatisticsListItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    override fun onBindViewHolder(holder: UserStatisticsViewHolder, position: Int) {
        val current = getItem(position)
        // The handler reads the adapter's clickListener when the tap happens, so replacing it
        // applies to rows already bound, and a null listener makes taps do nothing.
        holder.itemView.setOnClickListener {
            clickListener?.invoke(current)
        }
        holder.bind(current, clickListener)
    }

    class UserStatisticsViewHolder(private val binding: LayoutUserStatisticsListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(userStatistics: UserStatistics, clickListener: ((UserStatistics) -> Unit)?) {
            binding.userStatistics = userStatistics
            // Applies the bound values at once rather than on the next frame, so a recycled row
            // does not briefly show its previous item.
            binding.executePendingBindings()
        }
    }

    companion object DiffCallback : DiffUtil.ItemCallback<UserStatistics>() {
        override fun areItemsTheSame(oldItem: UserStatistics, newItem: UserStatistics): Boolean {
            // Rows are matched only by nameActivity, so two entries with the same name count as
            // the same item.
            return oldItem.nameActivity == newItem.nameActivity
        }

        override fun areContentsTheSame(oldItem: UserStatistics, newItem: UserStatistics): Boolean {
            return oldItem == newItem
        }
    }
}
