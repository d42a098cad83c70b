/*
 * Swaps the media session manager's binder for a reflection proxy. That proxy passes every call to
 * the original except createSession, which gets a fake session built here. The fake session stores
 * each set* argument under the name without its prefix. Its controller binder answers get* calls
 * from that store, forwards transport calls to the session callback by name, and records
 * registered controllers so that setMetadata can push metadata to them. binder wraps each fake in
 * a Proxy of the hidden interface, and none supplies default answers.
 */
package com.sylavel.newskit.audio

import android.content.Context
import android.content.pm.ParceledListSlice
import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSession
import android.media.session.ParcelableListBinder
import android.os.Binder
import android.os.IBinder
import android.os.Process
import java.lang.reflect.Method
import java.lang.ref.WeakReference
import java.lang.reflect.Proxy
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowMediaController
import org.robolectric.util.ReflectionHelpers

/**
 * What Android's media session service does and Robolectric leaves out (there a session's and a controller's binders
 * answer nothing): sessions created from [context] keep what they set (flags, queue ...) for their controllers, tell them
 * their metadata (Robolectric's controllers answer getMetadata themselves), and a
 * controller's transport calls and commands reach the session's callback (play -> onPlay, sendCommand -> onCommand ...,
 * with the caller's pid and uid after its package).
 */
internal fun startSessionService(context: Context) {
    val manager = context.getSystemService(Context.MEDIA_SESSION_SERVICE)!!
    val robolectrics: Any = ReflectionHelpers.getField(manager, "mService")
    // args[1] is taken as the session callback, by its position in createSession's arguments.
    // Every other call goes to the replaced service unchanged.
    ReflectionHelpers.setField(manager, "mService", binder("ISessionManager") { method, args ->
        if (method.name == "createSession") session(args!![1]!!) else method.invoke(robolectrics, *(args ?: emptyArray()))
    })
}

private fun session(callback: Any): Any {
    val set = mutableMapOf<String, Any?>()
    val controllers = mutableListOf<MediaController>()
    fun tell(to: MediaController) = (set["Metadata"] as? MediaMetadata)?.let { Shadow.extract<ShadowMediaController>(to).executeOnMetadataChanged(it) }
    val controller = binder("ISessionController") { method, args ->
        val name = if (method.name == "sendCommand") "onCommand" else "on" + method.name.replaceFirstChar(Char::uppercaseChar)
        val target = callback.javaClass.methods.firstOrNull { it.name == name && it.parameterCount == (args?.size ?: 0) + 2 }
        val value = set[method.name.removePrefix("get")]
        when {
            method.name == "registerCallback" ->
                ReflectionHelpers.getField<WeakReference<MediaController>>(args!!.last(), "mController").get()!!.let { controllers.add(it); tell(it) }
            target != null -> target.invoke(callback, args!![0], Process.myPid(), Process.myUid(), *args.copyOfRange(1, args.size))
            // A stored Int is widened here because the proxy cannot unbox an Integer as a
            // primitive long return.
            method.returnType == java.lang.Long.TYPE && value is Int -> value.toLong()
            method.name.startsWith("get") && value != null -> value
            else -> none(method)
        }
    }
    return binder("ISession") { method, args ->
        if (method.name.startsWith("set") && !args.isNullOrEmpty()) set[method.name.removePrefix("set")] = args[0]
        // The metadata is stored on the line above first, so tell reads the new value for each
        // registered controller.
        if (method.name == "setMetadata") controllers.forEach(::tell)
        when (method.name) {
            "getController" -> controller
            "getBinderForSetQueue" -> ParcelableListBinder(MediaSession.QueueItem::class.java) { set["Queue"] = ParceledListSlice(it) }
            else -> none(method)
        }
    }
}

private fun binder(name: String, handle: (Method, Array<Any?>?) -> Any?): Any {
    val type = Class.forName("android.media.session.$name")
    val binder = Binder()
    return Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
        when (method.name) {
            "asBinder" -> binder
            "equals" -> proxy === args!![0]
            "hashCode" -> System.identityHashCode(proxy)
            "toString" -> "$name of the session service stand-in"
            else -> handle(method, args)
        }
    }
}

/**
 * Default answers: false or zero where a null could not be unboxed into a primitive, a fresh
 * Binder where an IBinder is expected, and null otherwise.
 */
private fun none(method: Method): Any? = when (method.returnType) {
    java.lang.Boolean.TYPE -> false
    java.lang.Long.TYPE -> 0L
    Integer.TYPE -> 0
    IBinder::class.java -> Binder()
    else -> null
}
