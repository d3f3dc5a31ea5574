/*
 * Builds a Media record stamped with the current time and hands it to the operation repository
 * under the given operation, in a coroutine tied to the view model's lifetime.
 */
package br.com.briratia.spaghetti_diagrams.imagecapture

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.briratia.spaghetti_diagrams.data.Media
import br.com.briratia.spaghetti_diagrams.data.source.OperationRepository

import java.util.Date

import kotlinx.coroutines.launch

class ImageCaptureViewModel(private val operationRepository: OperationRepository) : ViewModel() {  
    
    // Save medias in database
    fun saveMediaInDatabase(operationId: String, uid: String, mediaPath: String, description:String){
        viewModelScope.launch {
            // The date is taken when the coroutine runs, and the same mediaPath fills two
            // constructor arguments.
            val media = Media(Date(), uid, mediaPath, description, mediaPath)
            operationRepository.saveMediaOperation(operationId, media)
        }
    }    
    
}
