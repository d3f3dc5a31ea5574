/*
 * Shows the media of one operation as a vertical list, headed by the operation's activity name and
 * type. onCreate reads the navigation arguments, asks the view model to load the operation and
 * observes its LiveData. Each emitted operation rebuilds the list adapter and header text. The
 * action bar's up arrow and navigate-up both just finish the activity.
 */
package br.com.briratia.spaghetti_diagrams.imagedetail

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.briratia.spaghetti_diagrams.R
import br.com.briratia.spaghetti_diagrams.ViewModelFactory
import br.com.briratia.spaghetti_diagrams.data.source.DefaultCompanyRepository
import br.com.briratia.spaghetti_diagrams.data.source.DefaultOperationRepository
import br.com.briratia.spaghetti_diagrams.data.source.DefaultUserOperatorRepository

class ImagesDetailActivity : AppCompatActivity() {

    
    lateinit var recycleImages: RecyclerView
    lateinit var userNameTextView: TextView
    /**
     * The view model is created lazily on first access. The factory's new repositories are only
     * used when no view model exists yet for this activity, so the same one survives rotation.
     */
    private val model: ImageDetailViewModel by viewModels {
        ViewModelFactory(
            DefaultOperationRepository(),
            DefaultUserOperatorRepository(),
            DefaultCompanyRepository()
        )
    }
    private val args: ImagesDetailActivityArgs by navArgs()
    lateinit var userName:String
    

    override fun onNavigateUp(): Boolean {
        finish()
        return true
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_images_detail)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val operationId = args.operationId
        // A missing operationId throws when the args are read. The fetch is repeated on every
        // onCreate, including after rotation.
        model.fetchOperation(operationId)
        
        // The user argument is also required, and a missing one throws when the args are read.
        userName = args.user
        userNameTextView = findViewById(R.id.user_name_textview)


        // Set up RecyclerView of images as a linear layout
        recycleImages = findViewById(R.id.activity_images_list)
        model.operation.observe(this) {
            // A fresh adapter is built on every emission, and its click callback does nothing.
            recycleImages.adapter = ImagesListAdapter({ }, this).apply { submitList(it.medias) }
            // The header reads the LiveData's current value rather than the emitted one, and a
            // null name or type shows as the text null.
            userNameTextView.text = "[${model.operation.value?.nameActivity} - ${model.operation.value?.type}]" 

        }
        recycleImages.layoutManager = LinearLayoutManager(this)
        recycleImages.setHasFixedSize(true)

    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action buttons
        return when (item.itemId) {
            // This handles the up arrow enabled in onCreate.
            android.R.id.home -> {
                finish()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }
}
