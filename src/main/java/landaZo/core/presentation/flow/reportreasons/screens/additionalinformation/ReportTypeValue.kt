package landaZo.core.presentation.flow.reportreasons.screens.additionalinformation

import landaZo.core.presentation.flow.reportreasons.models.ReportType

/** The older screens' name for a reason's wire value. */
internal val ReportType.value: String get() = value()
