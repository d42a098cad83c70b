package landaZo.core.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * Every view binding of the comments SDK in the build inflates its layout and finds each view it
 * names: a layout missing an id, or holding a view of another type, fails here rather than on
 * the screen that shows it.
 */
@RunWith(RobolectricTestRunner::class)
class ViewBindingsTest {

    @Test
    fun everyBindingInflatesItsLayout() {
        val context = ContextThemeWrapper(
            ApplicationProvider.getApplicationContext(),
            landaZo.core.R.style.LandaZo_Theme_Light,
        )
        val inflater = LayoutInflater.from(context)
        // The build's compiled bindings (tests run from the project directory).
        val dir = File("target/classes/landaZo/core/databinding")
        val names = dir.list { _, name -> name.endsWith("Binding.class") }.orEmpty().map { it.removeSuffix(".class") }
        assertTrue(names.isNotEmpty())
        val failures = names.sorted().mapNotNull { name ->
            val type = Class.forName("landaZo.core.databinding.$name")
            val parent = FrameLayout(context)
            try {
                // inflate(inflater, parent, attach), inflate(inflater, parent) for a <merge> layout, or
                // bind(view) on the layout named after the binding
                val inflate3 = type.methods.firstOrNull { it.name == "inflate" && it.parameterTypes.size == 3 }
                val inflate2 = type.methods.firstOrNull { it.name == "inflate" && it.parameterTypes.size == 2 }
                val binding = when {
                    inflate3 != null -> inflate3.invoke(null, inflater, parent, false)
                    inflate2 != null -> inflate2.invoke(null, inflater, parent)
                    else -> {
                        val layout = name.removeSuffix("Binding").replace(Regex("(?<=.)([A-Z])"), "_$1").lowercase()
                        val id = context.resources.getIdentifier(layout, "layout", context.packageName)
                        type.getMethod("bind", android.view.View::class.java)
                            .invoke(null, inflater.inflate(id, parent, false))
                    }
                }
                assertTrue((binding as ViewBinding).root != null)
                null
            } catch (e: Exception) {
                generateSequence<Throwable>(e) { it.cause }.last().let { "$name: $it" }
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
