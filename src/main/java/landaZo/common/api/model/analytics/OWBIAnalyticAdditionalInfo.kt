package landaZo.common.api.model.analytics

/**
 * Data the host app attaches to every BI event it receives.
 */
interface OWBIAnalyticAdditionalInfo {
    var customBIData: Map<String, Any>
}
