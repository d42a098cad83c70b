package com.news.screens.di.app

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.news.screens.SKAppConfig
import com.news.screens.frames.FrameRegistry
import com.news.screens.models.base.Action
import com.news.screens.models.base.Addition
import com.news.screens.models.base.Background
import com.news.screens.models.base.ContentEntry
import com.news.screens.models.base.FrameParams
import com.news.screens.models.base.Theater
import com.news.screens.models.base.VendorExtensions
import com.news.screens.models.styles.Height
import com.news.screens.repository.typeadapter.ConcreteTypeRuntimeTypeAdapterFactory
import com.news.screens.repository.typeadapter.FrameListTypeAdapterFactory
import com.news.screens.repository.typeadapter.FrameStyleTypeAdapterFactory
import com.news.screens.repository.typeadapter.HeightTypeAdapter
import com.news.screens.repository.typeadapter.MarginTypeAdapterFactory
import com.news.screens.repository.typeadapter.RuntimeTypeAdapterFactory
import com.news.screens.repository.typeadapter.VerifyTypeAdapterFactory
import com.news.screens.repository.typeadapter.WrappableColumnSpanTypeAdapterFactory
import com.news.screens.repository.typeadapter.validators.ColorStringValidator
import com.news.screens.repository.typeadapter.validators.FieldValidator
import com.news.screens.util.TypeRegistry
import com.news.screens.util.color.ColorParser

/**
 * A module responsible for building the [com.google.gson.Gson] object used to deserialize Theater
 * and related data models. This module registers the subtypes that must be exposed when
 * serializing and deserializing from JSON objects.
 */
class GsonModule {
    /**
     * A Gson object that's configured to deserialize ScreenKit models
     */
    fun provideGson(appConfig: SKAppConfig,
                    gsonBuilder: GsonBuilder,
                    frameParamsRuntimeTypeAdapterFactory: RuntimeTypeAdapterFactory<FrameParams>,
                    contentEntryRuntimeTypeAdapterFactory: RuntimeTypeAdapterFactory<ContentEntry>,
                    extensionsRuntimeTypeAdapterFactory: ConcreteTypeRuntimeTypeAdapterFactory<out VendorExtensions>,
                    theaterRuntimeTypeAdapterFactory: RuntimeTypeAdapterFactory<Theater<*, *>>,
                    additionsRuntimeTypeAdapterFactory: RuntimeTypeAdapterFactory<Addition>,
                    actionsRuntimeTypeAdapterFactory: RuntimeTypeAdapterFactory<Action>,
                    backgroundsRuntimeTypeAdapterFactory: RuntimeTypeAdapterFactory<Background>,
                    verifyTypeAdapterFactory: VerifyTypeAdapterFactory): Gson {
        // Gson gives later-registered factories precedence. Reordering these calls changes which
        // factory handles a type, and verifyTypeAdapterFactory, registered last, is consulted
        // first. Dates must match the format given, e.g. "2020-01-31T12:00:00+0000".
        return gsonBuilder
                .registerTypeAdapterFactory(FrameListTypeAdapterFactory(appConfig.skipInvalidFrames))
                .registerTypeAdapter(Height::class.java, HeightTypeAdapter())
                .registerTypeAdapterFactory(MarginTypeAdapterFactory())
                .registerTypeAdapterFactory(FrameStyleTypeAdapterFactory(!appConfig.orientationFrameStylesEnabled))
                .registerTypeAdapterFactory(WrappableColumnSpanTypeAdapterFactory())
                .registerTypeAdapterFactory(frameParamsRuntimeTypeAdapterFactory)
                .registerTypeAdapterFactory(contentEntryRuntimeTypeAdapterFactory)
                .registerTypeAdapterFactory(extensionsRuntimeTypeAdapterFactory)
                .registerTypeAdapterFactory(theaterRuntimeTypeAdapterFactory)
                .registerTypeAdapterFactory(additionsRuntimeTypeAdapterFactory)
                .registerTypeAdapterFactory(actionsRuntimeTypeAdapterFactory)
                .registerTypeAdapterFactory(backgroundsRuntimeTypeAdapterFactory)
                .registerTypeAdapterFactory(verifyTypeAdapterFactory)
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .create()
    }

    /**
     * Creates a RuntimeTypeAdapterFactory which is responsible for creating FrameParams data models
     * from JSON data.
     */
    fun provideFramesRuntimeTypeAdapterFactory(frameRegistry: FrameRegistry): RuntimeTypeAdapterFactory<FrameParams> {
        // "type" is the JSON discriminator field. Its value selects the FrameParams subclass.
        val frameParamsFactory = RuntimeTypeAdapterFactory.of(FrameParams::class.java, "type")
        for ((key, value) in frameRegistry.factories) {
            // Each registry key is paired with the parameter class taken from the first element of
            // its factory entry.
            @Suppress("UNCHECKED_CAST")
            frameParamsFactory.registerSubtype(value.first.paramClass() as Class<out FrameParams>, key)
        }
        return frameParamsFactory
    }

