/*
 * Stand-in for the image host the comments SDK uploads comment images to and loads comment images and avatars from (it
 * can't be had here). It runs on this machine's loopback beside the comments API stand-in, which starts it and sets the
 * system property the SDK reads as the image host. POST image/upload takes a signed upload (form fields file, a data URI,
 * public_id, timestamp and the signature the API stand-in handed out), stores the image under its public id and answers
 * its size; GET image/upload/[options/]<id> serves a stored image as it was stored (size and format options are not
 * applied). It holds the users' default avatar ("default-avatar") from the start.
 */
package landaZo.server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import javax.imageio.ImageIO

class ImageHostStandIn {

    /** The stored images by public id. */
    val images: MutableMap<String, ByteArray> = ConcurrentHashMap(mapOf("default-avatar" to solidPng(96, 96, 0x5B7DB1)))

    private var server: HttpServer? = null

    val baseUrl: String
        get() = "http://127.0.0.1:${server!!.address.port}/"

    fun start() {
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/image/upload") { exchange -> try { handle(exchange) } finally { exchange.close() } }
            start()
        }
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix("/image/upload").trimStart('/')
        if (exchange.requestMethod == "POST" && path.isEmpty()) {
            val form = exchange.requestBody.readBytes().decodeToString().split('&').filter { it.contains('=') }
                .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
            upload(exchange, form)
            return
        }
        // The id follows the options segment (e.g. f_png,h_200,w_300), when the request has one.
        val bytes = images[path] ?: images[path.substringAfter('/')]
        if (bytes == null) {
            send(exchange, 404, "application/json", """{"error":"no such image"}""".encodeToByteArray())
        } else {
            val png = bytes.size > 4 && bytes[1] == 'P'.code.toByte() && bytes[2] == 'N'.code.toByte()
            send(exchange, 200, if (png) "image/png" else "image/jpeg", bytes)
        }
    }

    private fun upload(exchange: HttpExchange, form: Map<String, String>) {
        val publicId = form["public_id"]
        if (publicId.isNullOrEmpty() || form["signature"] != LandaZoApiServer.signature(publicId, form["timestamp"])) {
            send(exchange, 401, "application/json", """{"error":"invalid signature"}""".encodeToByteArray())
            return
        }
        val bytes = form["file"]?.substringAfter("base64,")?.let { runCatching { Base64.getMimeDecoder().decode(it) }.getOrNull() }
        val image = bytes?.let { runCatching { ImageIO.read(ByteArrayInputStream(it)) }.getOrNull() }
        if (image == null) {
            send(exchange, 400, "application/json", """{"error":"not an image"}""".encodeToByteArray())
            return
        }
        images[publicId] = bytes
        val answer = """{"public_id":"$publicId","width":${image.width},"height":${image.height},"bytes":${bytes.size}}"""
        send(exchange, 200, "application/json", answer.encodeToByteArray())
    }

    private fun send(exchange: HttpExchange, code: Int, type: String, body: ByteArray) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(code, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    companion object {
        /** The system property the comments SDK reads as its image host. */
        const val HOST_PROPERTY = "landazo.images.baseUrl"

        private fun solidPng(width: Int, height: Int, rgb: Int): ByteArray {
            val image = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
            image.createGraphics().apply { color = java.awt.Color(rgb); fillRect(0, 0, width, height); dispose() }
            return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
        }
    }
}
