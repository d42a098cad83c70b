/*
 * Gson deserializer that reads the "type" string from a JSON object and asks LandaZoConnectFactory
 * for the matching LandaZoConnect; a null element or a missing "type" gives null.
 */
package landaZo.core.utils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import landaZo.core.domain.model.LandaZoConnect
import landaZo.core.domain.model.LandaZoConnectFactory

internal class LandaZoConnectDeserializer : JsonDeserializer<LandaZoConnect> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): LandaZoConnect? {
        // asJsonObject throws if the element is not a JSON object.
        val landaZoConnectJsonObj = json?.asJsonObject
        val type = landaZoConnectJsonObj?.get("type")?.asString
        return type?.let { LandaZoConnectFactory.getConnectNetwork(it) }
    }

    companion object
}
