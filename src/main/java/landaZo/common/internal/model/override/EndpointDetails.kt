/*
 * Links an endpoint path to an optional reflected response Type and its PropertyInfo list.
 */
package landaZo.common.internal.model.override

import java.lang.reflect.Type

internal data class EndpointDetails(
    val path: String,
    val responseType: Type?,
    val responseProperties: List<PropertyInfo>
)
