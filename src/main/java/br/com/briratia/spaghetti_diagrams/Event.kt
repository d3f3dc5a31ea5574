package br.com.briratia.spaghetti_diagrams

/**
 * Wraps a value handed out through LiveData that must be acted on only once, such as a navigation
 * or a message. [getContentIfNotHandled] gives the content the first time and null afterwards;
 * [peekContent] always gives it.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set // Allow external read but not write

    /**
     * Returns the content and marks it handled, or null when it was already handled.
     */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    /**
     * Returns the content, even if it has already been handled.
     */
    fun peekContent(): T = content
}
