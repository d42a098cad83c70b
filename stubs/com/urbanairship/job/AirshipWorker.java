// Stand-in for the Airship SDK's WorkManager worker (com.urbanairship, not served by any registry here): the stand-in
// keeps everything on the device and schedules no jobs, so a job handed to it has nothing left to do.
package com.urbanairship.job;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class AirshipWorker extends Worker {

    public AirshipWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        return Result.success();
    }
}
