/*
 * Callback interface whose implementers receive each item of type T passed to onRemove.
 */
package br.com.briratia.spaghetti_diagrams.util

interface OnRemoveListener<T> {

    fun onRemove(item: T)

}
