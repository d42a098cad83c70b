/*
 * Abstracts the WorkManager constraints that decide when download work may run.
 */
package com.sylavel.newskit.downloads.constraints

import androidx.work.Constraints

interface WorkConstraintsProvider {
    fun provideDownloadConstraints(): Constraints
}
