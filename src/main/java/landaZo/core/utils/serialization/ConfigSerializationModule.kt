package landaZo.core.utils.serialization

import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import landaZo.core.domain.model.FacebookConnect
import landaZo.core.domain.model.GoogleConnect
import landaZo.core.domain.model.LandaZoConnect
import landaZo.core.domain.model.TwitterConnect

val configSerializationModule = SerializersModule {
    // Decoding a LandaZoConnect picks one of these subclasses by its class discriminator; any other
    // type name throws.
    polymorphic(LandaZoConnect::class) {
       subclass(FacebookConnect::class, FacebookConnect.serializer())
       subclass(TwitterConnect::class, TwitterConnect.serializer())
       subclass(GoogleConnect::class, GoogleConnect.serializer())
    }
}

val configJson = Json {
    serializersModule = configSerializationModule
    // The sign-in classes have a "type" property of their own, so the subclass name goes under another key.
    classDiscriminator = "network"
    // Unknown config keys are skipped, not errors.
    ignoreUnknownKeys = true
}
