/*
 * Holds the two lookup tables from ReportType to Android string resource ids that back
 * ReportType's titleMapper and descriptionMapper. Each table has an entry for every one of the
 * nine constants, so those getValue calls find a key for any constant.
 */
@file:JvmName("ReportTypeKt")

package landaZo.core.domain.appenum

import landaZo.core.R

/**
 * A ReportType constant added later must get an entry here and in the description table, or its
 * mapper call throws NoSuchElementException.
 */
internal val typeToTitleResIdMap = mapOf(
    ReportType.IDENTITY_ATTACK to R.string.landazo_core_report_reasons_type_identity_attack_title,
    ReportType.HATE_SPEECH to R.string.landazo_core_report_reasons_type_hate_speech_title,
    ReportType.INAPPROPRIATE_LANGUAGE to R.string.landazo_core_report_reasons_type_inappropriate_language_title,
    ReportType.SPAM to R.string.landazo_core_report_reasons_type_spam_title,
    ReportType.FALSE_INFORMATION to R.string.landazo_core_report_reasons_type_false_information_title,
    ReportType.SEXUAL_ACTIVITY to R.string.landazo_core_report_reasons_type_sexual_activity_title,
    ReportType.PROFILE to R.string.landazo_core_report_reasons_type_profile_title,
    ReportType.OTHER to R.string.landazo_core_report_reasons_type_other_title,

    ReportType.NOT_EXIST to R.string.landazo_core_empty_string
)

/**
 * Unlike the title table, OTHER has no description resource of its own and points at the same
 * resource as NOT_EXIST.
 */
internal val typeToDescriptionResIdMap = mapOf(
    ReportType.IDENTITY_ATTACK to R.string.landazo_core_report_reasons_type_identity_attack_description,
    ReportType.HATE_SPEECH to R.string.landazo_core_report_reasons_type_hate_speech_description,
    ReportType.INAPPROPRIATE_LANGUAGE to R.string.landazo_core_report_reasons_type_inappropriate_language_description,
    ReportType.SPAM to R.string.landazo_core_report_reasons_type_spam_description,
    ReportType.FALSE_INFORMATION to R.string.landazo_core_report_reasons_type_false_information_description,
    ReportType.SEXUAL_ACTIVITY to R.string.landazo_core_report_reasons_type_sexual_activity_description,
    ReportType.PROFILE to R.string.landazo_core_report_reasons_type_profile_description,
    ReportType.OTHER to R.string.landazo_core_empty_string,

    ReportType.NOT_EXIST to R.string.landazo_core_empty_string
)
