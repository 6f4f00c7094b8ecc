/*
 * Single callback through which DownloadManager reports progress, speed and failure. It passes
 * back the URL, path and identifiers the manager was built with.
 */
package com.renbetix;

public interface ProgressListener {

   void onProgress(int downloaded, int total, int speed, String url, String savePath, boolean failed, int appId,
           int moduleId, int sourceId, int categoryId, int retryCount, int maxRetries, String referer, String cookie);
}
