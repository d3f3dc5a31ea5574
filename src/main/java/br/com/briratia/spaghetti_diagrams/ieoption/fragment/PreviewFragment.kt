/*
 * Shows one Banner as a card. The banner travels in the fragment's arguments. Once the card layout
 * is inflated, the image is fetched from Firebase Storage with Glide and the title and both
 * descriptions are set as text. One button opens the banner's site address and the other shares
 * its message.
 */
package br.com.briratia.spaghetti_diagrams.ieoption.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import br.com.briratia.spaghetti_diagrams.R
import br.com.briratia.spaghetti_diagrams.data.Banner
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.google.firebase.storage.FirebaseStorage

/**
 * The empty primary constructor is the one the system calls when it recreates the fragment; the
 * restored arguments then supply the banner.
 */
class PreviewFragment() : Fragment() {

    // The banner is kept in the arguments, so that the system can make the fragment anew.
    constructor(preview: Banner) : this() {
        arguments = bundleOf("preview" to preview)
    }

    /**
     * Read from the arguments on every access rather than cached; requireArguments throws if the
     * fragment was built with the bare constructor and never given arguments.
     */
    val preview: Banner
        get() = requireArguments().getSerializable("preview") as Banner

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.layout_main_card_item, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val imageView = view.findViewById<ImageView>(R.id.iv_image_preview)
        val textViewTitle = view.findViewById<TextView>(R.id.tv_title_preview)
        val textViewDescription1 = view.findViewById<TextView>(R.id.tv_description1_preview)
        val textViewDescription2 = view.findViewById<TextView>(R.id.tv_description2_preview)
        val buttonWeb = view.findViewById<MaterialButton>(R.id.sd_web_button)
        val buttonSharing = view.findViewById<MaterialButton>(R.id.sd_button_sharing)

        val storage = FirebaseStorage.getInstance()

        // The banner's urlImage is appended to the banner folder of the bucket, so it must be a
        // path inside that folder, not a full address.
        val storageReference = storage.getReferenceFromUrl("gs://app-storage.example/banner/${preview.urlImage}")
        Glide.with(requireContext())
            .load(storageReference)
            .placeholder(R.drawable.company_icon)
            .error(R.drawable.company_icon)
            .into(imageView)
        textViewTitle.text = preview.title
        textViewDescription1.text = preview.description1
        textViewDescription2.text = preview.description2

        buttonWeb.setOnClickListener { v ->
            val url = preview.urlSite
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            startActivity(intent)
        }

        // Only the plain-text sharing message is sent, through a chooser so the user picks the
        // target app each time.
        buttonSharing.setOnClickListener { v ->
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.type = "text/plain"
            sendIntent.putExtra(Intent.EXTRA_TEXT, preview.sharingMessage)
            startActivity(
                Intent.createChooser(
                    sendIntent,
                    "Enviar para"
                )
            )
        }
    }
}
