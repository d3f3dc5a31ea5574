/*
 * Data binding adapters that let layout attributes drive views. They wrap a layout lambda as the
 * sign-in button's click listener, load a Uri into an ImageView with Glide, and hand operation
 * lists to the two list adapters.
 */
package br.com.briratia.spaghetti_diagrams

import android.net.Uri
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import br.com.briratia.spaghetti_diagrams.activitylist.OperationListAdapter
import br.com.briratia.spaghetti_diagrams.data.Operation
import br.com.briratia.spaghetti_diagrams.runningactivitylist.RunningOperationListAdapter
import com.bumptech.glide.Glide
import com.google.android.gms.common.SignInButton

/**
 * Gives SignInButton an android:onClick binding that takes a no-argument lambda from the layout
 * and calls it on each click.
 */
@BindingAdapter("android:onClick")
fun signInButtonOnClick(view: SignInButton, listener: () -> Unit){
    view.setOnClickListener { listener() }
}

@BindingAdapter("loadImage")
fun loadImage(view: ImageView, uri: Uri?){
    // The person icon shows while the image loads, and the warning icon shows if the load fails.
    Glide
        .with(view.context)
        .load(uri)
        .placeholder(R.drawable.ic_baseline_person_24)
        .error(R.drawable.ic_baseline_warning_24)
        .into(view)
}

//Recycler View Binder
@BindingAdapter("itemsList")
fun bindItemsToAdapter(recyclerView: RecyclerView, itemsList: List<Operation>?) {
    (recyclerView.adapter as OperationListAdapter).submitList(itemsList)
}

//Recycler View Binder
@BindingAdapter("itemList")
fun bindItemToAdapter(recyclerView: RecyclerView, itemList: List<Operation>?) {
    (recyclerView.adapter as RunningOperationListAdapter).submitList(itemList)
}
