/*
 * Loads one operation from the repository and exposes it to the screen as read-only LiveData that
 * observers re-read whenever it changes.
 */
package br.com.briratia.spaghetti_diagrams.imagedetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.briratia.spaghetti_diagrams.data.Operation
import br.com.briratia.spaghetti_diagrams.data.source.OperationRepository

import kotlinx.coroutines.launch

class ImageDetailViewModel(private val operationRepository: OperationRepository ) : ViewModel() {
    private var _operation = MutableLiveData<Operation>()
    val operation : LiveData<Operation>
        get() = _operation
    
    fun fetchOperation(operationId: String) {
        viewModelScope.launch {
            // viewModelScope runs on the main thread, so setting value directly is allowed; each
            // call replaces the previous operation, and a cancelled scope leaves the old value.
            _operation.value = operationRepository.getOperation(operationId)
        }
    }
}
