package br.com.briratia.spaghetti_diagrams

import androidx.lifecycle.Observer

/**
 * An [Observer] for [Event]s, simplifying the pattern of checking if the [Event]'s content has
 * already been handled.
 *
 * [onEventUnhandledContent] is *only* called if the [Event]'s contents has not been handled.
 */
abstract class EventObserver<Content>(private val onEventUnhandledContent: (Content) -> Unit) :
    Observer<Event<Content>> {
    override fun onChanged(event: Event<Content>) {
        // A null result from getContentIfNotHandled is skipped, so the callback only gets non-null
        // content.
        event.getContentIfNotHandled()?.let { value ->
            onEventUnhandledContent(value)
        }
    }
}
