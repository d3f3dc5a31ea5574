/*
 * Shows Company items in a RecyclerView: onCreateViewHolder inflates a data-bound row,
 * onBindViewHolder wires a row tap to clickListener and passes the item to CompanyViewHolder.bind,
 * which wires the remove button and loads the logo. Rows come from ListAdapter's own list, and
 * DiffCallback decides which rows change.
 */
package br.com.briratia.spaghetti_diagrams.company

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import br.com.briratia.spaghetti_diagrams.R
import br.com.briratia.spaghetti_diagrams.data.Company
import br.com.briratia.spaghetti_diagrams.databinding.LayoutCompanyListItemBinding
import br.com.briratia.spaghetti_diagrams.util.OnRemoveListener
import com.bumptech.glide.Glide
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference

/**
 * clickListener may be null, in which case row taps do nothing; removeListener is required and
 * reaches every bound row.
 */
class CompanyAdapter(val context: Context,
                     var clickListener: ((company: Company) -> Unit)? = null,
                     var removeListener: OnRemoveListener<Company>
) : ListAdapter<Company, CompanyAdapter.CompanyViewHolder>(DiffCallback) {

    private var editionFragment: CompanyFragment? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompanyAdapter.CompanyViewHolder {
        val binding = LayoutCompanyListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false)
        return CompanyViewHolder(binding)
    }
    override fun onBindViewHolder(holder: CompanyAdapter.CompanyViewHolder, position: Int) {
        val company = getItem(position)
        // Set again on every bind because holders are recycled, so a tap always reports the
        // company currently shown in this row.
        holder.itemView.setOnClickListener {
            clickListener?.invoke(company)
        }
        holder.bind(context, company, clickListener, removeListener)
    }
    class CompanyViewHolder(private val binding: LayoutCompanyListItemBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(context: Context, company: Company, clickListener: ((company: Company) -> Unit)?, onRemoveListener: OnRemoveListener<Company>?) {
            binding.removeButton.setOnClickListener {
                onRemoveListener?.onRemove(company)
            }

            binding.company = company
            // Applies the binding immediately rather than on the next frame, so a recycled row
            // shows the new company before it is measured.
            binding.executePendingBindings()

            // Load the company logo from Firebase Storage, falling back to the default icon
            val storage: FirebaseStorage = FirebaseStorage.getInstance()
            // The path is a fixed bucket prefix followed by company.logoPath; company_icon is
            // shown while loading and again if the load fails.
            val storageRef: StorageReference = storage.getReferenceFromUrl("gs://storage-bucket.example/company/" + company.logoPath)
            Glide.with(context)
                .load(storageRef)
                .placeholder(R.drawable.company_icon)
                .error(R.drawable.company_icon)
                .into(binding.ivCompanyImage)
        }
    }
    companion object DiffCallback : DiffUtil.ItemCallback<Company>() {
        /**
         * Rows are matched by name alone: a company that keeps its name but changes cnpj is the
         * same row, and areContentsTheSame then returns false, so it is rebound in place; a
         * renamed company becomes one removal plus one insertion.
         */
        override fun areItemsTheSame(oldItem: Company, newItem: Company): Boolean {
            return oldItem.name == newItem.name
        }
        override fun areContentsTheSame(oldItem: Company, newItem: Company): Boolean {
            return oldItem == newItem
        }
    }

    fun setFragmentListener(editionFragment: CompanyFragment) {
        this.editionFragment = editionFragment
    }
}
