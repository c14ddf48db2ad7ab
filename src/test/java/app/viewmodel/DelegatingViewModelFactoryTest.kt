/*
 * Checks two pieces of view-model plumbing under Robolectric. A delegating factory sends the class
 * names it was given to a source of SavedStateHandle-based builders, which needs creation extras,
 * and sends every other class to the wrapped factory. A notifier runs its listeners only on the
 * main thread.
 */
package app.viewmodel

import android.os.Bundle
import androidx.lifecycle.*
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.ViewModelProvider
import app.di.ViewModelSourceImpl
import app.listener.NotifyListener
import java.util.function.Function
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class DelegatingViewModelFactoryTest {
    class Keyed(val handle: SavedStateHandle) : ViewModel()
    class Plain : ViewModel()

    @Test
    fun routesByKey() {
        val under = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>) = Plain() as T
        }
        val source = ViewModelSourceImpl(mapOf(Keyed::class.java.name to Function { h: SavedStateHandle -> Keyed(h) }))
        /**
         * Only Keyed's name is routed, and its handle is filled from DEFAULT_ARGS_KEY, so x=7 in
         * the bundle reads back as 7. Keyed through the overload without extras throws.
         */
        val factory = DelegatingViewModelFactory(setOf(Keyed::class.java.name), under, source)
        val extras = CreationExtras().set(CreationExtras.VIEW_MODEL_KEY, "k")
            .set(CreationExtras.DEFAULT_ARGS_KEY, Bundle().apply { putInt("x", 7) })
        assertEquals(7, (factory.create(Keyed::class.java, extras) as Keyed).handle.get<Int>("x"))
        assertTrue(factory.create(Plain::class.java, extras) is Plain && factory.create(Plain::class.java) is Plain)
        assertThrows(RuntimeException::class.java) { factory.create(Keyed::class.java) }
    }

    @Test
    fun mainThreadOnly() {
        val notifier = MainThreadNotifier()
        var told = 0
        notifier.listeners += listOf(NotifyListener { told++ }, NotifyListener { told++ })
        var error: Throwable? = null
        // From a worker thread the call fails with the main-thread message before any listener
        // runs, so told stays 0. On the test's main thread both listeners fire.
        Thread { error = runCatching { notifier.notifyListeners() }.exceptionOrNull() }.apply { start(); join() }
        assertEquals("Must be called on the Main thread.", error?.message)
        assertEquals(0, told)
        notifier.notifyListeners()
        assertEquals(2, told)
    }
}