    /**
     * Creates a RuntimeTypeAdapterFactory which is responsible for creating Action data models
     * from JSON data.
     */
    fun provideActionsRuntimeTypeAdapterFactory(registry: TypeRegistry<Action>): RuntimeTypeAdapterFactory<Action> {
        val actionsFactory = RuntimeTypeAdapterFactory.of(Action::class.java, "type")
        // A registered label becomes a "type" value, e.g. {"type":"filterBy"} is read as
        // FilterByAction.
        for (entry in registry) {
            actionsFactory.registerSubtype(entry.type, entry.label)
        }
        return actionsFactory
    }

    /**
     * Creates a RuntimeTypeAdapterFactory which is responsible for creating Background data models
     * from JSON data.
     */
    fun provideBackgroundsRuntimeTypeAdapterFactory(registry: TypeRegistry<Background>): RuntimeTypeAdapterFactory<Background> {
        val backgroundsFactory = RuntimeTypeAdapterFactory.of(Background::class.java, "type")
        // With the defaults, "color", "gradient", "image" and "video" select the matching
        // Background class.
        for (entry in registry) {
            backgroundsFactory.registerSubtype(entry.type, entry.label)
        }
        return backgroundsFactory
    }

    /**
     * Creates a RuntimeTypeAdapterFactory which is responsible for creating Addition data models
     * from JSON data.
     */
    fun provideAdditionsRuntimeTypeAdapterFactory(registry: TypeRegistry<Addition>): RuntimeTypeAdapterFactory<Addition> {
        val additionsFactory = RuntimeTypeAdapterFactory.of(Addition::class.java, "type")
        // With the defaults, only "link" is known here.
        for (entry in registry) {
            additionsFactory.registerSubtype(entry.type, entry.label)
        }
        return additionsFactory
    }

    /**
     * Creates a RuntimeTypeAdapterFactory which is responsible for creating Theater data models
     * from JSON data.
     */
    fun providesTheaterRuntimeTypeAdapterFactory(registry: TypeRegistry<Theater<*, *>>): RuntimeTypeAdapterFactory<Theater<*, *>> {
        // With the default registerTheaters this loop registers nothing.
        val theatersFactory = RuntimeTypeAdapterFactory.of(Theater::class.java, "type")
        for (entry in registry) {
            theatersFactory.registerSubtype(entry.type, entry.label)
        }
        return theatersFactory
    }

    /**
     * Creates a ConcreteTypeRuntimeTypeAdapterFactory which is responsible for creating
     * VendorExtensions data models from JSON data.
     */
    fun provideVendorExtensionsTypeAdapter(concreteVendorExtensionsClass: Class<out VendorExtensions>): ConcreteTypeRuntimeTypeAdapterFactory<out VendorExtensions> {
        // Every VendorExtensions value is read as the class from vendorExtensionsType(), which is
        // VendorExtensions itself unless it is overridden.
        @Suppress("UNCHECKED_CAST")
        return ConcreteTypeRuntimeTypeAdapterFactory.of(VendorExtensions::class.java, concreteVendorExtensionsClass) as ConcreteTypeRuntimeTypeAdapterFactory<out VendorExtensions>
    }

    /**
     * Creates a RuntimeTypeAdapterFactory which is responsible for creating ContentEntry data models
     * from JSON data.
     */
    fun provideContentEntryRuntimeTypeAdapterFactory(): RuntimeTypeAdapterFactory<ContentEntry> {
        // No subtypes are registered on this factory here.
        return RuntimeTypeAdapterFactory.of(ContentEntry::class.java, "type")
    }

    /**
     * Provides the TypeAdapterFactory which is responsible for verifying the model data to ensure
     * JSON data models are valid when parsed into Java models.
     */
    fun provideVerifyTypeAdapterFactory(validators: Map<Class<*>, @JvmSuppressWildcards FieldValidator<*>>): VerifyTypeAdapterFactory {
        // Validators are looked up by class, so one validator applies per class key.
        return VerifyTypeAdapterFactory(validators)
    }

    /**
     * Provides the FieldValidator responsible for verifying that a hex Color String is valid when
     * it is parsed from a JSON string into a Java model.
     */
    fun provideColorStringValidator(colorParser: ColorParser): FieldValidator<*> {
        return ColorStringValidator(colorParser)
    }
}
