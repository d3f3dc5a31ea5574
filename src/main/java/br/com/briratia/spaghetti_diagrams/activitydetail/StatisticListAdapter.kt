/*
 * Shows route info entries in a recycler list, one inflated row binding per item. Taps on a row
 * are passed to the callback given to the constructor. Submitted lists are compared through the
 * companion DiffUtil callback, so only rows that changed are rebound.
 */
package br.com.briratia.spaghetti_diagrams.activitydetail

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import br.com.briratia.spaghetti_diagrams.data.RouteInfo
import br.com.briratia.spaghetti_diagrams.databinding.LayoutRouteStatisticListItemBinding

class StatisticListAdapter(val onClickList: (routeInfo: RouteInfo) -> Unit) :
    ListAdapter<RouteInfo, StatisticListAdapter.StatisticViewHolder>(
        DiffCallback
    ) {

    class StatisticViewHolder(private var binding: LayoutRouteStatisticListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(routeInfo: RouteInfo, onClickList: (RouteInfo) -> Unit) {
            binding.routeInfo = routeInfo
            // Applies the new item right away, so a recycled row does not briefly show the
            // previous item's values until the next frame.
            binding.executePendingBindings()

            binding.root.setOnClickListener {
                onClickList(routeInfo)
            }
        }
    }

    companion object DiffCallback : DiffUtil.ItemCallback<RouteInfo>() {
        override fun areItemsTheSame(oldItem: RouteInfo, newItem: RouteInfo): Boolean {
            // Two items count as the same entry when their hash codes match; equality then decides
            // whether the row must be redrawn.
            return oldItem.hashCode() == newItem.hashCode()
        }

        override fun areContentsTheSame(oldItem: RouteInfo, newItem: RouteInfo): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * The row is inflated without attaching it to the parent, because the RecyclerView attaches
     * rows itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatisticViewHolder =
        StatisticViewHolder(
            LayoutRouteStatisticListItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )

    override fun onBindViewHolder(holder: StatisticViewHolder, position: Int) {
        holder.bind(getItem(position), onClickList)
    }
}
