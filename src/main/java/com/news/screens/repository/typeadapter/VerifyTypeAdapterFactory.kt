/*
 * Wraps the Gson adapter of every type. After an object is read, a Verifiable instance is checked
 * by a generated companion class, and it is rejected as a JSON syntax error if the check throws.
 * Each concrete class's verify method is found by reflection once and cached in a concurrent map
 * shared by all adapters this factory creates. The validators map is passed to every check.
 */
package com.news.screens.repository.typeadapter

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap

class VerifyTypeAdapterFactory(val validators: Map<*, *>) : TypeAdapterFactory {

    private val verifiers = ConcurrentHashMap<Class<*>, Method>()

    internal fun getVerifierFunctionFor(clazz: Class<*>): Method {
        return verifiers[clazz]
                ?: kotlin.run @Suppress("NewApi") {
                    // The companion name is the package plus the simple name plus _Verifier, e.g.
                    // class a.b.Foo looks up a.b.Foo_Verifier.
                    val className = "${clazz.`package`?.name}.${clazz.simpleName}"
                    val name = "${className}_Verifier"
                    val verifier = try {
                        Class.forName(name).methods.first { it.name == "verify" }!!
                    } catch (e: ClassNotFoundException){
                        throw IllegalStateException("$className should have a verifier generated, but it doesn't")
                    }

                    // If another thread cached a method first, putIfAbsent returns that one and it
                    // is used, so each class ends up mapped to a single method.
                    val missing: Method? = verifiers.putIfAbsent(clazz, verifier)
                    missing ?: verifier
                }
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T> {
        val delegate = gson.getDelegateAdapter(this, type)
        return object : TypeAdapter<T>() {
            override fun write(jsonWriter: JsonWriter, value: T) {
                delegate.write(jsonWriter, value)
            }

            override fun read(jsonReader: JsonReader): T? {
                val read = delegate.read(jsonReader)
                if (read is Verifiable) {
                    try {
                        // The receiver is null, so verify is called as a static method with the
                        // object and the validators.
                        getVerifierFunctionFor(read::class.java).invoke(null, read, validators)
                    } catch (e: InvocationTargetException) {
                        //unwrap and rethrow the result of the verification
                        e.cause?.let { throw JsonSyntaxException(it) }
                    }
                }
                return read
            }
        }
    }
}
